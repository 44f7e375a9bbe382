/*
 * On first launch, shows a WelcomeDialog: its left button records the first launch and continues,
 * and its right button finishes the screen. Later launches skip the dialog. Continuing queues a
 * message on a main-looper handler after 2000 ms, which opens the main screen when logged in and
 * the login screen otherwise.
 */
package com.jalvilia.main.ui.presenter

import android.os.Handler
import android.os.Looper
import android.os.Message

import cn.meldaTec.common.tool.CALLBACKImpl
import cn.meldaTec.lib.mvp.impl.Presenter

import com.jalvilia.main.ui.activity.LoginActivity
import com.jalvilia.main.ui.activity.MainActivity
import com.jalvilia.main.ui.activity.WelcomeActivity
import com.jalvilia.main.ui.model.WelcomeModel
import com.jalvilia.uedata.net.IUEService
import com.jalvilia.uedata.tools.DataTools
import com.jalvilia.uedata.widget.WelcomeDialog

class WelcomePresenter: Presenter<IUEService, WelcomeModel, WelcomeActivity>() {

    /**
     * These are the message codes the handler switches on; any other what value is ignored.
     */
    companion object {
        const val MAIN = 101
        const val LOGIN = 102
    }

    /**
     * Bound to the main looper, so the launch calls run on the UI thread whichever thread posts
     * the message.
     */
    private val mHandler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                MAIN -> MainActivity.launch(onBodeUI(), true)
                LOGIN -> LoginActivity.launch(onBodeUI(), true)
            }
        }
    }

    override fun initEnd() {
        if (DataTools.isFirstApp()) {
            val dialog = WelcomeDialog()
            dialog.setCallback(CALLBACKImpl { _: Boolean, type: Int ->
                when (type) {
                    // Only the left button reaches init; the right button ends the screen without
                    // routing anywhere.
                    WelcomeDialog.LEFT -> {
                        DataTools.setFirstApp()
                        init()
                    }
                    WelcomeDialog.RIGHT -> {
                        onBodeUI().finishAct()
                    }
                }
            })
            dialog.show(onBodeUI().supportFragmentManager, "WelcomeDialog")
        } else {
            init()
        }
    }

    /**
     * Login state is checked once, here, and the queued message alone picks the destination when
     * the 2000 ms delay ends.
     */
    private fun init() {
        if (DataTools.hasLogin()) {
            mHandler.sendEmptyMessageDelayed(MAIN, 2000L)
        } else {
            mHandler.sendEmptyMessageDelayed(LOGIN, 2000L)
        }
    }
}
