/*
 * Collects the server endpoint URLs the app calls, each a public static string made by appending a
 * path such as index/send_sms_code to one base address from ConstUrl.getMAIN_URL(), plus one
 * shared static slot for community profile data. All values are set when the class is first
 * loaded, so callers read the fields directly and get the base that was current at that moment.
 * Some fields resolve to identical URLs: address_getactivity_list and address_activity_list both
 * end in index/activity_index, and address_add_create and address_activity_create both end in
 * activity/create.
 */
package com.example.uefun6.variable;

import com.example.uefun6.entity.CommunityMyInfoData;
import com.jalvilia.uedata.net.ConstUrl;

//专门存放常用不变的变量
public class Variable {
    /**
     * Read once during class initialisation. It must stay declared above every field that
     * concatenates it: it is not a compile-time constant, static fields initialise in textual
     * order, and a field placed earlier would see null and build a string such as
     * nullindex/send_sms_code.
     */
    public static final String accessaddress = ConstUrl.getMAIN_URL();

    /**
     * 登录
     */
    public static String sendSmsCode=accessaddress + "index/send_sms_code";
    /**
     * Like its neighbours, this is fixed against accessaddress when the class loads; a later
     * change to the value ConstUrl returns does not reach it.
     */
    public static String smsCodeLogin=accessaddress + "index/sms_code_login";
    public static String address_login = accessaddress + "index/aurora_login";


    /**
     * 获取所有社区列表 首页
     */
    public static String address_getShequlist =accessaddress + "community/near_me_index";
    /**
     * 获取所有社区详情  首页
     */
    public static String address_getShequinfo =accessaddress + "community/info";
    //切换小区
    public static String address_switch_residential =accessaddress + "self/switch_residential";
    /**
     * Shares the self/ prefix with address_switch_residential; only the suffix differs, so both
     * follow the same host.
     */
    public static String address_residential_info =accessaddress + "self/residential_info";
    /**
     * 获取每个社区详情  首页跳入详情里
     */
    public static String address_getXiaoquinfo=accessaddress + "residential/info";
    /**
     * 获取用户详情   我的
     */
    public static String address_get_user_info=accessaddress + "self/info";
    /**
     * 修改用户信息   我的
     */
    public static String address_update_user_info_fields =accessaddress + "self/update_user_info_fields";
    /**
     * 获取活动列表  首页
     */
    public static String address_getactivity_list=accessaddress + "index/activity_index";
    /**
     * 获取用户详情  社区
     */
    public static String address_get_userinfo=accessaddress + "user/info";
    /**
     * 关注 社区
     */
    public static String address_follow=accessaddress + "self/follow";
    /**
     * 取关 社区
     */
    public static String address_cancel_follow=accessaddress + "self/cancel_follow";


    public static String address_get_system_avatar_list=accessaddress + "self/system_avatar_list";

    /**
     * The only member that is not a URL. Nothing here assigns it, so it is null until other code
     * stores a value, and that one instance is shared by every reader in the process, so reads
     * need a null check.
     */
    public static CommunityMyInfoData communityMyInfoData;


    /**
     *   发布活动 第一步
     */
    public static String address_classify_index= accessaddress+"activity/classify_index";
    /**
     * Holds the same URL as address_activity_create further down, so the two fields reach one
     * endpoint, and editing one does not change the other.
     */
    public static String address_add_create=accessaddress+"activity/create";
    /**
     *   查看 我的活动
     */
    public static String address_getmyactivity_list=accessaddress+"self/activity_management/index";

    /**
     *   首页 列表
     */
    public static String address_activity_list=accessaddress+"index/activity_index";
    /**
     *   首页 活动详情
     */
    public static String address_index_activity_info=accessaddress+"index/activity_info";
    /**
     *   社区 活动详情
     */
    public static String address_activity_info=accessaddress+"activity/info";
    /**
     *   收藏
     */
    public static String address_activity_collection=accessaddress+"activity/collection";
    /**
     *   取消收藏
     */
    public static String address_activity_cancel_collection=accessaddress+"activity/cancel_collection";
    /**
     *   活动管理 已签到
     */
    public static String address_activity_management=accessaddress+"self/activity_management/check_in_index";
    /**
     *   活动管理 未签到
     */
    public static String address_activity_managementnot_check=accessaddress+"self/activity_management/not_check_in_index";
    /**
     *   活动管理 确认人数
     */
    public static String address_activity_managementncheck_in_statistics=accessaddress+"self/activity_management/check_in_statistics";
    /**
     *   活动管理 管理员列表
     */
    public static String address_activity_managementncheck_administrator=accessaddress+"self/activity_management/administrator_index";
    /**
     *   活动管理 分配权限
     */
    public static String address_activity_authorize_select=accessaddress+"self/activity_management/authorize_select";


    /**
     * 从主页报名 报名 活动
     */
    public static String address_activity_apply=accessaddress+"activity/apply";
    /**
     * 活动报名用户列表
     */
    public static String address_activity_user_index=accessaddress+"index/activity_apply_user_index";
    /**
     * 从主页报名 报名 剩余名额
     */
    public static String address_activity_surplus_apply_quantity=accessaddress+"index/activity_surplus_apply_quantity";
    /**
     * 创建活动
     */
    public static String address_activity_create=accessaddress+"activity/create";
    /**
     * 获取单个活动的报名统计
     */
    public static String address_activity_statistics=accessaddress+"self/activity_management/statistics";
    /**
     *  获取几个活动的报名统计
     */
    public static String statics_graph_data_list=accessaddress+"self/activity_management/statistics_graph_data_list";

    /**
     * 获取访问token
     */
    public static String address_activity_ticket=accessaddress+"self/activity/ticket";

    /**
     * 签到接口
     */
    public static String address_activity_check_in=accessaddress+"self/activity_management/check_in";
    /**
     * 设置为管理
     */
    public static String address_activity_authorize=accessaddress+"self/activity_management/authorize";
    /**
     * 取消设置为管理
     */
    public static String address_activity_cancel_authorize=accessaddress+"self/activity_management/cancel_authorize";


    /**
     * 获取 人脸 地址
     */
    public static String address_activity_get_baidu_face_url=accessaddress+"self/identity_authentication/get_baidu_face_url";
    /**
     * 获取 人脸 结果
     */
    public static String address_baidu_face_authentication_result_select=accessaddress+"baidu_face_authentication_result_select";

    /**
     * 后台取消活动
     */
    public static String address_activity_cancel=accessaddress+"self/activity_management/cancel";
    /**
     * 取消活动报名 将报名表状态进行修改
     */
    public static String address_activity_cancel_apply=accessaddress+"self/activity/cancel_apply";
    /**
     * 修改活动信息
     */
    public static String address_activity_update=accessaddress+"self/activity_management/update";
    /**
     * 获取所有关联小区的时间表
     */
    public static String address_activity_schedule=accessaddress+"self/activity_management/schedule";
    /**
     * 获取启动页
     */
    public static String address_activity_carousel_list=accessaddress+"dashboard/carousel_list";

    /**
     * 检查应用更新
     */
    public static String address_activity_app_update=accessaddress+"index/app_update";


}
