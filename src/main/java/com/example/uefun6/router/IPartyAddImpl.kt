/*
 * Sends IPartyAdd navigation to ActTypeActivity and passes the nullable actId through without
 * checking it.
 */
package com.example.uefun6.router

import android.app.Activity

import com.jalvilia.ueactivity.ui.activity.ActTypeActivity
import com.jalvilia.uedata.router.party.IPartyAdd

class IPartyAddImpl: IPartyAdd {
    override fun nextActivity(activity: Activity, actId: String?) {
        ActTypeActivity.launch(activity, actId)
    }
}
