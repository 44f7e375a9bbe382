/*
 * Runs the searches behind a chat search screen and handles taps on their results. Each request
 * method gets data from ChatSearchMainModel, filters it locally where needed, and passes a list to
 * a matching result method on ChatSearchMainActivity, reached through onBodeUI(). Follow and
 * unfollow confirm success with a short prompt dialog and refresh the tapped row by position. The
 * two chat-opening methods build a ChatUserBean and post it on EventBus under "ChatFragmentShow"
 * rather than navigating themselves.
 */
package com.jalvilia.chat.ui.presenter

import cn.meldaTec.common.model.Result
import cn.meldaTec.common.tool.CALLBACKImpl
import cn.meldaTec.common.util.ListUtil
import cn.meldaTec.lib.bean.EventMessage
import cn.meldaTec.lib.mvp.impl.Presenter
import com.alibaba.android.arouter.launcher.ARouter
import com.jalvilia.chat.ui.activity.ChatSearchMainActivity
import com.jalvilia.chat.ui.model.ChatSearchMainModel
import com.jalvilia.uedata.bean.FollowFansBean
import com.jalvilia.uedata.bean.GroupBean
import com.jalvilia.uedata.bean.Tribe
import com.jalvilia.uedata.bean.chat.ChatUserBean
import com.jalvilia.uedata.net.IUEService
import com.jalvilia.uedata.router.sponsor.ISponsor
import com.jalvilia.uedata.widget.PromptDialog
import java.util.ArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

class ChatSearchMainPresenter : Presenter<IUEService, ChatSearchMainModel, ChatSearchMainActivity>() {

    /****
     * 通讯录
     ***/
    fun requestContactSearch(key: String) {
        // The key is searched on the server side, with 1 passed through as given; null or empty
        // rows become an empty list, so the screen always receives a list.
        onBodeModel().getContactSearch(key,1)
                .subscribe(onBaseObserver(successBack = CALLBACKImpl({ _, result: Result<java.util.ArrayList<FollowFansBean>> ->
                    val list = if (ListUtil.isNotEmpty(result.rows)) result.rows!! else java.util.ArrayList()
                    onBodeUI().resultContractData(list)
                })))
    }

    /***
     * 兴趣频道
     */
    fun requestGroupIndex(key: String) {
        onBodeModel().myActCrowdList(key)
                .subscribe(onBaseObserver(successBack = CALLBACKImpl({ _, result: Result<java.util.ArrayList<GroupBean>> ->
                    val list = if (ListUtil.isNotEmpty(result.rows)) result.rows!! else ArrayList<GroupBean>()
                    val tempList = java.util.ArrayList<GroupBean>()
                    // Only groups whose type is exactly 4 are kept; a null type is skipped before
                    // the comparison.
                    for (groupBean:GroupBean in list){
                        if(groupBean.type !=null){
                            if(groupBean.type==4){
                                tempList.add(groupBean)
                            }
                        }
                    }
                    onBodeUI().resultActivityData(tempList)
                })))
    }
    /***
     * 部落活动
     */
    fun requestMyTribeIndex(key: String) {
        // The key is not sent to the model, so the whole list is fetched and filtered here
        // instead.
        onBodeModel().getMyTribeIndex()
                .subscribe(onBaseObserver(successBack = CALLBACKImpl({ _, result: Result<java.util.ArrayList<Tribe>> ->
                    val list = if (ListUtil.isNotEmpty(result.rows)) result.rows!! else ArrayList<Tribe>()
                    val tempList = java.util.ArrayList<Tribe>()
                    for (tribe:Tribe in list){
                      // Case-sensitive substring match on the name; a null name counts as an empty
                      // string, which matches only an empty key. Example: key "ab" keeps "xabc"
                      // but drops "AB".
                      if((tribe.name ?: "").contains(key)) tempList.add(tribe)
                    }
                    onBodeUI().resultTribeData(tempList)
                })))
    }
    /***
     * 聊天记录
     */
    fun requestChatRecord(key: String) {
        // The lookup runs on the IO dispatcher and its result is handled back on Main, so the UI
        // call stays on the main thread.
        GlobalScope.launch(Dispatchers.Main) {
          val userList=  withContext(Dispatchers.IO){ onBodeModel().getChatRecord(key)}
            // When ListUtil reports the result empty, a fresh empty list is sent instead.
            if(ListUtil.isNotEmpty(userList)) {
                onBodeUI().resultRecordData(userList)
            }else{
                onBodeUI().resultRecordData(ArrayList())
            }
        }
    }
    /** 点击事件 关注 **/
    fun follow(toUserId: String, position: Int) {
        onBodeModel().follow(toUserId)
                .subscribe(onBaseObserver(successBack = CALLBACKImpl({ _, _: Result<String> ->
                    onFollowDialog("关注成功")
                    onBodeUI().onFollow(position)
                    // Only follow posts "FansChange"; toUserId.toInt() throws
                    // NumberFormatException for a non-numeric id, after the dialog and row update
                    // have already run.
                    EventBus.getDefault().post(EventMessage<Int>("FansChange",toUserId.toInt()))
                }), errorBack = CALLBACKImpl({ _, it: String ->
                    onBodeUI().showToast(it)
                })))
    }

