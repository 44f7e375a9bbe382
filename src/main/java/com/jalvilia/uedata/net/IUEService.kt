/*
 * Declares the app's HTTP API as a Retrofit interface. Each method maps one POST path, relative to
 * the Retrofit base URL, and its arguments onto form fields, multipart parts or an empty body.
 * Retrofit builds the implementation at runtime. Each call returns an RxJava Observable that runs
 * the request when subscribed and emits one Result wrapping the bean decoded from the response.
 * The methods share no state and need no call order among themselves, so callers keep any
 * sequence, such as sending an SMS code before logging in with it. Several methods share one path
 * and differ only in the bean the response is read into.
 */
package com.jalvilia.uedata.net

import cn.meldaTec.common.model.Result

import com.jalvilia.uedata.bean.ActCheckBean
import com.jalvilia.uedata.bean.ActDataBean
import com.jalvilia.uedata.bean.ActMemberNumBean
import com.jalvilia.uedata.bean.ActStatisticsBean
import com.jalvilia.uedata.bean.ActTicketBean
import com.jalvilia.uedata.bean.ActTypeBean
import com.jalvilia.uedata.bean.ActivityDetailBean
import com.jalvilia.uedata.bean.ActivityInfoBean
import com.jalvilia.uedata.bean.ActivityRealnameData
import com.jalvilia.uedata.bean.ActivitySurplusBean
import com.jalvilia.uedata.bean.BannerBean
import com.jalvilia.uedata.bean.BillBean
import com.jalvilia.uedata.bean.BillDetailBean
import com.jalvilia.uedata.bean.CorrectBean
import com.jalvilia.uedata.bean.CostConfigBean
import com.jalvilia.uedata.bean.CoverBean
import com.jalvilia.uedata.bean.CrowdBean
import com.jalvilia.uedata.bean.CrowdMemberBean
import com.jalvilia.uedata.bean.DraftBean
import com.jalvilia.uedata.bean.EmojiContentBean
import com.jalvilia.uedata.bean.EmojiTitleBean
import com.jalvilia.uedata.bean.FFBean
import com.jalvilia.uedata.bean.FollowFansBean
import com.jalvilia.uedata.bean.GroupBean
import com.jalvilia.uedata.bean.GroupLabelBean
import com.jalvilia.uedata.bean.GroupNoticeBean
import com.jalvilia.uedata.bean.LeaveMsgBean
import com.jalvilia.uedata.bean.MyCommunityBean
import com.jalvilia.uedata.bean.NoticeActBean
import com.jalvilia.uedata.bean.NoticeMainBean
import com.jalvilia.uedata.bean.NoticeMsgBean
import com.jalvilia.uedata.bean.NoticeUpdateBean
import com.jalvilia.uedata.bean.PayBean
import com.jalvilia.uedata.bean.PosterItemBean
import com.jalvilia.uedata.bean.PosterTypeBean
import com.jalvilia.uedata.bean.PurseListBean
import com.jalvilia.uedata.bean.ResidentialBean
import com.jalvilia.uedata.bean.SMSBean
import com.jalvilia.uedata.bean.SignBean
import com.jalvilia.uedata.bean.SignSuccessBean
import com.jalvilia.uedata.bean.Tribe
import com.jalvilia.uedata.bean.UpdateData
import com.jalvilia.uedata.bean.UserInfo
import com.jalvilia.uedata.bean.UserInfoDetail
import com.jalvilia.uedata.bean.VestBean
import com.jalvilia.uedata.bean.msg.OfflineBean

