/*
 * Presenter for the party sign-up detail screen. It loads activity details and the vest list,
 * submits sign-ups and requests payment orders, and forwards results to the activity. Each request
 * subscribes to an observable from the model through onBaseObserver, and its callbacks pass rows
 * to the UI or show toasts. A successful sign-up, either from the apply request or from
 * onPaySuccess, follows the same path. It shows a prompt that closes the activity when dismissed,
 * then stores the activity's group chat locally and broadcasts refresh events.
 */
package com.jalvilia.ueactivity.ui.presenter

import android.os.Handler
import android.os.Looper
import android.text.TextUtils

import cn.meldaTec.common.model.Result
import cn.meldaTec.common.tool.CALLBACKImpl
import cn.meldaTec.common.util.ListUtil
import cn.meldaTec.common.util.ToastUtil
import cn.meldaTec.lib.bean.EventMessage
import cn.meldaTec.lib.mvp.impl.Presenter

import com.jalvilia.ueactivity.R
import com.jalvilia.ueactivity.ui.activity.PartySignUpDetailActivity
import com.jalvilia.ueactivity.ui.model.PartySignUpDetailModel
import com.jalvilia.uedata.bean.ActivityDetailBean
import com.jalvilia.uedata.bean.ActivityRealnameData
import com.jalvilia.uedata.bean.PayBean
import com.jalvilia.uedata.bean.VestBean
import com.jalvilia.uedata.bean.chat.ChatUserBean
import com.jalvilia.uedata.net.IUEService
import com.jalvilia.uedata.tools.SQLUserBox
import com.jalvilia.uedata.utils.pay.PayUtils
import com.jalvilia.uedata.widget.PromptDialog

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus

