/*
 * Holds one emoji, with Gson mapping expression_id and image_url onto the camel-case fields.
 */
package com.jalvilia.uedata.bean

import com.google.gson.annotations.SerializedName

/**
 * 表情包里的一个表情
 */
class EmojiContentBean {
    var id: Int? = null
    @SerializedName("expression_id")
    var expressionId: Int? = null
    @SerializedName("image_url")
    var imageUrl: String? = null
}
