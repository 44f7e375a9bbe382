/*
 * Backs a forward/share screen: it loads the contact list, builds chat entries for one residential
 * group and one community group, and sends a shared activity or text to the chosen targets. Work
 * runs in GlobalScope on the IO dispatcher against SQLUserBox and onBodeModel(), then switches to
 * Main to pass results to onBodeUI() and post EventBus messages. In setCheckInfo and setCheckText
 * the send order is fixed: community group, then residential group, then each checked contact.
 * When a send finishes, the view is closed.
 */
package com.jalvilia.main.ui.presenter

import cn.meldaTec.common.util.ListUtil
import cn.meldaTec.lib.bean.EventMessage
import cn.meldaTec.lib.mvp.impl.Presenter
import com.jalvilia.main.ui.activity.ForwardContractActivity
import com.jalvilia.main.ui.model.ForwardChatModel
import com.jalvilia.uedata.bean.ActivityDetailBean
import com.jalvilia.uedata.bean.CommunityInfo
import com.jalvilia.uedata.bean.ResidentialInfo
import com.jalvilia.uedata.bean.chat.ChatUserBean
import com.jalvilia.uedata.net.IUEService
import com.jalvilia.uedata.tools.DataTools
import com.jalvilia.uedata.tools.SQLUserBox
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

class ForwardContractPresenter : Presenter<IUEService, ForwardChatModel, ForwardContractActivity>() {

    fun requestUserList(){

        // Loading runs on IO. The filtered list reaches resultData on the Main dispatcher.
        GlobalScope.launch(Dispatchers.Main) {
            val list = withContext(Dispatchers.IO) {
                val list = onBodeModel().requestUser()//联系人列表
                // reversed() iterates over a new list, so removing from the original list inside
                // the loop does not invalidate the iteration.
                for (bean in list.reversed()) {
                    // Drops the signed-in user (DataTools.getId()) from the contact list so the current
                    // account is never offered as a forward target.
                    if (bean.userId == DataTools.getId()) {
                        list.remove(bean)
                    }
                }
                return@withContext list
            }
            onBodeUI().resultData(list)
        }
    }

    fun setData(residentialInfo: ResidentialInfo, communityInfo: CommunityInfo) {
        GlobalScope.launch(Dispatchers.Main){
            // 处理小区群
            (withContext(Dispatchers.IO) {
                // A null crowd is looked up as id -1. If no row is found, a fresh ChatUserBean is
                // filled in instead.
                SQLUserBox.getUser(residentialInfo.crowd?.id ?: -1)
            } ?: ChatUserBean()).also {
                it.userId = residentialInfo.crowd?.id ?: 0
                it.avatar = residentialInfo.thumb ?: ""
                it.name = residentialInfo.name ?: ""
                it.communityName = residentialInfo.name ?: ""
                // When the crowd or its type is missing, the group type defaults to 1.
                it.groupType = residentialInfo.crowd?.type ?: 1
                it.isGroup = 1
                it.isGroupMsg = 0
                it.isCommunity = true
                // The bean is saved before its fields are copied back. An existing row keeps its
                // own sendAt and lastChat, because the block above never overwrites them, while a
                // fresh bean supplies its defaults.
                withContext(Dispatchers.IO) {
                    SQLUserBox.putChatUser(it)
                }
                residentialInfo.updatedAt = it.sendAt
                residentialInfo.lastMsg = it.lastChat
                onBodeUI().resultResidentialData(residentialInfo)
            }
            // 处理社区群
            (withContext(Dispatchers.IO) {
                SQLUserBox.getUser(communityInfo.crowd?.id ?: -1)
            } ?: ChatUserBean()).also {
                it.userId = communityInfo.crowd?.id ?: 0
                it.avatar = communityInfo.thumb ?: ""
                it.name = communityInfo.name ?: ""
                it.communityName = communityInfo.name ?: ""
                it.groupType = communityInfo.crowd?.type ?: 1
                it.isGroup = 1
                it.isGroupMsg = 0
                it.isCommunity = true
                withContext(Dispatchers.IO) {
                    SQLUserBox.putChatUser(it)
                }
                communityInfo.updatedAt = it.sendAt
                communityInfo.lastMsg = it.lastChat
                onBodeUI().resultCommunityData(communityInfo)
                // resultInitCommunity is called last, after both groups have been saved and
                // reported in sequence within the same coroutine.
                onBodeUI().resultInitCommunity()
            }
        }
    }

    /**
     * Reads SQLUserBox directly on the caller's thread, with no dispatcher switch.
     */
    fun getUser(id: Int): ChatUserBean? {
        return SQLUserBox.getUser(id)
    }


