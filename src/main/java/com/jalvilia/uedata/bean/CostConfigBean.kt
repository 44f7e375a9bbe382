/*
 * Holds two explanatory text strings from the cost configuration, each null when absent.
 */
package com.jalvilia.uedata.bean

import com.google.gson.annotations.SerializedName

class CostConfigBean {
    @SerializedName("qxbmcdfy_text")
    var qxbmcdfyText //说明
            : String? = null
    @SerializedName("sxf_text")
    var sxfText //说明
            : String? = null
}
