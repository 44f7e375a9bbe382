/*
 * Integer member role codes 1, 20 and 30, plus the string keys used to pass group and user values.
 */
package com.jalvilia.uedata.msg

object UserType {

    const val MASTER = 1

    const val ADMINISTRATOR = 20

    const val USER = 30

    const val GROUP_ID = "groupId"
    const val USER_ID = "userId"
    const val GROUP_MANAGER_TYPE = "groupManagerType"//传值类型
    const val IS_GROUP_CHANNEL = "isGroupChannel"//是否是群列表
}
