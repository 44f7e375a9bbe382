/*
 * Opens any url in the shared web browser screen, passing the caller's title and optional zoom
 * through unchanged; init does nothing.
 */
package com.example.uefun6.router

import android.app.Activity
import android.content.Context

import com.jalvilia.main.ui.activity.WebBrowserActivity
import com.jalvilia.uedata.router.IWeb

class IWebImpl : IWeb {
    override fun init(context: Context) {
    }

    override fun nextWebActivity(activity: Activity, url: String, title: String, zoom: Int?) {
        WebBrowserActivity.launch(activity, url, title, zoom)
    }
}
