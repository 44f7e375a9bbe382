/*
 * Opens LeaveMessageActivity for the given activity id, which this router takes as a String.
 */
package com.example.uefun6.router

import android.app.Activity

import com.example.jalvilia6.ui.newversion.activity.LeaveMessageActivity
import com.jalvilia.uedata.router.party.ILeaveMessage

class ILeaveMessageImpl: ILeaveMessage {
    override fun launch(activity: Activity, actId: String) {
        LeaveMessageActivity.launch(activity, actId)
    }
}
