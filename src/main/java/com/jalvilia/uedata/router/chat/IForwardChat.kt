/*
 * ARouter provider contract for picking from contacts or a group list; launch needs only the
 * Activity.
 */
package com.jalvilia.uedata.router.chat

import android.app.Activity
import android.content.Context

import com.alibaba.android.arouter.facade.template.IProvider

/* *
 * 选通讯录/群列表界面
*/
interface IForwardChat : IProvider {

    fun launch(activity: Activity)

    override fun init(context: Context?) {

    }
}
