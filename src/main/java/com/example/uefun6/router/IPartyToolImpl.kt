/*
 * Sends one party action to its screen according to a type string, passing the same actId to each
 * screen.
 */
package com.example.uefun6.router

import android.app.Activity
import android.content.Intent

import com.example.uefun6.ui.party.PartyConsoleActivity
import com.jalvilia.ueactivity.ui.activity.ActDetailActivity
import com.jalvilia.ueactivity.ui.activity.ActTypeActivity
import com.jalvilia.uedata.router.party.IPartyTool

class IPartyToolImpl : IPartyTool {
    override fun nextActivity(activity: Activity, actId: String, type: String) {
        // Only the exact strings "Details", "Release" and "Console" match. Any other value,
        // including a different letter case, opens nothing.
        when(type){
            "Details" -> {
                ActDetailActivity.launch(activity, actId)
            }
            "Release" -> {
                ActTypeActivity.launch(activity, actId)
            }
            "Console" -> {
                // The console gets the id as the String received, under the same "Party_id" key
                // used by the check-in and sign-list routes.
                val intent = Intent(activity, PartyConsoleActivity::class.java)
                intent.putExtra("Party_id", actId)
                activity.startActivity(intent)
            }
        }
    }

}
