package com.example.uefun6.router

import android.app.Activity
import android.content.Intent

import com.example.uefun6.ui.party.CheckresultsActivity
import com.jalvilia.uedata.bean.ActCheckBean
import com.jalvilia.uedata.router.party.IActCheck

class IActCheckImpl : IActCheck {
    override fun launch(activity: Activity, actId: Int, checkBean: ActCheckBean) {
        val intent = Intent(activity, CheckresultsActivity::class.java)
        // The activity id is passed as a String under "Party_id", so the receiving screen must
        // read a String extra, not an Int.
        intent.putExtra("Party_id", actId.toString())
        val userInfo = checkBean.userInfo
        // A missing userInfo yields empty strings rather than null extras for avatar, nickname and
        // phone.
        intent.putExtra("head_path", userInfo?.avatar ?: "")
        intent.putExtra("username", userInfo?.nickname ?: "")
        intent.putExtra("phone", userInfo?.mobile ?: "")
        intent.putExtra("datatime", checkBean.checkInTime.toString())
        intent.putExtra("count", checkBean.notCheckInTotal?.toIntOrNull() ?: 0)
        activity.startActivity(intent)
    }
}
