/*
 * Groups community, residential and tribe-list data read by Gson; the fields are val and default
 * to null, so only Gson's reflection fills them.
 */
package com.jalvilia.uedata.bean

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class MyCommunityBean {

    @SerializedName("community_info")
    val communityInfo: CommunityInfo? = null
    @SerializedName("residential_info")
    val residentialInfo: ResidentialInfo? = null
    @SerializedName("tribe_list")
    val tribeList: ArrayList<Tribe>? = null


}
