/*
 * Describes one community circle, with its crowd and its latest-message fields. Because it
 * implements Serializable, any CrowdBean it holds must also be serializable when written.
 */
package com.jalvilia.uedata.bean

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * 社区列表信息类
 */
class CommunityInfo : Serializable {
    /**
     * Keeps the value 0 when no id has been set.
     */
    var id = 0

    /**
     * 圈子名称
     */
    var name: String? = null

    /**
     * 圈子头像url
     */
    var thumb: String? = null

    /**
     * 圈子描述
     */
    var description: String? = null

    /**
     * 圈子创建时间
     */
    @SerializedName("created_at")
    var createdAt: Long? = null

    /**
     * 圈子更新时间
     */
    @SerializedName("updated_at")
    var updatedAt: Long? = null

    /**
     * 圈子聊天群组
     */
    var crowd: CrowdBean? = null

    /**是否有最新信息*/
    var isNewMsg = false

    /**最新消息*/
    var lastMsg: String? = null


}
