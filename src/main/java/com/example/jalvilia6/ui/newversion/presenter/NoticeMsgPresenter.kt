/*
 * Loads message notices and routes a tapped message to a comment screen. requestNoticeMsgIndex
 * follows the same path as the other notice presenters: rows to resultData, a null rows to
 * resultNull, and a failure to a toast and onError. onNextActivity reads the comment type from the
 * nested message data and launches either the reply detail screen or the comment list screen for
 * the related activity.
 */
package com.example.jalvilia6.ui.newversion.presenter

import cn.meldaTec.common.tool.CALLBACKImpl
import cn.meldaTec.common.model.Result
import cn.meldaTec.common.util.ListUtil
import cn.meldaTec.common.util.ToastUtil
import cn.meldaTec.lib.mvp.impl.Presenter

import com.example.jalvilia6.ui.newversion.activity.LeaveMessageActivity
import com.example.jalvilia6.ui.newversion.activity.LeaveMsgDetailActivity
import com.example.jalvilia6.ui.newversion.activity.NoticeMsgActivity
import com.example.jalvilia6.ui.newversion.model.NoticeMsgModel
import com.jalvilia.uedata.bean.LeaveMsgBean
import com.jalvilia.uedata.bean.NoticeMsgBean
import com.jalvilia.uedata.net.IUEService

class NoticeMsgPresenter : Presenter<IUEService, NoticeMsgModel, NoticeMsgActivity>() {

    private var pageSize = 500
    private var pageNum = 1
    private var isRefresh = true

    fun refresh() {
        pageNum = 1
        isRefresh = true
    }

    fun loadMore() {
        pageNum += 1
        isRefresh = false
    }

    fun pageSize(): Int {
        return pageSize
    }

    fun requestNoticeMsgIndex() {
        onBodeModel()!!.getNoticeMsgIndex(3)!!
            .subscribe(
                onBaseObserver(
                    successBack = CALLBACKImpl<Result<ArrayList<NoticeMsgBean>>> { success, result ->
                        if (result.rows != null) {
                            onBodeUI().resultData(if(ListUtil.isNotEmpty(result.rows)) result.rows!! else ArrayList(), isRefresh)
                        } else {
                            onBodeUI().resultNull()
                        }
                    },
                    errorBack = CALLBACKImpl { _, result ->
                        ToastUtil.showToast(result)
                        onBodeUI().onError()
                    }
                )
            )
    }

    fun onNextActivity(bean : NoticeMsgBean) {
        // Any other type, or a null anywhere along the info and msgData chain, matches no branch
        // and nothing is launched.
        when (bean.info?.msgData?.commentType) {
            "comment_reply" -> {
                // A missing replyId falls back to -1, which becomes both the bean id and the
                // string "-1" passed to the detail screen. The activity id falls back to -1 the
                // same way.
                val replyId = bean.info?.msgData?.replyId ?: -1
                val leaveMsgBean = LeaveMsgBean()
                leaveMsgBean.id = replyId
                leaveMsgBean.activityId = bean.info?.msgData?.activityInfo?.id ?: -1
                LeaveMsgDetailActivity.launch(onBodeUI(), leaveMsgBean, replyId.toString())
            }
            "comment" -> {
                // Only the activity id is passed, as a string, and it is "-1" when the message has
                // no activity info.
                LeaveMessageActivity.launch(onBodeUI(), (bean.info?.msgData?.activityInfo?.id ?: -1).toString())
            }
        }
    }

}
