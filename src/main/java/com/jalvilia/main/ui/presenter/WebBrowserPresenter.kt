/*
 * Presenter that prepares an android.webkit WebView for the web browser activity by enabling
 * scripts and page storage, applying the caller's text zoom and keeping navigation inside the
 * view. It loads no address itself.
 */
package com.jalvilia.main.ui.presenter

import android.webkit.WebView
import android.webkit.WebViewClient

import cn.meldaTec.lib.mvp.impl.Presenter

import com.jalvilia.main.ui.activity.WebBrowserActivity
import com.jalvilia.main.ui.model.WebBrowserModel
import com.jalvilia.uedata.net.IUEService

class WebBrowserPresenter : Presenter<IUEService, WebBrowserModel, WebBrowserActivity>() {

    /**
     * zoom is the text zoom in percent; links open in this page rather than in another browser.
     */
    fun initWeb(webView: WebView, zoom: Int) {
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        // 100 is the normal size; for example, 150 renders page text at one and a half times its
        // size.
        webView.settings.textZoom = zoom
        webView.webViewClient = WebViewClient()
    }
}
