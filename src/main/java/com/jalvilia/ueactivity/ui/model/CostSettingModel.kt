/*
 * Fetches the cost configuration through the plain service, with no token header, and composes the
 * Observable with RxSchedulers.ioMain.
 */
package com.jalvilia.ueactivity.ui.model

import cn.meldaTec.common.model.Result
import cn.meldaTec.common.request.RxSchedulers
import cn.meldaTec.lib.mvp.impl.Model
import com.jalvilia.uedata.bean.CostConfigBean
import com.jalvilia.uedata.net.IUEService
import io.reactivex.Observable

class CostSettingModel : Model<IUEService>() {

    fun indexConfig(): Observable<Result<CostConfigBean>> {
        return onBodeServer().buildService().indexConfig().compose(RxSchedulers.ioMain<Result<CostConfigBean>>())
    }

}
