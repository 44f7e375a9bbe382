/*
 * Holds the verification reply: data may be null, but its url never is.
 */
package com.jalvilia.uedata.bean

/**
 * 实名认证地址的应答：code 为 "200" 时 data.url 是认证页面
 */
class ActivityRealnameData {
    var code: String? = null
    var msg: String? = null
    var data: ActivityDetails? = null

    class ActivityDetails {
        var url: String = ""
    }
}
