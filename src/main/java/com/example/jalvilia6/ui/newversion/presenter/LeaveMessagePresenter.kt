/*
 * Drives the comment list for one activity, plus praising, un-praising and posting comments.
 * Paging state lives in pageNum and isRefresh: the view calls refresh() or loadMore() first, and
 * then requestCommentIndex(), which fetches the page held in pageNum. Each request subscribes to a
 * model call with two callbacks. The success callback pushes the result to the view. The failure
 * callback toasts the error text and calls onError().
 */
package com.example.jalvilia6.ui.newversion.presenter

import android.text.TextUtils
import cn.meldaTec.common.model.Result
import cn.meldaTec.common.tool.CALLBACKImpl
import cn.meldaTec.common.util.ListUtil
import cn.meldaTec.common.util.ToastUtil
import cn.meldaTec.lib.mvp.impl.Presenter
import com.example.jalvilia6.ui.newversion.activity.LeaveMessageActivity
import com.example.jalvilia6.ui.newversion.model.LeaveMessageModel
import com.jalvilia.uedata.bean.LeaveMsgBean
import com.jalvilia.uedata.net.IUEService

class LeaveMessagePresenter : Presenter<IUEService, LeaveMessageModel, LeaveMessageActivity>() {
    /**
     * pageSize is never passed to getCommentIndex here; the only way to read it is through
     * pageSize().
     */
    private var pageSize = 10
    /**
     * The page to fetch. For example, refresh() followed by two loadMore() calls makes the next
     * request ask for page 3.
     */
    private var pageNum = 1
    /**
     * The success callback reads this field when the response arrives, not when the request is
     * sent. A refresh() or loadMore() made while a request is pending changes the flag that the
     * earlier response is delivered with.
     */
    private var isRefresh = true

    fun refresh() {
        pageNum = 1
        isRefresh = true
    }

    /**
     * No failure callback in this class lowers pageNum again.
     */
    fun loadMore() {
        pageNum++
        isRefresh = false
    }

    fun pageSize(): Int {
        return pageSize
    }

    fun requestCommentIndex(activityId: String) {
        // If rows is null or empty, the view gets a new empty list, so resultData never receives
        // null.
        onBodeModel().getCommentIndex(activityId, pageNum)
                .subscribe(onBaseObserver(false, false, "请稍后~",
                        CALLBACKImpl { _, result: Result<ArrayList<LeaveMsgBean>> ->
                            onBodeUI().resultData(if (ListUtil.isNotEmpty(result.rows)) result.rows!! else ArrayList(), isRefresh)
                        },
                        CALLBACKImpl { _, result: String ->
                            ToastUtil.showToast(result)
                            onBodeUI().onError()
                        }))
    }

    /**
     * position is not used here; it is only handed back to onPraiseChanged once the request
     * succeeds.
     */
    fun commentPraise(commentId: String, position: Int) {
        onBodeModel().commentPraise(commentId)
                .subscribe(onBaseObserver(false, false, "请稍后~",
                        CALLBACKImpl { _, _: Result<String> ->
                            ToastUtil.showToast("点赞成功")
                            onBodeUI().onPraiseChanged(position)
                        },
                        CALLBACKImpl { _, result: String ->
                            ToastUtil.showToast(result)
                            onBodeUI().onError()
                        }))
    }

    fun commentCancelPraise(commentId: String, position: Int) {
        onBodeModel().commentCancelPraise(commentId)
                .subscribe(onBaseObserver(false, false, "请稍后~",
                        CALLBACKImpl { _, _: Result<String> ->
                            ToastUtil.showToast("已取消点赞")
                            onBodeUI().onPraiseChanged(position)
                        },
                        CALLBACKImpl { _, result: String ->
                            ToastUtil.showToast(result)
                            onBodeUI().onError()
                        }))
    }

    /**
     * 评论活动
     */
    fun actComment(activityId: String, content: String) {
        // TextUtils.isEmpty rejects null and "", but whitespace-only content still gets sent.
        if (TextUtils.isEmpty(content)) {
            onBodeUI().showToast("评论不能为空")
            return
        }
        // The third argument is the fixed string "0". The detail presenter passes a reply id in
        // the same place.
        onBodeModel().actComment(activityId, content, "0")
                .subscribe(onBaseObserver(false, false, "请稍后~",
                        CALLBACKImpl { _, _: Result<String> ->
                            ToastUtil.showToast("评论成功")
                            onBodeUI().onCommentSuccess()
                        },
                        CALLBACKImpl { _, result: String ->
                            ToastUtil.showToast(result)
                            onBodeUI().onError()
                        })
                )
    }
}
