/*
 * Tracks sent messages by id until their confirmation arrives, and reports any left unconfirmed
 * for more than five seconds. cacheMsg stores a message and schedules a check on the main looper
 * five seconds later. errorMsgCheck removes every entry whose sendAt is over 5000 ms old and posts
 * them together as a "takeCacheError" event. removeMsg drops a confirmed entry and posts
 * "takeCacheTimeoutSuccess" if the confirmation came late. Both paths share the one map, and clear
 * empties it.
 */
package com.jalvilia.uedata.service.tools

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import cn.meldaTec.common.util.ListUtil
import cn.meldaTec.common.util.LogUtils
import cn.meldaTec.lib.bean.EventMessage
import com.jalvilia.uedata.bean.msg.MessageData
import org.greenrobot.eventbus.EventBus
import kotlin.math.abs

class CacheMsgTool {
    // 消息池
    private val cacheMsgMap = HashMap<String, MessageData>()

    companion object {
        const val SEND_MSG = 10201
    }

    /**
     * 逻辑消息处理
     */
    private val mHandler: Handler = @SuppressLint("HandlerLeak")
    object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                SEND_MSG -> errorMsgCheck()
            }
        }
    }

    /**
     * 消息符合检查
     */
    @Synchronized
    private fun errorMsgCheck() {
        LogUtils.d("socket === error = " + cacheMsgMap.size + " - ")
        // 发送超时的取出，通知界面发送错误
        if (cacheMsgMap.size > 0) {
            val msgs: MutableList<MessageData> = ArrayList()
            val keyList: Set<String> = cacheMsgMap.keys
            // reversed() iterates over a copied list, so removing entries from the map inside the
            // loop does not disturb the iteration.
            for (msgId in keyList.reversed()) {
                val msg = cacheMsgMap[msgId]
                val now = System.currentTimeMillis()
                // A null entry falls back to now, giving a cost of 0, so it is skipped.
                val sendAt = msg?.sendAt ?: now
                val cost = abs(sendAt - now)
                if (cost > 5000 && msg != null) {
                    msgs.add(msg)
                    cacheMsgMap.remove(msgId)
                }
            }
            if (ListUtil.isNotEmpty(msgs)) {
                EventBus.getDefault().post(EventMessage("takeCacheError", msgs))
            }
        }
    }

    /**
     * 消息放入缓存
     */
    fun cacheMsg(msg: MessageData) {
        val messageId = msg.messageId ?: ""
        // Duplicate or empty ids are ignored, so the first sendAt for an id is kept.
        if (!cacheMsgMap.containsKey(messageId) && !TextUtils.isEmpty(messageId)) {
            cacheMsgMap.put(messageId, msg)
            // Each accepted message queues its own check, and every queued check scans the whole
            // map.
            mHandler.sendEmptyMessageDelayed(SEND_MSG, 5 * 1000)
        }
    }

    /**
     * 收到发送消息确认后，移除消息缓存，并且通知UI刷新发送状态
     */
    fun removeMsg(msg: MessageData) {
        try {
            val messageId = msg.messageId ?: ""
            //移除消息，发送时间和响应时间相差超过5秒的，通知界面超时后发送成功
            if (cacheMsgMap.containsKey(messageId) && !TextUtils.isEmpty(messageId)) {
                val originMsg = cacheMsgMap[messageId]
                val now = System.currentTimeMillis()
                val sendAt = originMsg?.sendAt ?: now
                val cost = abs(sendAt - now)
                cacheMsgMap.remove(messageId)
                // For example, a message sent at 1000 and confirmed at 7500 gives a cost of 6500,
                // which exceeds 5000. The posted event carries the incoming msg, not originMsg.
                if (cost > 5 * 1000) {
                    EventBus.getDefault().post(EventMessage("takeCacheTimeoutSuccess", msg))
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun clear() {
        cacheMsgMap.clear()
    }

}
