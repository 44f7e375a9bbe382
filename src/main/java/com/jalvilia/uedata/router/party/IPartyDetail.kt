/*
 * ARouter provider contract for activity details, keyed by a non-null String actId; init defaults
 * to empty.
 */
package com.jalvilia.uedata.router.party

import android.app.Activity
import android.content.Context

import com.alibaba.android.arouter.facade.template.IProvider

/**
 * @Description: 活动详情
 */
interface IPartyDetail : IProvider {
    fun nextActivity(activity: Activity, actId: String)

    override fun init(context: Context?) {

    }
}
