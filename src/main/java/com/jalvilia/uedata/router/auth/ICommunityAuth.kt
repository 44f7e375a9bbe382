/*
 * ARouter provider contract: launch takes the calling Activity, and init defaults to doing
 * nothing.
 */
package com.jalvilia.uedata.router.auth

import android.app.Activity
import android.content.Context

import com.alibaba.android.arouter.facade.template.IProvider

interface ICommunityAuth : IProvider {
    fun launch(activity: Activity)

    override fun init(context: Context?) {

    }
}
