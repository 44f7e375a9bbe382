/*
 * ARouter provider contract for the scan page; launch takes only the Activity, and init is empty.
 */
package com.jalvilia.uedata.router.party

import android.app.Activity
import android.content.Context

import com.alibaba.android.arouter.facade.template.IProvider

/**
 * @Description: 扫码页面
 */
interface IScanCode : IProvider {
    fun launch(activity: Activity)

    override fun init(context: Context?) {

    }
}
