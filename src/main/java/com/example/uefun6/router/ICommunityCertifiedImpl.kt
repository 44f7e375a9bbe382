/*
 * Fulfils the ICommunityCertified router by starting CommunityCertifiedActivity from the calling
 * activity, with no extra arguments.
 */
package com.example.uefun6.router

import android.app.Activity

import com.jalvilia.mine.ui.activity.CommunityCertifiedActivity
import com.jalvilia.uedata.router.auth.ICommunityCertified

class ICommunityCertifiedImpl : ICommunityCertified {
    override fun launch(activity: Activity) {
        CommunityCertifiedActivity.launch(activity)
    }
}
