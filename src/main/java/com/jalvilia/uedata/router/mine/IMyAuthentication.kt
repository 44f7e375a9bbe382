/*
 * ARouter provider contract for my authentication; implementers must also supply IProvider's init.
 */
package com.jalvilia.uedata.router.mine

import android.app.Activity

import com.alibaba.android.arouter.facade.template.IProvider

/**
 * @Description: 我的认证
 */
interface IMyAuthentication : IProvider {
    fun nextActivity(activity: Activity)
}
