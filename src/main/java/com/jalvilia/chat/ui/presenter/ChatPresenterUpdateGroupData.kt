/*
 * Copies a group's non-null thumb and name onto its cached chat user, stores that user again, then
 * runs onEventBus on the main dispatcher.
 */
package com.jalvilia.chat.ui.presenter

import com.jalvilia.uedata.bean.GroupBean
import com.jalvilia.uedata.tools.SQLUserBox

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * refresh the cached chat user with the group's thumb and name
 */
suspend fun ChatPresenter.updateGroupData(groupBean: GroupBean) {
    // A null userId is looked up as -1; if no user comes back, nothing is stored or signalled.
    SQLUserBox.getUser(groupBean.userId ?: -1)?.let { user ->
        groupBean.thumb?.let {
            user.avatar = it
        }
        groupBean.name?.let {
            user.name = it
        }
        SQLUserBox.putChatUser(user)
        withContext(Dispatchers.Main) {
            onEventBus()
        }
    }
}
