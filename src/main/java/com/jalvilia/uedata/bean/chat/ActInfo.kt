/*
 * An ObjectBox entity that ChatMsgBean references through its actInfo ToOne relation.
 */
package com.jalvilia.uedata.bean.chat

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

@Entity
class ActInfo {
    /**
     * ObjectBox assigns the id on put when it is 0, so new objects keep the default.
     */
    @Id
    var id: Long = 0
    var messageUuid: String = ""
    var activityId: Int? = null
    var activityName: String? = null
    var activityAddress: String? = null
    var activityStartTime: Long? = null
    var activityEndTime: Long? = null
    var activityThumb: String? = null
    var activityThumbWidth:Int? = null
    var activityThumbHeight:Int? = null
}
