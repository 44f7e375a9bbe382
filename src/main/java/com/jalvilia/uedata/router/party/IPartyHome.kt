/*
 * ARouter provider contract for the party home page; nextActivity takes only the Activity, and
 * init is empty.
 */
package com.jalvilia.uedata.router.party

import android.app.Activity
import android.content.Context

import com.alibaba.android.arouter.facade.template.IProvider

/**
 * @Description: 派对首页
 */
interface IPartyHome : IProvider {
    fun nextActivity(activity: Activity)

    override fun init(context: Context?) {

    }
}
