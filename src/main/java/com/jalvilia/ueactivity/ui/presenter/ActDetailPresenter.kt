/*
 * Presenter for the activity detail screen. Each request goes through the model from
 * onBodeModel(), and results return to the screen from onBodeUI() through resultData,
 * resultCollection, showToast or finishAct. A detail is either fetched by id or assembled locally
 * from an unpublished release bean as a preview. Login-gated actions call needsLogin first. Login,
 * chat forwarding and the sponsor page are reached through ARouter paths cast to their router
 * interfaces, and publishing announces changes over EventBus.
 */
package com.jalvilia.ueactivity.ui.presenter

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.webkit.WebView

import cn.meldaTec.common.model.Result
import cn.meldaTec.common.tool.CALLBACKImpl
import cn.meldaTec.lib.mvp.impl.Presenter

import com.alibaba.android.arouter.launcher.ARouter
import com.jalvilia.ueactivity.ui.activity.ActDetailActivity
import com.jalvilia.ueactivity.ui.activity.CreatePosterActivity
import com.jalvilia.ueactivity.ui.model.ActDetailModel
import com.jalvilia.uedata.bean.ActReleaseBean
import com.jalvilia.uedata.bean.ActivityDetailBean
import com.jalvilia.uedata.bean.DraftBean
import com.jalvilia.uedata.msg.UserType
import com.jalvilia.uedata.net.IUEService
import com.jalvilia.uedata.router.chat.IForwardContract
import com.jalvilia.uedata.router.mine.ILogin
import com.jalvilia.uedata.router.sponsor.ISponsor
import com.jalvilia.uedata.tools.DataTools
import com.jalvilia.uedata.tools.UserTools
import com.jalvilia.uedata.widget.ActShareSelectDialog
import com.jalvilia.uedata.widget.PromptSubmitDialog
import com.jalvilia.uedata.widget.TipsSelectDialog

import org.greenrobot.eventbus.EventBus

/**
 * Detail of one activity: loads it (or assembles a preview from an unpublished bean), collects,
 * publishes the preview, and opens sharing, the organiser, the map and the dialer.
 */
class ActDetailPresenter : Presenter<IUEService, ActDetailModel, ActDetailActivity>() {

    fun requestActivityInfo(actId: String) {
        // When the response carries no rows, the screen only gets a toast, so resultData is never
        // called with null.
        onBodeModel().getActivityInfo(actId).subscribe(onBaseObserver(true, CALLBACKImpl<Result<ActivityDetailBean>> { _, r ->
            r.rows?.let { onBodeUI().resultData(it) } ?: onBodeUI().showToast("活动信息获取失败")
        }))
    }

    /** Preview: the release bean holds times in ms, the detail bean in seconds; the author is the current user. */
    fun onAssemblyInfo(bean: ActReleaseBean) {
        val me = UserTools.getInstance(onBodeUI()).userInfo
        // Only this preview path passes true as resultData's second argument; the fetch path uses
        // the single-argument form.
        onBodeUI().resultData(ActivityDetailBean().apply {
            id = bean.id
            thumb = bean.thumb
            name = bean.name
            classifyId = bean.classifyId
            // Integer division drops the remainder, so a release time of 90500 ms becomes 90 s.
            startTime = bean.startTime / 1000
            endTime = bean.endTime / 1000
            address = bean.address
            addressPoint = bean.addressPoint
            activityType = bean.activityType
            applyType = bean.applyType
            // A null price becomes 0, so the detail bean always holds a number.
            applyPrice = bean.applyPrice ?: 0f
            applyLimit = bean.applyLimit
            applyMaxNumber = bean.applyMaxNumber
            customerServiceContact = bean.customerServiceContact
            detail = bean.detail
            userId = me.id
            user = me
            applyUsersTotal = 0
        }, true)
    }

    fun initWebContent(webView: WebView, html: String) = loadHtml(webView, html)

    fun initWebTips(webView: WebView, html: String) = loadHtml(webView, html)

    private fun loadHtml(webView: WebView, html: String) {
        // JavaScript is switched off before loading, so scripts inside the HTML fragment do not
        // run.
        webView.settings.javaScriptEnabled = false
        webView.isVerticalScrollBarEnabled = false
        // The fragment is wrapped in a page with a device-width viewport. Its CSS caps images at
        // full width and breaks long words, so wide content does not force sideways scrolling.
        webView.loadDataWithBaseURL(null, "<html><head><meta name=\"viewport\" content=\"width=device-width\"/>" +
                "<style>img{max-width:100%;height:auto}body{word-wrap:break-word}</style></head><body>$html</body></html>",
                "text/html", "utf-8", null)
    }

    /** Returns true when the user is NOT logged in, after offering the login screen. */
    fun needsLogin(): Boolean {
        if (DataTools.hasLogin()) return false
        val dialog = TipsSelectDialog()
        dialog.titleText = "您还未登录"
        dialog.contentText = "请先登录再进行操作"
        dialog.leftBtnText = "暂不登录"
        dialog.rightBtnText = "现在登录"
        dialog.show(onBodeUI().supportFragmentManager, "TipsSelectDialog")
        // Only the right button opens login, and nextActivity receives false. needsLogin has
        // already returned true by then, so callers drop the action instead of waiting for the
        // login result.
        dialog.setCallback(CALLBACKImpl<Int> { _, type ->
            if (type == TipsSelectDialog.RIGHT) (ARouter.getInstance().build("/uemine/login/LoginActivity").navigation() as ILogin)
                    .nextActivity(onBodeUI(), false)
        })
        return true
    }

