/*
 * Residential community requests: a paged list of communities for a city, and switching the
 * authenticated community by id. Both build the service with the current token and return an
 * Observable composed with RxSchedulers.ioMain().
 */
package com.jalvilia.mine.ui.model

import cn.meldaTec.common.model.Result
import cn.meldaTec.common.request.RxSchedulers
import cn.meldaTec.lib.mvp.impl.Model

import com.jalvilia.uedata.bean.ResidentialBean
import com.jalvilia.uedata.net.IUEService
import com.jalvilia.uedata.tools.TokenUtils

import io.reactivex.Observable

class CommunityAuthModel : Model<IUEService>() {
    /*
 * 获取小区列表
 * @param $page 页码
 * @param $cityId 城市id
 */
    fun getNearMeIndex(
        page: Int,
        cityId: String
    ): Observable<Result<ArrayList<ResidentialBean>>> {
        // page and cityId are passed through unchanged; no paging state is kept here, so callers
        // track the page.
        return onBodeServer().buildHeaderService(TokenUtils.getToken())
            .getNearMeIndex(page, cityId)
            .compose(RxSchedulers.ioMain())
    }
    /*
 * 切换认证小区
 */
    fun switchAuthResidential(
        residentialId: Int
    ): Observable<Result<String>> {
        return onBodeServer().buildHeaderService(TokenUtils.getToken())
            .switchAuthResidential(residentialId)
            .compose(RxSchedulers.ioMain())
    }

}
