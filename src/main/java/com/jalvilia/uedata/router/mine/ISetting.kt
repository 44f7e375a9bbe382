/*
 * ARouter provider contract for the settings page; implementers must also supply IProvider's init.
 */
package com.jalvilia.uedata.router.mine

import android.app.Activity

import com.alibaba.android.arouter.facade.template.IProvider

/**
 * @Description: 设置页面
 */
interface ISetting : IProvider {
    fun nextActivity(activity: Activity)
}
