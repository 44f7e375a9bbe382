/*
 * Merges a user's non-null avatar, nickname and follow status into the cached chat user, makes it
 * mChatUser, stores it, and posts "chatUserUpdate" on EventBus from the main looper 200 ms later.
 */
package com.jalvilia.chat.ui.presenter

import android.os.Handler
import android.os.Looper

import com.jalvilia.uedata.bean.UserInfo
import com.jalvilia.uedata.tools.SQLUserBox

import org.greenrobot.eventbus.EventBus

/**
 * refresh the cached chat user with the given user info
 */
fun ChatPresenter.updateUserData(userInfo: UserInfo) {
    SQLUserBox.getUser(userInfo.id)?.let { user ->
        userInfo.avatar?.let {
            user.avatar = it
        }
        userInfo.nickname?.let {
            user.name = it
        }
        userInfo.followStatus?.let {
            // follow status 0 or 1 counts as stranger
            user.isStranger = it == 0 || it == 1
            user.followStatus = it
        }
        mChatUser = user
        SQLUserBox.putChatUser(user)
        Handler(Looper.getMainLooper()).postDelayed({
            postChatUserUpdate()
        }, 200)
    }
}

private fun postChatUserUpdate() {
    EventBus.getDefault().post("chatUserUpdate")
}
