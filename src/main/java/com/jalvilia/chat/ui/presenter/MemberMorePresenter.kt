/*
 * Runs the actions of a group member's detail screen. Each server action gets an observable from
 * onBodeModel(), subscribes with onBaseObserver and a success and an error CALLBACKImpl, and on
 * failure shows the returned message as a toast. Blocking and pinning change the matching
 * SQLUserBox record on the IO dispatcher, then post the "chatUserUpdate" string on EventBus from
 * the main looper 200 ms later. Blocking needs confirmation in a dialog first, while unblocking
 * runs at once.
 */
package com.jalvilia.chat.ui.presenter

import android.os.Handler
import android.os.Looper

import cn.meldaTec.common.model.Result
import cn.meldaTec.common.tool.CALLBACKImpl
import cn.meldaTec.common.util.ListUtil
import cn.meldaTec.common.util.ToastUtil
import cn.meldaTec.lib.mvp.impl.Presenter

import com.jalvilia.chat.ui.activity.MemberMoreActivity
import com.jalvilia.chat.ui.model.MemberMoreModel
import com.jalvilia.uedata.bean.CrowdMemberBean
import com.jalvilia.uedata.bean.UserInfo
import com.jalvilia.uedata.net.IUEService
import com.jalvilia.uedata.tools.SQLUserBox
import com.jalvilia.uedata.widget.TipsSelectDialog

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.greenrobot.eventbus.EventBus

class MemberMorePresenter : Presenter<IUEService, MemberMoreModel, MemberMoreActivity>() {

    fun crowdManagerList(crowdId: Int) {
        // Null or empty rows become a new empty list, so resultManageData always gets a non-null
        // list; on failure it is not called at all.
        onBodeModel().crowdManagerList(crowdId)
            .subscribe(onBaseObserver(false, false, "", CALLBACKImpl { _, result: Result<ArrayList<CrowdMemberBean>> ->
                val arrayList = if (ListUtil.isNotEmpty(result.rows)) result.rows!! else ArrayList()
                onBodeUI().resultManageData(arrayList);
            }, CALLBACKImpl { t, result: String ->
                onBodeUI().showToast(result)
            })
            )
    }

    fun setMemberRole(crowdId: Int, userId: Int, roleType: Int) {
        // The user id is sent as a string. On success, roleType 30 picks one toast text and any
        // other value the other, then "groupDetailInfoChange" is posted on EventBus.
        onBodeModel().setMemberRole(crowdId, userId.toString(), roleType)
            .subscribe(onBaseObserver(true, false, "", CALLBACKImpl { _, result: Result<String> ->
                onBodeUI().showToast(if (roleType == 30) "已移除该管理员" else "添加成功")
                //需要刷新群信息
                EventBus.getDefault().post("groupDetailInfoChange")
            }, CALLBACKImpl { t, result: String ->
                onBodeUI().showToast(result)
            })
            )
    }

    fun addUserBlacklist(userId: Int) {
        onBodeModel().addUserBlacklist(userId)
            .subscribe(onBaseObserver(true, false, "", CALLBACKImpl { _, result: Result<String> ->
                onBodeUI().showToast("已拉黑")
                // The local record changes only after the server accepts the request; a failed
                // request leaves SQLUserBox as it was.
                changeBlacklist(true, userId)
            }, CALLBACKImpl { t, result: String ->
                onBodeUI().showToast(result)
            })
            )
    }

    fun removeUserBlacklist(userId: Int) {
        onBodeModel().removeUserBlacklist(userId)
            .subscribe(onBaseObserver(true, false, "", CALLBACKImpl { _, result: Result<String> ->
                changeBlacklist(false, userId)
                onBodeUI().showToast("已取消")
            }, CALLBACKImpl { t, result: String ->
                onBodeUI().showToast(result)
            })
            )
    }

