/*
 * Passes an IChatReport launch to ChatReportActivity.launch, forwarding the target id and the
 * group flag unchanged.
 */
package com.example.uefun6.router

import android.app.Activity

import com.jalvilia.chat.ui.activity.ChatReportActivity
import com.jalvilia.uedata.router.chat.IChatReport

class IChatReportImpl : IChatReport {
    override fun launch(activity: Activity, id: Int, isGroup: Boolean) {
        ChatReportActivity.launch(activity, id, isGroup)
    }
}
