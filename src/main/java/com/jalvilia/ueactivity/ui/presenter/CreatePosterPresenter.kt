/*
 * Builds a QR bitmap for an activity poster and saves a snapshot of a view as a JPEG in the camera
 * folder. screenShot1 takes the view's drawing cache, hands it to saveImageToGallery, then
 * releases the cache. Saving picks the folder through getDCIM, writes a timestamped file, reports
 * the outcome with a toast and sends a media-scan broadcast.
 */
package com.jalvilia.ueactivity.ui.presenter

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import android.util.Log
import android.view.View

import cn.meldaTec.common.util.UIUtil
import cn.meldaTec.lib.mvp.impl.Presenter

import com.king.zxing.encode.CodeCreator
import com.jalvilia.ueactivity.ui.activity.CreatePosterActivity
import com.jalvilia.ueactivity.ui.model.CreatePosterModel
import com.jalvilia.uedata.net.IUEService

import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class CreatePosterPresenter : Presenter<IUEService, CreatePosterModel, CreatePosterActivity>() {

    fun getCodeImg(actId: Int): Bitmap {
        // Encodes a share-page address ending in the activity id, at 60dp converted to pixels.
        return CodeCreator.createQRCode("https://www.poster-share.example/page?code=$actId", UIUtil.dp2pxi(60))
    }

    fun screenShot1(contentView: View) {
        try {
            Log.e("====", "111开始屏幕截图...")
            //允许当前窗口保存缓存信息 需要再保存后 取消设置
            contentView.isDrawingCacheEnabled = true

            // A null cache fails the non-null assertion, and the catch turns that into a log line.
            val bmp = contentView.drawingCache

            //将缓存的屏幕截图 bitmap 保存在本地
            saveImageToGallery(bmp!!, onBodeUI())

            // These two lines run only when nothing above threw.
            contentView.isDrawingCacheEnabled = false
            contentView.destroyDrawingCache()
        } catch (e: Exception) {
            Log.e("====", "111屏幕截图出现异常：$e")
        }
    }

    /**
     * 保存图片到相册
     */
    private fun saveImageToGallery(bmp: Bitmap, activity: Activity) {
        val path = File(getDCIM())
        if (!path.exists()) {
            path.mkdir()
        }
        // The millisecond timestamp keeps names distinct between saves.
        val fileName = "jalvilia_${System.currentTimeMillis()}.jpg"
        val file = File(path, fileName)
        try {
            val fos = FileOutputStream(file)
            // Quality 100 is the highest JPEG setting.
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos)
            fos.flush()
            fos.close()
            onBodeUI().showToast("保存成功，请到相册查看")
        } catch (e: IOException) {
            e.printStackTrace()
            onBodeUI().showToast("保存失败")
        }

        //保存图片后发送广播通知更新数据库
        activity.sendBroadcast(
            Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                Uri.parse("file://" + getDCIM())))
    }

    /**
     * 获得系统相册目录
     */
    private fun getDCIM(): String {
        // Returns an empty string when external storage is not mounted. Otherwise it prefers an
        // existing lowercase dcim folder, then uppercase DCIM, creating it if needed.
        val state: String = Environment.getExternalStorageState()
        if (Environment.MEDIA_MOUNTED != state) {
            return ""
        }
        var path = Environment.getExternalStorageDirectory().path + "/dcim/"
        var file = File(path)
        if (file.exists()) {
            return path
        }
        path = Environment.getExternalStorageDirectory().path + "/DCIM/"
        file = File(path)
        return if (file.exists() || file.mkdirs()) {
            path
        } else ""
    }
}
