package com.jalvilia.uedata.service

object MQTTTools {
    // Preview text shown for the last message of a chat, by message type
    fun getLastMsg(content: String, type: Int?): String {
        // Types 1, 8 and unknown types show the raw content, and type 1000 shows nothing.
        return when (type) {
            2 -> {
                "[图片]"
            }
            3 -> {
                "[视频]"
            }
            4 -> {
                "[语音]"
            }
            5 -> {
                "[活动]"
            }
            1, 8 ->{
                content
            }
            6 -> {
                "[表情]"
            }
            1000 ->{
                ""
            }
            else -> {
                content
            }
        }
    }
}
