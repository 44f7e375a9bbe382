/*
 * Fetches an authorization URL through HomeMeModel and passes it to HomeMeFragment via
 * resultBaiduUrl.
 */
package com.jalvilia.main.ui.presenter

import cn.meldaTec.common.model.Result
import cn.meldaTec.common.tool.CALLBACKImpl
import cn.meldaTec.lib.mvp.impl.FgPresenter
import com.jalvilia.main.ui.activity.MainActivity
import com.jalvilia.main.ui.fragment.HomeMeFragment
import com.jalvilia.main.ui.model.HomeMeModel
import com.jalvilia.uedata.bean.ActivityRealnameData
import com.jalvilia.uedata.net.IUEService

class HomeMePresenter : FgPresenter<IUEService, HomeMeModel, MainActivity, HomeMeFragment>() {

    fun requestBaiduAuthorize() {
        onBodeModel().getBaiduAuthorize()
            .subscribe(onBaseObserver(true, CALLBACKImpl<Result<ActivityRealnameData.ActivityDetails>> { _, result ->
                result.rows?.let {
                    onBodeFg().resultBaiduUrl(it.url)
                }
            }))
    }
}
