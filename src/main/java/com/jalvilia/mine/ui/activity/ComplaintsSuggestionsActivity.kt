/*
 * Shows a complaint or suggestion form with a description box, a contact phone field and a
 * horizontal list of up to six images. Each text watcher updates a validity flag and then calls
 * changeSubmitStatus, which turns the submit button on only when both flags are true. Images
 * chosen through the gallery or camera picker arrive as an ImageBusBean in onPhotoResult, which
 * replaces the adapter data. Submitting passes the adapter's images and both texts to the
 * presenter's uploadImgList. The colors, drawables and adapter set in init are read later by
 * initView, initRecView and changeSubmitStatus, and the lateinit fields throw if they are read
 * before init assigns them.
 */
package com.jalvilia.mine.ui.activity

import android.app.Activity
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.meldaTec.common.util.AndroidBug5497Workaround
import cn.meldaTec.common.util.ListUtil
import cn.meldaTec.common.util.StringUtil
import cn.meldaTec.lib.BodeLib
import cn.meldaTec.lib.NBBaseActivity
import cn.meldaTec.lib.adapter.listener.ItemClickListenerIMPL
import cn.meldaTec.lib.util.ActivityUtil

import com.donkingliang.imageselector.ImageBusBean
import com.donkingliang.imageselector.utils.ImageSelector
import com.jalvilia.mine.R
import com.jalvilia.mine.adapter.ComplaintsSuggestionsRecAdapter
import com.jalvilia.mine.databinding.ActivityComplainSuggestionsBinding
import com.jalvilia.mine.ui.presenter.ComplaintsSuggestionsPresenter
import com.jalvilia.uedata.widget.ImageSelectDialog

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 投诉与建议
 */
class ComplaintsSuggestionsActivity : NBBaseActivity<ActivityComplainSuggestionsBinding, ComplaintsSuggestionsPresenter>() {

    override fun getRootViewId(): Int {
        return R.layout.activity_complain_suggestions
    }

    override fun init() {
        super.init()
        // The N/H color pair styles the character counter: N while the text is within the limit, H
        // once it goes past mMaxNum.
        textColorN = ContextCompat.getColor(curContext(), R.color.color7E)
        textColorH = ContextCompat.getColor(curContext(), R.color.colorE04646)

        submitTextN = ContextCompat.getColor(curContext(), R.color.color56)
        submitTextH = ContextCompat.getColor(curContext(), R.color.ColorWhite)
        submitDNormal = ContextCompat.getDrawable(curContext(), R.drawable.shape_complaint_suggestions_btn)!!
        submitDHigh = ContextCompat.getDrawable(curContext(), R.drawable.shape_complaint_suggestions_btn_)!!

        mAdapter = ComplaintsSuggestionsRecAdapter(curContext())
        // Only items whose view type is 0 open the picker dialog; clicks on other item types do
        // nothing here.
        mAdapter.setItemClickListener(ItemClickListenerIMPL { _, position ->
            if (mAdapter.getItemViewType(position) == 0) {
                showSelectDialog()
            }
        })
        mAdapter.setListener(object : ComplaintsSuggestionsRecAdapter.OnListener {
            override fun onDelete() {
                // The label is rebuilt from the adapter's current size, so after a deletion that
                // leaves three images it reads (3/6).
                findViewById<TextView>(R.id.complainSuggestionsImgTV).text = "图片依据 (${mAdapter.data.size}/6)"
            }
        })
    }

