package com.example.uefun6.router

import android.app.Activity
import android.content.Intent

import com.example.uefun6.ui.game.BrowserActivity
import com.jalvilia.uedata.router.IGame

class IGameImpl : IGame {
    override fun nextActivity(activity: Activity) {
        // Starts BrowserActivity with an intent that carries no extras.
        activity.startActivity(Intent(activity, BrowserActivity::class.java))
    }
}
