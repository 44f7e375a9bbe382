/*
 * Makes blocking requests for the chat service, since blockingFirst waits for the response on the
 * calling thread. onGetChatCrowd fetches a group's details with the current token. toChatUser
 * merges those details into the locally stored conversation for that group, or into a new one. Two
 * ChatUserBean extensions also live here.
 */
package com.jalvilia.uedata.service

import cn.meldaTec.common.util.LogUtils
import cn.meldaTec.lib.BodeLib
import com.jalvilia.uedata.bean.GroupBean
import com.jalvilia.uedata.bean.chat.ChatUserBean
import com.jalvilia.uedata.bean.chat.GroupMemberBean
import com.jalvilia.uedata.net.RequestAPI
import com.jalvilia.uedata.tools.SQLUserBox
import com.jalvilia.uedata.tools.TokenUtils

/**
 * 聊天服务在后台线程里发的同步请求
 */
object MyClient {

    /**
     * 群聊信息（crowd/info），合进本地的群聊会话，成员一并放进 memberList；请求失败返回 null
     */
    fun onGetChatCrowd(crowdId: Int): Data<ChatUserBean>? = try {
        val result = RequestAPI.getInstance(BodeLib.instance).buildHeaderService(TokenUtils.getToken())
            .getGroupDetailInfo(crowdId).blockingFirst()
        // The response's success value is passed through as the code, and null rows give a null
        // body.
        Data(result.success, result.rows?.let { toChatUser(crowdId, it) })
    } catch (e: Exception) {
        LogUtils.e("onGetChatCrowd: ${e.message}")
        null
    }

    private fun toChatUser(crowdId: Int, group: GroupBean): ChatUserBean {
        // Existing local data survives, because only non-null group fields overwrite it, while the
        // member list is rebuilt from scratch.
        val user = SQLUserBox.getUser(crowdId) ?: ChatUserBean()
        user.userId = crowdId
        group.name?.let { user.name = it }
        group.thumb?.let { user.avatar = it }
        group.type?.let { user.groupType = it }
        user.memberList.clear()
        group.users?.forEach { m ->
            user.memberList.add(GroupMemberBean().apply {
                // Missing member ids and types fall back to 0.
                userId = m.userId ?: 0
                groupId = crowdId
                userType = m.type ?: 0
                groupType = group.type ?: 0
                m.user?.nickname?.let { name = it }
                m.user?.avatar?.let { avatar = it }
                m.vestInfo?.nickname?.let { vestName = it }
                m.vestInfo?.avatar?.let { vestAvatar = it }
            })
        }
        return user
    }
}

/**
 * 群聊加入进度：1 为已加入，本地会话标为群聊
 */
internal fun ChatUserBean.setJoinProgress(progress: Int) {
    if (progress == 1) isGroup = 1
}

/**
 * 会话最后一条消息的时间
 */
internal var ChatUserBean.lastMsgDate: Long
    get() = sendAt
    set(value) {
        sendAt = value
    }
