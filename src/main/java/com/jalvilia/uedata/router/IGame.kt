/*
 * ARouter provider contract for opening the next activity; init does nothing.
 */
package com.jalvilia.uedata.router

import android.app.Activity
import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider

interface IGame : IProvider {
    fun nextActivity(activity: Activity)
    override fun init(context: Context) {}
}
