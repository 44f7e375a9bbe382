/*
 * Groups a name and id with a nested list of Residential items read from residential_list, which
 * may be null.
 */
package com.jalvilia.uedata.bean

import com.google.gson.annotations.SerializedName

data class ResidentialBean (var id: Int?,//楼栋id
                            var name: String?,//楼栋名字
                            @SerializedName("residential_list")
                            var residentialList: ArrayList<Residential>?)//楼栋下的小区
