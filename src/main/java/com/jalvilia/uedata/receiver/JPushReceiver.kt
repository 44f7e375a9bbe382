/*
 * Receives JPush callbacks and logs the result of tag and alias operations. Arrival and opening of
 * notifications are only passed on to the superclass.
 */
package com.jalvilia.uedata.receiver

import android.content.Context
import cn.jpush.android.api.JPushMessage
import cn.jpush.android.api.NotificationMessage
import cn.jpush.android.service.JPushMessageReceiver
import cn.meldaTec.common.util.LogUtils

class JPushReceiver : JPushMessageReceiver() {

    override fun onTagOperatorResult(context: Context, jPushMessage: JPushMessage) {
        super.onTagOperatorResult(context, jPushMessage)
        // An errorCode of 0 counts as success; any other value is logged with its code. Both
        // outcomes use the error log level.
        if (jPushMessage.errorCode == 0) {
            LogUtils.e("==极光== tag 绑定成功")
        } else {
            LogUtils.e("==极光== tag - 错误码：${jPushMessage.errorCode}")
        }
    }

    override fun onAliasOperatorResult(context: Context, jPushMessage: JPushMessage) {
        super.onAliasOperatorResult(context, jPushMessage)
        if (jPushMessage.errorCode == 0) {
            LogUtils.e("==极光== alias 绑定成功")
        } else {
            LogUtils.e("==极光== alias - 错误码：${jPushMessage.errorCode}")
        }
    }

    override fun onNotifyMessageArrived(context: Context, notificationMessage: NotificationMessage) {
        super.onNotifyMessageArrived(context, notificationMessage)

    }

    override fun onNotifyMessageOpened(context: Context, notificationMessage: NotificationMessage) {
        super.onNotifyMessageOpened(context, notificationMessage)
    }
}
