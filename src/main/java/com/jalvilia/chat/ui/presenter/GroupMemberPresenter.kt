/*
 * Loads a group's members into GroupMemberActivity and turns a tap on a member's header into
 * navigation through ARouter. A tap opens either VestActivity, with a GroupMemberBean built by
 * getInfo, or SponsorActivity, with the member and group ids. The choice depends on the tapped
 * member's vestInfo and the current user's vestId in the group.
 */
package com.jalvilia.chat.ui.presenter

import cn.meldaTec.common.model.Result
import cn.meldaTec.common.tool.CALLBACKImpl
import cn.meldaTec.common.util.ListUtil
import cn.meldaTec.lib.mvp.impl.Presenter
import com.alibaba.android.arouter.launcher.ARouter
import com.jalvilia.chat.ui.activity.GroupMemberActivity
import com.jalvilia.chat.ui.model.GroupMemberModel
import com.jalvilia.uedata.bean.CrowdMemberBean
import com.jalvilia.uedata.bean.GroupBean
import com.jalvilia.uedata.bean.chat.GroupMemberBean
import com.jalvilia.uedata.net.IUEService
import com.jalvilia.uedata.router.main.IVest
import com.jalvilia.uedata.router.sponsor.ISponsor
import com.jalvilia.uedata.tools.SQLUserBox
import java.util.ArrayList
import com.jalvilia.uedata.msg.UserType

class GroupMemberPresenter : Presenter<IUEService, GroupMemberModel, GroupMemberActivity>() {

    fun requestCrowdUserIndex(crowdId: Int) {
        // Empty or null rows become an empty list. Errors are shown as a toast.
        onBodeModel().getCrowdUserIndex(crowdId,1).subscribe(onBaseObserver(isShowDialog = true, successBack = CALLBACKImpl<Result<ArrayList<CrowdMemberBean>>> { _, result ->
            onBodeUI().resultData(if (ListUtil.isNotEmpty(result.rows)) result.rows!! else ArrayList())
        }, errorBack = CALLBACKImpl<String> { _, result ->
            onBodeUI().showToast(result)
        }))
    }

    fun onItemHeaderClick(bean: CrowdMemberBean, groupBean: GroupBean) {
        // A null userId maps to -1, which stops with a toast before any navigation.
        val userId = bean.userId?:-1
        if (userId == -1){
            onBodeUI().showToast("用户信息获取失败")
            return
        }
        if (bean.vestInfo!=null){
           (ARouter.getInstance().build("/uemain/VestActivity").navigation() as IVest)
               .launch(onBodeUI(),getInfo(userId,bean),true)
        }else{
            // If myCrowdUserInfo is null, the safe call yields null, which is not 0. That case
            // therefore also opens VestActivity with false, not SponsorActivity.
            if (groupBean.myCrowdUserInfo?.vestId != 0){
                (ARouter.getInstance().build("/uemain/VestActivity").navigation() as IVest)
                    .launch(onBodeUI(),getInfo(userId,bean),false)
            }else{
                (ARouter.getInstance().build("/uemain/SponsorActivity").navigation() as ISponsor)
                    .launch(onBodeUI(), userId,groupBean.id?:-1,true,groupBean.myCrowdUserInfo?.type ?:UserType.USER)
            }
        }
    }
    /**
     * Starts from the SQLUserBox record for userId, or a new bean carrying only userId. It then
     * overwrites name, avatar, vestName and vestAvatar from the tapped member, using "" for any
     * missing value.
     */
    private fun getInfo(userId:Int,it:CrowdMemberBean):GroupMemberBean{
        var entity = SQLUserBox.getGroupMember(userId)
        if (entity== null){
            entity = GroupMemberBean()
            entity.userId = userId
        }
        entity.name       = it.user?.nickname?:""
        entity.avatar     = it.user?.avatar?:""
        entity.vestName   = it.vestInfo?.nickname?:""
        entity.vestAvatar = it.vestInfo?.avatar?:""
        return entity
    }


}
