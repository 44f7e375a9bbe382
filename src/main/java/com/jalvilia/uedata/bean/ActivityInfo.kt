/*
 * Carries an activity's id, name and thumb, each nullable.
 */
package com.jalvilia.uedata.bean

data class ActivityInfo(
    var id: Int?,
    var name: String?,
    var thumb: String?,
)