    /** 点击事件 取消关注 **/
    fun cancelFollow(toUserId: String, position: Int) {
        // Mirrors follow, but no event is posted; errors from either call are shown as a toast.
        onBodeModel().cancelFollow(toUserId)
                .subscribe(onBaseObserver(successBack = CALLBACKImpl({ _, _: Result<String> ->
                    onFollowDialog("已取消关注")
                    onBodeUI().onFollow(position)
                }), errorBack = CALLBACKImpl({ _, it: String ->
                    onBodeUI().showToast(it)
                })))
    }

    /**
     * Shared by both follow callbacks; the dialog is shown on the activity's
     * supportFragmentManager under the tag "promptDialog" with dismissTime 1500.
     */
    private fun onFollowDialog(message: String) {
        val promptDialog = PromptDialog()
        promptDialog.text = message
        promptDialog.dismissTime = 1500
        promptDialog.show(onBodeUI().supportFragmentManager, "promptDialog")
    }

    /**
     * A null userId is passed as -1; the other launch arguments are fixed.
     */
    fun nextUserPage(data: FollowFansBean) {
        (ARouter.getInstance().build("/uemain/SponsorActivity").navigation() as ISponsor)
                .launch(onBodeUI(), data.userId ?: -1, -1, false, 30)
    }

    fun nextTribeChat(crowdBean: Tribe){
        // A missing crowd or a missing crowd id becomes -1, which stops with a toast before any
        // event is posted.
        val crowdId: Int = crowdBean.crowd?.id ?: -1  //兴趣频道的id
        if(crowdId==-1){
            onBodeUI().showToast("兴趣频道信息获取错误")
            return
        }
        val chatUserBean=ChatUserBean()
        // The channel id goes into userId and the bean is marked as a group with isGroup 1 and
        // groupType 3; the name fills both name and communityName.
        chatUserBean.userId=crowdId
        chatUserBean.userType=0
        chatUserBean.isGroup = 1
        chatUserBean.groupType= 3
        crowdBean.name?.let { chatUserBean.name = it }
        crowdBean.thumb?.let { chatUserBean.avatar = it }
        chatUserBean.followStatus=chatUserBean.followStatus
        crowdBean.name?.let { chatUserBean.communityName = it }  //部落名
        // sendAt is the current epoch time in milliseconds.
        chatUserBean.sendAt = System.currentTimeMillis()
        EventBus.getDefault().post(EventMessage("ChatFragmentShow",chatUserBean))
    }

    fun nextAct(crowdBean: GroupBean){
        // Same as nextTribeChat, except the id comes from the GroupBean itself instead of a nested
        // crowd.
        val crowdId: Int = crowdBean.id ?: -1
        if(crowdId==-1){
            onBodeUI().showToast("兴趣频道信息获取错误")
            return
        }
        val chatUserBean=ChatUserBean()
        chatUserBean.userId=crowdId
        chatUserBean.userType=0
        chatUserBean.isGroup = 1
        chatUserBean.groupType= 3
        crowdBean.name?.let { chatUserBean.name = it }
        crowdBean.thumb?.let { chatUserBean.avatar = it }
        chatUserBean.followStatus=chatUserBean.followStatus
        crowdBean.name?.let { chatUserBean.communityName = it }
        chatUserBean.sendAt = System.currentTimeMillis()
        EventBus.getDefault().post(EventMessage("ChatFragmentShow",chatUserBean))

    }
}
