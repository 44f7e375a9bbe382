/*
 * Drives the "my activities" list screen and the actions on each card. refresh or loadMore sets
 * the paging state, and getActivityManagementList then fetches that page and hands the rows to the
 * UI. The more menu either deletes a draft behind a confirm dialog, or fetches the remaining quota
 * and shows a cancel dialog that calls the creator or participant cancel request. Successful
 * changes call the UI's autoRefresh. Card taps open the draft editor, the backstage or the details
 * through a routed party tool, and group chat opens by posting an event.
 */
package com.jalvilia.ueactivity.ui.presenter

import cn.meldaTec.common.tool.CALLBACKImpl
import cn.meldaTec.common.util.ListUtil
import cn.meldaTec.lib.bean.EventMessage
import cn.meldaTec.lib.mvp.impl.Presenter

import com.alibaba.android.arouter.launcher.ARouter
import com.jalvilia.ueactivity.ui.activity.ActBackstageActivity
import com.jalvilia.ueactivity.ui.activity.MyActTicketActivity
import com.jalvilia.ueactivity.ui.activity.MyPartyActivity
import com.jalvilia.ueactivity.ui.model.MyPartyModel
import com.jalvilia.uedata.bean.ActivityDetailBean
import com.jalvilia.uedata.bean.ActivitySurplusBean
import com.jalvilia.uedata.bean.chat.ChatUserBean
import com.jalvilia.uedata.net.IUEService
import com.jalvilia.uedata.router.party.IPartyTool
import com.jalvilia.uedata.widget.CancelActSelectDialog
import com.jalvilia.uedata.widget.CancelActivityDialog
import com.jalvilia.uedata.widget.TipsSelectDialog

import org.greenrobot.eventbus.EventBus

class MyPartyPresenter: Presenter<IUEService, MyPartyModel, MyPartyActivity>()  {
    /**
     * Returned by pageSize(); getActivityManagementList sends only pageNum.
     */
    private var pageSize = 10
    /**
     * This is a 1-based page index: refresh resets it to 1 and loadMore raises it by one.
     */
    private var pageNum = 1
    /**
     * Passed to resultData so the UI knows whether the rows start a new list (true) or follow
     * earlier pages (false).
     */
    private var isRefresh = true

    //刷新
    fun refresh(){
        // This only resets paging state and does no fetch, so getActivityManagementList must be
        // called after it.
        pageNum = 1
        isRefresh = true
    }

    // 加载更多
    fun loadMore(){
        // The page is raised before the request, so loading from page 1 asks for page 2.
        pageNum++
        isRefresh = false
    }

    fun pageSize(): Int {
        return pageSize
    }

    fun getActivityManagementList(){
        // The callbacks read isRefresh when they run, not when the request starts.
        onBodeModel().getActivityManagementList(pageNum)
            .subscribe(onBaseObserver(successBack =  CALLBACKImpl { success, t ->
                val rows = if(ListUtil.isNotEmpty(t.rows)) t.rows!! else arrayListOf()
                onBodeUI().resultData(rows, isRefresh)
            }, errorBack =  CALLBACKImpl { success, t ->
                onBodeUI().showToast(t)
                // After the error text is shown, onError is called on the UI.
                onBodeUI().onError()
            }))
    }

    //获取剩余份数信息
    fun getActivitySurplus(activityId: Int, isUser: Boolean){
        // The id is sent as a string, and the progress dialog is shown while the request runs.
        // isUser is passed on unchanged so the later dialog picks the creator or participant
        // cancel.
        onBodeModel().getActivitySurplus(activityId.toString())
            .subscribe(onBaseObserver(isShowDialog = true, successBack = CALLBACKImpl { success, t ->
                if (t.rows != null)
                    showCancelAct(activityId, t.rows!!, isUser)
                else {
                    // A success response without rows is treated as a failure and no dialog opens.
                    onBodeUI().showToast("数据获取失败，请重试")
                }
            }, errorBack = CALLBACKImpl { success, t->
                onBodeUI().showToast(t)
            }))
    }

