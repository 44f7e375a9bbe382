/*
 * Fetches an activity's member count and a paged member list. Both methods check
 * DataTools.hasLogin() on every call. When logged in they use the tokened service and the
 * login-prefixed endpoint, otherwise the plain service and the anonymous endpoint. The result type
 * is the same either way.
 */
package com.jalvilia.ueactivity.ui.model

import cn.meldaTec.common.model.Result
import cn.meldaTec.common.request.RxSchedulers
import cn.meldaTec.lib.mvp.impl.Model
import com.jalvilia.uedata.bean.ActMemberNumBean
import com.jalvilia.uedata.bean.ActivityDetailBean
import com.jalvilia.uedata.net.IUEService
import com.jalvilia.uedata.tools.DataTools
import com.jalvilia.uedata.tools.TokenUtils
import io.reactivex.Observable

class ActMemberModel : Model<IUEService>() {

    fun getActMemberNum(
        activityId:String
    ): Observable<Result<ActMemberNumBean>> {
        return if (DataTools.hasLogin()){
            onBodeServer().buildHeaderService(TokenUtils.getToken())
                .getLoginActMemberNum(activityId)
                .compose(RxSchedulers.ioMain())
        }else{
            onBodeServer().buildService()
                .getActMemberNum(activityId)
                .compose(RxSchedulers.ioMain())
        }

    }

    /**
     * take and page are forwarded unchanged to whichever endpoint is chosen. Any range limits on
     * them are left to the server.
     */
    fun getActUserList(
        activityId:String,
        take:Int,
        page:Int
    ): Observable<Result<ArrayList<ActivityDetailBean>>> {
        return if (DataTools.hasLogin()){
            onBodeServer().buildHeaderService(TokenUtils.getToken())
                .getLoginActUserList(activityId,take,page)
                .compose(RxSchedulers.ioMain())
        }else{
            onBodeServer().buildService()
                .getActUserList(activityId,take,page)
                .compose(RxSchedulers.ioMain())
        }

    }

}
