package cn.meldaTec.common.util

import android.util.Log

/** Logcat output that is switched off when the app is not a debug build. */
object LogUtils {
    private const val TAG = "LogUtils"
    private var debuggable = true

    @JvmStatic
    fun setDebuggable(debug: Boolean) {
        debuggable = debug
    }

    @JvmStatic
    fun v(msg: String?) {
        if (debuggable) Log.v(TAG, msg.toString())
    }

    @JvmStatic
    fun d(msg: String?) {
        if (debuggable) Log.d(TAG, msg.toString())
    }

    @JvmStatic
    fun i(msg: String?) {
        if (debuggable) Log.i(TAG, msg.toString())
    }

    @JvmStatic
    fun w(msg: String?) {
        if (debuggable) Log.w(TAG, msg.toString())
    }

    @JvmStatic
    fun e(msg: String?) {
        if (debuggable) Log.e(TAG, msg.toString())
    }
}
