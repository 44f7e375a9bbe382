/*
 * Loads one page of the users signed up for an activity, with page size set by take.
 */
package com.jalvilia.ueactivity.ui.model

import cn.meldaTec.common.model.Result
import cn.meldaTec.common.request.RxSchedulers
import cn.meldaTec.lib.mvp.impl.Model
import com.jalvilia.uedata.bean.ActivityDetailBean
import com.jalvilia.uedata.net.IUEService
import com.jalvilia.uedata.tools.DataTools
import com.jalvilia.uedata.tools.TokenUtils
import io.reactivex.Observable
import java.util.ArrayList

class MemberListModel : Model<IUEService>() {

    /**
     * 获取活动报名用户列表
     * @param activityId String 活动ID
     * @param take Int 数量
     * @param page Int 页数
     */
    fun getActUserList(activityId: String, take: Int, page: Int): Observable<Result<ArrayList<ActivityDetailBean>>> {
        // When DataTools.hasLogin() is true, the token header service calls getLoginActUserList.
        // Otherwise the plain service calls getActUserList with the same activityId, take and
        // page, and both branches yield the same result type.
        return if (DataTools.hasLogin())
            onBodeServer().buildHeaderService(TokenUtils.getToken()).getLoginActUserList(activityId, take, page).compose(RxSchedulers.ioMain<Result<ArrayList<ActivityDetailBean>>>())
        else
            onBodeServer().buildService().getActUserList(activityId, take, page).compose(RxSchedulers.ioMain<Result<ArrayList<ActivityDetailBean>>>())

    }
}
