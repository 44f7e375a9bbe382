/*
 * Subscribes the MQTT client at QoS 0 to one crowd/<id> topic for each comma-separated id in the
 * user's crowdIds.
 */
package com.jalvilia.uedata.service

import cn.meldaTec.common.util.ListUtil
import com.jalvilia.uedata.tools.UserTools

private fun subscribeCrowd(service:MQTTService) {
    val userTools = UserTools.getInstance(service.context()!!)
    val crowdIds = userTools.userInfo.crowdIds
    // A null crowdIds leaves every crowd topic unsubscribed.
    if (crowdIds != null) {
        val split = crowdIds.split(",")
        if (!ListUtil.isNotEmpty(split)) {
            for (s in split) {
                MQTTService.client!!.subscribe("crowd/$s", 0)
            }
        }
    }
}
