/*
 * Fetches the Baidu authorization details for the purse screen and passes the URL they carry to
 * the activity.
 */
package com.jalvilia.mine.ui.presenter

import cn.meldaTec.common.model.Result
import cn.meldaTec.common.tool.CALLBACKImpl
import cn.meldaTec.lib.mvp.impl.Presenter

import com.jalvilia.mine.ui.activity.MyPurseActivity
import com.jalvilia.mine.ui.model.MyPurseModel
import com.jalvilia.uedata.bean.ActivityRealnameData
import com.jalvilia.uedata.net.IUEService

class MyPursePresenter : Presenter<IUEService, MyPurseModel, MyPurseActivity>() {

    // 请求百度授权
    fun requestBaiduAuthorize() {
        // If rows is null, nothing reaches the UI; otherwise resultBaiduUrl receives the url field
        // of the returned ActivityDetails.
        onBodeModel().getBaiduAuthorize()
            .subscribe(onBaseObserver(true, CALLBACKImpl { _: Boolean, result: Result<ActivityRealnameData.ActivityDetails> ->
                result.rows?.let {
                    onBodeUI().resultBaiduUrl(it.url)
                }
            }))
    }
}
