/*
 * Pairs a picked Image with a chat user; both start null.
 */
package com.jalvilia.uedata.service

import com.donkingliang.imageselector.entry.Image
import com.jalvilia.uedata.bean.chat.ChatUserBean

class ChatImage {
    var userInfo: ChatUserBean? = null
    var image: Image? = null
}
