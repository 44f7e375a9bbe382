/*
 * Loads the paged activity list for the search screen. Callers set the page state with refresh or
 * loadMore, then call requestActList, which asks the model for that page near
 * LocationTools.addressPoint and passes the rows to the activity.
 */
package com.jalvilia.ueactivity.ui.presenter

import cn.meldaTec.common.model.Result
import cn.meldaTec.common.tool.CALLBACKImpl
import cn.meldaTec.common.util.ListUtil
import cn.meldaTec.lib.mvp.impl.Presenter

import com.jalvilia.ueactivity.ui.activity.ActSearchActivity
import com.jalvilia.ueactivity.ui.model.ActListModel
import com.jalvilia.uedata.bean.ActivityDetailBean
import com.jalvilia.uedata.net.IUEService
import com.jalvilia.uedata.tools.LocationTools

class ActSearchPresenter : Presenter<IUEService, ActListModel, ActSearchActivity>() {

    private var pageSize = 10
    private var pageNum = 1
    private var isRefresh = true// mark is refresh list or load more list

    fun refresh() {
        pageNum = 1
        isRefresh = true
    }

    fun loadMore() {
        // Each call advances one page, so refresh followed by two loadMore calls requests page 3.
        pageNum++
        isRefresh = false
    }

    fun pageSize(): Int = pageSize

    /**
     * 获取活动列表
     * @param key 查询关键字
     */
    fun requestActList(classifyId: Int? = null, sort: String? = null, key: String) {
        // Null or empty rows reach the activity as an empty list, and isRefresh is passed along so
        // the activity can tell a refresh from a load-more.
        onBodeModel().getActList(classifyId,sort, key, LocationTools.addressPoint, pageNum)
                .subscribe(onBaseObserver(successBack = CALLBACKImpl { _: Boolean, result: Result<ArrayList<ActivityDetailBean>> ->
                    onBodeUI().resultData(if (ListUtil.isNotEmpty(result.rows)) result.rows!! else ArrayList(), isRefresh)
                }, errorBack = CALLBACKImpl { _: Boolean, _: String ->
                    onBodeUI().onError()
                }))
    }
}
