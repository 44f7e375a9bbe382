/*
 * Contract for callbacks that are handed an Intent, which may be null.
 */
package cn.meldaTec.lib.receiver

import android.content.Intent

interface ReceiveResult {
    fun onReceive(intent: Intent?)
}
