/*
 * ARouter provider contract for party tools; actId and type are both non-null Strings with no
 * defaults.
 */
package com.jalvilia.uedata.router.party

import android.app.Activity
import android.content.Context

import com.alibaba.android.arouter.facade.template.IProvider

/**
 * @Description: 派对工具
 */
interface IPartyTool : IProvider {
    fun nextActivity(activity: Activity, actId: String, type: String)

    override fun init(context: Context?) {

    }
}
