/*
 * Passes IForwardContract launches straight to ForwardContractActivity; the activity detail and
 * share text may both be null and are forwarded as they are, along with the type.
 */
package com.example.uefun6.router

import android.app.Activity

import com.jalvilia.main.ui.activity.ForwardContractActivity
import com.jalvilia.uedata.bean.ActivityDetailBean
import com.jalvilia.uedata.router.chat.IForwardContract

class IForwardContractImpl :IForwardContract {
    override fun launch(activity: Activity, actBean: ActivityDetailBean?, shareText: String?, type: Int) {
        ForwardContractActivity.launch(activity, actBean, shareText, type )
    }
}
