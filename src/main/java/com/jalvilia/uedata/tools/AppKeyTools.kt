/*
 * Stores and reads a single app key string in preferences under one fixed entry, and getKey
 * returns a built-in default when none was set.
 */
package com.jalvilia.uedata.tools

import cn.meldaTec.common.helper.PreferenceHelper

/**
 * AppKey管理
 */
object AppKeyTools {

    private const val APP_KEY = "AppKey"

    /**
     * 设置AppKey
     */
    fun setKey(key: String){
        PreferenceHelper.commitString(APP_KEY, key)
    }

    /**
     * 获取AppKey
     */
    fun getKey(): String{
        return PreferenceHelper.getString(APP_KEY, "城会玩")!!
    }

}
