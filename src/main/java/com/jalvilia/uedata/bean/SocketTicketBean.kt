/*
 * Gson target holding nullable content and message strings plus an id read from the noticeid key.
 */
package com.jalvilia.uedata.bean

import com.google.gson.annotations.SerializedName

class SocketTicketBean {

    var content: String? = null
    var message: String? = null
        set(message) {
            field = message
        }
    @SerializedName("noticeid")
    var noticeId: Int = 0
}
