/*
 * Gson model of app update details, with a description, download URL, force-update flag and
 * version for both Android and iOS, plus created and updated timestamps.
 */
package com.jalvilia.uedata.bean

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so callers must null-check a field such as androidForceUpdate before
 * comparing it.
 */
data class UpdateData(

    @SerializedName("android_description")
    var androidDescription: String?,
    @SerializedName("android_download_url")
    var androidDownloadUrl: String?,
    @SerializedName("android_force_update")
    var androidForceUpdate: Int?,
    @SerializedName("android_version")
    var androidVersion: String?,
    @SerializedName("created_at")
    var createdAt: Long?,
    @SerializedName("ios_description")
    var iosDescription: String?,
    @SerializedName("ios_download_url")
    var iosDownloadUrl: String?,
    @SerializedName("ios_force_update")
    var iosForceUpdate: Int?,
    @SerializedName("ios_version")
    var iosVersion: String?,
    @SerializedName("updated_at")
    var updatedAt: Long?
)
