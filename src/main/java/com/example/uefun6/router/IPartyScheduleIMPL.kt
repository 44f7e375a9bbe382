/*
 * Opens PartyScheduleActivity from the caller with a plain explicit intent. The intent has no
 * extras, so no activity id goes with it.
 */
package com.example.uefun6.router

import android.app.Activity
import android.content.Intent

import com.example.uefun6.ui.party.PartyScheduleActivity
import com.jalvilia.uedata.router.party.IPartySchedule

class IPartyScheduleIMPL : IPartySchedule {
    override fun nextActivity(activity: Activity) {
        activity.startActivity(Intent(activity,PartyScheduleActivity::class.java))
    }
}
