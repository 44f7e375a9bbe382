/*
 * Wallet entry whose property names copy the JSON keys directly, so no @SerializedName is needed;
 * third_order_no is typed Any.
 */
package com.jalvilia.uedata.bean

data class PurseListBean(
    val amount: Float,
    val created_at: Int,
    val id: Int,
    val relation_id: Int,
    val serial_number: String,
    val third_order_no: Any,
    val title: String,
    val type: Int,
    val updated_at: Int,
    val user_id: Int,
    val withdrawal_info: WithdrawalInfo
)
