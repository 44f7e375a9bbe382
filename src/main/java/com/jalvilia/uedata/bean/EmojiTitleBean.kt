/*
 * Unlike the nullable server fields, isEmoji and icon are non-null and default to false and 0.
 */
package com.jalvilia.uedata.bean

/**
 * 表情包分类；isEmoji 为本地表情，icon 是图片资源id
 */
class EmojiTitleBean {
    var id: Int? = null
    var name: String? = null
    var thumb: String? = null
    var isEmoji = false
    var icon = 0
}
