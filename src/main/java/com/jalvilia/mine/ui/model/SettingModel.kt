/*
 * Fetches the latest app update information as a Result<UpdateData> stream.
 */
package com.jalvilia.mine.ui.model

import cn.meldaTec.common.model.Result
import cn.meldaTec.common.request.RxSchedulers
import cn.meldaTec.lib.mvp.impl.Model
import com.jalvilia.uedata.bean.UpdateData
import com.jalvilia.uedata.net.IUEService
import io.reactivex.Observable

class SettingModel : Model<IUEService>() {

    /**
     * 获取最新app信息
     */
    fun appUpdate(): Observable<Result<UpdateData>> {
        // Built with buildService and no token argument, then returned after the ioMain
        // transformer.
        onBodeServer().buildService().appUpdate().compose(RxSchedulers.ioMain()).let { return it }
    }
}
