/*
 * Returns the group activity messages that SQLMsgBox stores for the given id, cast straight to an
 * ArrayList.
 */
package com.jalvilia.chat.ui.model

import cn.meldaTec.lib.mvp.impl.Model

import com.jalvilia.uedata.bean.chat.ChatMsgBean
import com.jalvilia.uedata.net.IUEService
import com.jalvilia.uedata.tools.SQLMsgBox

class ChatLineFindModel : Model<IUEService>() {

    fun getActList(userId: Int): ArrayList<ChatMsgBean> {
        return SQLMsgBox.getGroupActList(userId) as ArrayList<ChatMsgBean>
    }

}
