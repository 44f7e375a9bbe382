/*
 * Loads a group's member list for the search screen and opens a profile screen when a member's
 * header is tapped. requestCrowdUserIndex passes the rows from the model to the activity.
 * onItemHeaderClick picks a routed screen from the member's and the viewer's vest data, and
 * getInfo builds the bean that the vest screen receives.
 */
package com.jalvilia.chat.ui.presenter

import cn.meldaTec.common.model.Result
import cn.meldaTec.common.tool.CALLBACKImpl
import cn.meldaTec.common.util.ListUtil
import cn.meldaTec.lib.mvp.impl.Presenter
import com.alibaba.android.arouter.launcher.ARouter
import com.jalvilia.chat.ui.activity.GroupMemberSearchActivity
import com.jalvilia.chat.ui.model.GroupMemberSearchModel
import com.jalvilia.uedata.bean.CrowdMemberBean
import com.jalvilia.uedata.bean.GroupBean
import com.jalvilia.uedata.bean.chat.GroupMemberBean
import com.jalvilia.uedata.net.IUEService
import com.jalvilia.uedata.router.main.IVest
import com.jalvilia.uedata.router.sponsor.ISponsor
import com.jalvilia.uedata.tools.SQLUserBox
import com.jalvilia.uedata.msg.UserType

class GroupMemberSearchPresenter :
    Presenter<IUEService, GroupMemberSearchModel, GroupMemberSearchActivity>() {

    /**
     * 获取群成员列表
     * @param crowdId 群ID
     */
    fun requestCrowdUserIndex(crowdId: Int) {
        // Null or empty rows become an empty list, so resultData always gets a non-null list. An
        // error message is shown as a toast.
        onBodeModel().getCrowdUserIndex(crowdId, 1).subscribe(onBaseObserver(true,
            false,
            "",
            CALLBACKImpl { _, result: Result<ArrayList<CrowdMemberBean>> ->
                onBodeUI().resultData(
                    if (ListUtil.isNotEmpty(result.rows)) result.rows!! else arrayListOf()
                )
            },
            CALLBACKImpl { _, result: String ->
                onBodeUI().showToast(result)
            }
        ))
    }

    fun onItemHeaderClick(
        bean: CrowdMemberBean,
        groupBean: GroupBean
    ) {
        // A missing userId becomes -1, which ends the click with a toast before any navigation.
        val userId = bean.userId ?: -1
        if (userId == -1) {
            onBodeUI().showToast("用户信息获取失败")
            return
        }

        if (bean.vestInfo != null) {
            (ARouter.getInstance().build("/uemain/VestActivity").navigation() as IVest).launch(
                onBodeUI(),
                getInfo(userId, bean),
                true
            )
        } else {
            val vestId = groupBean.myCrowdUserInfo?.vestId
            // If myCrowdUserInfo is null, vestId is null and null != 0 holds, so the vest screen
            // opens with false. Only a vestId of exactly 0 reaches the sponsor screen.
            if (vestId != 0) {
                (ARouter.getInstance().build("/uemain/VestActivity").navigation() as IVest).launch(
                    onBodeUI(),
                    getInfo(userId, bean),
                    false
                )
            } else {
                (ARouter.getInstance().build("/uemain/SponsorActivity").navigation() as ISponsor).launch(
                    onBodeUI(),
                    userId,
                    groupBean.id ?: -1,
                    true,
                    groupBean.myCrowdUserInfo?.type ?: UserType.USER
                )
            }
        }
    }

    /**
     * Takes the locally stored member, or a new bean holding only userId. It then overwrites the
     * name, avatar, vestName and vestAvatar with the tapped member's values, using empty strings
     * when they are absent.
     */
    private fun getInfo(userId: Int, bean: CrowdMemberBean): GroupMemberBean {
        return (SQLUserBox.getGroupMember(userId) ?: GroupMemberBean().also {
            it.userId = userId
        }).also {
            it.name = bean.user?.nickname ?: ""
            it.avatar = bean.user?.avatar ?: ""
            it.vestName = bean.vestInfo?.nickname ?: ""
            it.vestAvatar = bean.vestInfo?.avatar ?: ""
        }
    }

}
