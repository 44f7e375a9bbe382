/*
 * Holds one group chat and is Serializable, so it can be put into an Intent or a Bundle.
 */
package com.jalvilia.uedata.bean

import java.io.Serializable

/**
 * 社区、小区或部落所属的群聊
 */
class CrowdBean : Serializable {
    var id: Int? = null
    var type: Int? = null
    var name: String? = null
    var thumb: String? = null
}
