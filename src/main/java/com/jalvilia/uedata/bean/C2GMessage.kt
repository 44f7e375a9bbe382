/*
 * Holds one group chat message whose property names match the JSON keys, so no SerializedName is
 * needed.
 */
package com.jalvilia.uedata.bean

data class C2GMessage(
    var group_id: String?,
    var message_class: Int?,
    var message_data: MessageData?,
    var message_id: Int?,
    var message_type: Int?,
    var message_uuid: String?,
    var send_at: Int?,
    var user: UserInfo?,
    var user_id: Int?
)
