/*
 * ARouter provider contract for choosing more group members; launch gets its arguments as one
 * Bundle, and init is empty.
 */
package com.jalvilia.uedata.router.chat

import android.app.Activity
import android.content.Context
import android.os.Bundle

import com.alibaba.android.arouter.facade.template.IProvider

/* *
 * 群组界面 选择更多的成员
*/
interface IGroupMemberMore : IProvider {

    fun launch(activity: Activity, bundle: Bundle)


    override fun init(context: Context?) {

    }
}
