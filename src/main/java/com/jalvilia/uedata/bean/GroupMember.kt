package com.jalvilia.uedata.bean

/**
 * Item type codes for GroupMemberBean.itemType and CrowdMemberBean.itemType: a member, the add tile and
 * the delete tile. DEFAULT is the value every new bean starts with.
 */
object GroupMember {
    const val  DEFAULT = 200
    const val ADD = 201
    const val DELETE = 202
}
