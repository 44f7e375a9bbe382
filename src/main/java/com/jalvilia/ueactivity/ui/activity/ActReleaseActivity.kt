/*
 * Runs the screen for composing and publishing an activity. A single ActReleaseBean, held in
 * actBean, collects every value the form produces. Text watchers, the radio group, presenter
 * callbacks such as resultStartTime and EventBus handlers all write into that bean, and onClickR
 * hands it to the presenter for preview, draft save or submission. When an existing bean arrives
 * through the launch extras, resultData fills the form from it. The isResult flag tells the auth
 * radio listener that a check came from that restore rather than from the user, so the real-name
 * dialog is skipped once.
 */
package com.jalvilia.ueactivity.ui.activity

import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import cn.meldaTec.common.tool.CALLBACKImpl
import cn.meldaTec.common.util.DateUtils
import cn.meldaTec.common.util.ListUtil
import cn.meldaTec.common.util.UIUtil
import cn.meldaTec.lib.BodeLib
import cn.meldaTec.lib.NBBaseActivity
import cn.meldaTec.lib.bean.EventMessage
import cn.meldaTec.lib.util.ActivityUtil
import cn.meldaTec.lib.view.CornerImageView
import com.amap.api.services.core.PoiItem
import com.bumptech.glide.Glide
import com.donkingliang.imageselector.entry.Image
import com.donkingliang.imageselector.entry.ImageMsg
import com.jalvilia.ueactivity.R
import com.jalvilia.ueactivity.databinding.ActivityActReleaseBinding
import com.jalvilia.ueactivity.ui.presenter.ActReleasePresenter
import com.jalvilia.uedata.bean.ActReleaseBean
import com.jalvilia.uedata.bean.PosterItemBean
import com.jalvilia.uedata.tools.UserTools
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.ArrayList

/**
 * <pre>
 *     desc: 活动发布
 * </pre>
 */
class ActReleaseActivity : NBBaseActivity<ActivityActReleaseBinding, ActReleasePresenter>() {

    companion object {
        private const val ACT_ID = "ActID"
        @JvmStatic
        fun launch(activity: Activity, bean: ActReleaseBean?) {
            val bundle = Bundle()
            bundle.putParcelable(ACT_ID, bean)
            ActivityUtil.onBuild().setExtras(bundle).setCurActivity(activity)
                .setNextActivity(ActReleaseActivity::class.java).build().next()
        }
    }

    override fun getRootViewId(): Int = R.layout.activity_act_release

    private lateinit var actBean: ActReleaseBean

