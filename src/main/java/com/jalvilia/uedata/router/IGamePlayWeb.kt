/*
 * ARouter provider contract for opening a web page from an activity.
 */
package com.jalvilia.uedata.router

import android.app.Activity
import com.alibaba.android.arouter.facade.template.IProvider

interface IGamePlayWeb : IProvider {

    fun nextWebActivity(activity: Activity, url: String)

}
