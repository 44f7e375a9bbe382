/*
 * Builds the requests for publishing an activity: a file upload, creating or updating the
 * activity, saving a draft, and listing posters. The private onBean helper turns an ActReleaseBean
 * into a string map of form fields, and both createdAct and saveDraft send that map. Null optional
 * fields are left out of the map, and times are converted from milliseconds to seconds. Every
 * request except the upload goes through a header service built with TokenUtils.getToken() and is
 * composed with RxSchedulers.ioMain.
 */
package com.jalvilia.ueactivity.ui.model

import cn.meldaTec.common.model.Result
import cn.meldaTec.common.request.RxSchedulers
import cn.meldaTec.common.util.MD5Utils
import cn.meldaTec.lib.mvp.impl.Model
import com.obs.services.model.HeaderResponse
import com.jalvilia.uedata.bean.ActReleaseBean
import com.jalvilia.uedata.bean.DraftBean
import com.jalvilia.uedata.bean.PosterItemBean
import com.jalvilia.uedata.net.IUEService
import com.jalvilia.uedata.tools.TokenUtils
import com.jalvilia.uedata.tools.UpdateFileClient
import io.reactivex.Observable
import java.io.File
import java.util.ArrayList
import java.util.HashMap

class ActReleaseModel : Model<IUEService>() {
    /**
     * Passes the file, the "activity" argument and the file's MD5 to UpdateFileClient.putObject
     * and returns its HeaderResponse directly rather than an Observable, so the caller chooses the
     * thread it blocks on.
     */
    fun updateFile(file: File): HeaderResponse = UpdateFileClient.putObject(file, "activity", MD5Utils.md5ForFile(file))

    /**
     * Map keys are snake_case field names, and each value is a String. A null optional field is
     * skipped rather than sent as empty, while start_time, end_time, apply_type and activity_type
     * are always written.
     */
    private fun onBean(actBean: ActReleaseBean) = HashMap<String, String>().apply m@{
        // The label m is needed because inside each apply block `this` is the field value, not the
        // map.
        actBean.id?.apply { this@m["activity_id"] = toString() }
        actBean.thumb?.apply { this@m["thumb"] = this }
        actBean.name?.apply { this@m["name"] = this }
        actBean.classifyId?.apply { this@m["classify_id"] = toString() }
        // Integer division drops the milliseconds, so for example 90500 becomes "90".
        this["start_time"] = (actBean.startTime / 1000).toString()
        this["end_time"] = (actBean.endTime / 1000).toString()
        actBean.address?.apply { this@m["address"] = this }
        actBean.addressPoint?.apply { this@m["address_point"] = this }
        this["apply_type"] = actBean.applyType.toString()
        actBean.applyPrice?.apply { this@m["apply_price"] = this.toString() }
        actBean.useCustomApplyTime?.apply { this@m["use_custom_apply_time"] = this.toString() }
        actBean.applyStartTime?.apply { this@m["apply_start_time"] = (this / 1000).toString() }
        actBean.applyEndTime?.apply { this@m["apply_end_time"] = (this / 1000).toString() }
        // apply_min_number and help_apply_number are always "1" and "0", whatever the bean holds.
        this["apply_min_number"] = "1"
        this["help_apply_number"] = "0"
        actBean.applyMaxNumber?.apply { this@m["apply_max_number"] = this.toString() }
        actBean.applyLimit?.apply { this@m["apply_limit"] = this }
        actBean.customerServiceContact?.apply { this@m["customer_service_contact"] = this }
        actBean.detail?.apply { this@m["detail"] = this }
        this["activity_type"] = actBean.activityType.toString()
        // is_draft comes from the bean's own isDraft field, not from the isDraft parameter of
        // createdAct.
        actBean.isDraft?.apply { this@m["is_draft"] = this.toString() }
    }


    /**
     * 创建活动
     */

    fun createdAct(actBean: ActReleaseBean, isDraft: Boolean): Observable<Result<DraftBean>> {
        val map = onBean(actBean)
        return when {
            // Update is chosen only when the bean's id is non-null and non-zero and isDraft is
            // false. For example, id 12 with isDraft false calls updateAct with activity_id "12".
            // A null id, id 0 or isDraft true all fall through to createdAct.
            actBean.id != null && (actBean.id!!.toInt() != 0) && !isDraft -> onBodeServer().buildHeaderService(TokenUtils.getToken()).updateAct(map).compose(RxSchedulers.ioMain<Result<DraftBean>>())
            else -> onBodeServer().buildHeaderService(TokenUtils.getToken()).createdAct(map).compose(RxSchedulers.ioMain<Result<DraftBean>>())
        }
    }


    /**
     * 保存草稿
     */

    fun saveDraft(actBean: ActReleaseBean, draftActivityId: Int): Observable<Result<DraftBean>> {
        // The full onBean map is sent with draft_activity_id added on top of it.
        return onBodeServer().buildHeaderService(TokenUtils.getToken()).saveDraft(onBean(actBean).apply {
            this["draft_activity_id"] = draftActivityId.toString()
        }).compose(RxSchedulers.ioMain<Result<DraftBean>>())
    }

    /**
     * 获取海报列表
     */
    fun getThumbIndex(classifyId: Int, page: Int): Observable<Result<ArrayList<PosterItemBean>>> {
        // Fetches one page of posters for a classify id, sending the token through the header
        // service.
        return onBodeServer().buildHeaderService(TokenUtils.getToken()).getThumbIndex(classifyId, page).compose(RxSchedulers.ioMain<Result<ArrayList<PosterItemBean>>>())
    }

}
