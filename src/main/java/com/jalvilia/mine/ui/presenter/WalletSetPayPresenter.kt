/*
 * Requests the authorization H5 link for the wallet payment setup screen and passes its URL to the
 * activity. When the response carries no rows, nothing is delivered, and no failure callback is
 * supplied to the observer here.
 */
package com.jalvilia.mine.ui.presenter

import cn.meldaTec.common.model.Result
import cn.meldaTec.common.tool.CALLBACKImpl
import cn.meldaTec.lib.mvp.impl.Presenter

import com.jalvilia.mine.ui.activity.WalletSetPayActivity
import com.jalvilia.mine.ui.model.WalletSetPayModel
import com.jalvilia.uedata.bean.ActivityRealnameData
import com.jalvilia.uedata.net.IUEService

class WalletSetPayPresenter : Presenter<IUEService,WalletSetPayModel,WalletSetPayActivity>() {

    /**
     * 请求百度鉴权，返回H5链接
     */
    fun requestBaiduAuthorize(){
        onBodeModel().getBaiduAuthorize().subscribe(
                onBaseObserver(true,
                        CALLBACKImpl { _, result: Result<ActivityRealnameData.ActivityDetails> ->
                            if(result.rows!=null)
                                onBodeUI().resultBaiduUrl(result.rows!!.url)
                        }
                )
        )
    }
}
