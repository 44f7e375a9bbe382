/*
 * Handles the outcome of connecting the MQTT client. On success it marks the service connected and
 * subscribes to the user's own topics and the crowd topics, guarded by isDoClient so this happens
 * once per connection. On failure it clears isDoClient and schedules a reconnect through the
 * service handler.
 */
package com.jalvilia.uedata.service

import cn.meldaTec.common.util.LogUtils
import com.jalvilia.uedata.tools.DataTools
import org.eclipse.paho.client.mqttv3.IMqttActionListener
import org.eclipse.paho.client.mqttv3.IMqttToken

class MqttActionListener(private val service: MQTTService) : IMqttActionListener {
    override fun onSuccess(token: IMqttToken) {
        try {
            // isDoClient already set means an earlier success has subscribed, so repeat callbacks
            // do nothing.
            if (service.isDoClient) return
            MQTTService.isDisconnect = false
            service.isDoClient = true
            LogUtils.e("Socket: 连接成功 onSuccess=====")
            // The # wildcard subscribes at QoS 0 to every subtopic under this user's id.
            MQTTService.client!!.subscribe("user/${DataTools.getId()}/#", 0)
            service.subscribeCrowd()
        } catch (e: Exception) {
            LogUtils.e("Socket: subscribe e======${e.message}")
        }
    }

    override fun onFailure(token: IMqttToken, exception: Throwable) {
        exception.printStackTrace()
        service.isDoClient = false
        // Retries after five seconds through the service handler's reconnect message.
        service.mHandler.sendEmptyMessageDelayed(MQTTService.IS_RECONNECT, 5000)
        LogUtils.e("Socket: onFailure:=====连接失败，重连=========" + exception.message)
    }
}