    fun requestActCollection(actId: String) {
        // On success the screen learns the activity is now collected. On failure only the error
        // message is shown, and the collected state is left as it was.
        onBodeModel().onActCollection(actId).subscribe(onBaseObserver(true, false, "请稍后~",
                CALLBACKImpl<Result<String>> { _, _ -> onBodeUI().resultCollection(true) },
                CALLBACKImpl<String> { _, m -> onBodeUI().showToast(m) }))
    }

    fun requestActCancelCollection(actId: String) {
        onBodeModel().onActCancelCollection(actId).subscribe(onBaseObserver(true, false, "请稍后~",
                CALLBACKImpl<Result<String>> { _, _ -> onBodeUI().resultCollection(false) },
                CALLBACKImpl<String> { _, m -> onBodeUI().showToast(m) }))
    }

    /** Publishes the previewed activity; closing the success prompt ends the preview. */
    fun requestCreatedAct(bean: ActReleaseBean) {
        // Setting isDraft to 0 makes this a real submission rather than a draft, and it changes
        // the caller's bean in place.
        bean.isDraft = 0
        onBodeModel().createdAct(bean).subscribe(onBaseObserver(true, false, "请稍后~",
                CALLBACKImpl<Result<DraftBean>> { _, _ ->
                    EventBus.getDefault().post("MyActListUpdate")
                    // MyActListUpdate has just been posted for list screens. SubmitActResult is
                    // posted, and the screen finished, only when the prompt's callback fires,
                    // whichever button was pressed.
                    val dialog = PromptSubmitDialog()
                    dialog.titleText = "提交审核成功！"
                    dialog.contentText = "后台将尽快为你审核，\n感谢支持！"
                    dialog.show(onBodeUI().supportFragmentManager, "PromptSubmitDialog")
                    dialog.setCallback(CALLBACKImpl<Int> { _, _ ->
                        EventBus.getDefault().post("SubmitActResult")
                        onBodeUI().finishAct()
                    })
                },
                CALLBACKImpl<String> { _, m -> onBodeUI().showToast(m) }))
    }

    /** 0 shares the activity card into chats, 1 makes a poster. */
    fun startShare(bean: ActivityDetailBean, actId: String) {
        // A preview bean may have no id. The route id is used instead, and a non-numeric id leaves
        // the bean's id null.
        if (bean.id == null) bean.id = actId.toIntOrNull()
        val dialog = ActShareSelectDialog()
        dialog.setCallback(CALLBACKImpl<Int> { _, type ->
            if (type == 0) {
                // Only forwarding into chats requires a login. Any type other than 0 opens the
                // poster screen without a check.
                if (needsLogin()) return@CALLBACKImpl
                (ARouter.getInstance().build("/uemine/ForwardContractActivity").navigation() as IForwardContract)
                        .launch(onBodeUI(), bean, null, 5)
            } else CreatePosterActivity.launch(onBodeUI(), bean)
        })
        dialog.show(onBodeUI().supportFragmentManager, "ActShareSelectDialog")
    }

    fun nextUserDetail(userId: Int) {
        if (userId == -1) return
        (ARouter.getInstance().build("/uemain/SponsorActivity").navigation() as ISponsor)
                .launch(onBodeUI(), userId, -1, false, UserType.USER)
    }

    /** addressPoint is "lat lng"; the point is handed to a map app. */
    fun showLocation(addressPoint: String) {
        // This splits on runs of spaces or commas, so "30.5 120.1" and "30.5,120.1" both give two
        // parts. With fewer than two parts nothing happens, and extra parts are ignored.
        val p = addressPoint.trim().split(Regex("[\\s,]+"))
        if (p.size < 2) return
        try {
            // The geo URI both centres on the point and queries it with an encoded label; for
            // example, parts 30.5 and 120.1 give geo:30.5,120.1?q=30.5,120.1(label).
            onBodeUI().startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("geo:${p[0]},${p[1]}?q=${p[0]},${p[1]}(${Uri.encode("活动地点")})")))
        } catch (e: ActivityNotFoundException) {
            onBodeUI().showToast("未找到可用的地图应用")
        }
    }

    /** Asks before dialling the organiser's number. */
    fun showPhotoSelect(phone: String) {
        // Here the left button dials and the right one cancels, the reverse of needsLogin.
        // ACTION_DIAL only opens the dialer with the number filled in; it does not place the call.
        val dialog = TipsSelectDialog()
        dialog.titleText = "联系电话"
        dialog.contentText = "是否拨打 $phone"
        dialog.leftBtnText = "拨打"
        dialog.rightBtnText = "取消"
        dialog.isChangeDrawable = true
        dialog.setCallback(CALLBACKImpl<Int> { _, type ->
            if (type == TipsSelectDialog.LEFT) onBodeUI().startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone")))
        })
        dialog.show(onBodeUI().supportFragmentManager, "TipsSelectDialog")
    }
}
