/*
 * ARouter provider contract that opens the personal chat for a ChatUserBean; implementers must
 * also supply IProvider's init themselves.
 */
package com.jalvilia.uedata.router.chat

import android.app.Activity

import com.alibaba.android.arouter.facade.template.IProvider
import com.jalvilia.uedata.bean.chat.ChatUserBean

/**
 * @Description: 个人聊天界面
 */
interface IChat : IProvider {
    fun launch(activity: Activity, bean: ChatUserBean)
}
