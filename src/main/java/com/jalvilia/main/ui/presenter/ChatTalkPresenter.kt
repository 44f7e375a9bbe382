/*
 * Keeps the chat list screen up to date and opens chats from it. It loads chat users from the
 * model off the main thread and sends them to the fragment. It also writes local chat entries for
 * a residential group and a community group, and refreshes group names and avatars from a detail
 * request. The main-looper handler and isChangeList together allow at most one delayed list reload
 * to be pending. Results always return to the fragment on the main dispatcher, while SQLUserBox
 * and SQLMsgBox hold the stored entries.
 */
package com.jalvilia.main.ui.presenter

import android.os.Handler
import android.os.Looper
import android.os.Message

import cn.meldaTec.common.model.Result
import cn.meldaTec.common.tool.CALLBACKImpl
import cn.meldaTec.lib.mvp.impl.FgPresenter

import com.alibaba.android.arouter.launcher.ARouter
import com.jalvilia.main.ui.activity.MainActivity
import com.jalvilia.main.ui.fragment.ChatTalkFragment
import com.jalvilia.main.ui.model.ChatTalkModel
import com.jalvilia.uedata.bean.CommunityInfo
import com.jalvilia.uedata.bean.GroupBean
import com.jalvilia.uedata.bean.ResidentialInfo
import com.jalvilia.uedata.bean.chat.ChatUserBean
import com.jalvilia.uedata.net.IUEService
import com.jalvilia.uedata.router.chat.IChat
import com.jalvilia.uedata.router.chat.INotifyMessage
import com.jalvilia.uedata.tools.DataTools
import com.jalvilia.uedata.tools.SQLMsgBox
import com.jalvilia.uedata.tools.SQLUserBox

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ChatTalkPresenter : FgPresenter<IUEService, ChatTalkModel, MainActivity, ChatTalkFragment>() {
    /**
     * Set to true by a non-initial requestUserList call, and cleared by the handler just before
     * its delayed reload runs.
     */
    private var isChangeList = false
    private val mHandler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                IS_CHANGE_LIST -> {
                    isChangeList = false
                    // Passing isHandler = true stops this reload from scheduling another one, so
                    // the throttle cycle ends here.
                    requestUserList(false, true)
                }
            }
        }
    }

    /**
     * Calls with isInit set skip the throttle and schedule nothing. For a non-initial call at t=0,
     * the list loads now and a reload is queued for t=5s. Calls made before then return at once,
     * and at t=5s the list loads one more time.
     */
    fun requestUserList(isInit: Boolean, isHandler: Boolean = false) {
        if (!isInit && isChangeList) {
            return
        }
        // Non-initial refreshes are throttled: one delayed reload is scheduled and later calls are skipped until it runs
        if (!isInit && !isHandler) {
            isChangeList = true
            mHandler.sendEmptyMessageDelayed(IS_CHANGE_LIST, 5000L)
        }
        GlobalScope.launch(Dispatchers.Main) {
            val list = withContext(Dispatchers.IO) {
                val resultList = onBodeModel().requestUser()
                // Drop the current user's own entry
                resultList.reversed().forEach {
                    if (it.userId == DataTools.getId()) {
                        resultList.remove(it)
                    }
                }
                resultList
            }
            onBodeFg().resultData(list)
        }
    }

    /**
     * The same steps run for the residential group and then the community group. Each reuses the
     * stored entry or starts a new bean, sets the group fields and saves it. resultInitCommunity
     * is called only after both are done. If crowd is missing, the id is -1 and the group type is
     * 1.
     */
    fun setData(residentialInfo: ResidentialInfo, communityInfo: CommunityInfo) {
        GlobalScope.launch(Dispatchers.Main) {
            withContext(Dispatchers.IO) {
                SQLUserBox.getUser(residentialInfo.crowd?.id ?: -1) ?: ChatUserBean()
            }.apply {
                userId = residentialInfo.crowd?.id ?: -1
                avatar = residentialInfo.thumb ?: ""
                name = residentialInfo.name ?: ""
                communityName = residentialInfo.name ?: ""
                groupType = residentialInfo.crowd?.type ?: 1
                isGroup = 1
                isGroupMsg = 0
                isCommunity = true
            }.also {
                withContext(Dispatchers.IO) {
                    SQLUserBox.putChatUser(it)
                }
                // These values come from the stored entry, so the item shows its saved last
                // message and unread state. A new bean gives its default values.
                residentialInfo.updatedAt = it.sendAt
                residentialInfo.lastMsg = it.lastChat
                residentialInfo.isNewMsg = it.isNewMsg
                onBodeFg().resultResidentialData(residentialInfo)
            }
            withContext(Dispatchers.IO) {
                SQLUserBox.getUser(communityInfo.crowd?.id ?: -1) ?: ChatUserBean()
            }.apply {
                userId = communityInfo.crowd?.id ?: -1
                avatar = communityInfo.thumb ?: ""
                name = communityInfo.name ?: ""
                communityName = communityInfo.name ?: ""
                groupType = communityInfo.crowd?.type ?: 1
                isGroup = 1
                isGroupMsg = 0
                isCommunity = true
            }.also {
                withContext(Dispatchers.IO) {
                    SQLUserBox.putChatUser(it)
                }
                communityInfo.updatedAt = it.sendAt
                communityInfo.lastMsg = it.lastChat
                communityInfo.isNewMsg = it.isNewMsg
                onBodeFg().resultCommunityData(communityInfo)
            }
            onBodeFg().resultInitCommunity()
        }
    }

    fun requestGroupDetailInfo(crowdId: Int) {
        // A failed request is ignored, and a null rows value changes nothing.
        onBodeModel().getGroupDetailInfo(crowdId)
            .subscribe(onBaseObserver(successBack = CALLBACKImpl { _, result: Result<GroupBean> ->
                result.rows?.let {
                    updateGroupInfo(it, crowdId)
                }
            }, errorBack = CALLBACKImpl { _, _ -> }))
    }

    /**
     * Only updates an entry that is already stored. An unknown crowdId creates nothing and sends
     * no notification.
     */
    private fun updateGroupInfo(bean: GroupBean, crowdId: Int) {
        GlobalScope.launch(Dispatchers.IO) {
            getUser(crowdId)?.let {
                it.name = bean.name ?: ""
                it.avatar = bean.thumb ?: ""
                SQLUserBox.putChatUser(it)
                // The entry is saved before this call, so the throttle's pending reload still
                // reads the new name and avatar if this call gets skipped.
                requestUserList(false)
                withContext(Dispatchers.Main) {
                    (ARouter.getInstance().build("/uechat/ChatNotify").navigation() as INotifyMessage).sendMsg(
                        onBodeUI(), it, it.lastChat
                    )
                }
            }
        }
    }

    fun getUser(id: Int): ChatUserBean? {
        return SQLUserBox.getUser(id)
    }

    fun nextAct(id: Int) {
        // -1 is the id setData stores when crowd is missing. An id with no stored entry does
        // nothing.
        if (id == -1) {
            onBodeUI().showToast("群信息获取错误")
        } else {
            getUser(id)?.let {
                (ARouter.getInstance().build("/uechat/ChatFragment").navigation() as IChat).launch(
                    onBodeUI(), it
                )
            }
        }
    }

    fun deleteChat(bean: ChatUserBean) {
        GlobalScope.launch(Dispatchers.IO) {
            // The messages are removed first, then the entry. The list is not reloaded here.
            SQLMsgBox.remove(bean.userId)
            SQLUserBox.remove(bean)
        }
    }

    companion object {
        /**
         * Message code for the delayed reload that requestUserList posts to mHandler.
         */
        private const val IS_CHANGE_LIST = 1000
    }
}
