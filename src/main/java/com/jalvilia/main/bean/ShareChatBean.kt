/*
 * Mutable holder for a share target's id, group flag, name and avatar.
 */
package com.jalvilia.main.bean

class ShareChatBean {
    var id = 0
    var isGroup = false
    var name = ""
    var avatar = ""
}
