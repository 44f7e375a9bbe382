/*
 * On API 23 and above, checks each given permission and, for each one not yet granted, calls
 * startDialog with the title and the full permission list.
 */
package cn.meldaTec.common.util

import android.app.AlertDialog
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build

import androidx.core.content.ContextCompat

object PermisstionUtils {

    fun setPermisstion(context: Context, title: String, vararg premisstion: String){
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.M) {
            for (i in premisstion) {
                if (ContextCompat.checkSelfPermission(context, i) != PackageManager.PERMISSION_GRANTED) {
                    startDialog(context, title, *premisstion)
                }
            }

        }

    }

    private fun startDialog(context: Context, title: String, vararg premisstion: String){
        // Builds an AlertDialog with only the title set.
        AlertDialog.Builder(context).setTitle(title)
    }

}
