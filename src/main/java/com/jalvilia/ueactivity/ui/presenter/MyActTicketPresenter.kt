/*
 * Fetches the user's ticket for an activity and turns a ticket's code string into a QR bitmap. A
 * ticket with null rows and a failed request both end in a toast; only non-null rows reach the
 * view.
 */
package com.jalvilia.ueactivity.ui.presenter

import android.graphics.Bitmap

import cn.meldaTec.common.tool.CALLBACKImpl
import cn.meldaTec.common.util.UIUtil
import cn.meldaTec.lib.mvp.impl.Presenter

import com.king.zxing.encode.CodeCreator
import com.jalvilia.ueactivity.ui.activity.MyActTicketActivity
import com.jalvilia.ueactivity.ui.model.MyActTicketModel
import com.jalvilia.uedata.net.IUEService

class MyActTicketPresenter : Presenter<IUEService, MyActTicketModel, MyActTicketActivity>() {

    fun requestMyTicket(activityId: Int) {
        onBodeModel().getMyTicket(activityId).subscribe(onBaseObserver(true,
            successBack = CALLBACKImpl { b, response ->
                if (response.rows != null) {
                    onBodeUI().resultData(response.rows!!)
                } else {
                    onBodeUI().showToast("电子票信息获取失败，请重试")
                }
            },
            errorBack = CALLBACKImpl { b, msg ->
                onBodeUI().showToast(msg)
            }))
    }

    fun getCodeImg(qrCode: String): Bitmap {
        // The same encoder as the poster code, sized at 150dp converted to pixels.
        return CodeCreator.createQRCode(qrCode, UIUtil.dp2pxi(150))
    }

}
