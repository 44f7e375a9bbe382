/*
 * Loads a group's managers through the model and shows them, and picks the group master out of a
 * member list. The request subscribes with the base observer. Success sends the rows to the
 * activity and errors become a toast.
 */
package com.jalvilia.chat.ui.presenter

import cn.meldaTec.common.model.Result
import cn.meldaTec.common.tool.CALLBACKImpl
import cn.meldaTec.common.util.ListUtil
import cn.meldaTec.lib.mvp.impl.Presenter
import com.jalvilia.chat.ui.activity.GroupAdministratorActivity
import com.jalvilia.chat.ui.model.GroupAdministratorModel
import com.jalvilia.uedata.bean.CrowdMemberBean
import com.jalvilia.uedata.net.IUEService

/**
 * @desc 群管理 Presenter
 */
class GroupAdministratorPresenter : Presenter<IUEService, GroupAdministratorModel, GroupAdministratorActivity>() {

    fun crowdManagerList(crowdId: Int) {
        onBodeModel().crowdManagerList(crowdId)
                .subscribe(onBaseObserver(false, successBack = CALLBACKImpl<Result<ArrayList<CrowdMemberBean>>> { success, result ->
                    val rows = if (ListUtil.isNotEmpty(result.rows)) result.rows!! else ArrayList()
                    // Sends result.rows only when ListUtil reports it non-empty, otherwise a new
                    // empty list.
                    onBodeUI().resultData(rows)
                }, errorBack = CALLBACKImpl { success, result ->
                    onBodeUI().showToast(result)
                }))
    }

    /**
     * 查找群主
     */
    fun getGroupMaster(list: ArrayList<CrowdMemberBean>): CrowdMemberBean {
        var master = CrowdMemberBean()
        // Scans every member without stopping, so with two type 1 members the later one is
        // returned. With none, a blank CrowdMemberBean is returned, never null.
        list.forEach { bean ->
            if(bean.type == 1) {
                master = bean
            }
        }
        return master
    }

}
