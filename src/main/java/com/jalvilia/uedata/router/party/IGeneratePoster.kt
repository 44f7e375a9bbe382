/*
 * ARouter provider contract for generating a poster; actId is passed as a non-null String, and
 * init is empty.
 */
package com.jalvilia.uedata.router.party

import android.app.Activity
import android.content.Context

import com.alibaba.android.arouter.facade.template.IProvider

/**
 * @Description: 生成海报页面
 */
interface IGeneratePoster : IProvider {
    fun nextActivity(activity: Activity, actId: String)

    override fun init(context: Context?) {

    }
}
