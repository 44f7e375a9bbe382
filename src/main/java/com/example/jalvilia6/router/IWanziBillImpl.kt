/*
 * Implements IWanziBill so that a launch through the interface opens WanziBillActivity from the
 * given activity.
 */
package com.example.jalvilia6.router

import android.app.Activity

import com.jalvilia.mine.ui.activity.WanziBillActivity
import com.jalvilia.uedata.router.mine.IWanziBill

class IWanziBillImpl : IWanziBill {
    override fun launch(activity: Activity) {
        WanziBillActivity.launch(activity)
    }
}
