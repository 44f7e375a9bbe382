/*
 * Deletes one announcement of a group through the model. On success it shows a toast, posts the
 * groupDetailInfoChange and groupNoticeChange string events, and closes the screen.
 */
package com.jalvilia.chat.ui.presenter

import cn.meldaTec.common.model.Result
import cn.meldaTec.common.tool.CALLBACKImpl
import cn.meldaTec.lib.mvp.impl.Presenter
import com.jalvilia.chat.ui.activity.GroupNoticeDetailActivity
import com.jalvilia.chat.ui.model.GroupNoticeDetailModel
import com.jalvilia.uedata.net.IUEService
import org.greenrobot.eventbus.EventBus

class GroupNoticeDetailPresenter : Presenter<IUEService, GroupNoticeDetailModel, GroupNoticeDetailActivity>() {

    fun deleteNotice(crowdId: Int, announcementId: Int) {
        // On failure only the message passed to errorBack is shown, and the screen stays open.
        onBodeModel()
                .deleteNotice(crowdId, announcementId)
                .subscribe(onBaseObserver(true, successBack = CALLBACKImpl { success, result: Result<String> ->
                    onBodeUI().showToast("删除成功")
                    EventBus.getDefault().post("groupDetailInfoChange")
                    EventBus.getDefault().post("groupNoticeChange")
                    onBodeUI().finishAct()
                }, errorBack = CALLBACKImpl { success, msg: String ->
                    onBodeUI().showToast(msg)
                }))
    }
}
