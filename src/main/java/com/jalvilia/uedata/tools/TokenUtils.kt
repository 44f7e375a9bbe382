package com.jalvilia.uedata.tools

import android.text.TextUtils
import org.json.JSONObject

object TokenUtils {
    fun getToken(): JSONObject {
        val objects = JSONObject()
        // With no cached user the header object stays empty instead of failing.
        if (DataTools.getInstance().userInfo != null) {
            val userInfo = DataTools.getInstance().userInfo
            objects.put("Authorization", userInfo!!.token)
        }
        return objects
    }

    @JvmStatic
    fun getTokenStr(): String {
        // Throws if no user is cached; only a null or empty token yields "".
        return if (TextUtils.isEmpty(DataTools.getInstance().userInfo!!.token)) "" else DataTools.getInstance()
            .userInfo!!.token!!
    }
}
