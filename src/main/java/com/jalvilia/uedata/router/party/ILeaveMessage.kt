/*
 * ARouter provider contract for leaving a message; actId is a non-null String, and init is empty.
 */
package com.jalvilia.uedata.router.party

import android.app.Activity
import android.content.Context

import com.alibaba.android.arouter.facade.template.IProvider

/* *
 * 留言
*/
interface ILeaveMessage : IProvider {
    fun launch(activity: Activity, actId: String)

    override fun init(context: Context?) {

    }
}
