/*
 * Implements IMyParty: nextActivity opens MyPartyActivity from the given activity, and init
 * receives a Context.
 */
package com.example.uefun6.router

import android.app.Activity
import android.content.Context

import com.jalvilia.ueactivity.ui.activity.MyPartyActivity
import com.jalvilia.uedata.router.mine.IMyParty

class IMyPartyImpl: IMyParty {
    override fun nextActivity(activity: Activity) {
        MyPartyActivity.launch(activity)
    }

    override fun init(context: Context) {
    }
}
