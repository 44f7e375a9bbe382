/*
 * Fetches cover images from the model with argument 1 and passes the list to the group cover
 * screen, giving the observer only a success callback.
 */
package com.jalvilia.chat.ui.presenter

import cn.meldaTec.common.model.Result
import cn.meldaTec.common.tool.CALLBACKImpl
import cn.meldaTec.common.util.ListUtil
import cn.meldaTec.lib.mvp.impl.Presenter
import com.jalvilia.chat.ui.activity.GroupCoverActivity
import com.jalvilia.chat.ui.model.GroupCoverModel
import com.jalvilia.uedata.bean.CoverBean
import com.jalvilia.uedata.net.IUEService

/**
 * @desc 群组封面 Presenter
 */
class GroupCoverPresenter : Presenter<IUEService, GroupCoverModel, GroupCoverActivity>() {

    fun configImageList() {
        onBodeModel().configImageList(1)
                .subscribe(onBaseObserver(successBack = CALLBACKImpl<Result<ArrayList<CoverBean>>> { success, result ->
                    val list = result.rows!!
                    // A null rows fails the non-null assertion above, so only an empty list takes
                    // this fallback.
                    val rows = if (ListUtil.isNotEmpty(list)) result.rows!! else ArrayList<CoverBean>()
                    onBodeUI().resultData(rows)
                }))
    }

}
