/*
 * ARouter provider contract that launches with a GroupMemberBean and a required isVest flag; init
 * defaults to empty.
 */
package com.jalvilia.uedata.router.main

import android.app.Activity
import android.content.Context

import com.alibaba.android.arouter.facade.template.IProvider
import com.jalvilia.uedata.bean.chat.GroupMemberBean

interface IVest : IProvider  {
    fun launch(activity: Activity, user: GroupMemberBean, isVest: Boolean)

    override fun init(context: Context?) {

    }
}
