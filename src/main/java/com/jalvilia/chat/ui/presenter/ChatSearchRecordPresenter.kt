/*
 * Looks up a user and that user's matching chat messages, then hands each result to the chat
 * search screen. Both methods start a coroutine on the main dispatcher, do the lookup on the IO
 * dispatcher, and call the activity back on the main thread.
 */
package com.jalvilia.chat.ui.presenter

import cn.meldaTec.lib.mvp.impl.Presenter
import com.jalvilia.chat.ui.activity.ChatSearchRecordActivity
import com.jalvilia.chat.ui.model.ChatSearchRecordModel
import com.jalvilia.uedata.net.IUEService
import com.jalvilia.uedata.tools.SQLUserBox
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * @desc 聊天记录查询 Presenter
 */
class ChatSearchRecordPresenter : Presenter<IUEService, ChatSearchRecordModel, ChatSearchRecordActivity>() {

    /**
     * 查询用户信息
     */
    fun requestUserInfo(userId: Int) {
        GlobalScope.launch(Dispatchers.Main) {
            // A null user from the local store skips the UI callback, so the screen gets no result
            // in that case.
            withContext(Dispatchers.IO) {
                SQLUserBox.getUser(userId)
            }?.run { onBodeUI().resultUser(this) }
        }
    }

    /**
     * 查询聊天记录
     */
    fun requestChatRecord(userId: Int, key: String)  {
        GlobalScope.launch(Dispatchers.Main) {
            withContext(Dispatchers.IO) {
                // The message list goes to the screen without a null check, unlike the user
                // lookup.
                onBodeModel().getMsgList(userId, key)
            }.run { onBodeUI().resultData(this) }
        }
    }

}
