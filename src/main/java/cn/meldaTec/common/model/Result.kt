/*
 * Generic server response that Gson fills from any of several field names, carrying a status, a
 * payload, a message and a total.
 */
package cn.meldaTec.common.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 *  服务端返回实体
 */

class Result<T> : Serializable {

    @SerializedName(value = "success", alternate = ["code", "status"])
    var success: Any? = null
        get() {
            // Gson reads untyped JSON numbers into Any as Double, so a status of 200 arrives as
            // 200.0 and is returned as Int 200.
            var temp = field
            if (temp is Double)
                temp = temp.toInt()
            return temp
        }
        private set

    @SerializedName(value = "rows", alternate = ["data"])
    var rows: T? = null

    @SerializedName(value = "message", alternate = ["msg"])
    var message: String? = null

    var total: Int? = null

    fun setSuccess(success: Int) {
        this.success = success
    }
}
