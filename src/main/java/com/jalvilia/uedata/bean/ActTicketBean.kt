/*
 * Gson model of a ticket, with its check-in state as a nullable Int and its QR code string.
 */
package com.jalvilia.uedata.bean

import com.google.gson.annotations.SerializedName

class ActTicketBean {
    @SerializedName(value ="is_check_in")
    var isCheckIn:Int?=null
    @SerializedName(value ="qrcode")
    var qrCode:String?=null
}