import io.reactivex.Observable

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface IUEService {

    //App Update
    @POST("index/app_update")
    fun appUpdate(): Observable<Result<UpdateData>>

    /**
     * The type number chooses which image list the server returns. An Int field is written as its
     * decimal text, so passing 3 posts type=3.
     */
    @FormUrlEncoded
    @POST("crowd/config_image_list")
    fun configImageList(@Field("type") type: Int): Observable<Result<ArrayList<CoverBean>>>

    /**
     * 表情包列表
     */
    @POST("crowd/expression_list")
    fun getExpressionList(): Observable<Result<ArrayList<EmojiTitleBean>>>

    /**
     * 表情包 title 里面 类目下面的 表情列表
     * @param expressionId 表情包类目id,
     */
    @FormUrlEncoded
    @POST("crowd/expression_item_list")
    fun getExpressionItemList(@Field("expression_id") expressionId: Int): Observable<Result<ArrayList<EmojiContentBean>>>


    //Upload file
    @Multipart
    @POST("upload")
    fun uploadFile(@Part file: MultipartBody.Part, @Part("uid") uidBody: RequestBody): Observable<Result<String>>


    //Sign
    @POST("self/sign/week_statistics")
    fun getWeekStatistics(): Observable<Result<SignBean>>

    /**
     * Sends no fields and returns a SignSuccessBean. It is independent of getWeekStatistics, so a
     * caller that shows the week view must request it again to see the change.
     */
    @POST("self/sign/sign")
    fun onSign(): Observable<Result<SignSuccessBean>>

    //Activity Classify
    @POST("index/activity_classify_index")
    fun getActTypeList(): Observable<Result<ArrayList<ActTypeBean>>>

    //Activity List
    @FormUrlEncoded
    @POST("index/activity_index")
    fun getActList(@FieldMap fields: Map<String, String>): Observable<Result<ArrayList<ActivityDetailBean>>>

    /**
     * Posts the activity id with take and page, both Int written as decimal text. The server's
     * paging rules decide which slice of applicants comes back. getLoginActUserList sends the same
     * three fields to the activity/ path.
     */
    @FormUrlEncoded
    @POST("index/activity_apply_user_index")
    fun getActUserList(@Field("activity_id") activityId: String, @Field("take") take: Int, @Field("page") page: Int) :
            Observable<Result<ArrayList<ActivityDetailBean>>>

    /**
     * Posts to the same path with the same field as getActivitySurplus. The only difference is the
     * bean the response is read into: ActMemberNumBean here, ActivitySurplusBean there.
     */
    @FormUrlEncoded
    @POST("index/activity_surplus_apply_quantity")
    fun getActMemberNum(@Field("activity_id") activityId: String) : Observable<Result<ActMemberNumBean>>

    /**
     * Sends exactly the same request as getLoginActivityInfo, with the same path, field and result
     * type. A caller gets the same behaviour from either method.
     */
    @FormUrlEncoded
    @POST("index/activity_info")
    fun getActivityInfo(@Field("activity_id") activityId: String): Observable<Result<ActivityDetailBean>>

    /**
     * Identical to getActivityInfo in path, field and result. A change to one is not reflected in
     * the other, so edit both together.
     */
    @FormUrlEncoded
    @POST("index/activity_info")
    fun getLoginActivityInfo(@Field("activity_id") activityId: String): Observable<Result<ActivityDetailBean>>

    /**
     * Like getActList, it takes arbitrary filters as a map, but it posts to activity/index instead
     * of index/activity_index. Each key becomes a form field name. Retrofit throws if a key or
     * value is null, which the non-null Kotlin types already rule out.
     */
    @FormUrlEncoded
    @POST("activity/index")
    fun getLoginActList(@FieldMap fields: Map<String, String>): Observable<Result<ArrayList<ActivityDetailBean>>>

    /**
     * Shares its path and activity_id field with getActMemberNum, but decodes into
     * ActivitySurplusBean.
     */
    @POST("index/activity_surplus_apply_quantity")
    @FormUrlEncoded
    fun getActivitySurplus(@Field("activity_id") activityId: String): Observable<Result<ActivitySurplusBean>>

    /**
     * The activity/ counterpart of getActMemberNum: same field and result type, different path.
     */
    @POST("activity/surplus_apply_quantity")
    @FormUrlEncoded
    fun getLoginActMemberNum(@Field("activity_id") activityId: String): Observable<Result<ActMemberNumBean>>

    /**
     * The activity/ counterpart of getActUserList. The take and page fields are passed through
     * unchanged.
     */
    @FormUrlEncoded
    @POST("activity/apply_user_index")
    fun getLoginActUserList(
            @Field("activity_id") activityId: String,
            @Field("take") take: Int,
            @Field("page") page: Int
    ): Observable<Result<ArrayList<ActivityDetailBean>>>

    /**
     * Sends the activity id, platform and vest id as strings and returns a plain Result<String>.
     * Retrofit still sends an empty string as a field with an empty value, for example vest_id=.
     * The field is not dropped.
     */
    @FormUrlEncoded
    @POST("activity/apply")
    fun getActivityApply(
            @Field("activity_id") activityId: String,
            @Field("platform") platform: String,
            @Field("vest_id") vestId: String
    ): Observable<Result<String>>


    /**
     * Every map entry becomes a form field, and the server's reply is read as a DraftBean.
     * saveDraft and updateAct take the same map type and return the same bean, each posting to its
     * own path.
     */
    @POST("activity/create_v918")
    @FormUrlEncoded
    fun createdAct(@FieldMap map: Map<String, String>): Observable<Result<DraftBean>>

    /**
     * Same parameter and result types as createdAct; only the path differs.
     */
    @POST("activity/save_draft")
    @FormUrlEncoded
    fun saveDraft(@FieldMap map: Map<String, String>): Observable<Result<DraftBean>>

    /**
     * The draft id here is an Int sent as draft_activity_id. The DraftBean from createdAct or
     * saveDraft is the likely source, but the conversion is left to the caller.
     */
    @POST("activity/delete_draft")
    @FormUrlEncoded
    fun deleteDraft(@Field("draft_activity_id") draftActivityId: Int): Observable<Result<String>>


    //收藏取消收藏 活动
    @FormUrlEncoded
    @POST("activity/cancel_collection")
    fun onActCancelCollection(@Field("activity_id") activityId: String): Observable<Result<String>>

    //收藏取消收藏 活动
    @FormUrlEncoded
    @POST("activity/collection")
    fun onActCollection(@Field("activity_id") activityId: String): Observable<Result<String>>

    /**
     * The activity id is a String here, while getMyTicket takes an Int. Both reach the server as
     * text, so callers convert to whichever type each signature demands.
     */
    @FormUrlEncoded
    @POST("self/activity/cancel_apply")
    fun cancelActivityApply(@Field("activity_id") activityId: String): Observable<Result<String>>

    /**
     * Returns the current user's ticket for one activity as an ActTicketBean. The id is typed Int.
     */
    @FormUrlEncoded
    @POST("self/activity/ticket")
    fun getMyTicket(@Field("activity_id") activityId: Int): Observable<Result<ActTicketBean>>


    //Get Activity List
    @FormUrlEncoded
    @POST("user/activity/index")
    fun getUserActivityList(
            @Field("user_id") userId: Int,
            @Field("page") page: Int
    ): Observable<Result<ArrayList<ActivityInfoBean>>>

    /**
     * Paged by page only, keyed by user_id. It returns the same ActivityInfoBean list type as
     * getUserActivityList, but posts to the joined_index path.
     */
    @FormUrlEncoded
    @POST("user/activity/joined_index")
    fun getUserJoinedActList(
            @Field("user_id") userId: Int,
            @Field("page") page: Int
    ): Observable<Result<ArrayList<ActivityInfoBean>>>


    //Leave Message
    /**
     * 获取评论列表
     * @param activityId 活动id
     * @param page 页数
     */
    @FormUrlEncoded
    @POST("activity/comment/comment_index")
    fun getCommentIndex(
            @Field("activity_id") activityId: String,
            @Field("page") page: Int
    ): Observable<Result<ArrayList<LeaveMsgBean>>>

    /**
     * 获取评论信息
     * @param commentId 评论id
     */
    @FormUrlEncoded
    @POST("activity/comment/comment_info")
    fun getCommentInfo(
            @Field("comment_id") commentId: String
    ): Observable<Result<LeaveMsgBean>>

    /**
     * 评论
     * @param activityId 活动id
     * @param content 评论内容
     * @param replyId 回复的评论id
     */
    @FormUrlEncoded
    @POST("activity/comment/comment")
    fun actComment(
            @Field("activity_id") activityId: String,
            @Field("content") content: String,
            @Field("reply_id") replyId: String
    ): Observable<Result<String>>

    /**
     * 评论点赞
     * @param commentId 评论id
     */
    @FormUrlEncoded
    @POST("activity/comment/comment_praise")
    fun commentPraise(
            @Field("comment_id") commentId: String): Observable<Result<String>>

    /**
     * 取消评论的点赞
     * @param commentId 评论id
     */
    @FormUrlEncoded
    @POST("activity/comment/comment_cancel_praise")
    fun commentCancelPraise(
            @Field("comment_id") commentId: String): Observable<Result<String>>

    /**
     * 获取回复列表
     * @param replyId 回复id
     * @param page 页数
     */
    @FormUrlEncoded
    @POST("activity/comment/comment_reply_index")
    fun getCommentReplyIndex(
            @Field("reply_id") replyId: String,
            @Field("page") page: Int
    ): Observable<Result<ArrayList<LeaveMsgBean>>>


    //Crowd
    @POST("crowd/tag_list")
    fun getTagList(): Observable<Result<ArrayList<GroupLabelBean>>>

    /**动态通知列表*/
    @FormUrlEncoded
    @POST("crowd/announcement_index")
    fun getAnnouncementIndex(@Field("crowd_id") crowdId: Int) : (Observable<Result<ArrayList<GroupNoticeBean>>>)

    /**
     * Member list for one crowd, paged by page. It returns CrowdMemberBean, the same type as
     * crowdManagerList and getMuteList.
     */
    @FormUrlEncoded
    @POST("crowd/user_index")
    fun getCrowdUserIndex(@Field("crowd_id") crowdId: Int,
                          @Field("page") page: Int)
            : Observable<Result<ArrayList<CrowdMemberBean>>>

    /**
     * Posts only the crowd id and returns a plain string result.
     */
    @FormUrlEncoded
    @POST("crowd/dissolution")
    fun dissolutionCrowd(@Field("crowd_id") crowdId: Int): Observable<Result<String>>

    /**
     * images is a single String field, so several images must already be joined into one string
     * before the call. isTop is an Int flag written as decimal text.
     */
    @FormUrlEncoded
    @POST("crowd/publish_announcement")
    fun addAnnouncement(@Field("crowd_id") crowdId: Int,
                        @Field("content") content: String,
                        @Field("images") images: String,
                        @Field("is_top") isTop: Int): Observable<Result<String>>

    /**
     * The Kotlin parameter is named tribeId, but the value is sent under the crowd_id field.
     */
    @FormUrlEncoded
    @POST("crowd/exit")
    fun exitTribe(@Field("crowd_id") tribeId: Int): Observable<Result<String>>

    /**
     * user_ids is one string field. When several members are removed, the caller must join their
     * ids into the single format the server reads.
     */
    @FormUrlEncoded
    @POST("crowd/kick_member")
    fun crowdKickMember(
            @Field("crowd_id") crowdId: Int,
            @Field("user_ids") userIds: String
    ): Observable<Result<String>>

    /**
     * Posts to set_member_status for a single user_id, given as a String, with an Int status code.
     * setMemberMuteALL instead sends member_mute_status for the whole crowd and names no user.
     */
    @FormUrlEncoded
    @POST("crowd/set_member_status")
    fun setMemberMuteStatus(
            @Field("user_id") userId: String,
            @Field("crowd_id") crowdId: Int,
            @Field("status") status: Int): Observable<Result<String>>

    /**
     * Applies one mute status to the crowd as a whole. The value is an Int written as text.
     */
    @FormUrlEncoded
    @POST("crowd/set_member_mute_status")
    fun setMemberMuteALL(
            @Field("crowd_id") crowdId: Int,
            @Field("member_mute_status") memberMuteStatus: Int): Observable<Result<String>>

    /**
     * Both the crowd id and the announcement id are required. They identify the announcement
     * created through addAnnouncement and listed by getAnnouncementIndex.
     */
    @FormUrlEncoded
    @POST("crowd/delete_announcement")
    fun deleteNotice(@Field("crowd_id") crowdId: Int,
                     @Field("announcement_id") announcementId: Int): Observable<Result<String>>

    /**
     * Every map entry becomes a form field. Only the keys the caller puts in the map are sent.
     */
    @FormUrlEncoded
    @POST("crowd/update")
    fun updateCrowd(@FieldMap fields: Map<String, String>): Observable<Result<String>>

    /**
     * Returns managers as CrowdMemberBean, so the same adapters can show them and ordinary
     * members.
     */
    @FormUrlEncoded
    @POST("crowd/manager_list")
    fun crowdManagerList(@Field("crowd_id") crowdId: Int): Observable<Result<ArrayList<CrowdMemberBean>>>

    /**
     * user_ids is one joined string, as in crowdKickMember. role_type is an Int written as text,
     * and it applies to every id in the string.
     */
    @FormUrlEncoded
    @POST("crowd/set_member_role")
    fun setMemberRole(
            @Field("crowd_id") crowdId: Int,
            @Field("user_ids") userIds: String,
            @Field("role_type") roleType: Int
    ): Observable<Result<String>>

    /**
     * Reads one crowd's details into a GroupBean, the same type that myActCrowdList returns in
     * bulk.
     */
    @FormUrlEncoded
    @POST("crowd/info")
    fun getGroupDetailInfo(
            @Field("crowd_id") crowdId: Int
    ): Observable<Result<GroupBean>>

    /**
     * 穿戴马甲
     *
     * @param crowdId 部落id
     */
    @FormUrlEncoded
    @POST("crowd/wear_vest")
    fun openVest(@Field("crowd_id") crowdId: Int): Observable<Result<UserInfo>>

    /**
     * 脱下马甲
     *
     * @param crowdId 部落id
     */
    @FormUrlEncoded
    @POST("crowd/takeoff_vest")
    fun offVest(@Field("crowd_id") crowdId: Int): Observable<Result<UserInfo>>

    /**
     * Searches the user's own crowds by a free-text key. No crowd id is sent.
     */
    @FormUrlEncoded
    @POST("crowd/search_my_crowd")
    fun myActCrowdList(
            @Field("key") key: String
    ): Observable<Result<ArrayList<GroupBean>>>

    /**
     * Returns the muted members of one crowd, read into CrowdMemberBean.
     */
    @FormUrlEncoded
    @POST("crowd/mute_user_list")
    fun getMuteList(
            @Field("crowd_id") crowdId: Int
    ): Observable<Result<ArrayList<CrowdMemberBean>>>

    /**
     * Creates a tag from a name and returns it as a GroupLabelBean, the type getTagList lists.
     */
    @FormUrlEncoded
    @POST("crowd/add_tag")
    fun crowdAddTag(
            @Field("name") name: String
    ): Observable<Result<GroupLabelBean>>

    //Poster
    @POST("activity/thumb_classify_index")
    fun getThumbClassifyIndex(): Observable<Result<ArrayList<PosterTypeBean>>>

    /**
     * classify_id comes from a PosterTypeBean returned by getThumbClassifyIndex. Results are paged
     * by page.
     */
    @FormUrlEncoded
    @POST("activity/thumb_index")
    fun getThumbIndex(
            @Field("classify_id") classifyId: Int,
            @Field("page") page: Int
    ): Observable<Result<ArrayList<PosterItemBean>>>

    /**
     * The report content is built entirely by the caller as a field map. The reply is a plain
     * string result.
     */
    @FormUrlEncoded
    @POST("self/report")
    fun crowdReport(
            @FieldMap fields: Map<String, String>
    ): Observable<Result<String>>

    /**
     * Start and end times are Long values written as decimal text, and trade_type is a string
     * filter. getPurseList sends the same four fields to a wallet path and reads PurseListBean
     * instead of BillBean.
     */
    @FormUrlEncoded
    @POST("self/seed/record_index")
    fun getRecordIndex(
            @Field("start_time") startTime: Long,
            @Field("end_time") endTime: Long,
            @Field("trade_type") tradeType: String,
            @Field("page") page: Int
    ): Observable<Result<ArrayList<BillBean>>>

    //Residential
    @POST("self/residential_info")
    fun getResidentialInfoList(): Observable<Result<MyCommunityBean>>

    /**
     * Switches by residential id and returns the refreshed MyCommunityBean, just like
     * switchResidentialV88.
     */
    @FormUrlEncoded
    @POST("self/switch_residential")
    fun switchResidential(@Field("residential_id") residentialId: Int): Observable<Result<MyCommunityBean>>

    /**
     * Same field and result type as switchResidential, but posted to the _v818 path.
     */
    @FormUrlEncoded
    @POST("self/switch_residential_v818")
    fun switchResidentialV88(@Field("residential_id") residentialId: Int): Observable<Result<MyCommunityBean>>

    /**
     * Unlike the other two switch calls, this one returns only a plain string result, so callers
     * must fetch community info again themselves.
     */
    @FormUrlEncoded
    @POST("self/switch_auth_residential")
    fun switchAuthResidential(@Field("residential_id") residentialId: Int): Observable<Result<String>>

    /**
     * page is an Int, while city_id is passed as a String unchanged. An empty city id is still
     * sent as an empty field.
     */
    @FormUrlEncoded
    @POST("community/near_me_index")
    fun getNearMeIndex(@Field("page") page: Int,
                       @Field("city_id") cityId: String): Observable<Result<ArrayList<ResidentialBean>>>

    /**
     * Tribes of one community, paged. Entries are read into Tribe beans.
     */
    @FormUrlEncoded
    @POST("community/tribe_index")
    fun getMyTribeIndex(
            @Field("community_id") communityId: Int,
            @Field("page") page: Int
    ): Observable<Result<ArrayList<Tribe>>>

    //Banner
    @FormUrlEncoded
    @POST("dashboard/carousel_list")
    fun getBannerList(@Field("class_type") classType: Int): Observable<Result<ArrayList<BannerBean>>>


    //Contact
    /**
     * 正在关注用户
     */
    @FormUrlEncoded
    @POST("self/contact/idol_index")
    fun getFollowIndex(@Field("page") page: Int): Observable<Result<FFBean>>

    /**
     * 获取粉丝列表
     */
    @FormUrlEncoded
    @POST("self/contact/fans_index")
    fun getFansIndex(@Field("page") page: Int): Observable<Result<FFBean>>

    /**
     * Searches contacts by key, paged. It returns a plain list of FollowFansBean, not the FFBean
     * wrapper that getFollowIndex and getFansIndex use.
     */
    @FormUrlEncoded
    @POST("self/contact/search")
    fun getContactSearch(@Field("key") key: String, @Field("page") page: Int): Observable<Result<ArrayList<FollowFansBean>>>

    /**
     * follow and cancelFollow take the same to_user_id string. Neither returns the updated
     * relation, so lists must be reloaded afterwards.
     */
    @FormUrlEncoded
    @POST("self/follow")
    fun follow(@Field("to_user_id") toUserId: String): Observable<Result<String>>


    /**
     * Reverses follow for the same to_user_id.
     */
    @FormUrlEncoded
    @POST("self/cancel_follow")
    fun cancelFollow(@Field("to_user_id") toUserId: String): Observable<Result<String>>


    //User Info
    @FormUrlEncoded
    @POST("user/info")
    fun getUserInfo(@FieldMap fields: Map<String, String>): Observable<Result<UserInfo>>

    /**
     * Sends no fields and returns UserInfoDetail, the same type that auroraLogin and sendCodeLogin
     * yield.
     */
    @POST("self/info")
    fun getSelfInfo(): Observable<Result<UserInfoDetail>>

    //Other Related
    @FormUrlEncoded
    @POST("index/aurora_login")
    fun auroraLogin(
            @Field("token") token: String,
            @Field("device_id") deviceId : String
    ): Observable<Result<UserInfoDetail>>

    /**
     * The map values are Int. Retrofit writes each one as text, so an entry k to 1 posts k=1.
     */
    @FormUrlEncoded
    @POST("self/update_setting")
    fun updateSetting(@FieldMap fields: Map<String, Int>): Observable<Result<String>>

    /**
     * 更新用户信息
     */
    @FormUrlEncoded
    @POST("self/update_user_info_fields")
    fun updateUserInfo(@FieldMap fields: Map<String, String>): Observable<Result<String>>

    //添加马甲
    @FormUrlEncoded
    @POST("self/vest/add_vest")
    fun addVest(
            @Field("avatar") avatar: String,
            @Field("nickname") nickname: String
    ): Observable<Result<VestBean>>

    //更新马甲
    @FormUrlEncoded
    @POST("self/vest/update_vest")
    fun updateVest(
            @Field("avatar") avatar: String,
            @Field("nickname") nickname: String,
            @Field("vest_id") vestId: String
    ): Observable<Result<String>>

    //马甲管理
    @POST("self/vest/vest_list")
    fun getVestList(): Observable<Result<ArrayList<VestBean>>>

    //用户活动管理
    @FormUrlEncoded
    @POST("self/activity_management/check_in")
    fun onActCheckIn(
            @Field("qrcode") qrCode: String
    ): Observable<Result<ActCheckBean>>




    //短信验证码登录
    @FormUrlEncoded
    @POST("index/send_sms_code")
    fun sendSMSCode(
            @Field("phone") phone: String
    ): Observable<Result<SMSBean>>

    /**
     * Logs in with the phone number and code together with device_id and msg_id. The msg_id must
     * match the SMS sent earlier through sendSMSCode. It returns UserInfoDetail like auroraLogin.
     */
    @FormUrlEncoded
    @POST("index/sms_code_login")
    fun sendCodeLogin(
            @Field("phone") phone: String,
            @Field("code") code: String,
            @Field("device_id") deviceId: String,
            @Field("msg_id") msgId: String
    ): Observable<Result<UserInfoDetail>>


    /**
     * Sends no fields and reads the server configuration into a CostConfigBean.
     */
    @POST("index/config")
    fun indexConfig(): Observable<Result<CostConfigBean>>

    /**
     * Sends the same Long start_time and end_time fields as getRecordIndex, but without a trade
     * type or page, and returns a single BillDetailBean summary.
     */
    @FormUrlEncoded
    @POST("self/seed/seed_statistics")
    fun seedStatistic(
            @Field("start_time") startTime: Long,
            @Field("end_time") endTime: Long
    ): Observable<Result<BillDetailBean>>

    /**
     * Sends the id and send time of the last received message as a pair. The Long time is written
     * as decimal text, and the server replies with a list of OfflineBean records.
     */
    @POST("self/get_offline_chat_record")
    @FormUrlEncoded
    fun getOfflineChatRecord(
            @Field("last_receive_message_id") lastReceiveMessageId: String,
            @Field("last_receive_message_send_at") lastReceiveMessageSendAt: Long
    ): Observable<Result<ArrayList<OfflineBean>>>



    /**
     * Returns system avatars as CoverBean, the same type as configImageList.
     */
    @POST("self/system_avatar_list")
    fun getSystemAvatarList(): Observable<Result<ArrayList<CoverBean>>>

    /**
     * Sends no fields. The result is read into the nested type
     * ActivityRealnameData.ActivityDetails.
     */
    @POST("self/identity_authentication/get_baidu_face_url")
    fun getBaiduAuthorize(): Observable<Result<ActivityRealnameData.ActivityDetails>>

    /**
     * Sends the new password and the old one together in a single request. Both are plain string
     * form fields.
     */
    @FormUrlEncoded
    @POST("self/wallet/set_pay_password")
    fun setPayPassword(
            @Field("pay_password") payPassword: String,
            @Field("old_pay_password") oldPayPassword: String
    ): Observable<Result<String>>


    /**
     * account_type is an Int. alipay_account_real_name is always sent, even when empty, whichever
     * account type is chosen.
     */
    @FormUrlEncoded
    @POST("self/wallet/bind_pay_platform_account")
    fun bindPayPlatformAccount(
            @Field("account_type") accountType: Int,
            @Field("account") account: String,
            @Field("alipay_account_real_name") aliPayAccountRealName: String
    ): Observable<Result<String>>

    /**
     * 验证支付密码是否正确
     */
    @POST("self/wallet/check_pay_password_correct")
    @FormUrlEncoded
    fun checkPayPwdCorrect(
            @Field("pay_password") payPassword: String
    ): Observable<Result<CorrectBean>>

    /**
     * 资金账户
     */
    @FormUrlEncoded
    @POST("self/wallet/money_record_index")
    fun getPurseList(
            @Field("start_time") startTime: Long,
            @Field("end_time") endTime: Long,
            @Field("trade_type") tradeType: String,
            @Field("page") page: Int
    ): Observable<Result<ArrayList<PurseListBean>>>

    /**
     * 提现
     */
    @FormUrlEncoded
    @POST("self/wallet/verify_pay_password/withdrawal")
    fun getWithover(
            @Field("account_type") accountType: String,
            @Field("amount") amount: String,
            @Field("pay_password") payPassword: String
    ): Observable<Result<PurseListBean>>

    /**
     * 创建活动支付订单
     */
    @FormUrlEncoded
    @POST("self/pay/create_activity_order")
    fun getPayOrder(
            @Field("pay_type") payType: Int,
            @Field("activity_id") activityId: Int,
            @Field("platform") platform: Int,
            @Field("vest_id") vestId: Int
    ): Observable<Result<PayBean>>

    /**
     * 创建充值订单
     */
    @FormUrlEncoded
    @POST("self/pay/create_recharge_order")
    fun payRechargeOrder(
            @Field("pay_type") payType: Int,
            @Field("platform") platform: Int,
            @Field("amount") amount: String
    ): Observable<Result<PayBean>>

    //公告列表
    @FormUrlEncoded
    @POST("self/notice/index")
    fun getNoticeUpdateIndex(
            @Field("type") type: Int
    ): Observable<Result<ArrayList<NoticeUpdateBean>>>

    /**
     * 消息列表
     */
    @FormUrlEncoded
    @POST("self/notice/index")
    fun getNoticeMsgIndex(
            @Field("type") type: Int
    ): Observable<Result<ArrayList<NoticeMsgBean>>>

    /**
     * 消息主分类
     */
    @POST("self/notice/type_list")
    fun getNoticeTypeList(): Observable<Result<ArrayList<NoticeMainBean>>>

    /**
     * 活动消息
     */
    @FormUrlEncoded
    @POST("self/notice/index")
    fun getNoticeActIndex(
            @Field("type") type: Int
    ): Observable<Result<ArrayList<NoticeActBean>>>


    /**
     * 系统杂项反馈
     */
    @FormUrlEncoded
    @POST("self/feedback/store")
    fun selfFeedBack(
            @Field("images") images: String,
            @Field("content") content: String,
            @Field("phone") phone: String
    ): Observable<Result<String>>

    /**
     * 验证手机号
     */
    @FormUrlEncoded
    @POST("self/wallet/verify_sms_or_identity/unbind_pay_platform_account")
    fun unbindPayAccountSMS(
            @Field("account_type") accountType: Int,
            @Field("verify_type") verifyType: String,
            @Field("msg_id") msgId: String, @Field("code") code: String
    ): Observable<Result<String>>


    /**
     * 验证身份证
     */
    @FormUrlEncoded
    @POST("self/wallet/verify_sms_or_identity/unbind_pay_platform_account")
    fun unbindPayAccountIDCard(
            @Field("account_type") accountType: Int,
            @Field("verify_type") verifyType: String,
            @Field("idcard_number") idCardNumber: String,
            @Field("real_name") realName: String
    ): Observable<Result<String>>

    /**
     * 重设支付密码
     */
    @FormUrlEncoded
    @POST("self/wallet/verify_sms_or_identity/reset_pay_password")
    fun resetPayPwd(
            @Field("pay_password") payPassword: String,
            @Field("verify_type") verifyType: String,
            @Field("idcard_number") idCardNumber: String,
            @Field("real_name") realName: String
    ): Observable<Result<String>>


    /**
     * 部落添加新成员
     */
    @POST("self/join_tribe")
    @FormUrlEncoded
    fun joinTribe(@Field("tribe_id") tribeId: Int): Observable<Result<CrowdBean>>

    /**
     * 活动管理列表
     */
    @POST("self/activity_management/index")
    @FormUrlEncoded
    fun getActivityManagementList(@Field("page") page: Int): Observable<Result<ArrayList<ActivityDetailBean>>>

    /**
     * 取消活动
     */
    @POST("self/activity_management/cancel")
    @FormUrlEncoded
    fun cancelActivityManagement(@Field("activity_id") activityId: String): Observable<Result<String>>

    /**
     * 加入黑名单
     */
    @POST("self/add_blacklist")
    @FormUrlEncoded
    fun addUserBlacklist(@Field("user_id") userId: Int): Observable<Result<String>>

    /**
     * 移除黑名单
     */
    @POST("self/remove_blacklist")
    @FormUrlEncoded
    fun removeUserBlacklist(@Field("user_id") userId: Int): Observable<Result<String>>


    /**
     * Uses the same map parameter and DraftBean result as createdAct and saveDraft, but posts to
     * the management update path.
     */
    @POST("self/activity_management/update_v918")
    @FormUrlEncoded
    fun updateAct(@FieldMap map: Map<String, String>): Observable<Result<DraftBean>>


    /**
     * 活动相关的统计
     */
    @POST("self/activity_management/statistics")
    @FormUrlEncoded
    fun getActStatistics(@Field("activity_id") activityId: Int) : Observable<Result<ActDataBean>>


    /**
     * 活动数据图表统计
     */
    @POST("self/activity_management/statistics_graph_data_list")
    @FormUrlEncoded
    fun getGraphDataList(
            @Field("activity_id") activityId: Int,
            @Field("statistics_type") statisticsType: String
    ) : Observable<Result<ActStatisticsBean>>


}
