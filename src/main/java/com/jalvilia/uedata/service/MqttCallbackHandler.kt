/*
 * Receives MQTT client events. A lost connection only sets the isInitWeb and isDisconnect flags
 * and schedules no reconnect itself. Arriving payloads are parsed as JSON into MessageBody and
 * routed by messageType. Delivered messages are parsed back and removed from the outgoing cache.
 */
package com.jalvilia.uedata.service

import cn.meldaTec.common.util.LogUtils
import com.jalvilia.uedata.bean.msg.MessageBody
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken
import org.eclipse.paho.client.mqttv3.MqttCallback
import org.eclipse.paho.client.mqttv3.MqttMessage

class MqttCallbackHandler(private val service: MQTTService) : MqttCallback {

    override fun connectionLost(cause: Throwable?) {
        LogUtils.i("Socket: connectionLost:===== 客户机和服务器broker已经断开,进行重新注册客户端=========")
        service.isInitWeb = true
        MQTTService.isDisconnect = true
    }

    @Throws(Exception::class)
    override fun messageArrived(topic: String, message: MqttMessage) {
        MQTTService.isDisconnect = false
        val json = String(message.payload)
        // A malformed payload throws out of messageArrived before dispatch and before the log
        // line.
        val messageBody: MessageBody = MQTTService.gson.fromJson(json, MessageBodyType().type)
        // Any messageType other than 1 to 4 is dropped, apart from the log below.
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

    //当消息发送完毕
    override fun deliveryComplete(token: IMqttDeliveryToken) {
        try {
            // The payload text is turned back into a MessageBody so its messageData can be matched
            // against the cache.
            val msg = token.message.toString()
            LogUtils.i("Socket: deliveryComplete: $msg")
            val bean = MQTTService.gson.fromJson<MessageBody>(msg, MessageBodyType().type)
            bean.messageData?.let {
                //移除缓存消息
                service.cacheTools?.removeMsg(it)
            }
        } catch (e: Exception) {
            LogUtils.e("Socket: deliveryComplete e======${e.message}")
        }
    }


}
