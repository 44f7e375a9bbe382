/*
 * Loads the fans list page by page for FansFragment. refresh and loadMore only change pageNum and
 * isRefresh, and requestFansIndex reads both when it runs. On success it passes the page's items,
 * the total and that flag to resultData; on error it calls onError.
 */
package com.jalvilia.main.ui.presenter

import cn.meldaTec.common.tool.CALLBACKImpl
import cn.meldaTec.common.util.ListUtil
import cn.meldaTec.lib.mvp.impl.FgPresenter
import com.jalvilia.main.ui.activity.FansFollowActivity
import com.jalvilia.main.ui.fragment.FansFragment
import com.jalvilia.main.ui.model.FansModel
import com.jalvilia.uedata.net.IUEService

class FansPresenter: FgPresenter<IUEService, FansModel, FansFollowActivity, FansFragment>() {
    // 默认分页条数10条
    private var pageSize = 10
    /**
     * The page number starts at 1 and is the only paging value sent to getFansIndex. For example,
     * one loadMore after refresh requests page 2.
     */
    private var pageNum = 1
    private var isRefresh = true;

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

    // 获取粉丝列表
    fun requestFansIndex() {
        onBodeModel()
            .getFansIndex(pageNum)
            .subscribe(onBaseObserver(successBack = CALLBACKImpl { success, result ->
                val rows = result.rows
                // A null rows object skips both resultData and onError.
                if(rows != null) {
                    // 如果数组为空的话就新建一个list返回给fragment
                    val list = if (ListUtil.isNotEmpty(rows.dataList)) {
                        // This list has already been checked as non-empty, and an empty or missing
                        // list becomes a new empty one.
                        rows.dataList!!
                    } else {
                        arrayListOf()
                    }
                    // A missing total is reported as 0.
                    onBodeFg().resultData(list, rows.total ?: 0, isRefresh)
                }
            }, errorBack = CALLBACKImpl { success,message ->
                // 请求出错
                onBodeFg().onError()
            }))
    }
}
