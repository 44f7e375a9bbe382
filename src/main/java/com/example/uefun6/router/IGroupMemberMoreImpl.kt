/*
 * Implements the group member route by passing the caller's activity and Bundle unchanged to
 * MemberMoreActivity.launch.
 */
package com.example.uefun6.router

import android.app.Activity
import android.os.Bundle

import com.jalvilia.chat.ui.activity.MemberMoreActivity
import com.jalvilia.uedata.router.chat.IGroupMemberMore

class IGroupMemberMoreImpl : IGroupMemberMore {
    override fun launch(activity: Activity, bundle: Bundle) {
        MemberMoreActivity.launch(activity, bundle)
    }
}
