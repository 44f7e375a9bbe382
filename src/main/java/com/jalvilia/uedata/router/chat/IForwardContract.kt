/*
 * ARouter provider contract for picking a forward target, with an empty default init.
 */
package com.jalvilia.uedata.router.chat

import android.app.Activity
import android.content.Context

import com.alibaba.android.arouter.facade.template.IProvider
import com.jalvilia.uedata.bean.ActivityDetailBean

/* *
 * 选通讯录/群列表界面
*/
interface IForwardContract : IProvider {

    /**
     * Both nullable inputs default to null, but type has no default and comes after them, so a
     * call that omits either must pass type by name.
     */
    fun launch(activity: Activity, actBean: ActivityDetailBean?=null, shareText:String?=null, type: Int)

    override fun init(context: Context?) {

    }
}
