/*
 * Plain holder for one activity category, with a nullable string id, name and thumbnail.
 */
package com.jalvilia.uedata.bean

/**
 * 活动分类
 */
class ActTypeBean {
    var id: String? = null
    var name: String? = null
    var thumb: String? = null
}
