/*
 * ARouter provider contract for editing the profile; launch takes only the Activity, and init is
 * empty.
 */
package com.jalvilia.uedata.router.mine

import android.app.Activity
import android.content.Context

import com.alibaba.android.arouter.facade.template.IProvider

/* *
 * 编辑资料
*/
interface IEditInfo : IProvider {

    fun launch(activity: Activity)

    override fun init(context: Context?) {

    }
}
