/*
 * Groups the activity-management calls: paging the user's managed activities, reading remaining
 * places, cancelling an activity or an application, and deleting a draft. Each method reads
 * TokenUtils.getToken() at call time, so a request sends whatever token is current then, and each
 * composes its Observable with RxSchedulers.ioMain. The cancel and delete calls return
 * Result<String> instead of beans.
 */
package com.jalvilia.ueactivity.ui.model

import cn.meldaTec.common.model.Result
import cn.meldaTec.common.request.RxSchedulers
import cn.meldaTec.lib.mvp.impl.Model
import com.jalvilia.uedata.bean.ActivityDetailBean
import com.jalvilia.uedata.bean.ActivitySurplusBean
import com.jalvilia.uedata.net.IUEService
import com.jalvilia.uedata.tools.TokenUtils
import io.reactivex.Observable
import java.util.ArrayList

class MyPartyModel : Model<IUEService>() {

    /**
     * 获取活动管理列表
     * @param page Int
     */
    fun getActivityManagementList(page: Int): Observable<Result<ArrayList<ActivityDetailBean>>> {
        return onBodeServer().buildHeaderService(TokenUtils.getToken()).getActivityManagementList(page).compose(RxSchedulers.ioMain<Result<ArrayList<ActivityDetailBean>>>())
    }


    /**
     * 获取名额剩余数量
     * @param activityId String
     */
    fun getActivitySurplus(activityId: String): Observable<Result<ActivitySurplusBean>> {
        // Activity ids are passed as Strings here and in both cancel calls.
        return onBodeServer().buildHeaderService(TokenUtils.getToken()).getActivitySurplus(activityId).compose(RxSchedulers.ioMain<Result<ActivitySurplusBean>>())
    }


    /**
     * 取消活动
     * @param activityId String
     */
    fun cancelActivityManagement(activityId: String): Observable<Result<String>> {
        return onBodeServer().buildHeaderService(TokenUtils.getToken()).cancelActivityManagement(activityId).compose(RxSchedulers.ioMain<Result<String>>())
    }


    /**
     * 取消报名
     * @param activityId String
     */
    fun cancelActivityApply(activityId: String): Observable<Result<String>> {
        return onBodeServer().buildHeaderService(TokenUtils.getToken()).cancelActivityApply(activityId).compose(RxSchedulers.ioMain<Result<String>>())
    }


    /**
     * 删除草稿
     * @param draftActivityId Int
     */
    fun deleteDraft(draftActivityId: Int): Observable<Result<String>> {
        // Draft ids are Int, unlike the String activity ids taken by the other methods.
        return onBodeServer().buildHeaderService(TokenUtils.getToken()).deleteDraft(draftActivityId).compose(RxSchedulers.ioMain<Result<String>>())
    }


}
