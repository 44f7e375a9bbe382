/*
 * Connects the IMyAuthentication router to MyAuthenticationActivity: nextActivity opens that
 * screen from the caller, and init takes a Context.
 */
package com.example.uefun6.router

import android.app.Activity
import android.content.Context

import com.jalvilia.mine.ui.activity.MyAuthenticationActivity
import com.jalvilia.uedata.router.mine.IMyAuthentication

class IMyAuthenticationImpl : IMyAuthentication {
    override fun nextActivity(activity: Activity) {
        MyAuthenticationActivity.launch(activity)
    }

    override fun init(context: Context) {
    }

}
