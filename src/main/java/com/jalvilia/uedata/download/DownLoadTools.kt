/*
 * Starts a Wi-Fi-only DownloadManager download of an update package, saves its id and reports
 * progress, success and failure to one OnProgressListener. download uses the stored id to decide
 * whether to install an already finished file, restart the download or discard the entry. start
 * enqueues a request, saves the id and passes it to the shared DownloadChangeObserver, which polls
 * the download row and sends byte counts to the main-thread handler. Results from
 * ApkInstallReceiver arrive as EventBus messages in eventIsUp, so each instance registers itself
 * when constructed, and clear must be called to unregister it.
 */
package com.jalvilia.uedata.download

import android.Manifest
import android.app.Activity
import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.provider.Settings

import cn.meldaTec.common.helper.PreferenceHelper
import cn.meldaTec.common.util.LogUtils
import cn.meldaTec.lib.bean.EventMessage

import java.util.Objects

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class DownLoadTools(private val mContext: Context) {

    private var onProgressListener: OnProgressListener? = null

    /**
     * msg.arg1 holds the bytes downloaded and msg.arg2 the total, as sent by
     * DownloadChangeObserver; for example, 512000 of 1024000 gives 0.5. The observer sends -1 and
     * -1 when no row is found, and the j > 0 check skips that message. A fraction of exactly 1
     * stops observation.
     */
    private val handler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (null == onProgressListener) return
            if (HANDLE_DOWNLOAD == msg.what) {
                val i: Float = (msg.arg1).toFloat()
                val j: Float = (msg.arg2).toFloat()
                if (i >= 0 && j > 0) {
                    val progress: Float = i / j
                    onProgressListener?.onProgress(progress)
                    if (progress == 1f) {
                        unregisterContentObserver()
                    }
                }
            }
        }
    }
    /**
     * Declared before changeObserver because the observer's constructor takes it; property
     * initializers run in declaration order, and handler above is initialized before both.
     */
    private val manager: DownloadManager =
        Objects.requireNonNull(
            mContext.getSystemService(Context.DOWNLOAD_SERVICE)
        ) as DownloadManager
    /**
     * Created with id -1, so its polling does nothing until setDownloadId supplies a real id.
     */
    private val changeObserver: DownloadChangeObserver =
        DownloadChangeObserver(manager, handler, -1)

    init {
        EventBus.getDefault().register(this)
    }

    /**
     * The content observer is registered before the request is enqueued, so the first change to
     * the download row is seen. The file always goes to the Downloads folder in the app's external
     * files directory, named update.apk.
     */
    private fun startDownload(
        context: Context,
        uri: String?,
        title: String?,
        description: String?
    ): Long {
        registerContentObserver()
        val request = DownloadManager.Request(Uri.parse(uri))
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI)
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
        request.setDestinationInExternalFilesDir(context, Environment.DIRECTORY_DOWNLOADS, "update.apk")
        request.setTitle(title)
        request.setDescription(description)
        request.setMimeType("application/vnd.android.package-archive")
        return manager.enqueue(request)
    }

    /**
     * The stored id decides the path. A successful download with a resolvable URI goes straight to
     * installation, and a failed one is restarted. Any other status, including -1 when the row no
     * longer exists, removes the entry, clears the stored id and reports failure. With no stored
     * id, a fresh download starts.
     */
    fun download(url: String, title: String, description: String) {
        val downloadId: Long = PreferenceHelper.getLong(KEY_DOWNLOAD_ID, -1)
        if (downloadId != -1L) {
            changeObserver.setDownloadId(downloadId)
            when (getDownloadStatus(downloadId)) {
                DownloadManager.STATUS_SUCCESSFUL -> {
                    if (getDownloadUri(downloadId) != null) {
                        ApkInstallReceiver.openDownloadAPK(mContext, manager, downloadId)
                    }
                }
                DownloadManager.STATUS_FAILED -> {
                    start(url, title, description)
                }
                else -> {
                    manager.remove(downloadId)
                    PreferenceHelper.commitLong(KEY_DOWNLOAD_ID, -1)
                    LogUtils.e("apk is already downloading")
                    onProgressListener?.onFailed("下载异常，请重试")
                }
            }
        } else {
            start(url, title, description)
        }
    }

    /**
     * Returns true only for a non-null archive of this package with a higher versionCode; every
     * other case logs a message and returns false.
     */
    private fun compare(apkInfo: PackageInfo?): Boolean {
        if (apkInfo == null) {
            return false
        }
        val label = mContext.packageName
        if (apkInfo.packageName == label) {
            try {
                val packageInfo = mContext.packageManager.getPackageInfo(label, 0)
                if (apkInfo.versionCode > packageInfo.versionCode) {
                    return true
                }
                LogUtils.e("apk's versionCode <= app's versionCode")
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            }
        }
        LogUtils.e("apk's package not match app's package")
        return false
    }

    /**
     * Saving the id with commitLong lets ApkInstallReceiver match the completion broadcast, and
     * lets a later download() call pick up this download again.
     */
    private fun start(
        url: String, title: String, description: String
    ) {
        val downloadId =
            startDownload(mContext, url, title, description)
        PreferenceHelper.commitLong(KEY_DOWNLOAD_ID, downloadId)
        changeObserver.setDownloadId(downloadId)
    }

    /**
     * Returns -1 when no row matches or the query throws; download handles -1 in its fallback
     * branch.
     */
    private fun getDownloadStatus(downloadId: Long): Int {
        var status = -1
        val query = DownloadManager.Query().setFilterById(downloadId)
        val cursor = manager.query(query)
        try {
            if (cursor != null && cursor.moveToFirst()) {
                status = cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            cursor?.close()
        }
        return status
    }

    private fun getDownloadUri(downloadId: Long): Uri? {
        return manager.getUriForDownloadedFile(downloadId)
    }

    /**
     * Only the DownloadManager entry is removed; the id stays saved in preferences.
     */
    fun removeDownload() {
        val downloadId: Long = PreferenceHelper.getLong(KEY_DOWNLOAD_ID, -1)
        if (downloadId != -1L) {
            manager.remove(downloadId)
        }
    }

    private fun getApkInfo(path: String): PackageInfo? {
        return mContext.packageManager.getPackageArchiveInfo(path, PackageManager.GET_ACTIVITIES)
    }

    /**
     * Below API 26 (O), true is returned without any check. Request code 3 identifies this request
     * in onActivityResult.
     */
    fun isGrantExternalRIP(activity: Activity): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (activity.packageManager.canRequestPackageInstalls()) {
                return true
            } else {
                //无权限
                val intent = Intent(
                    Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES,
                    Uri.parse("package:" + activity.packageName)
                )
                activity.startActivityForResult(intent, 3)
                return false
            }
        }
        return true
    }

    /**
     * Because notifyForDescendants is false, the observer is notified only for changes reported on
     * this exact downloads URI.
     */
    private fun registerContentObserver() {
        mContext.contentResolver.registerContentObserver(
            Uri.parse("content://downloads/my_downloads"),
            false,
            changeObserver
        )
    }

    /**
     * Stops both the provider callbacks and the observer's polling. It runs when progress reaches
     * 1 and on each success or failure event.
     */
    fun unregisterContentObserver() {
        mContext.contentResolver.unregisterContentObserver(changeObserver)
        changeObserver.close()
    }

    fun clear() {
        EventBus.getDefault().unregister(this)
    }

    /**
     * Delivered on the main thread, and codes other than the two constants are ignored.
     * message.message is cast to String, which holds for the failure events that
     * ApkInstallReceiver posts.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventIsUp(message: EventMessage<*>) {
        if (message.code == DOWNLOAD_FAILED) {
            unregisterContentObserver()
            onProgressListener?.onFailed(message.message as String)
        } else if (message.code == DOWNLOAD_SUCCESS) {
            unregisterContentObserver()
            onProgressListener?.onSuccess()
        }
    }

    fun setOnProgressListener(onProgressListener: OnProgressListener) {
        this.onProgressListener = onProgressListener
    }

    interface OnProgressListener {
        fun onProgress(fraction: Float)
        fun onSuccess()
        fun onFailed(msg: String)
    }

    companion object {
        /**
         * Has the same value as DownloadChangeObserver.HANDLE_DOWNLOAD, which is the message code
         * the observer actually sends.
         */
        const val HANDLE_DOWNLOAD: Int = 1
        const val KEY_DOWNLOAD_ID: String = "keyDownloadId"
        const val DOWNLOAD_FAILED: String = "DownloadFailed"
        const val DOWNLOAD_SUCCESS: String = "DownloadSuccess"
    }
}
