/*
 * Supplies the IForwardChat implementation that the router layer calls with an activity.
 */
package com.example.uefun6.router

import android.app.Activity

import com.jalvilia.uedata.router.chat.IForwardChat

class IForwardChatImpl: IForwardChat {
    override fun launch(activity: Activity) {
    }
}
