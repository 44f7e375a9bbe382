/*
 * Persists the UUID and send time of the last message through PreferenceHelper, each written with
 * its own commit. clear removes both keys, after which the getters fall back to their defaults: an
 * empty UUID and 0.
 */
package com.jalvilia.uedata.tools

import cn.meldaTec.common.helper.PreferenceHelper
import kotlin.jvm.JvmStatic

object OfflineTools {

    private const val LAST_MSG_UUID = "LastMsgUUID"

    private const val LAST_MSG_SEND_AT = "LastMsgSendAt"

    fun clear() {
        PreferenceHelper.removeKey(LAST_MSG_UUID)
        PreferenceHelper.removeKey(LAST_MSG_SEND_AT)
    }

    fun setLastMsgUUID(uuid: String){
        PreferenceHelper.commitString(LAST_MSG_UUID,uuid)
    }

    fun setLastMsgSendAt(time: Long){
        PreferenceHelper.commitLong(LAST_MSG_SEND_AT,time)
    }

    @JvmStatic
    fun getLastMsgUUID(): String {
        return PreferenceHelper.getString(LAST_MSG_UUID, "")!!
    }

    @JvmStatic
    fun getLastMsgSendAt(): Long {
        return PreferenceHelper.getLong(LAST_MSG_SEND_AT,0)
    }

}
