/*
 * Reacts to the system's download-complete broadcast by checking the finished download and
 * launching the package installer on it. onReceive compares the completed id with the one stored
 * under KEY_DOWNLOAD_ID. installApk then gets the DownloadManager, and openDownloadAPK queries the
 * download row, works out its local path, checks that the archive is a newer build of this same
 * package and starts the install activity. Each failure path posts a DOWNLOAD_FAILED EventMessage
 * on the default EventBus, and a started install posts DOWNLOAD_SUCCESS. DownLoadTools.eventIsUp
 * turns these events into listener callbacks.
 */
package com.jalvilia.uedata.download

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.widget.Toast

import androidx.core.content.FileProvider

import cn.meldaTec.common.helper.PreferenceHelper
import cn.meldaTec.common.util.ToastUtil
import cn.meldaTec.lib.bean.EventMessage

import com.jalvilia.uedata.download.DownLoadTools.Companion.DOWNLOAD_FAILED
import com.jalvilia.uedata.download.DownLoadTools.Companion.DOWNLOAD_SUCCESS
import com.jalvilia.uedata.download.DownLoadTools.Companion.KEY_DOWNLOAD_ID

import java.io.File
import java.util.Objects

import org.greenrobot.eventbus.EventBus

class ApkInstallReceiver : BroadcastReceiver() {

    companion object {
        /**
         * DownLoadTools.download also calls this directly when an earlier download already
         * succeeded. It returns true only after startActivity. On false a failure event has
         * already been posted, and for an unsuccessful status or a mismatched archive the download
         * entry is removed as well.
         */
        fun openDownloadAPK(context: Context, dManager: DownloadManager?, downloadApkId: Long): Boolean {
            val intent = Intent(Intent.ACTION_VIEW)
            if (dManager == null) {
                onEventMessage("安卓包出错")
                ToastUtil.showToast(context, "安卓包出错")
                return false
            }
            // 通过 downloadApkId 查找下载的 apk 文件
            val query = DownloadManager.Query()
            query.setFilterById(downloadApkId)
            val cursor: Cursor = dManager.query(query)
            var fileSavePath: String? = null
            // If no row matches the id, fileSavePath stays null, so the empty-path check below
            // reports the failure.
            if (cursor.moveToFirst()) {
                val status: Int = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS))
                if (status != DownloadManager.STATUS_SUCCESSFUL) {
                    onEventMessage("下载失败，请重试")
                    Toast.makeText(context, "下载失败，删除残留文件", Toast.LENGTH_LONG).show()
                    dManager.remove(downloadApkId)
                    cursor.close()
                    return false
                }
                val downloadFileUri: String? = cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI))
                // Above API 23 the path comes from COLUMN_LOCAL_URI, a file URI reduced to its
                // path part by Uri.parse(...).path. At 23 and below, COLUMN_LOCAL_FILENAME is read
                // directly.
                if (Build.VERSION.SDK_INT > 23) {
                    if (downloadFileUri != null) {
                        fileSavePath = Uri.parse(downloadFileUri).path
                    }
                } else {
                    fileSavePath = cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_FILENAME))
                }
                cursor.close()
            }
            if (TextUtils.isEmpty(fileSavePath)) {
                onEventMessage("下载文件出错")
                return false
            }
            // The !! cannot fail here, because isEmpty has just returned false for this value.
            if (!isUpdateForApp(context, fileSavePath!!)) {
                onEventMessage("安装包与当前应用不匹配")
                dManager.remove(downloadApkId)
                return false
            }
            val file = File(fileSavePath)
            if (Build.VERSION.SDK_INT >= 24) {
                // The authority string has to match a FileProvider that the app declares, or
                // getUriForFile throws IllegalArgumentException. The read grant lets the installer
                // open the content URI.
                val contentUri: Uri = FileProvider.getUriForFile(context, "com.example.jalvilia.fileprovider", file)
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.setDataAndType(contentUri, "application/vnd.android.package-archive")
            } else {
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive")
            }
            // NEW_TASK is set on every API level, so a non-activity context (such as a
            // receiver's) can start the activity here.
            context.startActivity(intent)
            return true
        }

        /**
         * Accepts only an archive whose package name equals this app's and whose versionCode is
         * strictly higher than the installed one: 12 over 11 passes, while 11 over 11 fails. An
         * archive that cannot be parsed makes getPackageArchiveInfo return null, which gives
         * false.
         */
        private fun isUpdateForApp(context: Context, path: String): Boolean {
            val apkInfo = context.packageManager.getPackageArchiveInfo(path, 0) ?: return false
            if (apkInfo.packageName != context.packageName) return false
            return try {
                val installed = context.packageManager.getPackageInfo(context.packageName, 0)
                apkInfo.versionCode > installed.versionCode
            } catch (e: PackageManager.NameNotFoundException) {
                false
            }
        }

        /**
         * Posts on the caller's thread; the subscriber in DownLoadTools is declared with
         * ThreadMode.MAIN, so its handling runs on the main thread.
         */
        private fun onEventMessage(msg: String) {
            with(EventMessage<Any>()) {
                this.code = DOWNLOAD_FAILED
                this.message = msg
                EventBus.getDefault().post(this)
            }
        }
    }

    override fun onReceive(context: Context, intent: Intent) {
        // Any completed download fires this broadcast, not only ours. The completed id is checked
        // against the stored one here.
        if (!TextUtils.isEmpty(intent.action) && intent.action == DownloadManager.ACTION_DOWNLOAD_COMPLETE) {
            // The default of -1 means no download id has been stored, and installApk reports that
            // case as an error.
            val downloadApkId: Long = PreferenceHelper.getLong(KEY_DOWNLOAD_ID, -1)
            if (intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1L) != downloadApkId) return
            installApk(context, downloadApkId)
        }
    }

    private fun installApk(context: Context, downloadApkId: Long) {
        if (downloadApkId == -1L) {
            onEventMessage("安卓包出错")
            ToastUtil.showToast(context, "安卓包出错")
            return
        }
        // requireNonNull throws NullPointerException if the download service is unavailable,
        // rather than continuing with null.
        val dManager = Objects.requireNonNull(context.getSystemService(Context.DOWNLOAD_SERVICE)) as DownloadManager
        if (openDownloadAPK(context, dManager, downloadApkId)) {
            val eventMessage = EventMessage<Any>()
            eventMessage.code = DOWNLOAD_SUCCESS
            EventBus.getDefault().post(eventMessage)
        }
    }
}
