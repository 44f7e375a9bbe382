/*
 * Report screen that gathers a report type, a written description, image evidence and a contact
 * phone for the chat or group given by an id, then passes them to the presenter for upload. launch
 * puts the id and group flag into the extras, and init reads them back and wires the type list and
 * the image adapter. initView attaches text watchers to the description and phone fields. Four
 * boolean flags, each set by a different input handler, feed changeSubmitStatus, which enables the
 * submit button only when all four hold. Images picked in the selector come back as an
 * ImageBusBean event, handled on the main thread by onPhotoResult.
 */
package com.jalvilia.chat.ui.activity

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

import cn.meldaTec.common.tool.CALLBACKImpl
import cn.meldaTec.common.util.AndroidBug5497Workaround
import cn.meldaTec.common.util.ListUtil
import cn.meldaTec.common.util.SoftKeyboardUtils
import cn.meldaTec.common.util.StringUtil
import cn.meldaTec.common.util.UIUtil
import cn.meldaTec.lib.BodeLib
import cn.meldaTec.lib.NBBaseActivity
import cn.meldaTec.lib.adapter.listener.ItemClickListenerIMPL
import cn.meldaTec.lib.util.ActivityUtil

import com.donkingliang.imageselector.ImageBusBean
import com.donkingliang.imageselector.utils.ImageSelector
import com.jalvilia.chat.R
import com.jalvilia.chat.adapter.ChatReportTypeRecAdapter
import com.jalvilia.chat.adapter.ImageSelectRecAdapter
import com.jalvilia.chat.databinding.ActivityChatReportBinding
import com.jalvilia.chat.ui.presenter.ChatReportPresenter
import com.jalvilia.uedata.view.tools.LinearRecDecoration
import com.jalvilia.uedata.widget.ImageSelectDialog

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 举报界面
 */
class ChatReportActivity :NBBaseActivity<ActivityChatReportBinding, ChatReportPresenter>() {
    companion object {
        private const val ID = "id"
        private const val IS_GROUP = "isGroup"

        /**
         * isGroup defaults to true. Both values are stored under the same keys that init reads
         * back.
         */
        fun launch(activity: Activity, id: Int, isGroup: Boolean = true) {
            val bundle = Bundle()
            bundle.putInt(ID, id)
            bundle.putBoolean(IS_GROUP, isGroup)
            ActivityUtil.onBuild().setExtras(bundle).setCurActivity(activity).setNextActivity(ChatReportActivity::class.java)
                .build().next()
        }
    }

    private lateinit var mTypeAdapter: ChatReportTypeRecAdapter

    // 图片选择
    private lateinit var mAdapter: ImageSelectRecAdapter
    private val maxImgSelect = 6
    private lateinit var submitDHigh: Drawable
    private lateinit var submitDNormal: Drawable
    private var submitTextH = 0
    private var submitTextN = 0
    private var textColorH = 0
    private var textColorN = 0
    private var mTextNum = 0
    private val mMaxNum = 300
    /**
     * Stays -1 when the activity is started without extras.
     */
    private var mId = -1
    /**
     * Holds the tapped row position plus one and stays -1 until a type is chosen. Submit cannot be
     * enabled before that, because isTypeNotEmpty is also false until then.
     */
    internal var mType = -1
    private  var mIsGroup = true

    /**
     * 防止重复切换提交按钮状态的标记
     */
    private var isSubmitStatus = true
    /**
     * Both flags start true, so the first changeSubmitStatus call from initView always applies the
     * disabled style. After that, each flag is re-armed only when the opposite state is applied.
     */
    private var isSubmitNotStatus = true
    /**
     * 判断是否选择类型
     * 内容是否为空
     * 是否选择了报错依据
     * 是否填写了联系方式
     */
    internal  var isTypeNotEmpty = false
    private   var isContentNotEmpty = false
    private   var isImgNotEmpty = false
    private   var isPhoneNotEmpty = false

    override fun getRootViewId(): Int {
        return R.layout.activity_chat_report
    }

