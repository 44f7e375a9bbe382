/*
 * ARouter provider contract for a category's "more" page; launch takes a View, a title, a key and
 * an Int type, none with defaults.
 */
package com.jalvilia.uedata.router.chat

import android.app.Activity
import android.content.Context
import android.view.View

import com.alibaba.android.arouter.facade.template.IProvider

/**
 * 分类 更多
 */
interface IChatSearchMore : IProvider {
    fun launch(activity: Activity, view: View, title: String, key: String, type: Int)

    override fun init(context: Context?) {

    }
}
