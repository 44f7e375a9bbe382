/*
 * Sums up one notice category as parsed by Gson: its latest notice, type and unread count.
 */
package com.jalvilia.uedata.bean

import com.google.gson.annotations.SerializedName

data class NoticeMainBean(
    @SerializedName("last_notice")
    var lastNotice: LastNotice?,
    var type: Int?,
    @SerializedName("unread_total")
    var unreadTotal: Int?
)
