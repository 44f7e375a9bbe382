/*
 * Forwards IChatSearchMore launches to ChatSearchMoreActivity, handing over the source view,
 * title, search key and result type as received.
 */
package com.example.uefun6.router

import android.app.Activity
import android.view.View

import com.jalvilia.chat.ui.activity.ChatSearchMoreActivity
import com.jalvilia.uedata.router.chat.IChatSearchMore

class IChatSearchMoreImpl : IChatSearchMore {
    override fun launch(activity: Activity, view: View, title: String, key: String, type: Int) {
        ChatSearchMoreActivity.launch(activity, view, title, key, type)
    }
}
