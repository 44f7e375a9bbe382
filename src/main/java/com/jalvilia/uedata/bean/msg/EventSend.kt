package com.jalvilia.uedata.bean.msg

/**
 * Description: 发送消息体
 */
class EventSend {
    // 编码
    var code: String? = null
    // 消息包
    var message: MessageBody? = null
    // 消息接收用户ID
    var recipientId: Int? = null
    // 消息发送用户ID
    var sendId: Int? = null
}