    /**
     * userArr collects every target id in send order. It is later posted as the payload of
     * ChatShareSuccess.
     */
    fun setCheckInfo(communityInfo: CommunityInfo?,residentialInfo: ResidentialInfo?,userList : ArrayList<ChatUserBean>, actBean: ActivityDetailBean) {
        onBodeUI().showLoading("请稍后...")
        GlobalScope.launch(Dispatchers.IO) {
            val userArr = ArrayList<Int>()
            if(communityInfo!=null) {
                // When crowd is null, -1 is recorded as the target id.
                userArr.add(communityInfo.crowd?.id ?: -1)
                onCommunity(communityInfo, actBean = actBean, type = 1)
                // Each send is followed by a blocking 30 ms sleep on the IO thread. For example,
                // both groups plus three checked contacts add 5 × 30 = 150 ms.
                Thread.sleep(30L)
            }
            if(residentialInfo !=null) {
                userArr.add(residentialInfo.crowd?.id ?: -1)
                onResidential(residentialInfo, actBean = actBean, type = 1)
                Thread.sleep(30L)
            }

            // Only contacts with isCheck set are sent to and recorded. Unchecked entries are
            // skipped.
            if(ListUtil.isNotEmpty(userList)){
                for (bean in userList) {
                    if(bean.isCheck){
                        userArr.add(bean.userId)
                        onBodeModel().putActChat(bean, actBean)
                        Thread.sleep(30L)
                    }
                }
            }

            // ChangeCommunity is posted only when a group was a target. chatUserUpdate is posted
            // whenever userList is non-empty, even if no entry was checked.
            withContext(Dispatchers.Main) {
                onBodeUI().dismissLoading()
                EventBus.getDefault().post(EventMessage("ChatShareSuccess",userArr))
                if(communityInfo!=null||residentialInfo!=null) EventBus.getDefault().post("ChangeCommunity")
                if(ListUtil.isNotEmpty(userList)) EventBus.getDefault().post("chatUserUpdate")
                onBodeUI().finishAct()
            }
        }
    }


    /**
     * Follows the same flow as setCheckInfo, but shareText and type are forwarded unchanged to
     * putTextChat for every target.
     */
    fun setCheckText(communityInfo: CommunityInfo?,residentialInfo: ResidentialInfo?,userList : ArrayList<ChatUserBean>,shareText:String,type:Int) {
        onBodeUI().showLoading("请稍后...")
        GlobalScope.launch(Dispatchers.IO) {
            val userArr = ArrayList<Int>()
            if(communityInfo!=null) {
                userArr.add(communityInfo.crowd?.id ?: -1)
                onCommunity(communityInfo, shareText = shareText, type = type)
                Thread.sleep(30L)
            }
            if(residentialInfo !=null) {
                userArr.add(residentialInfo.crowd?.id ?: -1)
                onResidential(residentialInfo, shareText = shareText, type = type)
                Thread.sleep(30L)
            }

            if(ListUtil.isNotEmpty(userList)){
                for (bean in userList) {
                    if(bean.isCheck){
                        userArr.add(bean.userId)
                        onBodeModel().putTextChat(bean, shareText, type)
                        Thread.sleep(30L)
                    }
                }
            }

            withContext(Dispatchers.Main) {
                onBodeUI().dismissLoading()
                EventBus.getDefault().post(EventMessage("ChatShareSuccess",userArr))
                if(communityInfo!=null||residentialInfo!=null) EventBus.getDefault().post("ChangeCommunity")
                if(ListUtil.isNotEmpty(userList)) EventBus.getDefault().post("chatUserUpdate")
                onBodeUI().finishAct()
            }
        }
    }


    /**
     * Unlike setData, this method does not call putChatUser, so a newly built group bean is only
     * passed to the model. Here a missing crowd gives userId -1. The activity is sent when actBean
     * is non-null, and the text is sent when shareText is non-null, so supplying both would send
     * two messages.
     */
    private fun onCommunity(communityInfo: CommunityInfo, actBean: ActivityDetailBean? = null, shareText:String?=null, type:Int){
        //查找群聊用户，不存在则新建
        val user = SQLUserBox.getUser(communityInfo.crowd?.id ?: -1) ?: ChatUserBean().also {
            it.userId = communityInfo.crowd?.id ?: -1
            it.avatar = communityInfo.thumb ?: ""
            it.name = communityInfo.name ?: ""
            it.communityName = communityInfo.name ?: ""
            it.groupType = communityInfo.crowd?.type ?: 1
            it.isGroup = 1
            it.isGroupMsg = 0
            it.isCommunity = true
        }
        actBean?.apply {
            onBodeModel().putActChat(user, this)
        }
        shareText?.apply {
            onBodeModel().putTextChat(user, this, type)
        }
    }

    /**
     * Mirrors onCommunity for a ResidentialInfo target: a missing crowd gives id -1, and the built
     * bean is passed to putActChat or putTextChat without being stored through putChatUser.
     */
    private fun onResidential(residentialInfo: ResidentialInfo, actBean: ActivityDetailBean? = null, shareText:String?=null, type:Int){
        //查找群聊用户，不存在则新建
        val user = SQLUserBox.getUser(residentialInfo.crowd?.id ?: -1) ?: ChatUserBean().also {
            it.userId = residentialInfo.crowd?.id ?: -1
            it.avatar = residentialInfo.thumb ?: ""
            it.name = residentialInfo.name ?: ""
            it.communityName = residentialInfo.name ?: ""
            it.groupType = residentialInfo.crowd?.type ?: 1
            it.isGroup = 1
            it.isGroupMsg = 0
            it.isCommunity = true
        }
        actBean?.apply {
            onBodeModel().putActChat(user, this)
        }
        shareText?.apply {
            onBodeModel().putTextChat(user, this, type)
        }
    }
}
