/*
 * An immutable value holder whose properties keep snake_case names and carry no serialization
 * annotations.
 */
package com.jalvilia.uedata.bean

data class WithdrawalInfo(
    val account: String,
    val account_type: Int,
    val amount: Double,
    val created_at: Int,
    val id: Int,
    val refuse_reason: Any,
    val status: Int,
    val updated_at: Int,
    val user_id: Int
)
