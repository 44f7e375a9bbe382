/*
 * ARouter provider contract for complaints and suggestions; implementers must also supply
 * IProvider's init.
 */
package com.jalvilia.uedata.router.mine

import android.app.Activity

import com.alibaba.android.arouter.facade.template.IProvider

/**
 * @Description: 投诉建议
 */
interface IComplaintsSuggestions : IProvider {
    fun nextActivity(activity: Activity)
}
