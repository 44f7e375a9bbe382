/*
 * Drives the group mute screen. It loads muted members, changes one member's mute status and sets
 * a group-wide mute status, each through a model request whose error message is shown as a toast.
 * Single-member success reports the list position to the activity, while group-wide success posts
 * the groupDetailInfoChange string on the default EventBus instead of updating the screen.
 */
package com.jalvilia.chat.ui.presenter

import cn.meldaTec.common.model.Result
import cn.meldaTec.common.tool.CALLBACKImpl
import cn.meldaTec.common.util.ListUtil
import cn.meldaTec.lib.mvp.impl.Presenter
import com.jalvilia.chat.ui.activity.GroupMuteActivity
import com.jalvilia.chat.ui.model.GroupMuteModel
import com.jalvilia.uedata.bean.CrowdMemberBean
import com.jalvilia.uedata.net.IUEService
import org.greenrobot.eventbus.EventBus

/**
 * 群禁言表述层
 */
class GroupMutePresenter :
    Presenter<IUEService, GroupMuteModel, GroupMuteActivity>() {

    /**
     * 获取禁言列表
     * @param crowdId 群ID
     */
    fun requestMuteList(crowdId: Int) {
        // Null or empty rows become an empty list before reaching resultData.
        onBodeModel().getMuteList(crowdId).subscribe(onBaseObserver(true,
            false,
            "",
            CALLBACKImpl { _, result: Result<ArrayList<CrowdMemberBean>> ->
                onBodeUI().resultData(
                    if (ListUtil.isNotEmpty(result.rows)) result.rows!! else ArrayList()
                )
            },
            CALLBACKImpl { _, data: String ->
                onBodeUI().showToast(data)
            }
        ))
    }

    /**
     * 禁言解禁成员
     * @param userId 用户ID
     * @param crowdId 群ID
     */
    fun setMemberMuteStatus(
        userId: String, crowdId: Int,
        position: Int
    ) {
        // The status sent is fixed at 1. Position is not sent to the model and is only passed to
        // resultMute on success.
        onBodeModel().setMemberMuteStatus(userId, crowdId, 1).subscribe(onBaseObserver(true,
            false,
            "",
            CALLBACKImpl { _, _: Result<String> ->
                onBodeUI().resultMute(position)
            },
            CALLBACKImpl { _, data: String ->
                onBodeUI().showToast(data)
            }
        ))
    }

    fun setMemberMuteALL(crowdId: Int, memberMuteStatus: Int) {
        onBodeModel().setMemberMuteALL(crowdId, memberMuteStatus).subscribe(onBaseObserver(true,
            false,
            "",
            CALLBACKImpl { _, _: Result<String> ->
                EventBus.getDefault().post("groupDetailInfoChange")
            },
            CALLBACKImpl { _, data: String ->
                onBodeUI().showToast(data)
                // Only the failure path calls onMute, and it does so after the toast.
                onBodeUI().onMute()
            }
        ))
    }

}
