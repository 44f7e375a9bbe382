/*
 * Loads a group's announcement list and hands it to the activity, tagged with whether the load was
 * a refresh.
 */
package com.jalvilia.chat.ui.presenter

import cn.meldaTec.common.model.Result
import cn.meldaTec.common.tool.CALLBACKImpl
import cn.meldaTec.common.util.ListUtil
import cn.meldaTec.lib.mvp.impl.Presenter
import com.jalvilia.chat.ui.activity.GroupNoticeActivity
import com.jalvilia.chat.ui.model.GroupNoticeModel
import com.jalvilia.uedata.bean.GroupNoticeBean
import com.jalvilia.uedata.net.IUEService
import java.util.ArrayList

class GroupNoticePresenter : Presenter<IUEService, GroupNoticeModel, GroupNoticeActivity>() {
    private var pageSize = 10
    private var pageNum = 1
    /**
     * Set by refresh or loadMore and read only when the response arrives, so one of them should be
     * called before requestAnnouncementIndex for the result to be tagged correctly.
     */
    private var isRefresh = true

    fun refresh() {
        pageNum = 1
        isRefresh = true
    }

    fun loadMore() {
        pageNum++
        isRefresh = false
    }

    fun pageSize(): Int {
        return pageSize
    }

    fun requestAnnouncementIndex(crowdId: Int) {
        // Null or empty rows are replaced by a new empty list, so resultData never gets null;
        // errors call onError without a message.
        onBodeModel()
                .getAnnouncementIndex(crowdId)
                .subscribe(onBaseObserver(successBack = CALLBACKImpl { success, result: Result<ArrayList<GroupNoticeBean>> ->
                    onBodeUI().resultData(
                            if (ListUtil.isNotEmpty(result.rows)) {
                                result.rows!!
                            } else {
                                ArrayList<GroupNoticeBean>()
                            },
                            isRefresh
                    )
                }, errorBack = CALLBACKImpl { success, msg: String ->
                    onBodeUI().onError()
                }))
    }
}
