/*
 * Turns change notifications from the downloads provider into once-a-second polling of one
 * download's byte counts and status. onChange schedules progressRunnable on a single background
 * thread. Each run queries DownloadManager with the current id and posts the result as a
 * HANDLE_DOWNLOAD message to the given handler. setDownloadId can change the id at any time, and
 * close stops the scheduler and clears pending messages.
 */
package com.jalvilia.uedata.download

import android.app.DownloadManager
import android.database.ContentObserver
import android.database.Cursor
import android.os.Handler

import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit

class DownloadChangeObserver(
    private var downloadManager: DownloadManager,
    private var downLoadHandler: Handler,
    private var downloadId: Long
) : ContentObserver(downLoadHandler) {

    /**
     * A single thread, so polls never run at the same time.
     */
    private val scheduledExecutorService: ScheduledExecutorService =
        Executors.newSingleThreadScheduledExecutor()

    /**
     * Reads the downloadId field on every run, so an id set later takes effect on the next tick.
     */
    private val progressRunnable: Runnable = Runnable {
        if (downloadId != -1L){
            updateProgress(
                downLoadHandler,
                downloadId
            )
        }
    }

    /***
     * 当所监听的Uri发生改变时，就会回调此方法
     * @param selfChange 此值意义不大, 一般情况下该回调值false
     */
    override fun onChange(selfChange: Boolean) {
        // Polling starts at once and repeats every second until close shuts the executor down.
        scheduledExecutorService.scheduleAtFixedRate(
            progressRunnable,
            0, 1, TimeUnit.SECONDS
        )
    }

    private fun updateProgress(handler: Handler, downloadId: Long
    ) {
        val bytesAndStatus = getBytesAndStatus(
            downloadManager, downloadId
        )
        // arg1 carries the downloaded bytes and arg2 the total size, while the status travels
        // boxed as the message's obj.
        handler.sendMessage(
            handler.obtainMessage(
                HANDLE_DOWNLOAD, bytesAndStatus[0],
                bytesAndStatus[1], bytesAndStatus[2]
            )
        )
    }

    /***
     * 通过Query查询下载状态，包括已下载数据大小，总大小，下载状态
     * @param downloadManager 下载管理器
     * @param downloadId 下载Id
     */
    private fun getBytesAndStatus(downloadManager: DownloadManager, downloadId: Long): IntArray {
        // The defaults -1, -1 and 0 remain when no row matches, so the receiving handler sees a
        // non-positive total and ignores the message. Sizes are read with getInt.
        val bytesAndStatus = intArrayOf(-1, -1, 0)
        val query: DownloadManager.Query = DownloadManager.Query().setFilterById(downloadId)
        val c: Cursor? = downloadManager.query(query)
        if (c != null && c.moveToFirst()) {
            // 已经下载文件大小
            bytesAndStatus[0] = c.getInt(c.getColumnIndexOrThrow(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR))
            // 下载文件的总大小
            bytesAndStatus[1] = c.getInt(c.getColumnIndexOrThrow(DownloadManager.COLUMN_TOTAL_SIZE_BYTES))
            // 下载状态
            bytesAndStatus[2] = c.getInt(c.getColumnIndex(DownloadManager.COLUMN_STATUS))
        }
        c?.close()
        return bytesAndStatus
    }

    fun setDownloadId(downloadId: Long) {
        this.downloadId = downloadId
    }

    fun close() {
        if (!scheduledExecutorService.isShutdown) {
            scheduledExecutorService.shutdown()
        }
        // Passing null removes every pending message and callback on this handler, which is the
        // same one DownLoadTools uses for progress.
        downLoadHandler.removeCallbacksAndMessages(null) //移除所有消息和回调，主要是message.what
    }

    companion object {
        const val HANDLE_DOWNLOAD = 1
    }

}
