/*
 * ARouter provider contract for the login module; nextActivity needs an isFinish flag, which has
 * no default.
 */
package com.jalvilia.uedata.router.mine

import android.app.Activity
import android.content.Context

import com.alibaba.android.arouter.facade.template.IProvider

/**
 * @Description: 登录模块
 */
interface ILogin : IProvider {
    fun nextActivity(activity: Activity, isFinish: Boolean)

    override fun init(context: Context?) {

    }
}
