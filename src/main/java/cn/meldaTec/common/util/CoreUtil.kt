package cn.meldaTec.common.util

import android.content.Context
import androidx.core.content.pm.PackageInfoCompat

object CoreUtil {
    /**
     * The app's version as [versionName, versionCode, versionName]: index 0 names per-version
     * files, index 2 is the text shown and compared with the server's version. Null when the
     * package can't be read.
     */
    fun getVersion(context: Context?): Array<String>? = try {
        val info = context!!.packageManager.getPackageInfo(context.packageName, 0)
        val name = info.versionName ?: ""
        arrayOf(name, PackageInfoCompat.getLongVersionCode(info).toString(), name)
    } catch (e: Exception) {
        null
    }
}
