package com.jalvilia.uedata.bean

/**
 * Item type codes for GroupMemberBean.itemType; DEFAULT is the value every new bean starts with.
 */
object GroupMember {
    const val  DEFAULT = 200
    const val ADD = 201
    const val DELETE = 202
}
