/*
 * ARouter provider contract whose launch and init both have empty default bodies, so an
 * implementer may override neither.
 */
package com.jalvilia.uedata.router.auth

import android.app.Activity
import android.content.Context

import com.alibaba.android.arouter.facade.template.IProvider

interface ICommunityCertified : IProvider {
    fun launch(activity: Activity) {

    }

    override fun init(context: Context?) {

    }
}
