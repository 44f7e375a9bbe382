/*
 * ARouter provider contract for adding a party; actId is nullable, so callers may pass null for
 * it.
 */
package com.jalvilia.uedata.router.party

import android.app.Activity
import android.content.Context

import com.alibaba.android.arouter.facade.template.IProvider

/**
 * @Description: 添加派对页面
 */
interface IPartyAdd : IProvider {
    fun nextActivity(activity: Activity, actId: String?)

    override fun init(context: Context?) {

    }
}
