/*
 * Holds the string keys that name app-wide events: payment binding and results, login, scan and
 * image results, activity and poster editing, fans, vests, and group changes such as notices,
 * covers, labels, deletion and administrator moves. Each key is a compile-time constant, so its
 * text is copied into the code that reads it, and a changed value takes effect there only after
 * that code is rebuilt.
 */
package com.jalvilia.uedata.msg

object EventKey {

    const val WX_ENTRY_BIND_PAY = "WxEntryBindPay"//微信绑定支付


    const val ALI_ENTRY_BIND_PAY = "AliEntryBindPay"//支付宝绑定支付

    const val BIND_PAY_INFO_MOMENT = "bindPayInfoMoment"//朋友圈绑定支付

    const val BIND_PAY_INFO = "bindPayInfo"//绑定支付

    const val ON_LOGIN_SUCCESS = "onLoginSuccess"//登录成功
    /**
     * The text sent for this key is "ChatFragmentShow", not one built from the constant's name, so
     * listeners must match that exact string.
     */
    const val CHAT_ACTIVITY_SHOW = "ChatFragmentShow"//进入聊天页面

    const val RESULT_ZX_SCAN_CODE = "ResultZXScanCode"//扫码结果

    const val IS_APP_FOREGROUND = "isAppForeground"//当前是否处于后台

    const val RECHARGE_SUCCESS = "RechargeSuccess"//充值成功

    const val CHAT_USER_UPDATE = "chatUserUpdate"//更新用户头像或昵称

    const val CHAT_PUSH_IMAGE = "chatPushImage"//发送图片

    const val SOCKET_CHECK_TICKET = "socketCheckTicket"//推送断线消息

    const val CHAT_REMOVE_RECORD = "chatRemoveRecord"//删除当前发送失败的消息

    const val CHAT_SHARE_SUCCESS = "ChatShareSuccess"//分享成功回调

    const val MY_ACT_LIST_UPDATE = "MyActListUpdate"//购买链接或者分享链接刷新列表

    const val POI_SEARCH = "PoiSearch"//提交活动选择地址结果

    const val POSTER_SELECT_RESULT = "PosterSelectResult"//分享海报选择结果

    const val RICH_EDITOR_RESULT = "RichEditorResult"//富文检测内容输入结果

    const val COST_SETTING_RESULT = "costSettingResult"//费用设置结果

    const val SUBMIT_ACT_RESULT = "SubmitActResult"//提交活动结果

    const val UPDATE_ACT_DETAIL = "UpdateActDetail"//更新活动详情

    const val FANS_CHANGE = "FansChange"//刷新粉丝或关注

    const val PAY_ERROR = "payError"

    /**
     * This value differs from GROUP_CREATED_GROUP_INFO only in the case of its first letter, and a
     * case-sensitive string comparison treats the two as separate keys.
     */
    const val CREATED_GROUP_INFO = "createdGroupInfo"

    const val PAY_SUCCESS = "paySuccess"

    const val RESET_USER_INFO = "resetUserInfo"//刷新个人信息

    const val VEST_ADD_RESULT = "VestAddResult"//添加马甲结果

    const val VEST_HEADER_CHANGE_RESULT = "VestHeaderChangeResult"//修改马甲头像结果

    const val VEST_NICKNAME_CHANGE_RESULT = "VestNicknameChangeResult"//修改马甲昵称结果

    const val REQUEST_USER_INFO = "requestUserInfo"

    const val GROUP_OFF_VEST = "GroupOffVest"

    const val GROUP_CHANGE_VEST = "GroupChangeVest"//选择的马甲

    const val GROUP_NOTICE_CHANGE = "groupNoticeChange"//群公告变更

    const val GROUP_BG_IMG_CHANGE = "groupBgImgChange"//群封面变更

    const val GROUP_DETAIL_INFO_CHANGE = "groupDetailInfoChange"//群简介变更

    const val GROUP_LABEL_CHANGE = "groupLabelChange"//群标签变更

    /**
     * Shares its note with GROUP_DETAIL_INFO_CHANGE but has its own value, so the two events are
     * told apart by their key.
     */
    const val GROUP_DETAIL_INFO_CHANGE_STATUS = "groupDetailInfoChangeStatus"//群简介变更

    const val CHANGE_COMMUNITY = "ChangeCommunity"

    const val RESET_PARTY_SIGN_UP_DETAIL = "resetPartySignUpDetail"//重置报名详情

    const val GROUP_DELETE = "GroupDelete"//删除群广播

    const val GROUP_DELETE_MEMBER = "GroupDeleteMember"//群广播变更管理员（成为他人）

    const val GROUP_DELETE_MEMBER_INFO = "GroupDeleteMemberInfo"//群广播变更管理员（成为他人）数据

    const val GROUP_ADMINISTRATOR = "GroupAdministrator"//群广播变更管理员（成为管理）

    const val GROUP_DELETE_DATA_CHANGE = "GroupDeleteDataChange"//群广播变更管理员（成为他人）信息变更

    const val CHAT_OFFLINE_UPDATE = "chatOfflineUpdate"//离线消息更新


    const val CHAT_RESULT_IMAGE = "chatResultImage"//拍摄图片成功
    const val GROUP_CREATED_GROUP_INFO = "CreatedGroupInfo"//创建群

}
