/*
 * Abstract base activity that gives the IActivity hooks fixed bodies and adds shared window,
 * padding, dialog and back-key behaviour. When a subclass returns true from isNavTop, onCreate
 * makes the status bar transparent and asks tryStatusBarContent which icon shade to use. The
 * setNavTop helpers then push content below the status bar. One loading dialog is held in
 * alertDialog; showLoadingDialog closes any earlier one before creating a new one, and onDestroy
 * closes it. The back key and setResultAndBack report isDataChanged to the caller and then finish.
 */
package com.example.jalvilia6

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.Toast

import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat

import cn.meldaTec.common.util.ScreenUtils
import cn.meldaTec.lib.ActivityCache
import cn.meldaTec.lib.BaseTool
import cn.meldaTec.lib.IActivity

abstract class MActivity : IActivity() {
    /**
     * Read only by setResultAndBack to pick the result code, so a subclass sets it once the caller
     * should see a change.
     */
    var isDataChanged = false // 数据是否改变
    var isOperating = false // 是否在操作
    /**
     * The single loading dialog this activity owns; it is replaced by showLoadingDialog and closed
     * by dismissProgressDialog and onDestroy.
     */
    private var alertDialog : AlertDialog? = null

    override fun showToast(message: String) { }

    override fun showLoading(message: String) { }

    override fun dismissLoading() { }

    override fun getSession(): String = ""

    override fun addAction(vararg actions: String) { }

    override fun curContext(): Context = this

    override fun actCache(): ActivityCache = ActivityCache.instance

    override fun curActivity(): IActivity = this

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only subclasses that override isNavTop to return true get these window changes; the
        // others keep their default system bars.
        if(isNavTop()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                window.statusBarColor = Color.TRANSPARENT   //全透明
                window.navigationBarColor = Color.parseColor("#E0E0E0")
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                // Hands the subclass's choice from the public overload to the private one that
                // sets the icon appearance.
                tryStatusBarContent(window, tryStatusBarContent())
            } else {
                // Before API 23 only the translucent flag is set, with no bar color or icon shade.
                window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            }
        }
    }

    open fun tryStatusBarContent(): Boolean = true
    private fun tryStatusBarContent(window: Window, isStatusBarContent: Boolean) {
        // On API 30 and up the insets controller sets the shade; true for
        // isAppearanceLightStatusBars gives dark icons. setDecorFitsSystemWindows(false) lets
        // content draw behind the bars.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val wicCompat = ViewCompat.getWindowInsetsController(window.decorView)
            wicCompat?.isAppearanceLightStatusBars = isStatusBarContent
            wicCompat?.show(WindowInsetsCompat.Type.statusBars())
            WindowCompat.setDecorFitsSystemWindows(window, false)
        } else {
            if(isStatusBarContent) {
                // Flyme系统特殊处理
                if (!BaseTool.FlymeSetStatusBarLightMode(window, true)) {
                    //MIUI也不支持时，使用系统的亮色状态栏标志
                    if(!BaseTool.MIUISetStatusBarLightMode(this, window, true)) {
                        // This is a plain assignment, so it replaces any systemUiVisibility flags
                        // set before and leaves only these two.
                        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    }
                }
            } else {
                window.decorView.systemUiVisibility =View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            }
        }
    }

    open fun isNavTop(): Boolean = false

    fun setNavTopPadding(view: View, padding: Int = 0) {
        // The top padding is the status bar height plus the extra value: a 72 px bar and a padding
        // of 16 give 88 px. Left, right and bottom are reset to 0.
        view.setPadding(0, (ScreenUtils.getStatusHeight(this) + padding), 0, 0)
    }

    fun setNavTopPadding(view: View, isZero: Boolean) {
        view.setPadding(0, 0, 0, 0)
    }

    fun setNavTopMargin(view: View, margin: Int = 0) {
        // The cast throws ClassCastException when the view's layout params are not
        // MarginLayoutParams.
        val params = view.layoutParams as ViewGroup.MarginLayoutParams
        params.topMargin = (ScreenUtils.getStatusHeight(this) + margin)
    }

    fun showMessage(msg: String?) {
        // Null and empty messages are dropped without a toast.
        if (msg != null && msg != "") Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
    }

    open fun showLoadingDialog() {
        // Closing the earlier dialog first keeps a second call from leaving the old one on screen.
        dismissProgressDialog()
        alertDialog = AlertDialog.Builder(this).create()
        alertDialog?.run {
            val window = window!!
            window.setBackgroundDrawable(ColorDrawable())
            setCancelable(false)
            // Returning true for key codes 84 and 4 consumes them, so those keys do not close the
            // dialog.
            setOnKeyListener { _, keyCode, _ -> keyCode == 84 || keyCode == 4 }
            show()
            // The layout is set after show() because AlertDialog installs its own content when it
            // is first shown, and that would replace a layout set earlier.
            setContentView(R.layout.jverification_loading_alert)
            setCanceledOnTouchOutside(false)
        }
    }

    fun dismissProgressDialog() {
        alertDialog?.run {
            if(isShowing) dismiss()
        }
    }

    fun setResultAndBack() {
        // A caller that started this activity for a result gets RESULT_OK only when isDataChanged
        // was set.
        setResult(if (isDataChanged) RESULT_OK else RESULT_CANCELED)
        finish()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) setResultAndBack()
        return super.onKeyDown(keyCode, event)
    }

    override fun onDestroy() {
        // Dismissing before super.onDestroy keeps a dialog that is still showing from outliving
        // the activity's window.
        dismissProgressDialog()
        super.onDestroy()
    }
}
