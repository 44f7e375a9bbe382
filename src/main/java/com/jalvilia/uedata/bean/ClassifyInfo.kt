/*
 * Plain holder for the category nested in an activity detail, with all fields nullable.
 */
package com.jalvilia.uedata.bean

/**
 * 活动详情里的分类信息（classify_info）
 */
class ClassifyInfo {
    var id: Int? = null
    var name: String? = null
    var thumb: String? = null
}
