/*
 * Send receipt parsed by Gson that ties a message uuid to its Int message_id and a timestamp.
 */
package com.jalvilia.uedata.bean.msg

import com.google.gson.annotations.SerializedName

/**
 * Description:消息发送回执参数
 */
class SendStatusResult {
    @SerializedName("message_uuid")
    var messageUuid: String? = null
    @SerializedName("message_id")
    var messageId: Int? = null
    var timestamp: Long? = null
}
