/*
 * Runs the activity-release screen. It opens the cover, real-name and confirmation dialogs. It
 * builds one shared bottom date-time picker and sends each pick back to the activity according to
 * the remembered time type. It uploads a cover image in a coroutine, and it checks the form bean
 * before handing it to the model to create, preview or save as a draft. initTimePicker must run
 * before showTimePicker, and draftActivityId carries the id returned by one draft save into the
 * next save.
 */
package com.jalvilia.ueactivity.ui.presenter

import android.app.Activity
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import cn.meldaTec.common.model.Result
import cn.meldaTec.common.tool.CALLBACKImpl
import cn.meldaTec.common.util.ListUtil
import cn.meldaTec.common.util.LogUtils
import cn.meldaTec.common.util.StringUtil
import cn.meldaTec.lib.mvp.impl.Presenter

import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.obs.services.model.fs.ObsFSFile
import com.jalvilia.ueactivity.ui.activity.ActDetailActivity
import com.jalvilia.ueactivity.ui.activity.ActReleaseActivity
import com.jalvilia.ueactivity.ui.activity.PosterTemplateActivity
import com.jalvilia.ueactivity.ui.model.ActReleaseModel
import com.jalvilia.uedata.bean.ActReleaseBean
import com.jalvilia.uedata.bean.DraftBean
import com.jalvilia.uedata.net.IUEService
import com.jalvilia.uedata.widget.GrayPromptDialog
import com.jalvilia.uedata.widget.PosterPhotoSelectDialog
import com.jalvilia.uedata.widget.PromptSubmitDialog
import com.jalvilia.uedata.widget.RealNameAuthTipsDialog
import com.jalvilia.uedata.widget.TipsSelectDialog

import java.io.File
import java.util.Calendar
import java.util.Date

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.greenrobot.eventbus.EventBus

class ActReleasePresenter: Presenter<IUEService, ActReleaseModel, ActReleaseActivity>() {

    /**
     *  草稿activityId
     */
    var draftActivityId:Int = 0

    /**
     * Assigned only in initTimePicker. Reading it earlier, as showTimePicker does, throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var pvTime: TimePickerView
    /**
     * Set by showTimePicker so the picker's single select callback knows which result to deliver.
     * The callback does nothing for -1 or any value other than 1 and 2.
     */
    private var timeType = -1 // 选开始结束时间  1:开始  2:结束
    /**
     * Lower bound of the selectable range. initEnd resets it to the current moment, so times
     * before then cannot be picked.
     */
    private val startCalendar = Calendar.getInstance()
    private val endCalendar = Calendar.getInstance()

    /**
     * Fills the two calendars that initTimePicker passes to setRangDate. Calendar.DECEMBER is used
     * because Calendar months are zero-based.
     */
    override fun initEnd() {
        startCalendar.time = Date()
        endCalendar.set(2040, Calendar.DECEMBER, 31, 23, 59, 59)
    }



    /**
     * 活动封面选择
     */
    fun showPosterDialog() {
        // The callback ignores both of its arguments, so any event from the dialog opens the
        // poster template screen. The view is cast because launch takes an Activity.
        val mDialog = PosterPhotoSelectDialog()
        mDialog.eventCode = 1000
        mDialog.setCallback(CALLBACKImpl<Int> { _, _ ->
            PosterTemplateActivity.launch(onBodeUI() as Activity)
        })
        mDialog.show(onBodeUI().supportFragmentManager, "PosterPhotoSelectDialog")
    }

    /**
     * 实名认证弹框
     */
    fun showRealNameAuthDialog() {
        val realNameAuthTipsDialog = RealNameAuthTipsDialog()
        realNameAuthTipsDialog.show(onBodeUI().supportFragmentManager, "RealNameAuthTipsDialog")
    }

