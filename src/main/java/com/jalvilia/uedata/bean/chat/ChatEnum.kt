package com.jalvilia.uedata.bean.chat

/**
 * aliasName defaults to "text"; PROMPT and REVOKE share "revoke", so aliasName cannot map back to
 * a single constant.
 */
enum class ChatEnum(val index: Int, val aliasName: String = "text") {
    //文本消息
    TEXT(1, "text"),

    //图片消息
    IMAGE(2, "image"),

    //视频消息
    VIDEO(3, "video"),

    //语音消息
    VOICE(4, "voice"),

    //提示消息
    PROMPT(5, "revoke"),

    //撤回
    REVOKE(6, "revoke"),

    //活动
    ACTIVITY(7, "activity_share"),

    //表情
    EXPRESSION(8, "expression");

}
