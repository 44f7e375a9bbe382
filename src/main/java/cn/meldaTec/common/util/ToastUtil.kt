package cn.meldaTec.common.util

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.Toast

/** One toast at a time: a new message replaces the one on screen. */
object ToastUtil {
    private var toast: Toast? = null
    @SuppressLint("StaticFieldLeak")
    private var appContext: Context? = null
    private val main = Handler(Looper.getMainLooper())

    @JvmStatic
    fun showToast(context: Context?, message: String?) {
        if (context == null || message.isNullOrEmpty()) return
        val app = context.applicationContext ?: context
        appContext = app
        if (Looper.myLooper() != Looper.getMainLooper()) {
            main.post { showToast(app, message) }
            return
        }
        toast?.cancel()
        toast = Toast.makeText(app, message, Toast.LENGTH_SHORT).apply { show() }
    }

    /** Shows [message] with the application's context. */
    @JvmStatic
    fun showToast(message: String?) = showToast(appContext ?: currentApplication(), message)

    @JvmStatic
    fun clear() {
        toast?.cancel()
        toast = null
    }

    private fun currentApplication(): Context? = try {
        Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as? Context
    } catch (e: Exception) {
        null
    }
}
