/*
 * Collects ARouter route paths as compile-time string constants, grouped as account and settings,
 * chat, sign-in and sponsor, party, notice, and web. ARouter treats the first path segment as the
 * group by default. A call that navigates with one of these values only finds its target if the
 * path declared on that target matches exactly.
 */
package com.jalvilia.uedata.router

object RouterPath {

    //登录页面
    const val NEXT_LOGIN = "/uemine/login/LoginActivity"
    //设置页面
    const val NEXT_SETTING = "/uemine/setting/SettingActivity"
    //修改资料页面
    const val NEXT_CHANGE_INFO = "/app/change/ChangeInfoActivity"
    //社区认证页面
    const val NEXT_COMMUNITY_AUTH = "/uemine/CommunityAuthActivity"
    //身份认证页面
    const val NEXT_AUTHENTICATION = "/app/play/GamePlayWebActivity"
    //我的身份认证页面
    const val NEXT_MY_AUTHENTICATION = "/app/my/MyAuthenticationActivity"
    //编辑个人资料页面
    const val NEXT_EDIT_INFO = "/uemine/EditInfoActivity"
    //社区已认证页面
    const val NEXT_COMMUNITY_CERTIFIED = "/uemine/CommunityCertifiedActivity"
    //浏览器页面
    const val NEXT_GAME_BROWSER = "/app/game/BrowserActivity"
    //转发聊天记录页面
    const val NEXT_FORWARD_CHAT = "/uemine/ForwardChatActivity"
    //转发通讯录页面
    const val NEXT_FORWARD_CONTRACT = "/uemine/ForwardContractActivity"
    //我的钱包页面
    const val NEXT_MY_PURSE = "/uemine/purse/MyPurseActivity"
    //扫描二维码页面
    const val NEXT_SCAN_CODE = "/uemain/ScanCodeActivity"
    //投诉与建议页面
    const val NEXT_COMPLAINTS_SUGGESTION = "/uemine/complaints/ComplaintsSuggestionsActivity"
    //万紫帐单页面
    const val NEXT_WANZI_BILL = "/uemine/WanziBillActivity"

    //聊天页面
    const val NEXT_CHAT = "/uechat/ChatFragment"
    //聊天搜索页面
    const val NEXT_CHAT_SEARCH = "/uechat/ChatSearchMainActivity"
    //聊天搜索更多页面
    const val NEXT_CHAT_SEARCH_MORE = "/uechat/ChatSearchMoreActivity"
    //消息免打扰页面
    const val NEXT_CHAT_NOTIFY = "/uechat/ChatNotify"
    //聊天举报页面
    const val NEXT_CHAT_REPORT = "/uechat/ChatReportActivity"
    //聊天服务
    const val NEXT_CHAT_SERVICE = "/uechat/ChatService"
    //群成员更多页面
    const val NEXT_GROUP_MEMBER_MORE = "/uechat/GroupMemberMoreActivity"

    /**
     * Sign-in page path in the app group.
     */
    const val NEXT_SIGN_IN = "/app/sign/SignInActivity"
    //赞助商模块首页
    const val NEXT_SPONSOR = "/uemain/SponsorActivity"
    /**
     * Path beside the sponsor entry, in the same uemain group.
     */
    const val NEXT_VEST = "/uemain/VestActivity"

    //我的活动页面
    const val NEXT_MY_PARTY = "/app/party/MyPartyActivity"
    //活动首页
    const val NEXT_PARTY_HOME = "/app/party/PartyHomeActivity"
    //活动添加
    const val NEXT_PARTY_ADD = "/app/party/PartyAddActivity"
    //活动详情
    const val NEXT_PARTY_DETAIL = "/app/party/PartyDetailsActivity"
    //我的日程
    const val NEXT_MY_SCHEDULE = "/app/party/PartyScheduleActivity"
    //活动工具
    const val NEXT_PARTY_TOOL = "/app/party/PartyReleaseActivity"
    //签到主页
    const val NEXT_ATTEND_HOME = "/app/party/AttendanceHomeActivity"
    //签到考评结果
    const val NEXT_CHECK_RESULT = "/app/party/CheckresultsActivity"
    //考评留言
    const val NEXT_LEAVE_MESSAGE = "/app/party/LeaveMessageActivity"

    //通知页面
    const val NEXT_NOTICE = "/app/notice/NoticeMainActivity"

    //Web
    const val NEXT_WEB_ACTIVITY = "/app/web/WebActivity"

}