    override fun init() {
        super.init()
        // launch always supplies a Bundle, and actBean is assigned only inside this block.
        intent.extras?.let {

            val parcelable = it.getParcelable<ActReleaseBean>(ACT_ID)
            actBean = parcelable ?: ActReleaseBean()

            // Only a passed-in bean restores the form; a fresh bean leaves every field at its
            // layout default.
            if (parcelable != null) {
                // isDraft 1 marks a saved draft; the flag is later passed to requestCreatedAct on
                // submit.
                mIsDraft = actBean.isDraft == 1
                // resultData sets isResult, so the next real-name selection skips the
                // authorization dialog.
                resultData(actBean)
            }

        }

        findViewById<View>(R.id.actReleaseSettingChangeBgView).setOnClickListener(this)
        findViewById<TextView>(R.id.actReleaseStartTimeTV).setOnClickListener(this)
        findViewById<TextView>(R.id.actReleaseEndTimeTV).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.actReleaseSettingAddressLL).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.actReleaseSettingPriceLL).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.actReleaseSettingBiddingLL).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.actReleaseSettingEditLL).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.actReleasePreviewLL).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.actReleaseSaveLL).setOnClickListener(this)
        findViewById<Button>(R.id.actReleaseSubmitBTN).setOnClickListener(this)
    }

    override fun initView() {

        onPresenter().initTimePicker()

        // The cover keeps a 1.78:1 ratio at screen width minus 60dp. For example, 1080 px at 3x
        // density gives 900 px wide and (900 / 1.78).toInt() = 505 px high.
        val width = BodeLib.SCREEN_WIDTH - UIUtil.dp2pxi(60)
        findViewById<CornerImageView>(R.id.actReleaseSettingCoverIV)
            .setRoundCorner(UIUtil.dp2pxi(4))
        findViewById<CornerImageView>(R.id.actReleaseSettingCoverIV).layoutParams.height =
            (width / 1.78f).toInt()

        val titleET = findViewById<EditText>(R.id.actReleaseTitleTV)
        titleET.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Every edit overwrites the bean's name, so the bean always mirrors the field.
            override fun afterTextChanged(s: Editable?) {
                actBean.name = s.toString()
            }
        })

        val numET = findViewById<EditText>(R.id.actReleaseNumET)
        numET.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Empty text maps to null rather than 0, which keeps "no limit entered" apart from
                // a value. Otherwise the whole text is parsed with toInt.
                if (TextUtils.isEmpty(s)) {
                    actBean.applyMaxNumber = null
                } else {
                    actBean.applyMaxNumber = s.toString().toInt()
                }
            }
        })

        val callET = findViewById<EditText>(R.id.actReleaseCallET)
        callET.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // An empty contact is stored as null, matching how resultData only fills the field
                // when the value is non-null.
                if (TextUtils.isEmpty(s)) {
                    actBean.customerServiceContact = null
                } else {
                    actBean.customerServiceContact = s.toString()
                }
            }
        })

        // Nickname sets applyType 0. Real name sets applyType 1 only for users whose
        // identityAuthStatus is not 0. Each branch ends with isResult false, so only one check
        // after a restore is exempt from the dialog.
        findViewById<RadioGroup>(R.id.actReleaseAuthRG).setOnCheckedChangeListener { _, i ->
            if (i == findViewById<RadioButton>(R.id.actReleaseNicknameRB).id) {
                actBean.applyType = 0
                isResult = false
            } else if (i == findViewById<RadioButton>(R.id.actReleaseRealNameRB).id) {
                // An unverified user's check is undone and applyType keeps its previous value; the
                // toast says unverified users cannot pick real name.
                if (UserTools.getInstance(curContext()).userInfo.identityAuthStatus == 0) {
                    findViewById<RadioButton>(R.id.actReleaseRealNameRB).isChecked = false
                    showToast("未实名用户不可选择实名")
                    return@setOnCheckedChangeListener
                }
                actBean.applyType = 1
                if (!isResult)
                    onPresenter().showRealNameAuthDialog()
                isResult = false
            }
        }
    }

    override fun initNavigationBar() {
        setNavigationBarBackground(ContextCompat.getColor(curContext(), R.color.ColorF0F2F5))
        setNavVisibilityLine()
        setNavigationTitle("发布活动")
        // The navigation back button and the hardware back key both go through finishTips with the
        // bean instead of finishing directly.
        setNavigationLeftImageButton(R.mipmap.icon_back, CALLBACKImpl { _, _ ->
            onPresenter().finishTips(actBean)
        })
    }

    override fun onCreate() {
        // Registers this screen on the event bus so the @Subscribe handlers below receive results
        // from the sub-screens.
        setBindingBus(true)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Returning true consumes the back key so the default finish does not run.
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            onPresenter().finishTips(actBean)
            true
        } else {
            super.onKeyDown(keyCode, event)
        }
    }

    /**
     * Time pickers get 1 for start or 2 for end, plus the current value. The cost, bidding and
     * rich-text screens get the bean, and their results return through the event bus handlers
     * below.
     */
    override fun onClickR(view: View) {
        if (R.id.actReleaseSettingChangeBgView == view.id) {
            onPresenter().showPosterDialog()
        } else if (R.id.actReleaseStartTimeTV == view.id) {
            onPresenter().showTimePicker(view, 1, actBean.startTime)
        } else if (R.id.actReleaseEndTimeTV == view.id) {
            onPresenter().showTimePicker(view, 2, actBean.endTime)
        } else if (R.id.actReleaseSettingAddressLL == view.id) {
            ActPoiSearchActivity.launch(curActivity() as Activity)
        } else if (R.id.actReleaseSettingPriceLL == view.id) {
            CostSettingActivity.launch(curActivity() as Activity, actBean)
        } else if (R.id.actReleaseSettingBiddingLL == view.id) {
            ActBiddingActivity.launch(curActivity() as Activity, actBean)
        } else if (R.id.actReleaseSettingEditLL == view.id) {
            RichTextEditActivity.launch(curActivity() as Activity, actBean)
        } else if (R.id.actReleasePreviewLL == view.id) {
            onPresenter().nextPreview(actBean)
        } else if (R.id.actReleaseSaveLL == view.id) {
            onPresenter().requestSaveAct(actBean)
        } else if (R.id.actReleaseSubmitBTN == view.id) {
            onPresenter().requestCreatedAct(actBean, mIsDraft)
        }
    }

    /**
     * When called from init, bean and actBean are the same object, so reading thumb from one and
     * the rest from the other gives the same data.
     */
    fun resultData(bean: ActReleaseBean) {
        isResult = true

        Glide.with(curActivity() as FragmentActivity).load(bean.thumb)
            .into(findViewById<ImageView>(R.id.actReleaseSettingCoverIV))


        actBean.name?.let {
            findViewById<EditText>(R.id.actReleaseTitleTV).setText(it)
        }

        if (actBean.startTime != 0L) {
            findViewById<TextView>(R.id.actReleaseStartTimeTV).text =
                DateUtils.getTime(actBean.startTime, "MM-dd HH:mm")
        }

        if (actBean.endTime != 0L) {
            findViewById<TextView>(R.id.actReleaseEndTimeTV).text =
                DateUtils.getTime(actBean.endTime, "MM-dd HH:mm")
        }

        // Together with the null-safe let, only non-null, non-zero limits are shown. For example,
        // 0 leaves the field empty and 50 shows "50".
        if (actBean.applyMaxNumber == null || actBean.applyMaxNumber != 0) {
            actBean.applyMaxNumber?.let { it ->
                findViewById<EditText>(R.id.actReleaseNumET).setText(it.toString())
            }
        }

        actBean.address?.let {
            findViewById<TextView>(R.id.actReleaseAddressTV).text = it
        }


        // Setting both buttons keeps exactly one checked, with nickname as the default for any
        // applyType other than 1.
        val realName = actBean.applyType == 1

        findViewById<RadioButton>(R.id.actReleaseNicknameRB).isChecked = !realName
        findViewById<RadioButton>(R.id.actReleaseRealNameRB).isChecked = realName

        // A price of 0f shows "免费" (free); any other price is prefixed with ¥, so 12.5 shows
        // "￥12.5".
        if (actBean.applyPrice == 0f) {
            findViewById<TextView>(R.id.actReleasePriceStatusTV).text = "免费"
        } else {
            findViewById<TextView>(R.id.actReleasePriceStatusTV).text = "￥${actBean.applyPrice}"
        }
        findViewById<TextView>(R.id.actReleasePriceStatusTV)
            .setTextColor(ContextCompat.getColor(curContext(), R.color.color5CA7E6))


        actBean.customerServiceContact?.let {
            findViewById<EditText>(R.id.actReleaseCallET).setText(it)
        }

        // Only an empty detail counts as unedited; any text shows "已编辑".
        findViewById<TextView>(R.id.actReleaseDetailTV).text =
            if (TextUtils.isEmpty(actBean.detail)) "待编辑" else "已编辑"

        // activityType 2 hides the people divider and the address row, so no location is picked
        // for it.
        if (actBean.activityType == 2) {
            findViewById<View>(R.id.actReleaseSettingPeopleLine).visibility = View.GONE
            findViewById<LinearLayout>(R.id.actReleaseSettingAddressLL).visibility = View.GONE
        }

        // A bean with a non-zero id hides the save button, leaving only preview and submit.
        if (actBean.id != null && actBean.id != 0) {
            findViewById<LinearLayout>(R.id.actReleaseSaveLL).visibility = View.GONE
        }
    }

    /**
     * Set only from the restored bean in init; a fresh bean submits with false.
     */
    private var mIsDraft = false
    /**
     * True from a restore until the auth radio group next fires.
     */
    private var isResult = false

    /**
     * Picks one poster at random and uses it as the cover without uploading it. For example, 5
     * items give an index from 0 to 4, and an empty list leaves the cover unchanged.
     */
    fun resultPosterList(list: ArrayList<PosterItemBean>) {
        if (list.size > 0) {
            val index = (0 until list.size).random()
            val bean = list[index]
            // A null imageUrl becomes an empty string, which is loaded and stored as the thumb.
            onCoverImg(bean.imageUrl ?: "", false)
        }
    }

    /**
     * Opens the end-time picker on the handler 500 ms later, seeded with the current end time.
     */
    fun nextTimeSelect() {
        //延迟0.5s
        onHandler().postDelayed({ onPresenter().showTimePicker(findViewById<TextView>(R.id.actReleaseEndTimeTV), 2, actBean.endTime) }, 500)
    }

    fun resultStartTime(time: Long) {
        actBean.startTime = time
        findViewById<TextView>(R.id.actReleaseStartTimeTV).text =
            DateUtils.getTime(time, "MM-dd HH:mm")
    }

    /**
     * An end time earlier than the start is rejected and the old end time is kept; an equal time
     * is accepted. For example, start 1000 and end 900 only shows a toast.
     */
    fun resultEndTime(time: Long) {
        if (actBean.startTime > time) {
            showToast("结束时间不得小于开始时间")
            return
        }
        actBean.endTime = time
        findViewById<TextView>(R.id.actReleaseEndTimeTV).text = DateUtils.getTime(time, "MM-dd HH:mm")
    }

    /**
     * isPostFile true means a local path: it is previewed and uploaded through the presenter, and
     * thumb is not set here. False means the path is already usable and is stored as the thumb
     * directly.
     */
    fun onCoverImg(path: String, isPostFile: Boolean) {
        Glide.with(curActivity() as FragmentActivity).load(path)
            .into(findViewById<ImageView>(R.id.actReleaseSettingCoverIV))
        if (isPostFile) {
            onPresenter().uploadImg(path)
        } else {
            actBean.thumb = path
        }
    }

    /**
     * The last location chosen on the search screen; the bean receives its title and coordinates.
     */
    private var mPoiItem: PoiItem? = null

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPoiItem(msg: EventMessage<PoiItem>) {
        // EventBus matches on the raw EventMessage class, so every EventMessage handler here
        // receives each such event, and the code string is what separates them.
        if (msg.code == "PoiSearch") {
            mPoiItem = msg.message
            findViewById<TextView>(R.id.actReleaseAddressTV).text = mPoiItem?.title
            actBean.address = mPoiItem?.title
            // Stores latitude and longitude separated by one space, for example "39.9 116.4".
            actBean.addressPoint = "${mPoiItem?.latLonPoint?.latitude} ${mPoiItem?.latLonPoint?.longitude}"
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPhotoResult(bean: ImageMsg) {
        // Only code 1000 is handled, and only the first selected image becomes the cover, uploaded
        // as a local file.
        if (bean.code == 1000) {
            val list: ArrayList<Image> = bean.image.imageArrayList
            if (ListUtil.isNotEmpty(list)) {
                val msg = list[0]!!
                onCoverImg(msg.path, true)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPosterResult(msg: EventMessage<String>) {
        if (msg.code == "PosterSelectResult") {
            // A chosen poster is already a remote image, so it is set as the thumb without upload.
            onCoverImg(msg.message!!, false)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCostSettingResult(msg: EventMessage<ActReleaseBean>) {
        if (msg.code == "costSettingResult") {
            msg.message?.let {
                // The returned bean replaces actBean entirely, and only the price label is
                // refreshed from it.
                actBean = it
                if (actBean.applyPrice == 0f) {
                    findViewById<TextView>(R.id.actReleasePriceStatusTV).text = "免费"
                } else {
                    findViewById<TextView>(R.id.actReleasePriceStatusTV).text =
                        "￥${actBean.applyPrice}"
                }
                findViewById<TextView>(R.id.actReleasePriceStatusTV)
                    .setTextColor(ContextCompat.getColor(curContext(), R.color.color5CA7E6))
            }
        }
    }

    /**
     * 富文本 编辑后
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRichResult(msg: EventMessage<String>) {
        // The edited rich text replaces detail, and the label switches to "已编辑".
        if (msg.code == "RichEditorResult") {
            msg.message?.let {
                actBean.detail = it
                findViewById<TextView>(R.id.actReleaseDetailTV).text = "已编辑"
            }
        }
    }

}
