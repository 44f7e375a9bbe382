/*
 * Implements INotice: nextActivity opens NoticeMainActivity from the calling activity, and init
 * receives a Context.
 */
package com.example.uefun6.router

import android.app.Activity
import android.content.Context

import com.example.jalvilia6.ui.newversion.activity.NoticeMainActivity
import com.jalvilia.uedata.router.mine.INotice

class INoticeImpl:INotice {
    override fun nextActivity(activity: Activity) {
        NoticeMainActivity.launch(activity)
    }

    override fun init(context: Context) {
    }
}
