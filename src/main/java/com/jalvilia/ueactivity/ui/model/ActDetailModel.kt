/*
 * Builds the activity-detail requests: loading one activity, collecting or cancelling a
 * collection, and saving an activity. Loading switches between a tokened and a token-free service
 * depending on login state, while collection and saving always send the token. Saving first
 * flattens an ActReleaseBean into string form fields through onBean, then posts them to either the
 * create or the update endpoint.
 */
package com.jalvilia.ueactivity.ui.model

import cn.meldaTec.common.model.Result
import cn.meldaTec.common.request.RxSchedulers
import cn.meldaTec.lib.mvp.impl.Model
import com.jalvilia.uedata.bean.ActReleaseBean
import com.jalvilia.uedata.bean.ActivityDetailBean
import com.jalvilia.uedata.bean.DraftBean
import com.jalvilia.uedata.net.IUEService
import com.jalvilia.uedata.tools.DataTools
import com.jalvilia.uedata.tools.TokenUtils
import io.reactivex.Observable

class ActDetailModel : Model<IUEService>() {

    /**
     * A logged-in user gets the getLoginActivityInfo endpoint with the token header. Otherwise the
     * plain service and getActivityInfo are used, so both paths share one return type.
     */
    fun getActivityInfo(activityId:String): Observable<Result<ActivityDetailBean>> =
        if (DataTools.hasLogin()){
            onBodeServer().buildHeaderService(TokenUtils.getToken())
                .getLoginActivityInfo(activityId)
                .compose(RxSchedulers.ioMain())
        }else{
            onBodeServer().buildService()
                .getActivityInfo(activityId)
                .compose(RxSchedulers.ioMain())
        }



    fun onActCollection(activityId:String): Observable<Result<String>> = onBodeServer().buildHeaderService(TokenUtils.getToken())
        .onActCollection(activityId)
        .compose(RxSchedulers.ioMain())

    fun onActCancelCollection(activityId:String): Observable<Result<String>> = onBodeServer().buildHeaderService(TokenUtils.getToken())
        .onActCancelCollection(activityId)
        .compose(RxSchedulers.ioMain())

    /**
     * Flattens the bean into snake_case form fields for both the create and update calls. Nullable
     * properties are added only when set, so a null name or address means the key is left out
     * rather than sent empty. Every value is turned into a string.
     */
    private fun onBean(actBean: ActReleaseBean):HashMap<String,String>{
        val map = HashMap<String,String>()
        actBean.id?.let {
            map["activity_id"] = it.toString()
        }
        actBean.thumb?.let {
            map["thumb"] = it
        }
        actBean.name?.let {
            map["name"] = it
        }
        actBean.classifyId?.let {
            map["classify_id"] = it.toString()
        }
        // Both times are divided by 1000 before sending, and the same scaling is applied to the
        // optional apply window. For example, a startTime of 12345 is sent as "12".
        map["start_time"] = (actBean.startTime/1000).toString()
        map["end_time"] = (actBean.endTime/1000).toString()
        actBean.address?.let {
            map["address"] = it
        }
        actBean.addressPoint?.let {
            map["address_point"] = it
        }
        map["apply_type"] = (actBean.applyType).toString()
        actBean.applyPrice?.let {
            map["apply_price"] = it.toString()
        }
        actBean.useCustomApplyTime?.let {
            map["use_custom_apply_time"] = it.toString()
        }
        actBean.applyStartTime?.let {
            map["apply_start_time"] = (it / 1000).toString()
        }
        actBean.applyEndTime?.let {
            map["apply_end_time"] = (it / 1000).toString()
        }
        // These two fields are fixed and sent on every save, whatever the bean holds.
        map["apply_min_number"] = "1"
        map["help_apply_number"] = "0"
        actBean.applyMaxNumber?.let {
            map["apply_max_number"] = it.toString()
        }
        actBean.applyLimit?.let {
            map["apply_limit"] = it
        }
        actBean.customerServiceContact?.let {
            map["customer_service_contact"] = it
        }
        actBean.detail?.let {
            map["detail"] = it
        }
        map["activity_type"] = actBean.activityType.toString()

        actBean.isDraft?.let {
            map["is_draft"] = it.toString()
        }
        return map
    }

    /**
     * A new record is created when id is null or 0, or when isDraft is anything but 0, including
     * null. Only a non-zero id together with isDraft == 0 goes to updateAct. For example, id=5
     * with isDraft=0 updates; id=5 with isDraft=1 or null creates.
     */
    fun createdAct(actBean: ActReleaseBean): Observable<Result<DraftBean>> {
        val hashMap = onBean(actBean)
            return if (actBean.id == null || actBean.id == 0 || actBean.isDraft !=0)
            onBodeServer().buildHeaderService(TokenUtils.getToken())
                .createdAct(hashMap)
                .compose(RxSchedulers.ioMain())
        else onBodeServer().buildHeaderService(TokenUtils.getToken())
            .updateAct(hashMap)
            .compose(RxSchedulers.ioMain())
    }
}
