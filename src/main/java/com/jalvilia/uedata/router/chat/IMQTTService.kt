/*
 * ARouter provider contract with bind, unbind and start calls; binding and unbinding take an
 * Activity, while starting needs only a Context.
 */
package com.jalvilia.uedata.router.chat

import android.app.Activity
import android.content.Context

import com.alibaba.android.arouter.facade.template.IProvider

interface IMQTTService : IProvider {
    fun bindService(activity: Activity)
    fun unbindService(activity: Activity)
    fun startService(context: Context)


    override fun init(context: Context?) {

    }
}
