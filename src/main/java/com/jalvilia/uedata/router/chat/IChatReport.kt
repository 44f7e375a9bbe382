/*
 * ARouter provider contract for reporting in chat by an Int id, with an empty default init.
 */
package com.jalvilia.uedata.router.chat

import android.app.Activity
import android.content.Context

import com.alibaba.android.arouter.facade.template.IProvider

/* *
 * 聊天界面 举报
*/
interface IChatReport:IProvider {
    /**
     * isGroup defaults to true, so a call that passes only the id takes the group case.
     */
    fun launch(activity: Activity, id:Int, isGroup:Boolean=true)

    override fun init(context: Context?) {

    }
}
