/*
 * Loads a group's member or manager list into GroupMemberOperateActivity, and sends kick or
 * role-change requests for the members whose isChecked flag is set. Both write requests join the
 * checked members' userId values into one comma-separated string before calling the model. On
 * success a GrayPromptDialog is shown. Only when its callback fires are EventBus string events
 * posted and the activity finished.
 */
package com.jalvilia.chat.ui.presenter

import cn.meldaTec.common.model.Result
import cn.meldaTec.common.tool.CALLBACKImpl
import cn.meldaTec.common.util.ListUtil
import cn.meldaTec.lib.mvp.impl.Presenter
import com.jalvilia.chat.ui.activity.GroupMemberOperateActivity
import com.jalvilia.chat.ui.model.GroupMemberDeleteModel
import com.jalvilia.uedata.bean.CrowdMemberBean
import com.jalvilia.uedata.net.IUEService
import com.jalvilia.uedata.widget.GrayPromptDialog
import java.util.ArrayList
import org.greenrobot.eventbus.EventBus

class GroupMemberDeletePresenter : Presenter<IUEService, GroupMemberDeleteModel, GroupMemberOperateActivity>() {
    // 获取成员
    fun requestCrowdUserIndex(crowdId: Int) {
        // A null or empty rows list is replaced with a new empty ArrayList, so resultData never
        // gets null. Errors reach the user only as a toast of the error string.
        onBodeModel().getCrowdUserIndex(crowdId,1).subscribe(onBaseObserver(successBack = CALLBACKImpl<Result<ArrayList<CrowdMemberBean>>> { _, result ->
            onBodeUI().resultData(if (ListUtil.isNotEmpty(result.rows)) result.rows!! else ArrayList())
        }, isShowDialog = true, errorBack = CALLBACKImpl<String> { _, result ->
            onBodeUI().showToast(result)
        }))
    }
    // 群主或管理员列表
    fun crowdManagerList(crowdId: Int) {
        // Same result handling as the member list, so the activity receives both lists through the
        // same resultData call.
        onBodeModel().crowdManagerList(crowdId).subscribe(onBaseObserver(successBack = CALLBACKImpl<Result<ArrayList<CrowdMemberBean>>> { _, result ->
            onBodeUI().resultData(if (ListUtil.isNotEmpty(result.rows)) result.rows!! else ArrayList())
        }, isShowDialog = true, errorBack = CALLBACKImpl<String> {_, result ->
            onBodeUI().showToast(result)
        }))
    }
     // 踢人
    fun crowdKickMember(crowdId: Int,list:ArrayList<CrowdMemberBean>) {
        // Keeps only checked members, in the order they appear in the input list.
        val entity = ArrayList<CrowdMemberBean>()
        for (i in 0..list.size -1){
             if (list[i].isChecked)entity.add(list[i])
        }
        // Example: checked userIds 5 and 9 give "5,9". The comma is skipped after the last entry,
        // so there is no trailing separator. With nothing checked the string is empty and the
        // request is still sent.
        val builder = StringBuilder()
        for (i in 0..entity.size - 1) {
            val member = entity[i]
            builder.append(member.userId)
            if (i < entity.size - 1) {
                builder.append(",")
            }
        }
        onBodeModel().crowdKickMember(crowdId,builder.toString()).subscribe(onBaseObserver(successBack = CALLBACKImpl<Result<String>> { _, result ->
            deleteSuccess("删除成功",true)
            // The reload starts as soon as the request succeeds, without waiting for the dialog
            // callback that finishes the activity.
            requestCrowdUserIndex(crowdId)
        }, isShowDialog = true, errorBack = CALLBACKImpl<String> {_, result ->
            onBodeUI().showToast(result)
        }))

    }
    // 设置管理员
    fun setMemberRole(crowdId: Int,list:ArrayList<CrowdMemberBean>,roleType: Int) {
        // Same selection and joining as the kick request, so role changes apply to every checked
        // member at once.
        val entity = ArrayList<CrowdMemberBean>()
        for (i in 0..list.size -1){
            if (list[i].isChecked)entity.add(list[i])
        }
        val builder = StringBuilder()
        for (i in 0..entity.size - 1) {
            val member = entity[i]
            builder.append(member.userId)
            if (i < entity.size - 1) {
                builder.append(",")
            }
        }
        // roleType is passed to the model unchanged. When it equals 30 the deletion text is shown,
        // otherwise the addition text. false selects the role-change events.
        onBodeModel().setMemberRole(crowdId,builder.toString(),roleType).subscribe(onBaseObserver(successBack = CALLBACKImpl<Result<String>> { _, result ->
            deleteSuccess(if (roleType==30) "删除成功"  else "添加成功",false)
        }, isShowDialog = true, errorBack = CALLBACKImpl<String> {_, result ->
            onBodeUI().showToast(result)
        }))

    }
    /**
     * isResultType picks which pair of events is posted: true for member removal, false for role
     * changes. In both cases finishAct runs inside the dialog callback, so the screen stays open
     * until the dialog reports back.
     */
    private fun deleteSuccess(str:String,isResultType:Boolean){
        val dialog = GrayPromptDialog()
        dialog.text = str
        dialog.setCallback(CALLBACKImpl<Int> { _, _ ->
            if (isResultType){
                EventBus.getDefault().post("GroupDeleteMember")
                EventBus.getDefault().post("GroupDeleteMemberInfo")
            }else{
                EventBus.getDefault().post("GroupAdministrator")
                EventBus.getDefault().post("groupDetailInfoChange")
            }
            onBodeUI().finishAct()
        })
        // The dialog is attached to the activity's supportFragmentManager under a fixed tag.
        dialog.show(onBodeUI().supportFragmentManager, "GrayPromptDialog")
    }
}
