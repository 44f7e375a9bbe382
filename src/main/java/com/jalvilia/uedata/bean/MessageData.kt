/*
 * Pairs a message's text with a URL; either may be null.
 */
package com.jalvilia.uedata.bean

data class MessageData(
    var text: String?,
    var url: String?
)
