/*
 * Sends the play-web request to the shared web browser screen with a fixed title and a null zoom;
 * init does nothing.
 */
package com.example.uefun6.router

import android.app.Activity
import android.content.Context

import com.jalvilia.main.ui.activity.WebBrowserActivity
import com.jalvilia.uedata.router.IGamePlayWeb

/** /app/play/GamePlayWebActivity: the real-name authorisation page, shown in the web browser screen. */
class IGamePlayWebImpl : IGamePlayWeb {
    override fun init(context: Context) {
    }

    override fun nextWebActivity(activity: Activity, url: String) {
        WebBrowserActivity.launch(activity, url, "实名认证", null)
    }
}
