/*
 * Implements IMyPurse: nextActivity opens MyPurseActivity from the given activity, and init
 * receives a Context.
 */
package com.example.uefun6.router

import android.app.Activity
import android.content.Context

import com.jalvilia.mine.ui.activity.MyPurseActivity
import com.jalvilia.uedata.router.mine.IMyPurse

class IMyPurseImpl : IMyPurse {
    override fun nextActivity(activity: Activity) {
        MyPurseActivity.launch(activity)
    }

    override fun init(context: Context) {
    }
}
