/*
 * Broadcasts a CreatedGroupInfo EventMessage carrying the crowd id over EventBus.
 */
package com.jalvilia.uedata.service

import cn.meldaTec.lib.bean.EventMessage
import org.greenrobot.eventbus.EventBus

fun postCreatedGroupInfo(
    crowdId: Int
){
    EventBus.getDefault().post(EventMessage("CreatedGroupInfo",crowdId))
}
