/*
 * Implements IVest by passing the activity, the group member and the isVest flag straight to
 * VestActivity.launch, which opens that screen.
 */
package com.example.jalvilia6.router

import android.app.Activity

import com.jalvilia.main.ui.activity.VestActivity
import com.jalvilia.uedata.bean.chat.GroupMemberBean
import com.jalvilia.uedata.router.main.IVest

class IVestIMPL : IVest {
    override fun launch(activity: Activity, user: GroupMemberBean, isVest: Boolean) {
        VestActivity.launch(activity, user, isVest)
    }
}
