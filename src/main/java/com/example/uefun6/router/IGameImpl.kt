package com.example.uefun6.router

import android.app.Activity
import android.content.Intent

import com.jalvilia.main.ui.activity.GameBrowserActivity
import com.jalvilia.uedata.router.IGame

class IGameImpl : IGame {
    override fun nextActivity(activity: Activity) {
        // Starts GameBrowserActivity with an intent that carries no extras.
        activity.startActivity(Intent(activity, GameBrowserActivity::class.java))
    }
}
