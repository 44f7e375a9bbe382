/*
 * Drives the group detail screen: it asks the model for group data and membership changes, pushes
 * results to the activity, and mirrors them into the local chat store and the event bus. Network
 * calls go through the model's streams and base observer callbacks, while local reads and writes
 * run in global coroutines on the IO dispatcher and hand results back on Main. Leaving or
 * disbanding follows a fixed chain: a confirm dialog, the server call, a prompt whose callback
 * runs deleteGroup, which wipes the local chat and closes the screen. Vest changes update the
 * cached group in GroupTools, broadcast it, then quietly refetch the group.
 */
package com.jalvilia.chat.ui.presenter

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper

import cn.meldaTec.common.model.Result
import cn.meldaTec.common.request.BaseObserver
import cn.meldaTec.common.tool.CALLBACKImpl
import cn.meldaTec.lib.ActivityCache
import cn.meldaTec.lib.bean.EventMessage
import cn.meldaTec.lib.mvp.impl.Presenter

import com.alibaba.android.arouter.launcher.ARouter
import com.jalvilia.chat.ui.activity.ChatActivity
import com.jalvilia.chat.ui.activity.GroupDetailActivity
import com.jalvilia.chat.ui.model.GroupDetailModel
import com.jalvilia.uedata.bean.CrowdMemberBean
import com.jalvilia.uedata.bean.GroupBean
import com.jalvilia.uedata.bean.UserInfo
import com.jalvilia.uedata.bean.chat.ChatUserBean
import com.jalvilia.uedata.bean.chat.GroupMemberBean
import com.jalvilia.uedata.net.IUEService
import com.jalvilia.uedata.router.main.IVest
import com.jalvilia.uedata.router.sponsor.ISponsor
import com.jalvilia.uedata.tools.GroupTools
import com.jalvilia.uedata.tools.SQLMsgBox
import com.jalvilia.uedata.tools.SQLUserBox
import com.jalvilia.uedata.widget.GrayPromptDialog
import com.jalvilia.uedata.widget.TipsSelectDialog

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.greenrobot.eventbus.EventBus
import com.jalvilia.uedata.msg.UserType

/**
 * The Disposable returned by each subscribe call below is not kept, and this annotation stops lint
 * from flagging that.
 */
@SuppressLint("CheckResult")
class GroupDetailPresenter : Presenter<IUEService, GroupDetailModel, GroupDetailActivity>() {

    /**
     * Quiet refetch used after a vest change: no loading dialog, no error handling, no events and
     * no local sync, and it passes false as the second argument to resultData.
     */
    private fun requestUpdateGroup(crowdId: Int) {
        onBodeModel().getGroupDetailInfo(crowdId)
            .subscribe(onBaseObserver(
                successBack = CALLBACKImpl { _, result: Result<GroupBean> ->
                    onBodeUI().resultData(result.rows, false)
                }))
    }

    fun requestGroupDetailInfo(crowdId: Int) {
        onBodeModel().getGroupDetailInfo(crowdId)
            .subscribe(
                onBaseObserver(isShowDialog = true, successBack = CALLBACKImpl { _, result: Result<GroupBean> ->
                    onBodeUI().resultData(result.rows)
                    // Posted on every successful load, including one whose rows are null; only the
                    // local sync below needs rows.
                    EventBus.getDefault().post("groupDetailInfoChangeStatus")
                    result.rows?.let { updateGroup(it) }
                }, errorBack = CALLBACKImpl { _, msg: String ->
                    onBodeUI().showToast(msg)
                    // An error answer while loading details, not just a missing group, removes the
                    // local chat and closes the screen; a failed connection keeps them.
                    if (msg != BaseObserver.NETWORK_ERROR) deleteGroup()
                })
            )
    }

    /**
     * 退出频道
     */
    private fun exitTribe(tribeId: Int) {
        // On success the local chat is removed only after the user acts on the prompt, because
        // exitGroupTips wires deleteGroup to the prompt's callback.
        onBodeModel().exitTribe(tribeId).subscribe(
            onBaseObserver(
                successBack = CALLBACKImpl { _, _: Result<String> ->
                    exitGroupTips("退出成功")
                    // Carries the channel id so listeners can stop handling chat for this group.
                    EventBus.getDefault().post(EventMessage("ChatUnSubscribe", tribeId))
                }, errorBack = CALLBACKImpl { _, msg: String ->
                    onBodeUI().showToast(msg)
                })
        )
    }

