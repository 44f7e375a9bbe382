package com.jalvilia.uedata.bean.msg

import com.google.gson.annotations.SerializedName

/**
 * Description: EventSend 消息包
 */
class MessageBody {
    // 实际消息数据包
    @SerializedName("message_data")
    var messageData: MessageData? = null
    // 消息数据包类型
    @SerializedName("message_data_type")
    var messageDataType: Int? = null
    // 消息类型
    @SerializedName("message_type")
    var messageType: Int? = null
}
