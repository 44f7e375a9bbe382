/*
 * Builds the group-member requests for listing members page by page, listing managers, kicking
 * members and changing roles. Each method reads the current token from TokenUtils, builds a header
 * service with it and composes the result with RxSchedulers.ioMain().
 */
package com.jalvilia.chat.ui.model

import cn.meldaTec.common.model.Result
import cn.meldaTec.common.request.RxSchedulers
import cn.meldaTec.lib.mvp.impl.Model
import com.jalvilia.uedata.bean.CrowdMemberBean
import com.jalvilia.uedata.net.IUEService
import com.jalvilia.uedata.tools.TokenUtils
import io.reactivex.Observable
import java.util.ArrayList

class GroupMemberDeleteModel : Model<IUEService>() {
    fun getCrowdUserIndex(crowdId: Int, page: Int): Observable<Result<ArrayList<CrowdMemberBean>>> = onBodeServer().buildHeaderService(TokenUtils.getToken()).getCrowdUserIndex(crowdId, page).compose(RxSchedulers.ioMain())
    fun crowdManagerList(crowdId: Int): Observable<Result<ArrayList<CrowdMemberBean>>> = onBodeServer().buildHeaderService(TokenUtils.getToken()).crowdManagerList(crowdId).compose(RxSchedulers.ioMain())
    /**
     * Several user IDs travel as one string, unlike the Int crowdId. Its format is left to the
     * caller and the service.
     */
    fun crowdKickMember(crowdId: Int, userIds: String): Observable<Result<String>> =onBodeServer().buildHeaderService(TokenUtils.getToken()).crowdKickMember(crowdId,userIds).compose(RxSchedulers.ioMain())
    /**
     * roleType is passed through unchanged, so its meaning is set by the service.
     */
    fun setMemberRole(crowdId: Int, userIds: String, roleType: Int): Observable<Result<String>> =onBodeServer().buildHeaderService(TokenUtils.getToken()).setMemberRole(crowdId,userIds,roleType).compose(RxSchedulers.ioMain())
}
