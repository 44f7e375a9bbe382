/*
 * Backs the ISetting router: nextActivity opens SettingActivity from the given activity, and init
 * receives a Context.
 */
package com.example.uefun6.router

import android.app.Activity
import android.content.Context

import com.jalvilia.mine.ui.activity.SettingActivity
import com.jalvilia.uedata.router.mine.ISetting

class ISettingImpl : ISetting {
    override fun nextActivity(activity: Activity) {
        SettingActivity.launch(activity)
    }

    override fun init(context: Context) {
    }
}
