/*
 * Requests the list of group cover images from the remote service, built per call with the current
 * token.
 */
package com.jalvilia.chat.ui.model

import cn.meldaTec.common.model.Result
import cn.meldaTec.common.request.RxSchedulers
import cn.meldaTec.lib.mvp.impl.Model

import com.jalvilia.uedata.bean.CoverBean
import com.jalvilia.uedata.net.IUEService
import com.jalvilia.uedata.tools.TokenUtils

import io.reactivex.Observable

class GroupCoverModel: Model<IUEService>() {
    /**
     * 获取群封面列表
     */
    fun configImageList(type: Int): Observable<Result<ArrayList<CoverBean>>> {
        // type passes straight through; GroupEditInfoModel calls the same endpoint with a fixed 2.
        return onBodeServer().buildHeaderService(TokenUtils.getToken())
            .configImageList(type)
            .compose(RxSchedulers.ioMain())
    }
}