class PartySignUpDetailPresenter :
    Presenter<IUEService, PartySignUpDetailModel, PartySignUpDetailActivity>() {
    fun requestActivityInfo(partyId: String) {
        onBodeModel().getActivityInfo(partyId)
            .subscribe(onBaseObserver(true,
                CALLBACKImpl<Result<ActivityDetailBean>> { code, activityDetailBean ->
                    val rows = activityDetailBean.rows
                    // When rows is null, resultData is never called, so the screen keeps its old
                    // state and a toast is shown instead.
                    if (rows != null) onBodeUI().resultData(rows)
                    else ToastUtil.showToast("数据获取失败")
                })
            )
    }

    /**
     * Only reached through submitApply.
     */
    private fun requestActivityApply(partyId: String, vestId: String, detailBean:ActivityDetailBean?) {
        onBodeModel().getActivityApply(partyId, vestId).subscribe(
            onBaseObserver(true,
                successBack = CALLBACKImpl<Result<String>> { code, result ->
                    showPrompt(R.mipmap.icon_sumit_ok, "报名成功", true)
                    // The group chat is registered only when the caller supplied the detail bean,
                    // and the success prompt is shown either way.
                    if (detailBean != null) startNearbyChat(detailBean)
                },
                errorBack = CALLBACKImpl<String> { code, result ->
                    onBodeUI().showToast(result)
                    // The failure prompt passes false, so dismissing it leaves the activity open
                    // for a retry.
                    showPrompt(R.mipmap.icon_error, "报名失败", false)
                })
        )
    }

    fun requestBaiduAuthorize() {
        onBodeModel().getBaiduAuthorize()
            .subscribe(onBaseObserver(true,
                CALLBACKImpl<Result<ActivityRealnameData.ActivityDetails>> { code, result ->
                    val rows = result.rows
                    // A null rows ends the call silently, with no toast or UI callback.
                    if (rows != null) onBodeUI().resultBaiduUrl(rows.url)
                })
            )
    }

    fun submitApply(
        partyId: String,
        vestId: String,
        isAuthentication: Boolean,
        isApplyType: Boolean,
        detailBean:ActivityDetailBean?
    ) {
        requestActivityApply(partyId, vestId, detailBean)
    }

    fun requestVestList() {
        onBodeModel().getVestList()
            .subscribe(
                onBaseObserver(false,
                    successBack = CALLBACKImpl<Result<ArrayList<VestBean>>> { code, result ->
                        val vestList: ArrayList<VestBean>
                        // Null or empty rows become a fresh empty list, so resultVestList never
                        // receives null.
                        vestList = if (ListUtil.isNotEmpty(result.rows)) result.rows!! else java.util.ArrayList()
                        onBodeUI().resultVestList(vestList)
                    },
                    errorBack = CALLBACKImpl<String> { code, result -> ToastUtil.showToast(result) })
            )
    }

    fun requestPayOrder(payType: Int, activityId: Int, vestId: Int) {
        onBodeModel().getPayOrder(payType, activityId, 1, vestId)
            .subscribe(onBaseObserver(true,
                successBack = CALLBACKImpl<Result<PayBean>> { code, result ->
                    val rows = result.rows
                    if (rows == null) {
                        ToastUtil.showToast("订单信息获取失败")
                        // This returns only from the callback lambda, so no loading indicator is
                        // shown for a missing order.
                        return@CALLBACKImpl
                    }
                    onBodeUI().showLoading("正在获取支付信息")
                    // Only payType 1 goes to Alipay, and every other value goes to WeChat. A null
                    // payload for the chosen channel starts no payment, and the loading indicator
                    // stays up until the delayed dismiss.
                    if (payType == 1) {
                        rows.aliPayString?.let {
                            PayUtils.onAliPay(it, onBodeUI())
                        }
                    } else {
                        rows.wxParams?.let {
                            PayUtils.onWeChatPay(it, onBodeUI())
                        }
                    }
                },
                errorBack = CALLBACKImpl<String> { code, baseBean ->
                    ToastUtil.showToast(
                        baseBean
                    )
                })
            )
        // This is posted when the request is made, not when it answers. Loading is dismissed 3000
        // ms after requestPayOrder is called, even if the payment SDK is still opening.
        Handler(Looper.getMainLooper()).postDelayed(Runnable {
            onBodeUI().dismissLoading()
        }, 3000)
    }

    fun onPaySuccess(detailBean:ActivityDetailBean?) {
        onBodeUI().dismissLoading()
        showPrompt(R.mipmap.icon_sumit_ok, "报名成功", true)
        if (detailBean != null) startNearbyChat(detailBean)
    }

    fun onPayError(text: String?) {
        onBodeUI().dismissLoading()
        // A null text only clears loading with no prompt. An empty string shows the default
        // failure text.
        if (text != null) showPrompt(
            R.mipmap.icon_error,
            if (TextUtils.isEmpty(text)) "支付失败" else text, false
        )
    }

    private fun showPrompt(resId: Int, content: String, isFinish: Boolean = false) {
        val promptDialog = PromptDialog()
        promptDialog.imgResId = resId
        promptDialog.text = content
        promptDialog.show(onBodeUI().supportFragmentManager, "PromptDialog")
        // Only prompts created with isFinish true get the listener, so only they finish the
        // activity when dismissed.
        if (isFinish) promptDialog.setOnListener(object : PromptDialog.OnDismissListener {
            override fun onDismiss() {
                onBodeUI().finishAct()
            }
        })
    }

    private fun startNearbyChat(bean:ActivityDetailBean) {
        // A missing crowd info or id stops here, with nothing stored and no events posted.
        val crowdInfo = bean.crowdInfo?:return
        val id = crowdInfo.id?:return
        // An existing stored user is updated in place, so fields not set below keep their saved
        // values.
        val user = SQLUserBox.getUser(id) ?: ChatUserBean()
        user.userId = id
        user.avatar = crowdInfo.thumb?:""
        user.name = crowdInfo.name?:""
        user.communityName = crowdInfo.name?:""
        user.groupType = crowdInfo.type?:4
        user.isGroup = 1 //1群聊，0单聊
        user.isGroupMsg = 0
        // The write runs on the IO dispatcher and is not awaited, so the events below can reach
        // subscribers before the user is saved.
        GlobalScope.launch(Dispatchers.IO) { SQLUserBox.putChatUser(user) }
        EventBus.getDefault().post("resetUserInfo") //通知消息页面刷新
        EventBus.getDefault().post("chatUserUpdate") //通知消息页面刷新
        EventBus.getDefault().post("UpdateActDetail") //通知活动详情页面刷新
        // Unlike the plain string events above, this one carries the group id for subscribers.
        EventBus.getDefault().post(EventMessage("ChatOnSubscribe", id))
    }
}
