/*
 * Supports signing up for one activity: loading its detail, applying, Baidu face authorization,
 * listing vests, and creating a payment order for a vest. Every call sends TokenUtils.getToken()
 * through the header service and composes with RxSchedulers.ioMain.
 */
package com.jalvilia.ueactivity.ui.model

import cn.meldaTec.common.model.Result
import cn.meldaTec.common.request.RxSchedulers
import cn.meldaTec.lib.mvp.impl.Model
import com.jalvilia.uedata.bean.ActivityDetailBean
import com.jalvilia.uedata.bean.ActivityRealnameData
import com.jalvilia.uedata.bean.PayBean
import com.jalvilia.uedata.bean.VestBean
import com.jalvilia.uedata.net.IUEService
import com.jalvilia.uedata.tools.TokenUtils
import io.reactivex.Observable
import java.util.ArrayList

class PartySignUpDetailModel : Model<IUEService>() {


    /**
     * 获取活动详情
     * @param activityId String
     */
    fun getActivityInfo(activityId: String): Observable<Result<ActivityDetailBean>> {
        // Calls getActivityInfo, not the getLoginActivityInfo endpoint, even though the token is
        // sent.
        return onBodeServer().buildHeaderService(TokenUtils.getToken()).getActivityInfo(activityId).compose(RxSchedulers.ioMain<Result<ActivityDetailBean>>())
    }


    /**
     * 活动报名
     * @param activityId String
     * @param vestId String
     */
    fun getActivityApply(activityId: String, vestId: String): Observable<Result<String>> {
        // The middle argument is always "1"; only activityId and vestId vary between applications.
        return onBodeServer().buildHeaderService(TokenUtils.getToken()).getActivityApply(activityId, "1", vestId).compose(RxSchedulers.ioMain<Result<String>>())
    }


    /**
     * 百度人脸授权
     */
    fun getBaiduAuthorize(): Observable<Result<ActivityRealnameData.ActivityDetails>> {
        return onBodeServer().buildHeaderService(TokenUtils.getToken()).getBaiduAuthorize().compose(RxSchedulers.ioMain<Result<ActivityRealnameData.ActivityDetails>>())
    }


    /**
     * 马甲列表
     */
    fun getVestList(): Observable<Result<ArrayList<VestBean>>> {
        return onBodeServer().buildHeaderService(TokenUtils.getToken()).getVestList().compose(RxSchedulers.ioMain<Result<ArrayList<VestBean>>>())
    }

    /**
     * 获取马甲支付订单
     * @param payType Int
     * @param activityId int
     * @param platform Int
     * @param vestId Int  马甲ID
     */
    fun getPayOrder(payType: Int, activityId: Int, platform: Int, vestId: Int):Observable<Result<PayBean>>{
        // All four Ints pass through in the order payType, activityId, platform, vestId. Here
        // activityId is an Int, while getActivityApply takes it as a String.
        return onBodeServer().buildHeaderService(TokenUtils.getToken()).getPayOrder(payType,activityId,platform,vestId).compose(RxSchedulers.ioMain<Result<PayBean>>())
    }



}
