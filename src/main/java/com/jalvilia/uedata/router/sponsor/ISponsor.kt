/*
 * ARouter provider contract for launching a flow from an Activity.
 */
package com.jalvilia.uedata.router.sponsor

import android.app.Activity
import android.content.Context

import com.alibaba.android.arouter.facade.template.IProvider

interface ISponsor : IProvider {
    /**
     * Empty default lets implementers skip init.
     */
    override fun init(context: Context?) {
    }
    fun launch(activity: Activity, id: Int, groupId: Int, isGroupChannel: Boolean, groupManagerType: Int)
}
