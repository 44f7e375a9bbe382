/*
 * Builds an outgoing chat message: it refreshes the chat user from local storage, stores the
 * message through the model, then schedules a delayed event notification on the main thread.
 */
package com.jalvilia.chat.ui.presenter

import com.jalvilia.uedata.bean.chat.ChatMsgBean
import com.jalvilia.uedata.tools.DataTools
import com.jalvilia.uedata.tools.SQLUserBox
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * UeChat 创建一个即将发送的 ChatMsgBean
 */
suspend fun ChatPresenter.buildSentMsg(uuid: String, type: Int, msg: String): ChatMsgBean {
    //id始终是ChatUser的id
    val bean = SQLUserBox.getUser(id)
    // If no stored user is found, the mChatUser already held is used unchanged.
    if (bean != null) {
        mChatUser = bean
        onBodeUI().resultLocalUser(mChatUser)

        // A followStatus of 0 or 1 marks the user as a stranger; a null followStatus leaves the
        // flag as it was.
        mUserInfo.followStatus?.let { isStuFollow ->
            bean.isStranger = (isStuFollow == 0 || isStuFollow == 1)
        }
    }

    return onBodeModel().putChatMsg(
        bean = mChatUser,
        userId = DataTools.getId(),
        sendAt = System.currentTimeMillis(),
        messageUuid = uuid,
        type = type,
        msg = msg,
        sendUserInfo = if (mChatUser.isGroup == 1) {
            // Only group chats (isGroup == 1) attach the sender's member info.
            memberBean
        } else null
    ).apply {
        withContext(Dispatchers.Main) {
            postEventBusDelayed()
        }
    }
}