    /**
     * 解散频道
     */
    private fun dissolutionCrowd(tribeId: Int) {
        // Same success path as exitTribe: a prompt whose callback deletes the local chat, then the
        // unsubscribe event.
        onBodeModel().dissolutionCrowd(tribeId).subscribe(
            onBaseObserver(
                successBack = CALLBACKImpl { _, _: Result<String> ->
                    exitGroupTips("解散成功")
                    EventBus.getDefault().post(EventMessage("ChatUnSubscribe", tribeId))
                }, errorBack = CALLBACKImpl { _, msg: String ->
                    onBodeUI().showToast(msg)
                })
        )
    }

    /**
     * 穿上马甲
     */
    private fun openVest(crowdId: Int) {
        onBodeModel().openVest(crowdId).subscribe(
            onBaseObserver(isShowDialog = true, successBack = CALLBACKImpl { _, result: Result<UserInfo> ->
                onBodeUI().showToast("已穿上马甲")
                // The cached group is changed only when the server returns the vest user; with
                // null rows only the toast shows.
                result.rows?.let {
                    val groupTools = GroupTools.getInstance(onBodeUI())
                    val groupBean = groupTools.getGroup()
                    // The returned user becomes the vest and its id the vestId, so
                    // onItemHeaderClick later sees a non-zero vestId.
                    groupBean.myCrowdUserInfo?.let { info ->
                        info.vestInfo = it
                        info.vestId = it.id
                    }

                    groupTools.setGroup(groupBean)
                    onChangeVestEvent(groupBean)

                    // The refetch runs after the local cache and event update, so listeners see
                    // the vest at once and the screen is corrected from the server afterwards.
                    requestUpdateGroup(crowdId)
                }
            }, errorBack = CALLBACKImpl { _, result: String ->
                onBodeUI().showToast(result)
            })
        )
    }

    /**
     * Asks for confirmation before removing the vest: left calls the server, right tells the
     * activity to restore its switch, and any other value is ignored.
     */
    private fun showVest(crowdId: Int) {
        val tipsDialog = TipsSelectDialog()
        tipsDialog.titleText = "确定要脱下马甲吗？"
        tipsDialog.leftBtnText = "脱下马甲"
        tipsDialog.rightBtnText = "暂不"
        tipsDialog.isChangeDrawable = true
        tipsDialog.show(onBodeUI().supportFragmentManager, "TipsSelectDialog")
        tipsDialog.setCallback(CALLBACKImpl { _, data: Int ->
            when (data) {
                TipsSelectDialog.LEFT -> {
                    offVest(crowdId)
                }
                TipsSelectDialog.RIGHT -> onBodeUI().cancelVest()
                else -> {}
            }
        })
    }

    private fun offVest(crowdId: Int) {
        onBodeModel().offVest(crowdId).subscribe(
            onBaseObserver(isShowDialog = true, successBack = CALLBACKImpl { _, _: Result<UserInfo> ->
                onBodeUI().showToast("已脱下马甲")

                offVestInfo(crowdId)
            }, errorBack = CALLBACKImpl { _, result: String ->
                onBodeUI().showToast(result)
            })
        )
    }

    /**
     * Public, so the local reset can also run without the server call; it mirrors openVest, with a
     * null vest and a vestId of 0.
     */
    fun offVestInfo(crowdId: Int) {
        val groupTools = GroupTools.getInstance(onBodeUI())
        val groupBean = groupTools.getGroup()
        groupBean.myCrowdUserInfo?.let { info ->
            info.vestInfo = null
            info.vestId = 0
        }

        groupTools.setGroup(groupBean)
        onChangeVestEvent(groupBean)

        requestUpdateGroup(crowdId)
    }

    private fun onChangeVestEvent(groupBean: GroupBean) {
        EventBus.getDefault().post(EventMessage("GroupChangeVest", groupBean))
    }

    /**
     * 清除记录
     */
    fun clearRecord(userId: Int) {
        // The messages are deleted on IO, and the list-refresh event is posted on Main only after
        // the deletion finishes.
        GlobalScope.launch(Dispatchers.IO) {
            SQLMsgBox.remove(userId)
            withContext(Dispatchers.Main) {
                EventBus.getDefault().post("chatRemoveRecord")
            }
        }

        // The prompt shows at once and does not wait for the deletion above.
        val dialog = GrayPromptDialog()
        dialog.text = "已清空聊天记录"
        dialog.show(onBodeUI().supportFragmentManager, "GrayPromptDialog")
    }

