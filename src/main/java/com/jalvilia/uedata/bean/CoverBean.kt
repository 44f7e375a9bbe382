/*
 * Holds one system image, with Gson filling imageUrl from the image_url key.
 */
package com.jalvilia.uedata.bean

import com.google.gson.annotations.SerializedName

/**
 * 系统图片（封面、头像）；本地的“添加”项把图片资源id放在id里
 */
class CoverBean {
    var id: Int? = null
    @SerializedName("image_url")
    var imageUrl: String? = null
}
