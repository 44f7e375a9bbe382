/*
 * Backs the IChat router: launch passes the chat user bean straight to ChatActivity.launch, and
 * init takes a Context.
 */
package com.example.uefun6.router

import android.app.Activity
import android.content.Context

import com.jalvilia.chat.ui.activity.ChatActivity
import com.jalvilia.uedata.bean.chat.ChatUserBean
import com.jalvilia.uedata.router.chat.IChat

class IChatImpl: IChat {
    override fun launch(activity: Activity, bean: ChatUserBean) {
        ChatActivity.launch(activity, bean)
    }

    override fun init(context: Context) {
    }
}
