/*
 * Opens AttendanceHomeActivity for one activity. The Int actId is turned into a String and put in
 * the "Party_id" extra, the same key and type the console route sends.
 */
package com.example.uefun6.router

import android.app.Activity
import android.content.Intent

import com.example.uefun6.ui.party.AttendanceHomeActivity
import com.jalvilia.uedata.router.party.ISignList

class ISignListImpl : ISignList {
    override fun launch(activity: Activity, actId: Int) {
        val intent = Intent(activity, AttendanceHomeActivity::class.java)
        intent.putExtra("Party_id", "$actId")
        activity.startActivity(intent)
    }
}
