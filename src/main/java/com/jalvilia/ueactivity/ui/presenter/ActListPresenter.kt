/*
 * Loads pages of activities for ActListActivity. refresh and loadMore set the page number and a
 * refresh flag. requestActList then fetches that page with the current location and hands the
 * rows, or an empty list, to the activity together with the flag.
 */
package com.jalvilia.ueactivity.ui.presenter

import cn.meldaTec.common.model.Result
import cn.meldaTec.common.tool.CALLBACKImpl
import cn.meldaTec.common.util.ListUtil
import cn.meldaTec.lib.mvp.impl.Presenter
import com.jalvilia.ueactivity.ui.activity.ActListActivity
import com.jalvilia.ueactivity.ui.model.ActListModel
import com.jalvilia.uedata.bean.ActivityDetailBean
import com.jalvilia.uedata.net.IUEService
import com.jalvilia.uedata.tools.LocationTools
import java.util.ArrayList

class ActListPresenter : Presenter<IUEService, ActListModel, ActListActivity>(){
    private var pageSize = 10// 每页面条数

    /**Number_当前页码*/
    private var pageNum = 1
    /**
     * True after refresh, false after loadMore; forwarded unchanged with each result.
     */
    private var isRefresh = true

    /**刷新数据*/
    fun refresh() {
        pageNum = 1
        isRefresh = true
    }

    /**加载更多数据*/
    fun loadMore() {
        //加载更多，pageNum+1
        pageNum++
        isRefresh = false
    }

    fun pageSize(): Int {
        return pageSize
    }

    /**
     * Uses pageNum as left by the last refresh or loadMore call. Null or empty rows become a new
     * empty list, so resultData never receives null. On failure only onError is called.
     */
    fun requestActList(classifyId:Int?=null, sort:String?=null) {
        onBodeModel().getActList(classifyId, sort, null, LocationTools.addressPoint, pageNum).subscribe(onBaseObserver(false, false, "请稍后~", CALLBACKImpl {s,result:Result<ArrayList<ActivityDetailBean>>->
            onBodeUI().resultData(
                    if (ListUtil.isNotEmpty(result.rows))
                        result.rows!!
                    else ArrayList()
                    , isRefresh
            )
        }, CALLBACKImpl {_,_->
            onBodeUI().onError()
        }))
    }

}
