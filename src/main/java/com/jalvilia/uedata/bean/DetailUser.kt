/*
 * Holds a user's id, nickname and avatar, plus the linked data read from the vest_info and vest_id
 * keys.
 */
package com.jalvilia.uedata.bean

import com.google.gson.annotations.SerializedName

class DetailUser {

    var id: Int? = null
    var nickname: String? = null
    var avatar: String? = null
    @SerializedName("vest_info")
    var vestInfo //已经加入圈子的马甲
            : User? = null
    @SerializedName("vest_id")
    var vestId: Int? = null

}
