/*
 * Pairs an image resource id with a status; the constructor leaves isClick false.
 */
package com.jalvilia.uedata.bean

class RichTypeBean {

    var imgRes: Int = -1
    var status: String = ""
    var isClick: Boolean = false

    constructor(imgRes: Int = -1, status: String = ""){
        this.imgRes = imgRes
        this.status = status
    }

}