    /**
     * Builds the picker with year, month, day, hour and minute wheels and seconds hidden. Range
     * bounds come from startCalendar and endCalendar.
     */
    fun initTimePicker() {
        //时间选择器
        pvTime = TimePickerBuilder(onBodeUI().curContext()
        ) { date, _ ->
            LogUtils.e(date.time.toString())
            // Seconds are forced to 0, so a pick at 10:30 always yields a timestamp for 10:30:00,
            // whatever the second of the returned Date.
            val selectTime = Calendar.getInstance()
            selectTime.time = date
            selectTime[Calendar.SECOND] = 0
            when (timeType) {
                1 -> {
                    // For a start time the view is told to move to the next selection before the
                    // start result is delivered.
                    onBodeUI().nextTimeSelect()
                    onBodeUI().resultStartTime(selectTime.time.getTime())
                }
                2 -> onBodeUI().resultEndTime(selectTime.time.getTime())
            }
        }
            .setTitleText("开始时间")
            .setCancelText("")
            .setType(booleanArrayOf(true, true, true, true, true, false))
            .setRangDate(startCalendar, endCalendar)
            .isDialog(true)
            .addOnCancelClickListener { }
            .setTimeSelectChangeListener { }
            .setItemVisibleCount(7)    //若设置偶数，实际值会加1（比如设置6，则最大可见条目为7）
            .setLineSpacingMultiplier(2.7f)
            .isAlphaGradient(true)
            .build()
        // dialog is non-null only because isDialog(true) was set. The container is re-laid out
        // full width with no side margins at the bottom, and the window slides up from the bottom
        // over a light dim.
        pvTime.dialog?.also {
            val params = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM
            )
            params.leftMargin = 0
            params.rightMargin = 0
            pvTime.getDialogContainerLayout().setLayoutParams(params)
            val dialogWindow = it.window
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(com.bigkoo.pickerview.R.style.picker_view_slide_anim) //修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM) //改成Bottom,底部显示
                dialogWindow.setDimAmount(0.3f)
            }
        }
    }

    /**
     * Title and submit text depend on timeType. Any value other than 1 or 2 leaves both empty, and
     * the select callback will then ignore the pick.
     */
    fun showTimePicker(view: View, timeType: Int,time:Long) {
        this.timeType = timeType
        val startTitle: String
        var submitText = ""
        when (timeType) {
            1 -> {
                startTitle = "选择活动开始时间"
                submitText = "下一步"
            }
            2 -> {
                startTitle = "选择活动结束时间"
                submitText = "确定"
            }
            else -> startTitle = ""
        }
        val selectedCal = Calendar.getInstance()
        // A time of 0 means not yet chosen, so the picker opens at the current moment instead.
        val timeDate = if(time == 0L) Date() else Date(time)
        selectedCal.time = timeDate
        // The minute is cleared, so a stored 14:37 opens the wheels at 14:00.
        selectedCal[Calendar.MINUTE] = 0
        pvTime.setDate(selectedCal)
        pvTime.setTitleText(startTitle)
        pvTime.setSubmitBTN(submitText)
        pvTime.show(view)
    }

    /**
     * 上传图片
     */
    fun uploadImg(path:String){
        val file = File(path)
        // Runs on the main dispatcher so the loading UI can be touched. Only the upload itself is
        // moved to IO.
        GlobalScope.launch(Dispatchers.Main) {
            onBodeUI().showLoading("封面上传中")
            try {
                val obsFSFile = withContext(Dispatchers.IO) {
                    onBodeModel().updateFile(file)
                }
                onBodeUI().dismissLoading()
                // Only status 200 counts as success. The result is cast to ObsFSFile to read its
                // objectUrl, which goes to the view with false.
                if(obsFSFile.statusCode == 200)
                {
                        onBodeUI().onCoverImg((obsFSFile as ObsFSFile).objectUrl,false)
                }
                else
                    onBodeUI().showToast("封面上传失败")
            } catch (e: Exception) {
                // Any exception from the upload or the cast ends here. The toast and the dismissal
                // keep the loading dialog from staying open.
                onBodeUI().showToast("封面上传失败")
                onBodeUI().dismissLoading()
                e.printStackTrace()
            }


        }
    }

    /**
     * 保存为草稿
     */
    fun requestSaveAct(actBean:ActReleaseBean){
        // Asks for confirmation first. Only the right button ("保存为草稿") marks the bean as a draft
        // and saves it.
        val saveActDialog = TipsSelectDialog()
        saveActDialog.contentText = "是否保存该活动为草稿？"
        saveActDialog.leftBtnText = "取消"
        saveActDialog.rightBtnText = "保存为草稿"
        saveActDialog.show(onBodeUI().supportFragmentManager, "TipsSelectDialog")
        saveActDialog.setCallback(CALLBACKImpl<Int>{ _, tag ->
            if (tag == TipsSelectDialog.RIGHT) {
                actBean.isDraft = 1
                // The current draftActivityId is sent with the bean. On success the returned id,
                // or 0 when it is null, replaces it, so later saves pass the new id.
                onBodeModel().saveDraft(actBean,draftActivityId)
                    .subscribe(onBaseObserver(true, successBack = CALLBACKImpl<Result<DraftBean>> { type, bean ->
                        bean.rows?.let { draftActivityId = it.draftActivityId ?: 0 }
                        showPromptDialog()
                    }, errorBack = CALLBACKImpl<String> { _, m ->
                        onBodeUI().showToast(m)
                    }))
            }
        })
    }

    /**
     * 创建活动
     */
    fun requestCreatedAct(actBean: ActReleaseBean, isDraft:Boolean){
        // Stops silently after isNext has shown its toast. The isDraft parameter goes to the model
        // unchanged, while the bean's own flag is always set to 0.
        if (!isNext(actBean))
            return
        actBean.isDraft = 0
        onBodeModel().createdAct(actBean,isDraft)
            .subscribe(onBaseObserver(true, successBack = CALLBACKImpl<Result<DraftBean>> { type, bean ->
                showSuccess()
                // Plain string event for any subscriber that refreshes the user's activity list.
                EventBus.getDefault().post("MyActListUpdate")
            }, errorBack = CALLBACKImpl<String> { _, m ->
                onBodeUI().showToast(m)
            }))
    }

    /**
     * 发布活动预览
     */
    fun nextPreview(actBean: ActReleaseBean){
        if (!isNext(actBean))
            return
        actBean.isDraft = 0
        // Opens the detail screen with an empty string and the validated bean, without calling the
        // model.
        ActDetailActivity.launch(this@ActReleasePresenter.onBodeUI(),"",actBean)
    }

    /**
     * Checks fields in a fixed order and toasts only the first failure. Example: startTime 1000
     * and endTime 1000 pass both zero checks, then fail startTime >= endTime, because equal times
     * are rejected too.
     */
    private fun isNext(actBean: ActReleaseBean):Boolean{
        actBean.apply{
            if (TextUtils.isEmpty(thumb)){
                this@ActReleasePresenter.onBodeUI().showToast("请选择活动封面")
                return false
            }
            if (TextUtils.isEmpty(name)){
                this@ActReleasePresenter.onBodeUI().showToast("请填写活动标题")
                return false
            }
            if (startTime == 0L){
                this@ActReleasePresenter.onBodeUI().showToast("请填写开始时间")
                return false
            }
            if (endTime == 0L){
                this@ActReleasePresenter.onBodeUI().showToast("请填写结束时间")
                return false
            }
            if (startTime >= endTime){
                this@ActReleasePresenter.onBodeUI().showToast("结束时间不得小于开始时间")
                return false
            }
            if (applyMaxNumber == null){
                this@ActReleasePresenter.onBodeUI().showToast("请填写活动人数")
                return false
            }
            // An address is required only when activityType is 1.
            if (TextUtils.isEmpty(address) && this.activityType == 1){
                this@ActReleasePresenter.onBodeUI().showToast("请选择活动地点")
                return false
            }
            if (TextUtils.isEmpty(customerServiceContact)){
                this@ActReleasePresenter.onBodeUI().showToast("请选择联系电话")
                return false
            }
            else{
                // customerServiceContact cannot be null here, since TextUtils.isEmpty returns true
                // for null and that case returned earlier.
                if (!StringUtil.checkPhoneNum(customerServiceContact!!)) {
                    this@ActReleasePresenter.onBodeUI().showToast("请输入手机号码")
                    return false
                }
            }
        }
        return true
    }

    /**
     * Confirming the dialog posts "SubmitActResult" before finishing the screen.
     */
    private fun showSuccess() {
        val mDialog = PromptSubmitDialog()
        mDialog.titleText = "提交审核成功！"
        mDialog.contentText = "城汇玩后台将尽快为你审核，\n感谢支持！"
        mDialog.show(onBodeUI().supportFragmentManager, "PromptDialog")
        mDialog.setCallback(CALLBACKImpl<Int> { _, _ ->
            EventBus.getDefault().post("SubmitActResult")
            onBodeUI().finishAct()
        })
    }

    /**
     * 展示保存草稿提示弹窗
     */
    internal fun showPromptDialog() {
        // Only informs the user. It has no callback and does not close the screen.
        val grayPromptDialog = GrayPromptDialog()
        grayPromptDialog.text = "该活动已存入草稿箱"
        grayPromptDialog.show(onBodeUI().supportFragmentManager, "GrayPromptDialog")
    }

    /**
     * 即将返回提示
     */
    fun finishTips(actBean: ActReleaseBean){
        // Closes at once only when all seven checked fields are empty or unset. activityType is
        // not considered.
        if (TextUtils.isEmpty(actBean.thumb) &&TextUtils.isEmpty(actBean.name) && actBean.startTime == 0L
            && actBean.endTime == 0L && actBean.applyMaxNumber == null
            && TextUtils.isEmpty(actBean.address) && TextUtils.isEmpty(actBean.customerServiceContact)){
            this@ActReleasePresenter.onBodeUI().finishAct()
        }
        else{
            // Here the left button ("确定") means leave and the right one cancels, the reverse of
            // the draft dialog. So only LEFT finishes.
            val finishDialog = TipsSelectDialog()
            finishDialog.contentText = "你已编辑部分活动内容，是否退出？"
            finishDialog.leftBtnText = "确定"
            finishDialog.rightBtnText = "取消"
            finishDialog.isChangeDrawable = true
            finishDialog.show(this@ActReleasePresenter.onBodeUI().supportFragmentManager, "TipsSelectDialog")
            finishDialog.setCallback(CALLBACKImpl{_,tag ->
                if(tag == TipsSelectDialog.LEFT)
                    this@ActReleasePresenter.onBodeUI().finishAct()
            })
        }
    }

    /**
     *  获取活动模板
     */
    fun requestThumbIndex(){
        // The view always receives a list: null or empty rows become an empty list. Errors are
        // ignored, and the view gets no result.
        onBodeModel().getThumbIndex(1,1)
            .subscribe(this@ActReleasePresenter.onBaseObserver(
                true,
                successBack = CALLBACKImpl { _, t ->
                    if(ListUtil.isNotEmpty(t.rows))
                        onBodeUI().resultPosterList(t.rows!!)
                    else
                        onBodeUI().resultPosterList(arrayListOf())
                }, errorBack = CALLBACKImpl { _, msg ->

                }
            ))
    }

}
