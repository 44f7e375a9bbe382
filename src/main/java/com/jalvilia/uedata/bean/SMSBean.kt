/*
 * Holds only the message id, read from the JSON key msg_id.
 */
package com.jalvilia.uedata.bean

import com.google.gson.annotations.SerializedName

class SMSBean {
    @SerializedName("msg_id")
    var msgId: String? = null
}
