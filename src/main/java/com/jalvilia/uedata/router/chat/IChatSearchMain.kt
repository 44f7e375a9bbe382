/*
 * ARouter provider contract for the message search home page; launch also takes a View, and init
 * defaults to empty.
 */
package com.jalvilia.uedata.router.chat

import android.app.Activity
import android.content.Context
import android.view.View

import com.alibaba.android.arouter.facade.template.IProvider

/**
 *  消息的搜索首页
 */
interface IChatSearchMain : IProvider {
    fun launch(activity: Activity, view: View)

    override fun init(context: Context?) {

    }
}