    override fun init() {
        super.init()
        // If the extras are null, mId keeps -1 and mIsGroup keeps true.
        val bundle = intent.extras
        bundle?.let {
            mId=it.getInt(ID)
            mIsGroup=it.getBoolean(IS_GROUP)
        }
        textColorN = ContextCompat.getColor(curContext(), R.color.color7E)
        textColorH = ContextCompat.getColor(curContext(), R.color.colorE04646)
        submitTextN = ContextCompat.getColor(curContext(), R.color.color56)
        submitTextH = ContextCompat.getColor(curContext(), R.color.ColorWhite)
        // The non-null assertions make init throw if either button drawable cannot be loaded.
        submitDNormal = ContextCompat.getDrawable(curContext(), R.drawable.shape_complaint_suggestions_btn)!!
        submitDHigh = ContextCompat.getDrawable(curContext(), R.drawable.shape_complaint_suggestions_btn_)!!
        mTypeAdapter = ChatReportTypeRecAdapter(curContext(), R.layout.item_chat_report_type).apply {
            setItemClickListener(ItemClickListenerIMPL { _: View, p: Int ->
                if (checkPosition != p) {
                    // For example, tapping the third row (p = 2) sets mType to 3.
                    mType=p+1
                    isTypeNotEmpty = true
                    setCheck(p)
                    changeSubmitStatus()
                }
            })
        }
        mAdapter = ImageSelectRecAdapter(curContext())
        mAdapter.maxSelect = maxImgSelect
        mAdapter.setItemClickListener(ItemClickListenerIMPL { _: View, p: Int ->
            if (mAdapter.getItemViewType(p) == 0) {
                showSelectDialog()
            }
        })
        mAdapter.setListener(object : ImageSelectRecAdapter.OnListener {
            override fun onDelete() {
                // The size is read after the deletion. Removing the last image sets isImgNotEmpty
                // to false, shows 0/6 in the label and can disable submit.
                val size=mAdapter.data.size
                isImgNotEmpty = size != 0
                findViewById<TextView>(R.id.chatReportImgTV).text="图片依据 ($size/$maxImgSelect)"
                changeSubmitStatus()
            }
        })
    }


