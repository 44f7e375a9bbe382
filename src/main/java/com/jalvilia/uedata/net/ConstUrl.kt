/*
 * Holds the server and game base addresses and decides whether the app counts as a release build.
 */
package com.jalvilia.uedata.net

import android.content.Context
import android.content.pm.ApplicationInfo

object ConstUrl {
    @JvmStatic
    var IS_ONLINE_SERVICE: Boolean = true

    // The system property backend.url points the app at another server (a local one in tests).
    private val serviceAddress = System.getProperty("backend.url") ?: "https://api.backend.example/"
    private const val serviceTestAddress = "https://apitest.backend.example/"

    private const val gameAddress = "http://game.backend.example/xigua"
    private const val gameTestAddress = "http://game.backend.example/test/xigua"


    @JvmStatic
    var MAIN_URL = serviceAddress

    @JvmStatic
    var GAME_URL = gameAddress

    /**
     * Set to serviceAddress when the object is first used, so later changes to MAIN_URL do not
     * change it.
     */
    @JvmStatic
    val url: String = serviceAddress

    /**
     * True whenever IS_ONLINE_SERVICE is set; otherwise true only when the APK is not debuggable.
     * For example, a debuggable build with the flag false gives false.
     */
    fun isRelease(context: Context): Boolean {
        return IS_ONLINE_SERVICE || !isApkDebuggable(context)
    }


    fun isApkDebuggable(context: Context): Boolean {
        return try {
            val info = context.applicationInfo
            info.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }

    }

}
