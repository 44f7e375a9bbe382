/*
 * Shows a scan screen built on the library's CaptureActivity, with a custom top bar placed under
 * the immersive status bar and with beep and vibration on. Each decoded result is posted on
 * EventBus as an EventMessage with code "ResultZXScanCode" rather than being returned to the
 * caller.
 */
package com.jalvilia.main.ui.activity

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import cn.meldaTec.common.util.ScreenUtils
import cn.meldaTec.lib.bean.EventMessage
import cn.meldaTec.lib.util.ActivityUtil

import com.google.zxing.Result
import com.king.zxing.CaptureActivity
import com.king.zxing.util.StatusBarUtils
import com.jalvilia.main.R

import org.greenrobot.eventbus.EventBus

/**
 * 功能描述：扫码页面
 */
class ScanCodeActivity : CaptureActivity(), View.OnClickListener {

    override fun getLayoutId(): Int {
        return R.layout.activity_scan_code
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.immersiveStatusBar(this, null)
        // The status bar is made immersive, so the top bar is pushed down by the status bar height
        // to stay clear of it.
        val layoutParams = findViewById<ConstraintLayout>(R.id.scanCodeNavTopCL).layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.topMargin = ScreenUtils.getStatusHeight(this)

        findViewById<ImageView>(R.id.scanCodeBackIV).setOnClickListener(this)
    }

    override fun initCameraScan() {
        super.initCameraScan()
        // super.initCameraScan must run first so that cameraScan exists before it is configured.
        cameraScan
                .setPlayBeep(true) //设置是否播放音效
                .setVibrate(true) //设置是否震动
    }

    override fun onClick(v: View?) {
        if (v == findViewById<ImageView>(R.id.scanCodeBackIV)) {
            //返回
            ActivityUtil.goBack(this)
        }
    }

    override fun onScanResultCallback(result: Result?): Boolean {
        // A null result is posted as the empty string.
        EventBus.getDefault().post(EventMessage("ResultZXScanCode", result?.text ?: ""))
        // Returning false lets CaptureActivity continue with its own result handling.
        return false
    }

    companion object {
        fun launch(activity: Activity) {
            ActivityUtil.onBuild().setCurActivity(activity).setNextActivity(ScanCodeActivity::class.java).build().next()
        }
    }
}
