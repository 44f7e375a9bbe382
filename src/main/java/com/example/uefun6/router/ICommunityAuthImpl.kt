/*
 * Fulfils the ICommunityAuth router by starting CommunityAuthActivity from the calling activity.
 */
package com.example.uefun6.router

import android.app.Activity

import com.jalvilia.mine.ui.activity.CommunityAuthActivity
import com.jalvilia.uedata.router.auth.ICommunityAuth

class ICommunityAuthImpl : ICommunityAuth {
    override fun launch(activity: Activity) {
        CommunityAuthActivity.launch(activity)
    }
}
