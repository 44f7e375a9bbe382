/*
 * Holds a list of FollowFansBean entries and a separate total count.
 */
package com.jalvilia.uedata.bean

import com.google.gson.annotations.SerializedName

class FFBean {
    @SerializedName("data_list")
    var dataList: ArrayList<FollowFansBean>? = null
    var total: Int? = null

}
