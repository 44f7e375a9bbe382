/*
 * ARouter provider contract for opening a titled web page; zoom may be omitted.
 */
package com.jalvilia.uedata.router

import android.app.Activity
import com.alibaba.android.arouter.facade.template.IProvider

interface IWeb : IProvider {

    fun nextWebActivity(activity: Activity, url: String, title: String, zoom: Int? = null)

}
