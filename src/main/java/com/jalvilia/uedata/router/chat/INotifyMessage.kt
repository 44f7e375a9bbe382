/*
 * ARouter provider contract for sending a String content to a ChatUserBean through a Context; init
 * defaults to empty.
 */
package com.jalvilia.uedata.router.chat

import android.content.Context

import com.alibaba.android.arouter.facade.template.IProvider
import com.jalvilia.uedata.bean.chat.ChatUserBean

interface INotifyMessage : IProvider {
    fun sendMsg(context: Context, user: ChatUserBean, content: String)

    override fun init(context: Context?) {

    }
}
