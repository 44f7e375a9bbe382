/*
 * Fetches data for the activity-type screen: the list of activity types, and the details of one
 * existing activity. onAssemblyInfo copies those details into an ActReleaseBean before handing it
 * to the activity. Both requests go through the model and report back to ActTypeActivity.
 */
package com.jalvilia.ueactivity.ui.presenter

import cn.meldaTec.common.model.Result
import cn.meldaTec.common.tool.CALLBACKImpl
import cn.meldaTec.common.util.ListUtil
import cn.meldaTec.common.util.ToastUtil
import cn.meldaTec.lib.mvp.impl.Presenter

import com.jalvilia.ueactivity.ui.activity.ActTypeActivity
import com.jalvilia.ueactivity.ui.model.ActTypeModel
import com.jalvilia.uedata.bean.ActReleaseBean
import com.jalvilia.uedata.bean.ActTypeBean
import com.jalvilia.uedata.bean.ActivityDetailBean
import com.jalvilia.uedata.net.IUEService

class ActTypePresenter : Presenter<IUEService, ActTypeModel, ActTypeActivity>() {

    /**
     * 获取活动类型数据
     */
    fun requestActTypeList() {
        onBodeModel().getActTypeList()
                .subscribe(onBaseObserver(successBack = CALLBACKImpl { _: Boolean, result: Result<ArrayList<ActTypeBean>> ->
                    onBodeUI().resultTypeList(if (ListUtil.isNotEmpty(result.rows)) {
                        result.rows!!
                    } else {
                        java.util.ArrayList()
                    })
                }, errorBack = CALLBACKImpl { _: Boolean, _: String ->
                    onBodeUI().resultTypeList(java.util.ArrayList())
                }))
    }

    /**
     * 查询活动详情
     * @param activityId 活动id
     */
    fun requestActivityInfo(activityId: String) {
        onBodeModel().getActivityInfo(activityId)
                .subscribe(onBaseObserver(true, CALLBACKImpl { _: Boolean, result: Result<ActivityDetailBean> ->
                    if (null != result.rows) {
                        onAssemblyInfo(result.rows!!)
                    } else {
                        ToastUtil.showToast("数据获取失败")
                    }
                }))
    }

    /**
     * 组装模板活动数据
     * @param detailBean ActivityDetailBean
     */
    private fun onAssemblyInfo(detailBean: ActivityDetailBean) {
        // A new bean is filled field by field from the detail; any field not copied below keeps
        // whatever ActReleaseBean starts with.
        val actBean = ActReleaseBean()
        actBean.id = detailBean.id
        actBean.classifyId = detailBean.classifyId
        actBean.thumb = detailBean.thumb
        actBean.name = detailBean.name
        // Each time field is multiplied by 1000, so a startTime of 1700000000 becomes
        // 1700000000000.
        actBean.startTime = detailBean.startTime * 1000
        actBean.endTime = detailBean.endTime * 1000
        actBean.applyMaxNumber = detailBean.applyMaxNumber
        actBean.address = detailBean.address
        actBean.addressPoint = detailBean.addressPoint
        // Null values fall back to fixed defaults: applyType 0, activityType 1 and canCancel 1.
        actBean.applyType = detailBean.applyType ?: 0
        actBean.activityType = detailBean.activityType ?: 1
        actBean.applyPrice = detailBean.applyPrice
        actBean.applyLimit = detailBean.applyLimit
        actBean.canCancel = detailBean.canCancel ?: 1
        actBean.useCustomApplyTime = detailBean.useCustomApplyTime
        // A null applyStartTime becomes 0 before scaling, so it stays 0.
        actBean.applyStartTime = (detailBean.applyStartTime ?: 0L) * 1000
        actBean.applyEndTime = detailBean.applyEndTime * 1000
        actBean.customerServiceContact = detailBean.customerServiceContact
        actBean.isDraft = detailBean.isDraft
        actBean.detail = detailBean.detail

        // The assembled bean reaches the activity only on this success path.
        onBodeUI().resultData(actBean)
    }
}
