/*
 * A full-screen game screen built around Tencent's X5 WebView. init creates the view and sets a
 * translucent pixel format, hardware acceleration and fullscreen flags. initView adds the view at
 * full size to the parent frame and gives both to the presenter to set up. The back key steps back
 * through web history before leaving the screen.
 */
package com.jalvilia.main.ui.activity

import android.app.Activity
import android.graphics.PixelFormat
import android.view.KeyEvent
import android.view.WindowManager
import android.widget.FrameLayout

import cn.meldaTec.lib.BaseActivity
import cn.meldaTec.lib.util.ActivityUtil

import com.tencent.smtt.sdk.WebView
import com.jalvilia.main.R
import com.jalvilia.main.ui.presenter.GameBrowserPresenter

/**
 *description：游戏浏览器
 **/
class GameBrowserActivity :
        BaseActivity<GameBrowserPresenter>() {
    companion object {

        fun launch(activity: Activity) {
            ActivityUtil.onBuild().setCurActivity(activity)
                .setNextActivity(GameBrowserActivity::class.java)
                .build().next()
        }
    }

    private lateinit var mWebView: WebView
    override fun getRootViewId(): Int {
        return R.layout.activity_game_browser
    }

    override fun trySetupData() {
    }


    override fun init() {

        // Created from code, not inflated; lateinit, so init must run before initView adds it.
        mWebView = WebView(curContext())

        this.window.setFormat(PixelFormat.TRANSLUCENT)

        // A failure while setting the window flags is only printed, and the screen still opens.
        try {
            this.window.setFlags(
                    WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                    WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED
            )
            // 设置全屏
            this.window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun initView() {
        findViewById<FrameLayout>(R.id.gameBrowserParentFL).addView(
                mWebView,
                FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
        )

        onPresenter().initWeb(mWebView, findViewById(R.id.gameBrowserParentFL))
    }


    override fun tryStatusBarContent(): Boolean {
        return true
    }


    /**
     * Back returns true after stepping back in history; it reaches the default handling only when
     * there is no page to go back to.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        var ret = false
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            if (mWebView.canGoBack()) {
                mWebView.goBack()
                ret = true
            } else {
                ret = super.onKeyDown(keyCode, event)
            }
        } else {
            ret = super.onKeyDown(keyCode, event)
        }
        return ret
    }

}
