/*
 * Supports a report screen with a fixed list of reasons, a file upload and a report submission.
 * Reason titles are hard-coded strings wrapped into ReportTypeBean objects. Uploads go through
 * UpdateFileClient under "chat", keyed by the file's MD5. crowdReport sends the report fields as a
 * string map with the current token and composes RxSchedulers.ioMain().
 */
package com.jalvilia.chat.ui.model

import cn.meldaTec.common.model.Result
import cn.meldaTec.common.request.RxSchedulers
import cn.meldaTec.common.util.MD5Utils
import cn.meldaTec.lib.mvp.impl.Model

import com.obs.services.model.HeaderResponse
import com.jalvilia.chat.bean.ReportTypeBean
import com.jalvilia.uedata.net.IUEService
import com.jalvilia.uedata.tools.TokenUtils
import com.jalvilia.uedata.tools.UpdateFileClient

import io.reactivex.Observable

import java.io.File

class ChatReportModel : Model<IUEService>() {

    fun getTypeList(): ArrayList<ReportTypeBean> {
        return arrayListOf<String>().apply {
            add("发布色情/违法信息")
            add("存在欺诈骗钱行为")
            add("存在聚众赌博行为")
            add("侵犯未成年人权益")
            add("其他违规行为")
        }.map {
            ReportTypeBean().apply {
                title = it
            }
        } as ArrayList<ReportTypeBean>
    }

    /**
     * Does not return until putObject returns, so the upload runs on the caller's thread.
     */
    fun updateFile(file: File): HeaderResponse {
        return UpdateFileClient.putObject(file, "chat", MD5Utils.md5ForFile(file))
    }

    /**
     * A null crowdId or userId is left out of the map rather than sent, so one method serves group
     * and user reports. For example, crowdId=12 with userId=null sends crowd_id="12" plus the five
     * fixed keys. reportType is sent in string form.
     */
    fun crowdReport(crowdId: Int? = null,
                    userId: Int? = null,
                    type: String,
                    reportType: Int,
                    content: String,
                    images: String,
                    contact: String): Observable<Result<String>> {
        return onBodeServer().buildHeaderService(TokenUtils.getToken())
            .crowdReport(HashMap<String, String>().apply {
                crowdId?.let {
                    put("crowd_id", "$it")
                }
                userId?.let {
                    put("user_id", "$it")
                }
                put("type", type)
                put("report_type", "$reportType")
                put("content", content)
                put("images", images)
                put("contact", contact)
            }).compose(RxSchedulers.ioMain())
    }


}
