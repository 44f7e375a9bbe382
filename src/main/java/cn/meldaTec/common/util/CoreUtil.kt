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

    /**
     * @param localVersion 本地版本
     * @param netVersion   网络最新版本
     * @return 是否是新版本
     */
    fun isNewVersion(localVersion: String, netVersion: String): Boolean {
        // Segments separated by '.' are compared in order, numerically when both are numbers
        // ("1.10.0" is newer than "1.9.0"), otherwise as strings. A missing segment counts as "0".
        val local = localVersion.split(".")
        val net = netVersion.split(".")
        for (i in 0 until maxOf(local.size, net.size)) {
            val l = local.getOrElse(i) { "0" }
            val n = net.getOrElse(i) { "0" }
            val li = l.toIntOrNull()
            val ni = n.toIntOrNull()
            val c = if (li != null && ni != null) li.compareTo(ni) else l.compareTo(n)
            if (c != 0) return c < 0
        }
        return false
    }
}