    //创建者-取消
    fun cancelActivityManagement(activityId: Int) {
        onBodeModel().cancelActivityManagement(activityId.toString())
            .subscribe(onBaseObserver(isShowDialog = true, successBack = CALLBACKImpl { success, t ->
                onBodeUI().showToast("已取消")
                // On success the list is reloaded through the UI, not by this presenter.
                onBodeUI().autoRefresh()
            }, errorBack = CALLBACKImpl { success, t->
                onBodeUI().showToast(t)
            }))
    }
    //参加者-取消
    fun cancelActivityApply(activityId: Int) {
        // This is the participant-side counterpart of cancelActivityManagement, with the same
        // toast and reload on success.
        onBodeModel().cancelActivityApply(activityId.toString())
            .subscribe(onBaseObserver(isShowDialog = true, successBack = CALLBACKImpl { success, t ->
                onBodeUI().showToast("已取消")
                onBodeUI().autoRefresh()
            }, errorBack = CALLBACKImpl { success, t->
                onBodeUI().showToast(t)
            }))
    }
    //删除草稿
    fun deleteDraft(draftActivityId: Int) {
        // Nothing is deleted until the user confirms in this dialog.
        val dialog = TipsSelectDialog()
        dialog.titleText = "温馨提示"
        dialog.contentText = "请确认是否删除该草稿"
        dialog.leftBtnText = "确认"
        dialog.rightBtnText = "不删除"
        dialog.show(onBodeUI().supportFragmentManager, "TipsSelectDialog")
        dialog.setCallback(CALLBACKImpl{ ok, retCode ->
            if (retCode == TipsSelectDialog.LEFT) {
                onBodeModel().deleteDraft(draftActivityId)
                    .subscribe(onBaseObserver(isShowDialog = true, successBack = CALLBACKImpl { success, t ->
                        onBodeUI().showToast("已删除该草稿")
                        onBodeUI().autoRefresh()
                    }, errorBack = CALLBACKImpl { success, t->
                        onBodeUI().showToast(t)
                    }))
            }
        })
    }
    //列表卡片
    fun startNext(data: ActivityDetailBean, userId: Int?){
        // The draft check comes first, so the user's own draft opens the editor and not the
        // backstage.
        if (data.isDraft==1) {
            startEdit(data)
        } else if (data.userId==userId) {
            ActBackstageActivity.launch(onBodeUI(), data)
        } else {
            nextAct(data.id.toString(), "Details")
        }
    }
    //草稿编辑
    fun startEdit(data: ActivityDetailBean) {
        nextAct(data.id.toString(), "Release")
    }
    //跳转票务中心
    fun startTicket(data: ActivityDetailBean) {
        MyActTicketActivity.launch(onBodeUI(), data)
    }
    //发布活动/跳转临时活动
    private fun nextAct(id: String, type: String) {
        // navigation() returns the provider for this route, and the cast throws if that object is
        // not an IPartyTool.
        val partyTool: IPartyTool = ARouter.getInstance().build("/app/party/PartyReleaseActivity").navigation() as IPartyTool
        partyTool.nextActivity(onBodeUI(), id, type)
    }
    //更多菜单
    fun onMoreMenu(data: ActivityDetailBean, userId: Int?) {
        // True when the viewer created the activity; it later selects cancelActivityManagement
        // over cancelActivityApply.
        val isUser: Boolean = data.userId == userId
        val dialog = CancelActSelectDialog()
        // The group entry is shown only when the activity carries crowd info.
        dialog.isVisibleGroup = data.crowdInfo!=null
        // Example: a draft shows "删除草稿", the creator's own activity shows "取消活动", and anyone else
        // sees "取消报名".
        dialog.text = if (data.isDraft==1) "删除草稿" else if (isUser) "取消活动" else "取消报名"
        dialog.show(onBodeUI().supportFragmentManager, "CancelActivityDialog")
        dialog.setOnListener(object : CancelActSelectDialog.OnListener { //活动取消/取消报名/删除草稿 操作
            override fun onClick() {
                // A missing id is sent as -1 rather than being stopped here.
                if (data.isDraft==1) deleteDraft(data.id ?: -1)
                else getActivitySurplus(data.id ?: -1, isUser)
            }
            override fun onChat() {
                nextChat(data)
            }
        })
    }
    //取消活动
    private fun showCancelAct(actId: Int, bean: ActivitySurplusBean, isUser: Boolean) {
        // The number shown is the places already taken; for example, a maximum of 20 with 5
        // remaining gives 15.
        val number = bean.applyMaxNumber - bean.surplusApplyQuantity
        val dialog = CancelActivityDialog()
        // The deduction section is visible only to the creator.
        dialog.setIsVisibilityDeduction(isUser)
        dialog.setNumber(number.toString())
        dialog.show(onBodeUI().supportFragmentManager, "cancelActivity")
        dialog.setListener(object : CancelActivityDialog.OnListener {
            override fun onCancel() {
                if (isUser) cancelActivityManagement(actId)
                else cancelActivityApply(actId)
            }
        })
    }
    //跳转聊天界面
    private fun nextChat(data: ActivityDetailBean) {
        // A null crowd and a missing group id both stop with the same toast.
        val crowd = data.crowdInfo
        if (crowd == null) {
            onBodeUI().showToast("群信息获取失败，请重试")
            return
        }
        val groupId = crowd.id ?: -1
        if (groupId == -1) {
            onBodeUI().showToast("群信息获取失败，请重试")
            return
        }
        // Builds a group-chat target whose userId is the group id.
        val userBean = ChatUserBean()
        userBean.userId = groupId
        userBean.userType = 0
        if (crowd.name != null) userBean.name = crowd.name!!
        if (crowd.thumb != null) userBean.avatar = crowd.thumb!!
        userBean.followStatus = userBean.followStatus
        userBean.isGroup = 1
        userBean.groupType = 4
        userBean.sendAt = System.currentTimeMillis()
        // The chat is not opened directly. It is posted as a "ChatFragmentShow" event, and a
        // registered EventBus subscriber must handle it.
        EventBus.getDefault().post(EventMessage("ChatFragmentShow", userBean))
    }
}
