/*
 * Backs the member screen for one activity id: it loads the sign-up count and a paged user list,
 * and runs a countdown to that activity's deadline. The user-list request sends pageSize and
 * pageNum. refresh() and loadMore() only adjust pageNum and do not request anything themselves.
 * startTimeRun creates the CountDownTimer held in mTimer, and onDestroy cancels it.
 */
package com.jalvilia.ueactivity.ui.presenter

import android.os.CountDownTimer
import android.widget.Button
import android.widget.TextView

import androidx.core.content.ContextCompat

import cn.meldaTec.common.model.Result
import cn.meldaTec.common.tool.CALLBACKImpl
import cn.meldaTec.common.util.ListUtil
import cn.meldaTec.lib.mvp.impl.Presenter

import com.jalvilia.ueactivity.R
import com.jalvilia.ueactivity.ui.activity.ActMemberActivity
import com.jalvilia.ueactivity.ui.model.ActMemberModel
import com.jalvilia.uedata.bean.ActMemberNumBean
import com.jalvilia.uedata.bean.ActivityDetailBean
import com.jalvilia.uedata.net.IUEService

class ActMemberPresenter : Presenter<IUEService, ActMemberModel, ActMemberActivity>(){

    /**
     * The caller must call requestActUserList after refresh() or loadMore(), because neither one
     * requests.
     */
    private var pageNum = 1
    private var pageSize = 30
    private var isRefresh: Boolean = true
    /**
     * Holds only the timer from the latest startTimeRun call.
     */
    private var mTimer: CountDownTimer? = null

    fun refresh() {
        pageNum = 1
    }
    fun loadMore() {
        pageNum++
    }

    fun pageSize(): Int {
        return pageSize
    }

    fun requestActMemberNum(actId: String) {
        onBodeModel().getActMemberNum(actId).subscribe(
            onBaseObserver(true, false, "请稍后~", CALLBACKImpl<Result<ActMemberNumBean>> { _, result ->
                if (result.rows != null)
                    onBodeUI().resultMember(result.rows!!)
                else
                    onBodeUI().showToast("报名数获取失败")
            }, CALLBACKImpl<String> { _, msg -> onBodeUI().showToast(msg) }))
    }

    fun requestActUserList(actId: String) {
        onBodeModel().getActUserList(actId, pageSize, pageNum).subscribe(
            onBaseObserver(false, false, "请稍后~", CALLBACKImpl<Result<ArrayList<ActivityDetailBean>>> { _, result ->
                val dynamicList = if (ListUtil.isNotEmpty(result.rows)) result.rows!! else ArrayList()
                onBodeUI().resultData(dynamicList)
            }, CALLBACKImpl<String> { _, msg -> onBodeUI().showToast(msg) }))
    }

    fun startTimeRun(bean: ActivityDetailBean, textView: TextView, submitBTN: Button) {
        // The deadline is applyEndTime when useCustomApplyTime is 1, otherwise startTime; both are
        // multiplied by 1000 to compare with currentTimeMillis in ms.
        var pStartTime = if (bean.useCustomApplyTime != null && bean.useCustomApplyTime!!.toInt() == 1) {
            bean.applyEndTime * 1000
        } else {
            bean.startTime * 1000
        }
        // Now holds the ms left; for example, a deadline 1,000 s after now gives 1,000,000.
        pStartTime -= System.currentTimeMillis()
        // A past deadline skips the timer and shows the ended state at once, setting the same
        // button state as onFinish plus the label.
        if (pStartTime < 0) {
            textView.text = "已结束"
            submitBTN.isEnabled = false
            submitBTN.text = "已结束"
            submitBTN.background = ContextCompat.getDrawable(onBodeUI(), R.drawable.shape_corner_4_solid_e7)
        } else {
            // Ticks every 1000 ms until it finishes or the screen is destroyed.
            mTimer = object : CountDownTimer(pStartTime, 1000) {
                // Splits the remaining ms by repeated division and subtraction; for example,
                // 90,061,000 ms gives 1 day, 1 hour, 1 minute and 1 second.
                override fun onTick(millisUntilFinished: Long) {
                    //获取到总的ms
                    var allMilliSeconds = millisUntilFinished//剩余的毫秒数
                    //计算出用剩余的毫秒数中所包含的天数
                    val remainDay = allMilliSeconds / (1000 * 60 * 60 * 24)
                    //计算出除去day后，剩余的ms包含的小时数
                    allMilliSeconds = allMilliSeconds - remainDay * (1000 * 60 * 60 * 24)
                    val remainHour = allMilliSeconds / (1000 * 60 * 60)
                    //计算出除去day和Hour后，剩余的ms包含的分钟数
                    allMilliSeconds = allMilliSeconds - remainHour * (1000 * 60 * 60)
                    val remainMinute = allMilliSeconds / (1000 * 60)
                    //计算出除去day Hour minute后，剩余的ms包含的秒数
                    allMilliSeconds = allMilliSeconds - remainMinute * (1000 * 60)
                    val remainSecond = allMilliSeconds / 1000
                    // The text change is posted to the UI thread through the activity.
                    onBodeUI().runOnUiThread {
                        val formatString = remainDay.toString() + "天" + remainHour + "小时" + remainMinute + "分" + remainSecond + "秒"
                        textView.text = formatString
                    }
                }

                // Leaves the countdown text at its last tick and only changes the button.
                override fun onFinish() {
                    submitBTN.isEnabled = false
                    submitBTN.text = "已结束"
                    submitBTN.background = ContextCompat.getDrawable(onBodeUI(), R.drawable.shape_corner_4_solid_e7)
                }
            }.start()
        }
    }

    override fun onDestroy() {
        // Cancelling before the base teardown stops any later tick from writing to the screen's
        // views.
        mTimer?.cancel()
        super.onDestroy()
    }
}