    fun requestUserInfo(userId: Int, crowdId: Int) {
        onBodeModel().getUserInfo(userId, crowdId).subscribe(
            onBaseObserver(false, false, "",
                CALLBACKImpl { _, result: Result<UserInfo> ->
                    result.rows?.run {
                        // When rows is null, resultUserInfo is not called and no toast is shown.
                        onBodeUI().resultUserInfo(this)
                    }
                }, CALLBACKImpl { t, result: String ->
                    ToastUtil.showToast(result)
                }
            ))
    }

    fun changeBlacklist(isBlacklist: Boolean, userId: Int) {
        // Runs on the IO dispatcher. If SQLUserBox has no record for userId, nothing is saved and
        // no event is posted.
        GlobalScope.launch(Dispatchers.IO) {
            val chatUserBy = SQLUserBox.getUser(userId)
            chatUserBy?.run {
                this.isBlacklist = isBlacklist
                SQLUserBox.putChatUser(this)
                // The event is posted on the main looper 200 ms after putChatUser returns.
                Handler(Looper.getMainLooper()).postDelayed({
                    EventBus.getDefault().post("chatUserUpdate")
                }, 200)
            }
        }
    }

    /**
     * On success, status 1 picks one toast text and any other value the other; muteChange is
     * called in both cases.
     */
    fun setMemberMuteStatus(userId: String, crowdId: Int, status: Int) {
        onBodeModel().setMemberMuteStatus(userId, crowdId, status)
            .subscribe(onBaseObserver(true, false, "", CALLBACKImpl { _, result: Result<String> ->
                onBodeUI().showToast(if (status == 1) "已取消禁言" else "已禁言")
                onBodeUI().muteChange()
            }, CALLBACKImpl { t, msg: String ->
                onBodeUI().showToast(msg)
            })
            )
    }

    fun onChatTop(userId: Int) {
        GlobalScope.launch(Dispatchers.Main) {
            withContext(Dispatchers.IO) {
                val chatUserBy = SQLUserBox.getUser(userId)
                chatUserBy?.run {
                    // Flips the stored flag, so a user with isTop false is saved with true, and
                    // the reverse.
                    isTop = !isTop
                }
                chatUserBy?.let { SQLUserBox.putChatUser(it) }
            }
            // Unlike changeBlacklist, this posts the event even when no local user was found,
            // because it runs after withContext in every case.
            Handler(Looper.getMainLooper()).postDelayed({
                EventBus.getDefault().post("chatUserUpdate")
            }, 200)
        }
    }

    /**
     * Reads SQLUserBox on the calling thread, not on the IO dispatcher.
     */
    fun isUserExist(userId: Int): Boolean {
        return SQLUserBox.getUser(userId) != null
    }

    fun isUserTop(userId: Int) {
        GlobalScope.launch(Dispatchers.Main) {
            // A missing user gives false, since null == true is false; resultUserTop is then
            // called on Main.
            val chatUserBy = withContext(Dispatchers.IO) {
                return@withContext SQLUserBox.getUser(userId)?.isTop == true
            }
            onBodeUI().resultUserTop(chatUserBy)
        }
    }

    fun showBlacklistTips(isCheck: Boolean, userId: Int) {
        // Unchecking sends the remove request at once, with no dialog.
        if (!isCheck) {
            removeUserBlacklist(userId)
        } else {
            TipsSelectDialog().apply {
                isChangeDrawable = true
                contentText = "拉黑该用户后，你们将不能再联系了"
                leftBtnText = "拉黑"
                rightBtnText = "暂不"
                // 101: left button (block), 102: right button (cancel)
                setCallback(CALLBACKImpl { _, t: Int ->
                    when (t) {
                        TipsSelectDialog.LEFT -> addUserBlacklist(userId)
                        // Choosing the right button sends no request; it only calls cancelBlack on
                        // the UI.
                        TipsSelectDialog.RIGHT -> onBodeUI().cancelBlack()
                    }
                })
            }.show(onBodeUI().supportFragmentManager, "TipsSelectDialog")
        }
    }
}
