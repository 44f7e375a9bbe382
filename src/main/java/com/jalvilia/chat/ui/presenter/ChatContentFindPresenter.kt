/*
 * Fetches a stored user and the matching chat messages without blocking the UI: each request
 * launches on the main dispatcher, does its lookup on the IO dispatcher, then passes the result to
 * the activity on the main thread.
 */
package com.jalvilia.chat.ui.presenter

import cn.meldaTec.lib.mvp.impl.Presenter
import com.jalvilia.chat.ui.activity.ChatContentFindActivity
import com.jalvilia.chat.ui.model.ChatContentFindModel
import com.jalvilia.uedata.net.IUEService
import com.jalvilia.uedata.tools.SQLUserBox
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ChatContentFindPresenter : Presenter<IUEService, ChatContentFindModel, ChatContentFindActivity>() {

    fun requestUserInfo(userId : Int){
        GlobalScope.launch(Dispatchers.Main) {
            val bean = withContext(Dispatchers.IO){
                SQLUserBox.getUser(userId.toInt())
            }
            // If no stored user matches the id, bean is null and resultUser is not called.
            bean?.let { onBodeUI().resultUser(it) }
        }

    }

    fun requestChatRecord(userId: Int,key:String,isGroup:Boolean){
        GlobalScope.launch(Dispatchers.Main) {
            val list = withContext(Dispatchers.IO) {
                onBodeModel().getMsgList(userId, key,isGroup)
            }
            onBodeUI().resultData(list)
        }
    }

}
