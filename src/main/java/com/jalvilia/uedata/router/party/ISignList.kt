/*
 * ARouter provider contract for the sign-in list; actId here is an Int, while several party
 * contracts take a String.
 */
package com.jalvilia.uedata.router.party

import android.app.Activity
import android.content.Context

import com.alibaba.android.arouter.facade.template.IProvider

/**
 * @Description: 签到列表
 */
interface ISignList : IProvider {
    fun launch(activity: Activity, actId: Int)

    override fun init(context: Context?) {

    }
}
