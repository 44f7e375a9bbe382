/*
 * Loads one user's stored chat messages from SQLMsgBox and narrows them to those whose content
 * contains a search key, synchronously on the calling thread.
 */
package com.jalvilia.chat.ui.model

import android.text.TextUtils

import cn.meldaTec.common.util.ListUtil
import cn.meldaTec.lib.mvp.impl.Model

import com.jalvilia.uedata.bean.chat.ChatMsgBean
import com.jalvilia.uedata.net.IUEService
import com.jalvilia.uedata.tools.SQLMsgBox

class ChatSearchRecordModel : Model<IUEService>() {
    /**
     * 获取聊天记录信息
     */
    fun getMsgList(userId: Int, key: String): ArrayList<ChatMsgBean> {
        val msgList = SQLMsgBox.getUserMsgList(userId)
        // Results go into a new list, so removals never touch the list SQLMsgBox returned; a null
        // or empty key returns every message.
        val list = ArrayList<ChatMsgBean>()
        if (ListUtil.isNotEmpty(msgList)) {
            list.addAll(msgList)
            if (!TextUtils.isEmpty(key)) {
                for (msg in msgList.reversed()) {
                    val contains = msg.content.contains(key)
                    if (!contains) {
                        list.remove(msg)
                    }
                }
            }
        }
        return list
    }
}
