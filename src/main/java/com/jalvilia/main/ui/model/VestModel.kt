/*
 * Wraps a single request, offVest, which sends a crowd id through buildHeaderService with the
 * current token and returns a UserInfo.
 */
package com.jalvilia.main.ui.model

import cn.meldaTec.common.model.Result
import cn.meldaTec.common.request.RxSchedulers
import cn.meldaTec.lib.mvp.impl.Model
import com.jalvilia.uedata.bean.UserInfo
import com.jalvilia.uedata.net.IUEService
import com.jalvilia.uedata.tools.TokenUtils
import io.reactivex.Observable

class VestModel : Model<IUEService>() {

    fun offVest(crowdId: Int): Observable<Result<UserInfo>> {
        return onBodeServer().buildHeaderService(TokenUtils.getToken())
            .offVest(crowdId)
            .compose(RxSchedulers.ioMain())
    }
}
