/*
 * Supplies the main screen's requests: an update check through buildService(), and the own profile
 * and offline chat records through buildHeaderService with TokenUtils.getToken(), each composed
 * with RxSchedulers.ioMain().
 */
package com.jalvilia.main.ui.model

import cn.meldaTec.common.model.Result
import cn.meldaTec.common.request.RxSchedulers
import cn.meldaTec.lib.mvp.impl.Model
import com.jalvilia.uedata.bean.UpdateData
import com.jalvilia.uedata.bean.UserInfoDetail
import com.jalvilia.uedata.bean.msg.OfflineBean
import com.jalvilia.uedata.net.IUEService
import com.jalvilia.uedata.tools.DataTools
import com.jalvilia.uedata.tools.TokenUtils
import io.reactivex.Observable
import java.util.ArrayList

class MainModel : Model<IUEService>() {

    fun appUpdate(): Observable<Result<UpdateData>> {
        return onBodeServer().buildService()
            .appUpdate()
            .compose(RxSchedulers.ioMain())
    }

    /**
     * The token is read at each call, not kept by the model.
     */
    fun getSelfInfo(): Observable<Result<UserInfoDetail>> {
        return onBodeServer().buildHeaderService(TokenUtils.getToken())
            .getSelfInfo()
            .compose(RxSchedulers.ioMain())
    }

    fun getOfflineChatRecord(
        lastReceiveMessageId: String,
        lastReceiveMessageSendAt: Long
    ): Observable<Result<ArrayList<OfflineBean>>> {
        return onBodeServer().buildHeaderService(TokenUtils.getToken())
            .getOfflineChatRecord(lastReceiveMessageId, lastReceiveMessageSendAt)
            .compose(RxSchedulers.ioMain())
    }

    /**
     * Unlike LoginModel.setUserInfo, only the IM server address is stored, and DataTools is not
     * called when it is null.
     */
    fun setUserInfo(infoDetail: UserInfoDetail) {
        infoDetail.imServerAddress?.let { DataTools.setImAddress(it) }
    }
}
