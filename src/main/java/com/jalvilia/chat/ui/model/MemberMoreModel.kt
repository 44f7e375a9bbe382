/*
 * Gathers per-member actions: reading managers, setting roles, blacklisting and unblacklisting
 * users, loading a user's profile within a crowd, and muting. Each method builds the header
 * service from the token read at call time. Some requests repeat those in the group-member and
 * mute models with the same parameters.
 */
package com.jalvilia.chat.ui.model

import cn.meldaTec.common.model.Result
import cn.meldaTec.common.request.RxSchedulers
import cn.meldaTec.lib.mvp.impl.Model
import com.jalvilia.uedata.bean.CrowdMemberBean
import com.jalvilia.uedata.bean.UserInfo
import com.jalvilia.uedata.net.IUEService
import com.jalvilia.uedata.tools.TokenUtils
import io.reactivex.Observable
import java.util.ArrayList

class MemberMoreModel : Model<IUEService>() {
    fun crowdManagerList(crowdId: Int): Observable<Result<ArrayList<CrowdMemberBean>>> =onBodeServer().buildHeaderService(TokenUtils.getToken()).crowdManagerList(crowdId).compose(RxSchedulers.ioMain())
    fun setMemberRole(crowdId: Int, userIds: String, roleType: Int): Observable<Result<String>> =onBodeServer().buildHeaderService(TokenUtils.getToken()).setMemberRole(crowdId,userIds,roleType).compose(RxSchedulers.ioMain())
    /**
     * Takes only a user ID, with no crowd. The blacklist applies per user here.
     */
    fun addUserBlacklist(userId: Int): Observable<Result<String>> =onBodeServer().buildHeaderService(TokenUtils.getToken()).addUserBlacklist( userId).compose(RxSchedulers.ioMain())
    fun removeUserBlacklist(userId: Int): Observable<Result<String>> =onBodeServer().buildHeaderService(TokenUtils.getToken()).removeUserBlacklist( userId).compose(RxSchedulers.ioMain())
    /**
     * Sends both IDs as decimal strings in a map. For example, userId 42 and crowdId 7 become
     * user_id=42 and crowd_id=7.
     */
    fun getUserInfo(userId: Int, crowdId: Int): Observable<Result<UserInfo>> = onBodeServer().buildHeaderService(TokenUtils.getToken()).getUserInfo(hashMapOf<String,String>().apply {
        put("user_id",userId.toString())
        put("crowd_id",crowdId.toString())
    }).compose(RxSchedulers.ioMain())
    /**
     * userId is a String here, unlike the Int IDs used by the blacklist calls.
     */
    fun setMemberMuteStatus(userId: String, crowdId: Int, status: Int): Observable<Result<String>> =onBodeServer().buildHeaderService(TokenUtils.getToken()).setMemberMuteStatus(userId,crowdId, status).compose(RxSchedulers.ioMain())
}
