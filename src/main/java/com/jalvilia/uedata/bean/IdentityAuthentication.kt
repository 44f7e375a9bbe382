/*
 * Holds a user's identity record that Gson fills from snake_case JSON keys; being Serializable
 * lets it travel whole in Intent extras.
 */
package com.jalvilia.uedata.bean

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class IdentityAuthentication: Serializable {

    @SerializedName("created_at")
    var createdAt: Long = 0
    var id: Int = 0
    @SerializedName("idcard_number")
    var idCardNumber: String? = null
    var name: String? = null
    @SerializedName("updated_at")
    var updatedAt: Long = 0
    @SerializedName("user_id")
    var userId: Int = 0

}
