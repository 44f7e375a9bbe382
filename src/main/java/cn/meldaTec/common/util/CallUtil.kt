package cn.meldaTec.common.util

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/**
 * Phone calls behind the CALL_PHONE permission: with it the number is called, otherwise an
 * activity asks for it and hands the answer to [onRequestPermissionsResult]; a refusal opens the
 * dialer with the number filled in.
 */
object CallUtil {
    const val REQUEST_CALL_PHONE = 0x2A

    @JvmStatic
    fun requestPermission(context: Context?, phone: String?) {
        if (context == null || phone.isNullOrEmpty()) return
        when {
            ContextCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE) ==
                PackageManager.PERMISSION_GRANTED -> call(context, phone, Intent.ACTION_CALL)
            context is Activity -> ActivityCompat.requestPermissions(
                context, arrayOf(Manifest.permission.CALL_PHONE), REQUEST_CALL_PHONE)
            else -> call(context, phone, Intent.ACTION_DIAL)
        }
    }

    @JvmStatic
    fun onRequestPermissionsResult(grantResults: IntArray, context: Context?, phone: String?) {
        if (context == null || phone.isNullOrEmpty()) return
        val granted = grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED
        call(context, phone, if (granted) Intent.ACTION_CALL else Intent.ACTION_DIAL)
    }

    private fun call(context: Context, phone: String, action: String) {
        val intent = Intent(action, Uri.parse("tel:$phone"))
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
