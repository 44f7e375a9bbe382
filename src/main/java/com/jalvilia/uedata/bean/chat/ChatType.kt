package com.jalvilia.uedata.bean.chat

/**
 * Several constants share a value (1, 2, 3, 4) because they belong to different groupings; compare
 * only within one grouping.
 */
object ChatType {
    /**
     * Kept well above the other message type codes.
     */
    const val PROMPT = 1000//提示
    const val TEXT = 1//文本消息
    const val PRIVATE_CHAT = 1//私信
    const val IMAGE = 2//图片消息
    const val CROWD_CHAT = 2//群聊
    const val VIDEO = 3//视频消息
    const val SYSTEM_MESSAGE = 3//系统消息
    const val VOICE = 4//语音消息
    const val SIGN_IN_MSG = 4//签到
    const val ACTIVITY = 5//活动分享
    const val EXPRESSION = 6//表情
    const val REVOKE = 7//撤回
    const val NOTICE = 8//小喇叭消息
    const val VEST = 9//马甲号消息

    const val EVENT_PRIVATE_CHAT = "EventPrivateChat"
    const val EVENT_CROWD_CHAT = "EventCrowdChat"
}
