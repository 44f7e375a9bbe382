/*
 * Implements MqttCallback for the service. Arriving payloads are routed by messageType the same
 * way as in MqttCallbackHandler. On a lost connection it clears isDoClient and schedules a
 * reconnect after five seconds. Delivery is only logged.
 */
package com.jalvilia.uedata.service

import cn.meldaTec.common.util.LogUtils
import com.jalvilia.uedata.bean.msg.MessageBody
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken
import org.eclipse.paho.client.mqttv3.MqttCallback
import org.eclipse.paho.client.mqttv3.MqttMessage

class MqttCallbackListener(private val service: MQTTService) : MqttCallback {

    override fun connectionLost(cause: Throwable?) {
        LogUtils.i("Socket: connectionLost:===== 客户机和服务器broker已经断开,进行重新注册客户端=========")
        // Clearing isDoClient lets MqttActionListener.onSuccess subscribe again after the
        // reconnect.
        service.isDoClient = false
        service.mHandler.sendEmptyMessageDelayed(MQTTService.IS_RECONNECT, 5000)
    }

    override fun messageArrived(topic: String, message: MqttMessage) {
        // Unlike MqttCallbackHandler, isDisconnect is left untouched here.
        val json = String(message.payload)
        val messageBody: MessageBody = MQTTService.gson.fromJson(json, MessageBodyType().type)
        when(messageBody.messageType){

            3->{
                service.onSystemMessage(messageBody)
            }

            1, 2->{
                service.onMessageDealWith(messageBody)
            }
            4->{
                service.onActSignIn(messageBody)
            }
        }

        LogUtils.i("Socket: messageArrived:$json")
    }

    override fun deliveryComplete(token: IMqttDeliveryToken) {
        try {
            LogUtils.i("Socket: deliveryComplete: ${token.message}")
        } catch (e: Exception) {
            LogUtils.e("Socket: deliveryComplete e======${e.message}")
        }
    }
}
