/*
 * Posts, cancels and clears system notifications whose tap opens an Intent supplied by the caller.
 * sendNotifyMsg uses NotificationCompat with a registered channel on API 26 and later, and the
 * platform builder before that. Both paths post with userId as the notification id. Because userId
 * is both the notification id and the PendingIntent request code, cancel(userId) removes exactly
 * what the matching sendNotifyMsg posted. Each method looks up the NotificationManager again from
 * the stored Context.
 */
package com.jalvilia.uedata.tools

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import androidx.core.app.NotificationCompat
import com.jalvilia.common.R

class NotificationManagerTools private constructor(context: Context) {

    private val manager: NotificationManager

    companion object {

        /**
         * Builds a new instance on every call, holding the Context passed in.
         */
        fun getIns(context: Context): NotificationManagerTools {
            synchronized(NotificationManagerTools::class.java) {
                return NotificationManagerTools(context)
            }
        }

    }

    private val mContext: Context

    init {
        mContext = context
        manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    }

    /**
     * On API 26 and later a notification is shown only if its channel is registered; the title
     * becomes the channel name, at default importance.
     */
    private fun initMsg(channelId: String, title: String) {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            val channel = NotificationChannel(channelId, title, NotificationManager.IMPORTANCE_DEFAULT)
            val manager = mContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            manager.createNotificationChannel(channel)
        }
    }

    fun sendNotifyMsg(channelId: String, userId: Int, intent: Intent, title: String, content: String) {
        var notification: Notification
        val manager = mContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            // Runs before the build so the channel exists by the time notify is called.
            initMsg(channelId, title)

            val mBuilder = NotificationCompat.Builder(mContext, channelId)
                    .setContentTitle(title)
                    .setContentText(content)
                    .setWhen(System.currentTimeMillis())
                    .setSmallIcon(R.mipmap.icon_login_header)
                    .setLargeIcon(BitmapFactory.decodeResource(mContext.resources, R.mipmap.icon_login_header))
                    .setAutoCancel(true)
                    .setDefaults(Notification.DEFAULT_ALL)
                    .setPriority(NotificationCompat.PRIORITY_MAX)
            // The request code is userId, so each notification id keeps its own PendingIntent
            // and FLAG_UPDATE_CURRENT only refreshes the extras for that same id.
            mBuilder.setContentIntent(PendingIntent.getActivity(mContext, userId, intent, PendingIntent.FLAG_UPDATE_CURRENT))
            notification = mBuilder.build()
            // Posting again with the same userId replaces the earlier notification instead of
            // adding a second one.
            manager.notify(userId, notification)
        } else {
            // Before API 26 the notification has no auto-cancel or priority.
            val builder = Notification.Builder(mContext)
                    .setContentTitle(title)
                    .setContentText(content)
                    .setWhen(System.currentTimeMillis())
                    .setSmallIcon(R.mipmap.icon_login_header)
                    .setLargeIcon(BitmapFactory.decodeResource(mContext.resources, R.mipmap.icon_login_header))
                    .setDefaults(Notification.DEFAULT_ALL)
                    .setContentIntent(PendingIntent.getActivity(mContext, userId, intent, PendingIntent.FLAG_UPDATE_CURRENT))
            notification = builder.build()
            manager.notify(userId, notification)
        }
    }

    /**
     * Removes only the notification posted under this id.
     */
    fun cancel(userId: Int) {
        val notificationManager = mContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.cancel(userId)
    }

    /**
     * Removes every notification this app has posted, whatever its id.
     */
    fun clearAll() {
        val notificationManager = mContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.cancelAll()
    }
}
