/*
 * Implements the chat search route by passing the activity and view straight to
 * ChatSearchMainActivity.launch, with no behaviour of its own.
 */
package com.example.uefun6.router

import android.app.Activity
import android.view.View

import com.jalvilia.chat.ui.activity.ChatSearchMainActivity
import com.jalvilia.uedata.router.chat.IChatSearchMain

class IChatSearchMainImpl : IChatSearchMain {
    override fun launch(activity: Activity, view: View) {
        ChatSearchMainActivity.launch(activity, view)
    }
}
