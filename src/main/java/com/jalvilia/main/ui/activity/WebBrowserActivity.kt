/*
 * Opens a URL in an embedded WebView under a navigation title. launch writes the url, title and
 * zoom into the extras, and init reads them back with defaults of empty strings and 250. initView
 * hands the WebView and zoom to the presenter for setup, and onCreate loads the page.
 */
package com.jalvilia.main.ui.activity

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.webkit.WebView

import cn.meldaTec.lib.NBBaseActivity
import cn.meldaTec.lib.util.ActivityUtil

import com.jalvilia.main.R
import com.jalvilia.main.databinding.ActivityWebBrowserBinding
import com.jalvilia.main.ui.presenter.WebBrowserPresenter

import kotlinx.android.synthetic.main.activity_web_browser.*

import kotlin.jvm.JvmStatic

/**
 * 网页浏览器
 */
class WebBrowserActivity : NBBaseActivity<ActivityWebBrowserBinding, WebBrowserPresenter>() {
    override fun getRootViewId(): Int = R.layout.activity_web_browser
    private var mUrl = ""
    private var mTitle = ""
    /**
     * Zoom value passed to the presenter's initWeb; it is 250 when absent from the extras.
     */
    private var mZoom = 250

    override fun init() {
        super.init()
        intent.extras?.also {
            mUrl = it.getString(URL, "")
            mTitle = it.getString(TITLE, "")
            mZoom = it.getInt(ZOOM, 250)
        }
    }

    override fun initView() {
        onPresenter().initWeb(webView as WebView, mZoom)
    }

    override fun initNavigationBar() {
        setNavigationTitle(mTitle, R.mipmap.icon_back)
    }

    override fun onCreate() {
        // An empty URL, including a missing extra, leaves the WebView blank instead of loading.
        if (!TextUtils.isEmpty(mUrl)) {
            webView.loadUrl(mUrl)
        }
    }

    companion object {
        private const val URL = "url"
        private const val TITLE = "title"
        private const val ZOOM = "zone"

        @JvmStatic
        fun launch(activity: Activity, url: String, title: String, zoom: Int? = 250) {
            val bundle = Bundle()
            bundle.putString(URL, url)
            bundle.putString(TITLE, title)
            bundle.putInt(ZOOM, zoom ?: 250)
            ActivityUtil.onBuild()
                .setNextActivity(WebBrowserActivity::class.java)
                .setCurActivity(activity)
                .setExtras(bundle).build().next()

        }
    }

}
