/*
 * Presenter that prepares a game WebView from com.tencent.smtt.sdk, not android.webkit, and loads
 * the game address into it. The activity hands over the view and its FrameLayout container, and
 * initWeb applies all settings before loading so that the first request already uses them.
 */
package com.jalvilia.main.ui.presenter

import android.widget.FrameLayout

import cn.meldaTec.lib.mvp.impl.Presenter

import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import com.jalvilia.main.ui.activity.GameBrowserActivity
import com.jalvilia.main.ui.model.GameBrowserModel
import com.jalvilia.uedata.net.ConstUrl
import com.jalvilia.uedata.net.IUEService

class GameBrowserPresenter : Presenter<IUEService, GameBrowserModel, GameBrowserActivity>() {

    /**
     * Sets the game page up for scripts and local storage, keeps its links in this view and the
     * screen awake while it shows, then loads ConstUrl.GAME_URL.
     */
    fun initWeb(webView: WebView, parent: FrameLayout) {
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        // With loadWithOverviewMode below, the page is laid out at the width it declares and then
        // zoomed out to fit the view.
        webView.settings.useWideViewPort = true
        webView.settings.loadWithOverviewMode = true
        webView.webViewClient = WebViewClient()
        // keepScreenOn on the container holds the screen on only while that view is visible in a
        // window.
        parent.keepScreenOn = true
        // Called last, so the first request already runs with scripts, storage and the client set
        // above.
        webView.loadUrl(ConstUrl.GAME_URL)
    }
}
