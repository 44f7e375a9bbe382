/*
 * Gathers the payload fields of several message kinds in one flat class parsed by Gson: text,
 * media size and duration, expression, video and activity card. Fields whose keys are absent stay
 * null, so each reader must null-check the group it relies on.
 */
package com.jalvilia.uedata.bean.msg

import com.google.gson.annotations.SerializedName

/**
 * Description:消息内容
 */
class MsgContent {
    var content: String? = null   // 文本消息内容
    var width: Int? = null  //  宽度
    var height: Int? = null  //   高度
    /**
     * Typed String here, while MsgBean and SendStatusResult read message_id as Int.
     */
    @SerializedName("message_id")
    var messageId: String? = null  //  消息id
    var duration: Long? = null  //   时长
    @SerializedName("expression_id")
    var expressionId: Int? = null  //   表情ID
    @SerializedName("video_url")
    var videoUrl: String? = null  //   视频地址
    @SerializedName("activity_id")
    var activityId: String? = null  //   活动内容:活动ID
    @SerializedName("activity_name")
    var activityName: String? = null   // 活动内容 :活动名
    @SerializedName("activity_thumb")
    var activityThumb: String? = null  //    活动内容：活动截图
    @SerializedName("activity_thumb_height")
    var activityThumbHeight: Int? = null // 活动截图高
    @SerializedName("activity_thumb_width")
    var activityThumbWidth: Int? = null // 活动 截图宽
    @SerializedName("activity_start_time")
    var activityStartTime: Long? = null   //     活动内容 :开始时间
    @SerializedName("activity_end_time")
    var activityEndTime: Long? = null // 活动内容：活动结束时间
    @SerializedName("activity_address")
    var activityAddress: String? = null   //     活动内容：活动地址

}
