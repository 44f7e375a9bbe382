/*
 * Holds one banner; how value is read depends on type, and every field may be null.
 */
package com.jalvilia.uedata.bean

/**
 * 轮播图：type "1" 时 value 是活动id，"2" 时是网页地址
 */
class BannerBean {
    var id: Int? = null
    var title: String? = null
    var image: String? = null
    var type: String? = null
    var value: String? = null
}
