/*
 * Drives the paged follow list shown in ChatFollowFragment and the follow and unfollow actions on
 * its rows. refresh and loadMore only change pageNum and isRefresh, and the next
 * requestFollowIndex reads both. A successful page goes to the fragment's resultData; a failed one
 * goes to onError. Unfollowing also marks the locally stored chat user as a stranger on an IO
 * coroutine and then posts an update event on the main thread.
 */
package com.jalvilia.main.ui.presenter

import cn.meldaTec.common.tool.CALLBACKImpl
import cn.meldaTec.common.util.ListUtil
import cn.meldaTec.common.util.ToastUtil
import cn.meldaTec.lib.mvp.impl.FgPresenter
import com.jalvilia.main.ui.activity.MainActivity
import com.jalvilia.main.ui.fragment.ChatFollowFragment
import com.jalvilia.main.ui.model.ChatFollowModel
import com.jalvilia.uedata.net.IUEService
import com.jalvilia.uedata.tools.SQLUserBox
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

class ChatFollowPresenter: FgPresenter<IUEService, ChatFollowModel, MainActivity, ChatFollowFragment>() {

    // 默认分页条数10条
    private var pageSize = 10
    /**
     * The page number starts at 1. refresh resets it to 1 and loadMore increments it, so refresh
     * followed by two loadMore calls makes the next request ask for page 3.
     */
    private var pageNum = 1
    /**
     * This flag is passed unchanged to resultData with each successful page. It is true after
     * refresh and false after loadMore.
     */
    private var isRefresh = true;

    fun refresh() {
        pageNum = 1
        isRefresh = true
    }

    fun loadMore() {
        pageNum++
        isRefresh = false
    }

    fun pageSize(): Int {
        return pageSize
    }

    // 获取关注列表
    fun requestFollowIndex() {
        onBodeModel()
            .getFollowIndex(pageNum)
            .subscribe(onBaseObserver(successBack = CALLBACKImpl { success, result ->
                val rows = result.rows
                // When rows is null, the fragment receives neither resultData nor onError, so the
                // request ends silently.
                if(rows != null) {
                    // 如果数组为空的话就新建一个list返回给fragment
                    val list = if (ListUtil.isNotEmpty(rows.dataList)) {
                        // ListUtil.isNotEmpty has already checked dataList, so the server's list
                        // is handed over as is.
                        rows.dataList!!
                    } else {
                        arrayListOf()
                    }
                    // A missing total is reported as 0.
                    onBodeFg().resultData(list, rows.total ?: 0, isRefresh)
                }
            }, errorBack = CALLBACKImpl { success,message ->
                // 请求出错
                onBodeFg().onError()
            }))
    }

    // 关注
    fun follow(toUserId: Int, position: Int) {
        // The user ID is sent as a string. On success, onFollow(position) tells the fragment which
        // row changed, and on error the error text is shown as a toast.
        onBodeModel().follow(toUserId.toString())
            .subscribe(onBaseObserver(successBack = CALLBACKImpl { success, result ->
                // 请求成功
                onBodeUI().showToast("关注成功")
                // 重新刷新View
                onBodeFg().onFollow(position)
            }, errorBack = CALLBACKImpl { success, result ->
                ToastUtil.showToast(result)
            }))
    }

    // 取消关注
    fun cancelFollow(toUserId: Int, position: Int) {
        // This takes the same path as follow, and success additionally rewrites the local chat
        // user record through followStatusUser.
        onBodeModel().cancelFollow(toUserId.toString())
            .subscribe(onBaseObserver(successBack = CALLBACKImpl { success, result ->
                // 请求成功
                onBodeUI().showToast("已取消关注")
                // 重新刷新View
                onBodeFg().onFollow(position)
                // 修改状态
                followStatusUser(toUserId)
            }, errorBack = CALLBACKImpl { success, result ->
                ToastUtil.showToast(result)
            }))
    }

    // 已关注的好友状态修改为陌生人
    private fun followStatusUser(userId: Int) {
        // 开启协程
        GlobalScope.launch(Dispatchers.IO) {
            // If no user with this ID is stored locally, nothing is saved and no event is posted.
            val user = SQLUserBox.getUser(userId) ?: return@launch
            // 修改状态
            user.isStranger = true
            SQLUserBox.putChatUser(user)
            // The event is posted on the main thread, and only after putChatUser has returned on
            // the IO thread.
            withContext(Dispatchers.Main) {
                EventBus.getDefault().post("chatUserUpdate")
            }
        }
    }
}
