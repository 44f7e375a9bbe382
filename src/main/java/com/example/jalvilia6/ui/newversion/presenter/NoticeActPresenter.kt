/*
 * Fetches one list of notice items through the model and hands it to the bound activity. refresh()
 * and loadMore() set the page counter and refresh flag beforehand. On success the activity gets
 * the rows with the current refresh flag, and a null rows calls resultNull instead. A failure
 * shows the error text as a toast and then calls onError.
 */
package com.example.jalvilia6.ui.newversion.presenter

import cn.meldaTec.common.tool.CALLBACKImpl
import cn.meldaTec.common.model.Result
import cn.meldaTec.common.util.ListUtil
import cn.meldaTec.common.util.ToastUtil
import cn.meldaTec.lib.mvp.impl.Presenter

import com.example.jalvilia6.ui.newversion.activity.NoticeActActivity
import com.example.jalvilia6.ui.newversion.model.NoticeActModel
import com.jalvilia.uedata.bean.NoticeActBean
import com.jalvilia.uedata.net.IUEService

class NoticeActPresenter : Presenter<IUEService, NoticeActModel, NoticeActActivity>() {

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

    fun requestNoticeActIndex() {
        onBodeModel()!!.getNoticeActIndex(1)!!
            .subscribe(
                onBaseObserver(
                    successBack = CALLBACKImpl<Result<ArrayList<NoticeActBean>>> { success, result ->
                        if (result.rows != null) {
                            // A non-null but empty rows still reaches resultData as an empty
                            // ArrayList, so only a null rows takes the resultNull path.
                            onBodeUI().resultData(if(ListUtil.isNotEmpty(result.rows)) result.rows!! else ArrayList(), isRefresh)
                        } else {
                            onBodeUI().resultNull()
                        }
                    },
                    errorBack = CALLBACKImpl { _, result ->
                        ToastUtil.showToast(result)
                        onBodeUI().onError()
                    }
                )
            )
    }
}
