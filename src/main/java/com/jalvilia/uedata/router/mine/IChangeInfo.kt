/*
 * ARouter provider contract for editing personal info; implementers must also supply IProvider's
 * init.
 */
package com.jalvilia.uedata.router.mine

import android.app.Activity

import com.alibaba.android.arouter.facade.template.IProvider

/**
 * @Description: 修改个人信息
 */
interface IChangeInfo : IProvider {
    fun nextActivity(activity: Activity)
}