    override fun initView() {
        // Both validity flags start false and isSubmitNotStatus starts true, so this first call
        // disables and dims the button.
        changeSubmitStatus()
        findViewById<Button>(R.id.complainSuggestionSubmitBT).setOnClickListener(this)
        // The content area height is tied to screen width, for example a 1080 px wide screen gives
        // 1080 × 0.5451 = 588.7, which toInt truncates to 588.
        findViewById<View>(R.id.complainSuggestionsContentView).layoutParams.height =
            (BodeLib.SCREEN_WIDTH * 0.5451f).toInt()
        findViewById<View>(R.id.complainSuggestionsContentView).requestLayout()
        findViewById<TextView>(R.id.complainSuggestionsContentNumTV).text = "$mTextNum/$mMaxNum"

        findViewById<EditText>(R.id.complainSuggestionsContentET).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // A null or empty Editable counts as 0 characters.
                mTextNum = if (TextUtils.isEmpty(s)) 0 else s!!.length
                findViewById<TextView>(R.id.complainSuggestionsContentNumTV).text = "$mTextNum/$mMaxNum"
                val isOverMax: Boolean = mTextNum > mMaxNum
                // The description is valid only with 10 to 300 characters inclusive: 9 characters
                // is invalid, and 301 is invalid and also turns the counter red.
                isContentNotEmpty = !isOverMax && mTextNum >= 10
                findViewById<TextView>(R.id.complainSuggestionsContentNumTV).setTextColor(if (isOverMax) textColorH else textColorN)
                changeSubmitStatus()
            }

        })
        findViewById<EditText>(R.id.complainSuggestionContactET).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Phone validity is the result of StringUtil.checkPhoneNum on the current text,
                // rechecked on every edit.
                isPhoneNotEmpty = StringUtil.checkPhoneNum(s.toString())
                changeSubmitStatus()
            }

        })
    }

    override fun initRecView() {
        findViewById<RecyclerView>(R.id.complainSuggestionsImgRecView).apply {
            adapter = mAdapter
            layoutManager = LinearLayoutManager(curContext(), RecyclerView.HORIZONTAL, false)
            isNestedScrollingEnabled = false
            setHasFixedSize(true)
        }
    }

    override fun initNavigationBar() {
        setNavVisibilityLine()
        setNavigationTitle("投诉与建议", R.mipmap.icon_back)
        AndroidBug5497Workaround.assistActivity(curActivity(), object : AndroidBug5497Workaround.OnKeyBoardListener {
            override fun onVisible(isVisible: Boolean, keyBoardHeight: Int) {}
        })
    }

    override fun tryStatusBarContent(): Boolean {
        return true
    }

    override fun onCreate() {
        setBindingBus(true)

    }


    override fun onClickR(view: View) {
        if (view == findViewById<Button>(R.id.complainSuggestionSubmitBT)) {
            val content = findViewById<EditText>(R.id.complainSuggestionsContentET).text.toString()
            val phone = findViewById<EditText>(R.id.complainSuggestionContactET).text.toString()
            onPresenter().uploadImgList(mAdapter.data, content, phone)
        }
    }

    private fun showSelectDialog() {
        // The dialog routes its two choices to the gallery picker or to camera-only capture.
        ImageSelectDialog().apply {
            setListener(object : ImageSelectDialog.OnListener {
                override fun onPhoto() {
                    startImageSelect()
                }

                override fun onCamera() {
                    startCamera()
                }
            })
        }.show(supportFragmentManager, "ComplaintsImgSelectDialog")
    }


    private fun startCamera() {
        val build = ImageSelector.builder()
            .onlyTakePhoto(true)// 仅拍照，不打开相册
            .setCrop(false)// 设置是否要裁剪图片

        // The current images are passed as already selected, so the picker starts from what the
        // list already holds. Both paths use request code 0.
        build.setSelected(mAdapter.data)
            .start(this, 0)
    }

    private fun startImageSelect() {
        // Gallery mode allows multiple picks up to 6, which matches the /6 shown in the label.
        val build = ImageSelector.builder()
            .useCamera(true) // 设置是否使用拍照
            .setSingle(false)  //设置是否单选
            .setCrop(false)  // 设置是否使用图片剪切功能。
            .canPreview(true) //是否可以预览图片
            .setMaxSelectCount(6) // 图片的最大选择数量

        build.setSelected(mAdapter.data)
            .start(this, 0)

    }

    /**
     * These two flags act as edge detectors. isSubmitStatus true means the next "valid" call will
     * enable the button, and isSubmitNotStatus true means the next "invalid" call will disable it.
     * Each flip re-arms the other flag, so the button is restyled only when its state actually
     * changes.
     */
    private var isSubmitStatus = true
    private var isSubmitNotStatus = true

    private var mTextNum = 0
    private val mMaxNum = 300

    private var isContentNotEmpty = false  //问题描述
    private var isPhoneNotEmpty = false  //联系方式

    private var submitTextN = 0
    private var submitTextH = 0

    private var textColorN = 0
    private var textColorH = 0


    private lateinit var mAdapter: ComplaintsSuggestionsRecAdapter

    /**
     * Trace: when the description becomes valid while the phone is still invalid, the else branch
     * finds isSubmitNotStatus already false and does nothing. When the phone then becomes valid,
     * isSubmitStatus is true, so the button is enabled, recolored and given the high drawable.
     */
    private fun changeSubmitStatus() {
        if (isContentNotEmpty && isPhoneNotEmpty) {
            if (isSubmitStatus) {
                isSubmitStatus = false
                isSubmitNotStatus = true

                findViewById<Button>(R.id.complainSuggestionSubmitBT).run {
                    isEnabled = true
                    setTextColor(submitTextH)
                    background = submitDHigh
                }
            }
        } else {
            if (isSubmitNotStatus) {
                isSubmitNotStatus = false
                isSubmitStatus = true

                findViewById<Button>(R.id.complainSuggestionSubmitBT).run {
                    isEnabled = false
                    setTextColor(submitTextN)
                    background = submitDNormal
                }
            }
        }
    }

    private lateinit var submitDHigh: Drawable
    private lateinit var submitDNormal: Drawable

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPhotoResult(bean: ImageBusBean) {
        val list = bean.imageArrayList
        // A null or empty list leaves the current images and label unchanged. Otherwise the whole
        // list is replaced, not appended to.
        if (ListUtil.isNotEmpty(list)) {
            //选中的照片:
            mAdapter.setData(list)
            mAdapter.notifyDataSetChanged()
            findViewById<TextView>(R.id.complainSuggestionsImgTV).text = "图片依据 (${mAdapter.data.size}/6)"

        }
    }

    companion object {
        /**
         * Starts this screen from the given activity with an empty extras bundle.
         */
        fun launch(activity: Activity) {
            val extras = Bundle()
            ActivityUtil.onBuild()
                .setNextActivity(ComplaintsSuggestionsActivity::class.java)
                .setCurActivity(activity)
                .setExtras(extras)
                .build().next()
        }
    }
}
