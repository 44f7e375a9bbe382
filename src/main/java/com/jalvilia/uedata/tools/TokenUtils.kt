/*
 * Reads the cached user's token from DataTools, either as an Authorization entry in a JSONObject
 * or as a plain string.
 */
package com.jalvilia.uedata.tools

import android.text.TextUtils
import org.json.JSONObject

object TokenUtils {
    fun getToken(): JSONObject {
        val objects = JSONObject()
        if (DataTools.instance.getUserInfo() != null) {
            val userInfo = DataTools.instance.getUserInfo()
            objects.put("Authorization", userInfo!!.token)
        }
        return objects
    }

    @JvmStatic
    fun getTokenStr(): String {
        // A null or empty token gives an empty string, but the user info itself must be non-null
        // or the !! throws.
        return if (TextUtils.isEmpty(DataTools.instance.getUserInfo()!!.token)) "" else DataTools.instance
            .getUserInfo()!!.token!!
    }
}
