/*
 * Wraps two activity requests, each composed with RxSchedulers.ioMain. The type list uses the
 * plain service with no token.
 */
package com.jalvilia.ueactivity.ui.model

import cn.meldaTec.common.model.Result
import cn.meldaTec.common.request.RxSchedulers
import cn.meldaTec.lib.mvp.impl.Model
import com.jalvilia.uedata.bean.ActTypeBean
import com.jalvilia.uedata.bean.ActivityDetailBean
import com.jalvilia.uedata.net.IUEService
import com.jalvilia.uedata.tools.TokenUtils
import io.reactivex.Observable
import java.util.ArrayList

class ActTypeModel : Model<IUEService>() {

    /**
     * 获取活动类型
     */
    fun getActTypeList(): Observable<Result<ArrayList<ActTypeBean>>> {
        return onBodeServer().buildService().getActTypeList().compose(RxSchedulers.ioMain<Result<ArrayList<ActTypeBean>>>())
    }

    /**
     * 获取活动详情
     */
    fun getActivityInfo(activityId: String): Observable<Result<ActivityDetailBean>> {
        // Detail uses the getLoginActivityInfo endpoint with the token header, so it depends on
        // TokenUtils holding a token.
        return onBodeServer().buildHeaderService(TokenUtils.getToken()).getLoginActivityInfo(activityId).compose(RxSchedulers.ioMain<Result<ActivityDetailBean>>())
    }
}
