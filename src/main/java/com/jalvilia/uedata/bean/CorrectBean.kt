/*
 * Wraps the real-name verification status as an int, 0 by default.
 */
package com.jalvilia.uedata.bean

import com.google.gson.annotations.SerializedName

class CorrectBean {
    /**
     * 实名认证状态
     */
    @SerializedName("is_correct")
    var isCorrect = 0
}
