/*
 * ARouter provider contract for the evaluation screen; it takes an Int actId and an ActCheckBean,
 * and init defaults to empty.
 */
package com.jalvilia.uedata.router.party

import android.app.Activity
import android.content.Context

import com.alibaba.android.arouter.facade.template.IProvider
import com.jalvilia.uedata.bean.ActCheckBean

/* *
* 评测界面
*/
interface IActCheck : IProvider {

    fun launch(activity: Activity, actId: Int, checkBean: ActCheckBean)


    override fun init(context: Context?) {

    }
}
