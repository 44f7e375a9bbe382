/*
 * Holds two nullable ids that Gson reads from the snake_case keys draft_activity_id and
 * activity_id.
 */
package com.jalvilia.uedata.bean

import com.google.gson.annotations.SerializedName

/**
 * 创建活动或保存草稿的应答
 */
class DraftBean {
    @SerializedName("draft_activity_id")
    var draftActivityId: Int? = null
    @SerializedName("activity_id")
    var activityId: Int? = null
}
