/*
 * Loads fans page by page and follows or unfollows them for ChatFansFragment. refresh or loadMore
 * must run before requestFansIndex, since they set the pageNum and isRefresh it reads; the
 * fragment gets rows, total and isRefresh together.
 */
package com.jalvilia.main.ui.presenter

import cn.meldaTec.common.tool.CALLBACKImpl
import cn.meldaTec.common.util.ListUtil
import cn.meldaTec.common.util.ToastUtil
import cn.meldaTec.lib.mvp.impl.FgPresenter
import com.jalvilia.main.ui.activity.MainActivity
import com.jalvilia.main.ui.fragment.ChatFansFragment
import com.jalvilia.main.ui.model.ChatFansModel
import com.jalvilia.uedata.net.IUEService

class ChatFansPresenter : FgPresenter<IUEService, ChatFansModel, MainActivity, ChatFansFragment>() {

    /**
     * pageSize is never sent with the request; it is only returned by pageSize().
     */
    private var pageSize = 10
    private var pageNum = 1
    private var isRefresh = true

    fun refresh() {
        pageNum = 1
        isRefresh = true
    }

    /**
     * Advances one page without requesting it; after refresh, two calls make pageNum 3.
     */
    fun loadMore() {
        pageNum++
        isRefresh = false
    }

    fun pageSize(): Int {
        return pageSize
    }

    fun requestFansIndex() {
        // When rows is null the fragment gets neither resultData nor onError; an empty or null
        // dataList is passed as an empty list and a null total as 0.
        onBodeModel().getFansIndex(pageNum).subscribe(onBaseObserver(successBack = CALLBACKImpl { isSuccess, data ->
            if (data.rows != null) {
                val listData =
                    if (ListUtil.isNotEmpty(data.rows!!.dataList)) data.rows!!.dataList else ArrayList()
                onBodeFg().resultData(listData!!, data.rows!!.total ?: 0, isRefresh)
            }
        }, errorBack = CALLBACKImpl { isSuccess, errMsg ->
            onBodeFg().onError()
        }))
    }

    /**
     * position is handed back so the fragment can update one row; errors show the message from the
     * error callback.
     */
    fun follow(toUserId: Int, position: Int) {
        onBodeModel().follow(toUserId.toString())
            .subscribe(onBaseObserver(successBack = CALLBACKImpl { isSuccess, data ->
                onBodeUI().showToast("关注成功")
                onBodeFg().onFollow(position)
            }, errorBack = CALLBACKImpl { isSuccess, errMsg ->
                ToastUtil.showToast(errMsg)
            }))
    }

    fun cancelFollow(toUserId: Int, position: Int) {
        onBodeModel().cancelFollow(toUserId.toString())
            .subscribe(onBaseObserver(successBack = CALLBACKImpl { isSuccess, data ->
                onBodeUI().showToast("已取消关注")
                // The same onFollow is called after unfollowing, with only the position.
                onBodeFg().onFollow(position)
            }, errorBack = CALLBACKImpl { isSuccess, errMsg ->
                ToastUtil.showToast(errMsg)
            }))
    }
}
