/*
 * Requests the notice type list through the model and passes the rows to the bound activity, along
 * with the refresh flag last set by refresh() or loadMore(). A failure shows a toast and then
 * calls onError.
 */
package com.example.jalvilia6.ui.newversion.presenter

import cn.meldaTec.common.tool.CALLBACKImpl
import cn.meldaTec.common.model.Result
import cn.meldaTec.common.util.ListUtil
import cn.meldaTec.common.util.ToastUtil
import cn.meldaTec.lib.mvp.impl.Presenter

import com.example.jalvilia6.ui.newversion.activity.NoticeMainActivity
import com.example.jalvilia6.ui.newversion.model.NoticeMainModel
import com.jalvilia.uedata.bean.NoticeMainBean
import com.jalvilia.uedata.net.IUEService

class NoticeMainPresenter : Presenter<IUEService, NoticeMainModel, NoticeMainActivity>() {

    private var pageSize = 500
    private var pageNum = 1
    private var isRefresh = true

    fun refresh() {
        pageNum = 1
        isRefresh = true
    }

    fun loadMore() {
        pageNum += 1
        isRefresh = false
    }

    fun pageSize(): Int {
        return pageSize
    }

    fun requestNoticeTypeList() {
        onBodeModel()!!.getNoticeTypeList()!!.subscribe(
            onBaseObserver(
                successBack = CALLBACKImpl<Result<ArrayList<NoticeMainBean>>> { success, result ->
                    onBodeUI().resultData(if(ListUtil.isNotEmpty(result.rows)) result.rows!! else ArrayList(), isRefresh)
                },
                errorBack = CALLBACKImpl { success, result ->
                    ToastUtil.showToast(result)
                    onBodeUI().onError()
                }
            )
        )
    }

}
