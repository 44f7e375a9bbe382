/*
 * Loads one conversation's stored messages from SQLMsgBox, using the group table or the one-to-one
 * table, and narrows them by a search key.
 */
package com.jalvilia.chat.ui.model

import android.text.TextUtils

import cn.meldaTec.common.util.ListUtil
import cn.meldaTec.lib.mvp.impl.Model

import com.jalvilia.uedata.bean.chat.ChatMsgBean
import com.jalvilia.uedata.net.IUEService
import com.jalvilia.uedata.tools.SQLMsgBox
import com.jalvilia.uedata.bean.chat.ChatType

class ChatContentFindModel : Model<IUEService>() {

    fun getMsgList(userId: Int, key: String, isGroup: Boolean): ArrayList<ChatMsgBean> {
        val msgList = if (isGroup) SQLMsgBox.getGroupMsgList(userId) else SQLMsgBox.getUserMsgList(userId)

        return if (ListUtil.isNotEmpty(msgList)) {
            val list = ArrayList<ChatMsgBean>()
            if (!TextUtils.isEmpty(key)) {
                // A non-empty key gives the messages in reverse stored order, keeping only text or
                // notice messages whose content contains the key. An empty key returns every
                // message unfiltered, in stored order.
                msgList.reversed().forEach {
                    // only message types 1 and 8 are searched by content
                    if (it.content.contains(key) && (it.type == ChatType.TEXT || it.type == ChatType.NOTICE)) {
                        list.add(it)
                    }
                }
            } else {
                list.addAll(msgList)
            }
            list
        } else {
            ArrayList<ChatMsgBean>()
        }
    }

}