    override fun initView() {
        changeSubmitStatus()
        findViewById<Button>(R.id.chatReportSubmitBT).setOnClickListener(this)
        val paramsVideo = findViewById<View>(R.id.chatReportContentView).layoutParams
        // The content area height is 0.5451 of the screen width. For example, a 1080 px width
        // gives 588.7, which truncates to 588.
        paramsVideo.height = (BodeLib.SCREEN_WIDTH * 0.5451f).toInt()
        findViewById<View>(R.id.chatReportContentView).requestLayout()

        findViewById<TextView>(R.id.chatReportContentNumTV).text = "$mTextNum/$mMaxNum"
        val editText = findViewById<EditText>(R.id.chatReportContentET)
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // A null or empty Editable counts as 0 characters.
                mTextNum = if (TextUtils.isEmpty(s)) 0 else s!!.length
                findViewById<TextView>(R.id.chatReportContentNumTV).text = "$mTextNum/$mMaxNum"
                val isMaxOut = mTextNum > mMaxNum
                // The description counts as valid only for 10 to 300 characters inclusive. At 9
                // characters it is invalid. At 301 it is invalid and the counter switches to the
                // highlight colour.
                isContentNotEmpty = mTextNum >= 10 && !isMaxOut
                findViewById<TextView>(R.id.chatReportContentNumTV)
                    .setTextColor(
                        if (isMaxOut) textColorH else textColorN
                    )
                changeSubmitStatus()
            }
        })
        val contractPhone = findViewById<EditText>(R.id.complainSuggestionContactET)
        contractPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // The flag is recomputed from the whole current text on every edit, so deleting a
                // digit can turn it back to false.
                isPhoneNotEmpty = StringUtil.checkPhoneNum(s.toString())
                changeSubmitStatus()
            }

        })
    }
    override fun initRecView() {
        //类型
        val typeRec = findViewById<RecyclerView>(R.id.chatReportTypeRecView)
        typeRec.adapter = mTypeAdapter
        typeRec.layoutManager = LinearLayoutManager(curContext())
        typeRec.addItemDecoration(
            LinearRecDecoration(
                UIUtil.dp2pxi(10), true
            )
        )
        //图片
        val imgRec = findViewById<RecyclerView>(R.id.chatReportImgRecView)
        imgRec.adapter=mAdapter
        // The image strip scrolls horizontally, and nested scrolling is turned off so the outer
        // layout handles vertical scrolls.
        imgRec.layoutManager=LinearLayoutManager(curContext(), RecyclerView.HORIZONTAL, false)
        imgRec.isNestedScrollingEnabled = false
        imgRec.setHasFixedSize(true)
        // Type items come from the presenter and are loaded only after the adapter is attached to
        // its RecyclerView.
        mTypeAdapter.setData(onPresenter().getTypeList())
        mTypeAdapter.notifyDataSetChanged()
    }

    override fun initNavigationBar() {
        setNavVisibilityLine()
        setNavigationTitle("举报")
        setNavigationLeftImageButton(R.mipmap.icon_back, CALLBACKImpl{ _, _ ->
            //判断是否隐藏键盘
            if (SoftKeyboardUtils.isSoftShowing(curActivity())) {
                SoftKeyboardUtils.hideSoftKeyboard(curActivity())
            }
            finishAct()

        })
    }

    override fun onCreate() {
        setBindingBus(true)
        AndroidBug5497Workaround.assistActivity(curActivity(),
            object : AndroidBug5497Workaround.OnKeyBoardListener {
                override fun onVisible(isVisible: Boolean, keyBoardHeight: Int) {}
            })
    }

    override fun onClickR(view: View) {
        // The clicked view is matched by comparing it to the submit button looked up by id.
        if (view == findViewById<Button>(R.id.chatReportSubmitBT)) {
            val content=findViewById<EditText>(R.id.chatReportContentET).text.toString()
            val contactPhone=findViewById<EditText>(R.id.complainSuggestionContactET).text.toString()
            // Sends the adapter's current image list, the raw description and phone text, the
            // one-based type index, and the id and group flag from launch.
            onPresenter().uploadImgList(mId,mAdapter.data,content,contactPhone,mType,mIsGroup)
        }
    }

    private fun showSelectDialog() {
        val dialog = ImageSelectDialog()
        dialog.setListener(object : ImageSelectDialog.OnListener {
            override fun onPhoto() {
                startImageSelect()
            }

            override fun onCamera() {
                startCamera()
            }
        })
        dialog.show(
            supportFragmentManager,
            "ComplaintsImgSelectDialog"
        )
    }

    private fun startCamera() {
        val imgIntent=ImageSelector.builder().onlyTakePhoto(true).setCrop(false)
        // Passes the current images as already selected. Both selector launches use request code
        // 0.
        imgIntent.setSelected(mAdapter.data)
        imgIntent.start(this,0)
    }

    private fun startImageSelect() {
        // Opens the gallery in multi-select mode, capped at maxImgSelect (6), with in-picker
        // camera and preview enabled.
        val imgIntent=ImageSelector.builder().useCamera(true).setSingle(false).setCrop(false).canPreview(true).setMaxSelectCount(maxImgSelect)
        imgIntent.setSelected(mAdapter.data)
        imgIntent.start(this,0)
    }
    /**
     *改变提交按钮是否可以点击的逻辑
     */
    fun changeSubmitStatus(){
        // Submit needs all four conditions: a type chosen, a 10–300 character description, at
        // least one image and a phone number that passes the check.
        val isSubmit = isTypeNotEmpty && isContentNotEmpty && isImgNotEmpty && isPhoneNotEmpty
        if (isSubmit) {
            // Applies the enabled style only on a change from not-ready to ready. For example, two
            // ready updates in a row restyle the button once, and the next not-ready update
            // restyles it back.
            if (isSubmitStatus) {
                isSubmitStatus = false
                isSubmitNotStatus = true
                val btn = findViewById<Button>(R.id.chatReportSubmitBT)
                btn.isEnabled = true
                btn.setTextColor(submitTextH)
                btn.background = submitDHigh
            }
        } else {
            if (isSubmitNotStatus) {
                isSubmitNotStatus = false
                isSubmitStatus = true
                val btn = findViewById<Button>(R.id.chatReportSubmitBT)
                btn.isEnabled = false
                btn.setTextColor(submitTextN)
                btn.background = submitDNormal
            }
        }
    }
    override fun tryStatusBarContent(): Boolean {
        return true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPhotoResult(bean: ImageBusBean) {
        val list=bean.imageArrayList
        // An empty or missing list is ignored, so the existing images, the flag and the label stay
        // unchanged.
        if (ListUtil.isNotEmpty(list)){
            isImgNotEmpty=true
            mAdapter.setData(list)
            mAdapter.notifyDataSetChanged()
            // The count is taken from the adapter after setData, so the label matches what the
            // strip shows.
            findViewById<TextView>(R.id.chatReportImgTV).text="图片依据 (${mAdapter.data.size}/$maxImgSelect)"
            changeSubmitStatus()
        }
    }
}
