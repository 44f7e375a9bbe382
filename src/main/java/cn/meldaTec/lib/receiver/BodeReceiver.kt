/*
 * Passes the intent of every broadcast to a ReceiveResult callback. The Context is not passed on,
 * so the callback sees only the intent.
 */
package cn.meldaTec.lib.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/** Hands every broadcast it receives to [result]. */
class BodeReceiver(private val result: ReceiveResult) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        result.onReceive(intent)
    }
}
