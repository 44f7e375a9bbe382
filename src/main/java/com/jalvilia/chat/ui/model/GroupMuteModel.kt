/*
 * Builds the mute requests for a group: muting or unmuting one member, switching the group-wide
 * mute flag, and fetching the current mute list. Each call reads the token when it is made.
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

class GroupMuteModel : Model<IUEService>() {
    /**
     * userId is a String here, while crowdId stays an Int. Status values pass through unchanged.
     */
    fun setMemberMuteStatus(userId: String, crowdId: Int, status: Int): Observable<Result<String>> =onBodeServer().buildHeaderService(TokenUtils.getToken()).setMemberMuteStatus(userId,crowdId, status).compose(RxSchedulers.ioMain())
    /**
     * Acts on the whole crowd, not on any one member.
     */
    fun setMemberMuteALL(crowdId: Int, memberMuteStatus: Int): Observable<Result<String>> =onBodeServer().buildHeaderService(TokenUtils.getToken()).setMemberMuteALL(crowdId, memberMuteStatus).compose(RxSchedulers.ioMain())
    fun getMuteList(crowdId: Int): Observable<Result<ArrayList<CrowdMemberBean>>> =onBodeServer().buildHeaderService(TokenUtils.getToken()).getMuteList(crowdId).compose(RxSchedulers.ioMain())
}