    /**
     * 退出频道弹框
     */
    private fun exitGroupTips(text: String) {
        val dialog = GrayPromptDialog()
        dialog.text = text
        // The prompt's callback, not the success response, is what wipes local data and closes the
        // screen.
        dialog.setCallback(CALLBACKImpl { _, _: Int ->
            deleteGroup()
        })
        dialog.show(onBodeUI().supportFragmentManager, "GrayPromptDialog")
    }

    private fun deleteGroup() {
        // Local cleanup runs only if a chat record exists for onBodeUI().onID(), but the screen
        // always closes and ChatActivity is always popped once the IO block returns.
        GlobalScope.launch(Dispatchers.Main) {
            withContext(Dispatchers.IO) {
                val user = SQLUserBox.getUser(onBodeUI().onID())
                user?.let {
                    // onEventBus only schedules its post on Main, so the list event goes out after
                    // this block rather than at this point.
                    onEventBus(it)
                    SQLMsgBox.remove(onBodeUI().onID())
                    SQLUserBox.remove(it)
                    EventBus.getDefault().post("GroupDelete")
                }
            }
            onBodeUI().finishAct()
            ActivityCache.instance.popActivity(ChatActivity::class.java)
        }
    }

    /**
     * Keeps the local chat entry in step with fresh server data; a group with a null id or no
     * stored record changes nothing locally, though the title event still goes out.
     */
    private fun updateGroup(groupBean: GroupBean) {
        // Posted at once on the calling thread, before the IO work starts.
        EventBus.getDefault().post(EventMessage("ChatPageTitleChange", groupBean.name))
        GlobalScope.launch(Dispatchers.IO) {
            val user = groupBean.id?.let { SQLUserBox.getUser(it) }
            user?.let {
                it.isNewMsg = false
                // Only non-null server values overwrite the stored name and avatar, so a missing
                // thumb keeps the old avatar.
                groupBean.name?.let { name -> it.name = name }
                groupBean.thumb?.let { thumb -> it.avatar = thumb }
                SQLUserBox.putChatUser(it)

                onEventBus(it)
            }
        }
    }

    /**
     * 更新消息列表UI
     */
    internal fun onEventBus(chatUser: ChatUserBean) {
        // Routes the list refresh by record type: isGroup 1 with groupType 1 or 2 posts
        // ChangeCommunity, while every other case, such as isGroup 1 with groupType 4, posts
        // chatUserUpdate.
        GlobalScope.launch(Dispatchers.Main) {
            if (chatUser.isGroup == 1) {
                if (chatUser.groupType == 1 || chatUser.groupType == 2) {
                    EventBus.getDefault().post("ChangeCommunity")
                } else {
                    EventBus.getDefault().post("chatUserUpdate")
                }
            } else {
                EventBus.getDefault().post("chatUserUpdate")
            }
        }
    }

    /**
     * 解散频道
     */
    fun disbandGroup(groupId: Int) {
        val tipsDialog = TipsSelectDialog()
        tipsDialog.contentText = "解散频道后你将失去该频道的所有信息，确认要解散吗？"
        tipsDialog.leftBtnText = "解散"
        tipsDialog.rightBtnText = "暂不"
        tipsDialog.topBottomMargin = 45
        tipsDialog.leftMargin = 20
        tipsDialog.rightMargin = 20
        tipsDialog.isChangeDrawable = true
        // Only the left button starts the dissolve call; the right button and any other value do
        // nothing.
        tipsDialog.setCallback(CALLBACKImpl { _, data: Int ->
            if (data == TipsSelectDialog.LEFT) {
                dissolutionCrowd(groupId)
            }
        })
        tipsDialog.show(onBodeUI().supportFragmentManager, "TipsSelectDialog")
    }

    fun exitGroup(groupId: Int) {
        val tipsDialog = TipsSelectDialog()
        tipsDialog.contentText = "退出频道后你将失去该频道的所有信息，确认要退出吗？"
        tipsDialog.leftBtnText = "退出"
        tipsDialog.rightBtnText = "暂不"
        tipsDialog.topBottomMargin = 45
        tipsDialog.leftMargin = 20
        tipsDialog.rightMargin = 20
        tipsDialog.isChangeDrawable = true
        // Only the left button leaves the channel; anything else keeps the user in it.
        tipsDialog.setCallback(CALLBACKImpl { _, data: Int ->
            if (data == TipsSelectDialog.LEFT) {
                exitTribe(groupId)
            }
        })
        tipsDialog.show(onBodeUI().supportFragmentManager, "TipsSelectDialog")
    }

