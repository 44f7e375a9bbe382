/*
 * ARouter provider contract for income and expense details; launch needs only the Activity, and
 * init is empty.
 */
package com.jalvilia.uedata.router.mine

import android.app.Activity
import android.content.Context

import com.alibaba.android.arouter.facade.template.IProvider

/* *
 * 玩字收支明细
*/
interface IWanziBill : IProvider  {

    fun launch(activity: Activity)

    override fun init(context: Context?) {

    }
}
