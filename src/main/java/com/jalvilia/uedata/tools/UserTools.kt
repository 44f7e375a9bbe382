/*
 * Keeps the signed-in UserInfo in an ACache under one key, behind a process-wide singleton. The
 * cache is bound to the context passed on the first getInstance call.
 */
package com.jalvilia.uedata.tools

import android.content.Context
import cn.meldaTec.common.tool.ACache
import com.jalvilia.uedata.bean.UserInfo

class UserTools private constructor() {
    fun setUserInfo(info: UserInfo) {
        cache.put(USER_INFO, info)
    }

    val userInfo: UserInfo
        get() {
            // This never returns null: a missing entry yields a fresh empty UserInfo, so callers
            // read default fields rather than failing.
            val userInfo = cache.getAsObject(USER_INFO) ?: return UserInfo()
            return userInfo as UserInfo
        }

    fun clear() {
        cache.isRemove(USER_INFO)
    }

    companion object {
        private const val USER_INFO = "userInfo"
        private var instance: UserTools? = null
        private lateinit var cache: ACache
        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): UserTools {
            if (instance == null) {
                instance = UserTools()
                cache = ACache.get(context)
            }
            return instance!!
        }
    }
}
