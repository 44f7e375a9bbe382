/*
 * Implements ISponsor by passing all five launch arguments unchanged to SponsorActivity.launch, so
 * callers can open that screen through the interface.
 */
package com.example.jalvilia6.router

import android.app.Activity

import com.jalvilia.main.ui.activity.SponsorActivity
import com.jalvilia.uedata.router.sponsor.ISponsor

class ISponsorImpl : ISponsor {
    override fun launch(
        activity: Activity,
        id: Int,
        groupId: Int,
        isGroupChannel: Boolean,
        groupManagerType: Int
    ) {
        SponsorActivity.launch(activity, id, groupId, isGroupChannel, groupManagerType)
    }
}
