package cn.meldaTec.common.util

import java.io.File
import java.security.MessageDigest

object MD5Utils {
    /** Lower-case hex MD5 of the file's content. */
    fun md5ForFile(file: File): String {
        val md = MessageDigest.getInstance("MD5")
        file.inputStream().use { input ->
            val buf = ByteArray(8192)
            while (true) {
                val n = input.read(buf)
                if (n < 0) break
                md.update(buf, 0, n)
            }
        }
        return md.digest().joinToString("") { "%02x".format(it) }
    }
}