    /**
     * 置顶
     */
    fun onChatTop(userId: Int, groupBean: GroupBean) {
        GlobalScope.launch(Dispatchers.Main) {
            withContext(Dispatchers.IO) {
                // A missing record is built from the group so pinning works before any message
                // exists; a null type becomes 4, which onEventBus would route to chatUserUpdate.
                var user = SQLUserBox.getUser(userId)
                if (user == null) {
                    user = ChatUserBean()
                    user.userId = userId
                    user.avatar = groupBean.thumb ?: ""
                    user.name = groupBean.name ?: ""
                    user.communityName = groupBean.name ?: ""
                    user.groupType = groupBean.type ?: 4
                    user.isGroup = 1
                }

                // Toggles whatever is stored, so calling twice returns the record to its first
                // state.
                user.isTop = !user.isTop
                SQLUserBox.putChatUser(user)
            }

            // The list update is posted on the main looper 200 ms after the write completes.
            Handler(Looper.getMainLooper()).postDelayed({
                EventBus.getDefault().post("chatUserUpdate")
            }, 200)
        }
    }

    /**
     * 穿上或脱下马甲
     */
    fun onVest(mId: Int, isChecked: Boolean) {
        // A checked switch puts the vest on at once, while unchecking first asks for confirmation
        // through showVest.
        if (isChecked) {
            openVest(mId)
        } else {
            showVest(mId)
        }
    }

    /**
     * 判断用户是否置顶
     */
    fun isUserTop(userId: Int) {
        GlobalScope.launch(Dispatchers.Main) {
            val isTop = withContext(Dispatchers.IO) {
                val user = SQLUserBox.getUser(userId)
                // A user with no stored record counts as not pinned.
                user?.isTop ?: false
            }
            onBodeUI().resultUserTop(isTop)
        }
    }

    /**
     * 用户列表点击
     */
    fun onItemHeaderClick(bean: CrowdMemberBean, groupBean: GroupBean) {
        // A null userId becomes -1 and gets only the failure toast.
        val i = bean.userId ?: -1

        if (i == -1) {
            onBodeUI().showToast("用户信息获取失败")
        } else {
            // A member who wears a vest opens the vest screen with true as the last argument.
            if (bean.vestInfo != null) {
                val vest = ARouter.getInstance().build("/uemain/VestActivity").navigation() as IVest
                vest.launch(onBodeUI(), getInfo(i, bean), true)
            } else {
                val vestId = groupBean.myCrowdUserInfo?.vestId
                // A null myCrowdUserInfo makes vestId null, which is not equal to 0, so that case
                // also opens the vest screen, with false as the last argument.
                if (vestId != 0) {
                    val vest =
                        ARouter.getInstance().build("/uemain/VestActivity").navigation() as IVest
                    vest.launch(onBodeUI(), getInfo(i, bean), false)
                } else {
                    // Only a vestId of exactly 0 opens the sponsor screen, with the group id, or
                    // -1 when it is missing, and the viewer's own member type, falling back to
                    // UserType.USER.
                    val sponsor =
                        ARouter.getInstance().build("/uemain/SponsorActivity")
                            .navigation() as ISponsor
                    sponsor.launch(
                        onBodeUI(),
                        i,
                        groupBean.id ?: -1,
                        true,
                        groupBean.myCrowdUserInfo?.type ?: UserType.USER
                    )
                }
            }
        }
    }

    /**
     * Reuses the stored member record when there is one, or starts a new one for this id.
     */
    private fun getInfo(userId: Int, bean: CrowdMemberBean): GroupMemberBean {
        var info = SQLUserBox.getGroupMember(userId)
        if (info == null) {
            info = GroupMemberBean()
            info.userId = userId
        }
        // Fields from the tapped member always overwrite the stored ones, and missing values
        // become empty strings.
        info.name = bean.user?.nickname ?: ""
        info.avatar = bean.user?.avatar ?: ""
        info.vestName = bean.vestInfo?.nickname ?: ""
        info.vestAvatar = bean.vestInfo?.avatar ?: ""
        return info
    }

}
