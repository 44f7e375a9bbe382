/*
 * Fetches the current user's ticket for one activity by its Int id, sending the token through the
 * header service and composing the result with RxSchedulers.ioMain.
 */
package com.jalvilia.ueactivity.ui.model

import cn.meldaTec.common.model.Result
import cn.meldaTec.common.request.RxSchedulers
import cn.meldaTec.lib.mvp.impl.Model
import com.jalvilia.uedata.bean.ActTicketBean
import com.jalvilia.uedata.net.IUEService
import com.jalvilia.uedata.tools.TokenUtils
import io.reactivex.Observable

class MyActTicketModel : Model<IUEService>() {
    fun getMyTicket(activityId: Int): Observable<Result<ActTicketBean>> {
        return onBodeServer().buildHeaderService(TokenUtils.getToken()).getMyTicket(activityId).compose(RxSchedulers.ioMain<Result<ActTicketBean>>())
    }
}
