/*
 * Holds the string keys for chat events: IM take-over success or failure, image upload and old
 * audio and video message failures or timeouts, logging live room users in, out or resetting them,
 * subscription changes, group notices, member type changes and chat page title changes.
 */
package com.jalvilia.uedata.msg

object ChatKey {
    const val C2C_TAKE_OVER = "c2cTakeOver"//im接管成功
    const val C2C_TAKE_ERROR = "c2cTakeError"//im接管失败

    const val TAKE_IMAGE_ERROR = "takeImageError"//图片上传失败

    const val TAKE_CACHE_ERROR = "takeCacheError"//获取音视频老消息异常

    const val TAKE_CACHE_TIMEOUT_SUCCESS = "takeCacheTimeoutSuccess"//获取音视频老消息超时处理


    const val CHAT_SOCKET_LOGIN = "ChatSocketLogin"//im登录直播间用户
    const val CHAT_SOCKET_LOGOUT = "ChatSocketLogout"//im登出直播间用户
    const val CHAT_SOCKET_RESET = "ChatSocketReset"//im重置直播间用户
    const val CHAT_ON_SUBSCRIBE = "ChatOnSubscribe"
    const val CHAT_UN_SUBSCRIBE = "ChatUnSubscribe"
    const val CHAT_ALL_SUBSCRIBE = "ChatAllSubscribe"

    const val GROUP_NOTICE_SEND = "GroupNoticeSend"
    const val GROUP_MEMBER_TYPE_CHANGE = "GroupMemberTypeChange"

    const val CHAT_PAGE_TITLE_CHANGE = "ChatPageTitleChange"

}
