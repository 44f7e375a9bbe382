/*
 * Holds one user's profile as Gson reads it from JSON, with @SerializedName mapping snake_case or
 * run-together keys onto camelCase properties. Every property is mutable and has an initializer,
 * so the class keeps a no-arg constructor. Gson calls that constructor and then sets only the keys
 * present, so absent keys stay null or at their defaults. Nested beans such as the setting, tribe
 * list and community objects are filled in the same pass.
 */
package com.jalvilia.uedata.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Java serialization of an instance fails at runtime unless every non-null nested object it holds,
 * such as tribe list entries or the setting, is Serializable too.
 */
class UserInfo: Serializable {
    /**
     * id, money, identityAuthStatus and isSetPayPassword are non-null with zero defaults, so a
     * missing key reads as 0 rather than null.
     */
    var id: Int = 0
    var mobile: String? = null
    var nickname: String? = null
    var avatar: String? = null
    var information: String? = null
    var introduce: String? = null
    var level: Int? = null
    var state: Int? = null
    /**
     * Typed Any?, so Gson stores whatever JSON shape arrives: a number comes back as Double, an
     * object as a map.
     */
    var point: Any? = null
    var money: Float = 0f
    var platform: String? = null
    var seed: Int? = null
    @SerializedName("crowd_ids")
    var crowdIds: String? = null
    @SerializedName("groupids")
    var groupIds: String? = null
    var coin: Int? = null
    var account: String? = null
    var mark: Int? = null
    @SerializedName("community_id")
    var communityId: Int? = null
    var sex: Int? = null
    var address: String? = null
    @SerializedName("isonline")
    var isOnline: Int? = null
    @SerializedName("fans_total")
    var fansTotal: Int? = null
    @SerializedName("idol_total")
    var idolTotal: Int? = null
    @SerializedName("msgid")
    var msgId: Int? = null
    @SerializedName("lasttime")
    var lastTime: Long? = null
    @SerializedName("createtime")
    var createTime: Long? = null
    @SerializedName("alipay_account")
    var aliPayAccount: String? = null
    @SerializedName("weixinpay_account")
    var weixinPayAccount: String? = null
    @SerializedName("weixin_openid")
    var weixinOpenid: String? = null
    /**
     * Gson accepts either key here; if a response holds both, the one read last sets the value.
     */
    @SerializedName(value = "weixin_avatar", alternate = ["weixin_avatar_bak"])
    var weixinAvatar: String? = null
    @SerializedName(value = "weixin_nickname", alternate = ["weixin_nickname_bak"])
    var weixinNickname: String? = null
    @SerializedName("share_money_weixin_openid")
    var shareMoneyWeixinOpenid: String? = null
    @SerializedName("share_money_alipay_userid")
    var shareMoneyAlipayUserid: String? = null
    @SerializedName("device_id")
    var deviceId: String? = null
    @SerializedName("identity_auth_status")
    var identityAuthStatus: Int = 0
    @SerializedName("identity_authentication")
    var identityAuthentication: IdentityAuthentication? = null

    @SerializedName("follow_status")
    var followStatus: Int? = null
    @SerializedName("crowd_user_info")
    var crowdUserInfo: MyCrowdUserInfo? = null
    @SerializedName("tribe_list")
    var tribeList: ArrayList<Tribe>? = null
    @SerializedName("is_in_my_blacklist")
    var isInMyBlacklist:Int? = null


    @SerializedName("residential_info")
    var residentialInfo:ResidentialInfo? = null
    @SerializedName("community_info")
    var communityInfo: CommunityInfo? = null

    @SerializedName("residential_id")
    var residentialId: Int? = null

    @SerializedName("auth_community_info")
    var authCommunityInfo:  CommunityInfo? = null
    @SerializedName("auth_residential_info")
    var authResidentialInfo:  CommunityInfo? = null
    @SerializedName("auth_community_id")
    var authCommunityId:  Int? = null
    @SerializedName("auth_residential_id")
    var authResidentialId:  Int? = null
    @SerializedName("auth_residential_updated_at")
    var authResidentialUpdatedAt:  Long? = null


    @SerializedName("last_login_time")
    var lastLoginTime: Long? = null


    @SerializedName("is_set_pay_password")
    var isSetPayPassword: Int = 0

    @SerializedName("offlinetime")
    var offlineTime:Long? = null

    var setting: UserSetting? = null
}
