package cn.meldaTec.common.util

import android.content.Context
import android.net.Uri
import android.os.Environment
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object FileUtils {
    private fun imgName() = "IMG_" + SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.US).format(Date()) + ".jpg"

    /** Uri for a new image in the app's external pictures folder, or null when that storage is unavailable. */
    fun getImageFile(context: Context): Uri? {
        val dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: return null
        return if (dir.isDirectory || dir.mkdirs()) Uri.fromFile(File(dir, imgName())) else null
    }

    /** Creates an empty image file in the app's own pictures folder, which is always available. */
    fun createImgFile(context: Context): File {
        val dir = File(context.filesDir, Environment.DIRECTORY_PICTURES).apply { mkdirs() }
        return File(dir, imgName()).apply { createNewFile() }
    }
}
