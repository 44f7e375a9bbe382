/*
 * Holds the logged-in user's details. The singleton keeps an in-memory UserLoginData, while the
 * companion reads and writes each field as its own preference entry. setUserInfo stores the object
 * and persists its non-null fields. getUserInfo refreshes the cached object from preferences on
 * every call, so stored values overwrite any in-memory edits. hasLogin depends only on whether a
 * token is stored. clearLoginInfo removes the persisted fields but keeps the cached object, which
 * only clearClassALL drops.
 */
package com.jalvilia.uedata.tools

import android.text.TextUtils
import cn.meldaTec.common.helper.PreferenceHelper
import com.jalvilia.uedata.bean.UserLoginData
import kotlin.jvm.JvmStatic

/**
 * 数据工具类
 */
class DataTools private constructor() {

    //用户登录信息的数据缓存
    private var mUserLoginData: UserLoginData? = null

    /**
     * 返回用户信息
     */
    fun getUserInfo(): UserLoginData? {
        val userName = getUserName()
        val id = getId()
        val token = getToken()
        val avatar = getAvatar()
        val imAddress = getImAddress()
        // With no cached object and no stored name, there is no user.
        if (mUserLoginData == null && userName.isEmpty()) {
            return null
        }
        if (mUserLoginData == null && userName.isNotEmpty()) {
            mUserLoginData = UserLoginData()
        }
        // A cached object is refreshed even when the name is empty. For example, after
        // clearLoginInfo without clearClassALL, this returns the old object with nickname "" and
        // id -1.
        mUserLoginData!!.nickname = userName
        mUserLoginData!!.id = id
        mUserLoginData!!.token = token
        mUserLoginData!!.avatar = avatar
        mUserLoginData!!.imServerAddress = imAddress
        return mUserLoginData
    }

    /**
     * 保存用户信息
     */
    fun setUserInfo(loginInfo: UserLoginData?) {
        if (loginInfo == null) return
        mUserLoginData = loginInfo
        // A null field skips the write, so an older stored value remains and is copied back into
        // the object on the next getUserInfo.
        loginInfo.nickname?.let { PreferenceHelper.commitString(USER_USERNAME, it) }

        // The id is always written, because it is an Int here.
        PreferenceHelper.commitInt(USER_ID, loginInfo.id)

        loginInfo.token?.let { PreferenceHelper.commitString(USER_TOKEN, it) }

        loginInfo.avatar?.let { PreferenceHelper.commitString(USER_AVATAR, it) }

        loginInfo.imServerAddress?.let { PreferenceHelper.commitString(USER_IM_ADDRESS, it) }
    }

    companion object {

        @JvmStatic
        val instance: DataTools by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            //双重判断单例模式
            DataTools()
        }

        /**
         * 用户Id
         */
        private const val USER_ID = "UserUserId"

        @JvmStatic
        fun getId(): Int = PreferenceHelper.getInt(USER_ID, -1)

        /**
         * 用户名
         */
        private const val USER_USERNAME = "UserUsername"


        @JvmStatic
        fun getUserName(): String = PreferenceHelper.getString(USER_USERNAME, "")!!

        /**
         * 用户token
         */
        private const val USER_TOKEN = "UserToken"


        @JvmStatic
        fun getToken(): String = PreferenceHelper.getString(USER_TOKEN, "")!!

        /**
         * 获取用户头像
         */
        private const val USER_AVATAR = "UserAvatar"

        @JvmStatic
        fun getAvatar(): String = PreferenceHelper.getString(USER_AVATAR, "")!!

        /**
         * 第一次进APP
         */
        private const val APP_IS_FIRST = "APPIsFirst"

        /**
         * 第一次启动APP
         */
        fun setFirstApp(){
            PreferenceHelper.commitString(APP_IS_FIRST, APP_IS_FIRST)
        }

        /**
         * 第一次进APP
         */
        fun isFirstApp(): Boolean{
            // This stays true until setFirstApp stores a non-empty value.
            return TextUtils.isEmpty(PreferenceHelper.getString(APP_IS_FIRST, ""))
        }

        /**
         * 用户IM地址
         */
        private const val USER_IM_ADDRESS = "UserImAddress"

        @JvmStatic
        fun getImAddress(): String = PreferenceHelper.getString(USER_IM_ADDRESS, "")!!
        @JvmStatic
        fun setImAddress(address: String){
            PreferenceHelper.commitString(USER_IM_ADDRESS, address)
        }

        /**
         * 清除用户基础信息
         */
        @JvmStatic
        fun clearLoginInfo() {
            PreferenceHelper.removeKey(USER_USERNAME)
            PreferenceHelper.removeKey(USER_ID)
            PreferenceHelper.removeKey(USER_TOKEN)
            PreferenceHelper.removeKey(USER_AVATAR)
            PreferenceHelper.removeKey(USER_IM_ADDRESS)
        }

        @JvmStatic
        fun hasLogin(): Boolean{
            // A user counts as logged in whenever any non-empty token is stored.
            return getToken().isNotEmpty()
        }
    }

    /**
     * 清除所有类数据
     */
    fun clearClassALL() {
        mUserLoginData = null
    }

}
