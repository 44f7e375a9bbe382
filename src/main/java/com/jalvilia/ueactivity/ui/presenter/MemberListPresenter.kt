/*
 * Pages through an activity's members. refresh and loadMore set the page state that the next
 * requestActUserList call sends. isRefresh goes to the view with each result so it can tell the
 * first page from later ones.
 */
package com.jalvilia.ueactivity.ui.presenter

import cn.meldaTec.common.tool.CALLBACKImpl
import cn.meldaTec.common.util.ListUtil
import cn.meldaTec.lib.mvp.impl.Presenter

import com.jalvilia.ueactivity.ui.activity.MemberListActivity
import com.jalvilia.ueactivity.ui.model.MemberListModel
import com.jalvilia.uedata.net.IUEService

class MemberListPresenter : Presenter<IUEService, MemberListModel, MemberListActivity>() {

    private var pageSize = 30
    private var pageNum = 1
    private var isRefresh = true

    fun refresh() {
        this.pageNum = 1
        isRefresh = true
    }

    fun loadMore() {
        // Pages start at 1, so refresh followed by two loadMore calls requests page 3 of 30 rows.
        this.pageNum++
        isRefresh = false
    }

    fun pageSize() = pageSize

    fun requestActUserList(actId: String) {
        onBodeModel().getActUserList(actId, pageSize, pageNum)
            .subscribe(onBaseObserver(
                successBack = CALLBACKImpl { b, response ->
                    val list = if (ListUtil.isNotEmpty(response.rows)) {
                        // Null or empty rows become an empty list, so the view is still called.
                        response.rows!!
                    } else {
                        arrayListOf()
                    }
                    onBodeUI().resultData(list, isRefresh)
                },
                errorBack = CALLBACKImpl { isConnect, msg ->
                    onBodeUI().showToast(msg)
                    // A failure shows the message and then calls onError.
                    onBodeUI().onError()
                }))
    }
}
