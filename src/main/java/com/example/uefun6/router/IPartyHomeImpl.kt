/*
 * Implements IPartyHome by launching ActMainActivity from the calling activity with no arguments.
 */
package com.example.uefun6.router

import android.app.Activity

import com.jalvilia.ueactivity.ui.activity.ActMainActivity
import com.jalvilia.uedata.router.party.IPartyHome

class IPartyHomeImpl : IPartyHome {
    override fun nextActivity(activity: Activity) {
        ActMainActivity.launch(activity)
    }
}
