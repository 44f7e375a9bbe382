/*
 * Opens the detail screen for one activity by handing the String actId to
 * ActDetailActivity.launch.
 */
package com.example.uefun6.router

import android.app.Activity

import com.jalvilia.ueactivity.ui.activity.ActDetailActivity
import com.jalvilia.uedata.router.party.IPartyDetail

class IPartyDetailImpl : IPartyDetail {
    override fun nextActivity(activity: Activity, actId: String) {
        ActDetailActivity.launch(activity, actId)
    }
}
