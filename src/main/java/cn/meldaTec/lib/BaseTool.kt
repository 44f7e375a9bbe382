package cn.meldaTec.lib

import android.app.Activity
import android.os.Build
import android.view.View
import android.view.Window
import android.view.WindowManager

/**
 * Dark status bar icons on systems that had their own switch for it before Android 6 (Flyme,
 * MIUI). Each call returns false when the system has no such switch.
 */
object BaseTool {
    fun FlymeSetStatusBarLightMode(window: Window?, dark: Boolean): Boolean = try {
        val lp = window!!.attributes
        val cls = WindowManager.LayoutParams::class.java
        val darkFlag = cls.getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON").apply { isAccessible = true }.getInt(null)
        val meizuFlags = cls.getDeclaredField("meizuFlags").apply { isAccessible = true }
        val flags = meizuFlags.getInt(lp)
        meizuFlags.setInt(lp, if (dark) flags or darkFlag else flags and darkFlag.inv())
        window.attributes = lp
        true
    } catch (e: Exception) {
        false
    }

    fun MIUISetStatusBarLightMode(activity: Activity, window: Window?, dark: Boolean): Boolean = try {
        val lp = Class.forName("android.view.MiuiWindowManager\$LayoutParams")
        val darkFlag = lp.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE").getInt(lp)
        window!!.javaClass.getMethod("setExtraFlags", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
            .invoke(window, if (dark) darkFlag else 0, darkFlag)
        if (dark && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) activity.window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        true
    } catch (e: Exception) {
        false
    }
}
