/*
 * Drives a single comment's detail screen. requestCommentInfo() loads the header comment, and
 * requestCommentIndex() loads the paged replies, using the same pageNum/isRefresh scheme set by
 * refresh() and loadMore(). Praise and un-praise report back with a position and an isHeader flag,
 * so the view knows whether the header or a reply changed. Follow and unfollow show a short prompt
 * dialog on success and then call onFollow(). Replies are posted through actComment() with the
 * reply id. Most failure callbacks show the message and call onError(), but the follow pair only
 * shows the message.
 */
package com.example.jalvilia6.ui.newversion.presenter

import android.text.TextUtils
import cn.meldaTec.common.model.Result
import cn.meldaTec.common.tool.CALLBACKImpl
import cn.meldaTec.common.util.ListUtil
import cn.meldaTec.lib.mvp.impl.Presenter
import com.example.jalvilia6.ui.newversion.activity.LeaveMsgDetailActivity
import com.example.jalvilia6.ui.newversion.model.LeaveMsgDetailModel
import com.jalvilia.uedata.bean.LeaveMsgBean
import com.jalvilia.uedata.net.IUEService
import com.jalvilia.uedata.widget.PromptDialog

class LeaveMsgDetailPresenter : Presenter<IUEService, LeaveMsgDetailModel, LeaveMsgDetailActivity>() {
    /**
     * Only read back through pageSize(); it is never sent with the request.
     */
    private var pageSize = 10
    private var pageNum = 1
    /**
     * Read by the success callback when the response arrives, so a later refresh() or loadMore()
     * changes how a pending response is applied.
     */
    private var isRefresh = true

    fun refresh() {
        pageNum = 1
        isRefresh = true
    }

    /**
     * Nothing here undoes this increment if the request fails.
     */
    fun loadMore() {
        pageNum++
        isRefresh = false
    }

    fun pageSize(): Int {
        return pageSize
    }

    /**
     * 根据评论id 获取评论列表
     */
    fun requestCommentIndex(replyId: Int) {
        // The Int id is sent as its decimal string, together with pageNum as it stands when this
        // call is made.
        onBodeModel().getCommentReplyIndex(replyId.toString(), pageNum)
                .subscribe(onBaseObserver(false, false, "请稍后~",
                        CALLBACKImpl { _, result: Result<ArrayList<LeaveMsgBean>> ->
                            onBodeUI().resultData(if (ListUtil.isNotEmpty(result.rows)) result.rows!! else ArrayList<LeaveMsgBean>(), isRefresh)
                        },
                        CALLBACKImpl { _, result: String ->
                            onBodeUI().showToast(result)
                            onBodeUI().onError()
                        }))
    }

    /**
     * 评论详情
     */
    fun requestCommentInfo(commentId:Int) {
        // The id is sent as its decimal string.
        onBodeModel().getCommentInfo(commentId.toString())
                .subscribe(onBaseObserver(false, false, "请稍后~",
                        CALLBACKImpl { _, result: Result<LeaveMsgBean> ->
                            if (result.rows != null){
                                onBodeUI().resultHeaderInfo(result.rows!!)
                            }
                        },
                        CALLBACKImpl { _, result: String ->
                            onBodeUI().showToast(result)
                            onBodeUI().onError()
                        }))
    }
    /**
     * position defaults to 0 but isHeader does not. To skip position, a caller must pass isHeader
     * by name, and then the view is told position 0.
     */
    fun commentPraise(commentId: String,position:Int = 0,isHeader:Boolean) {
        onBodeModel().commentPraise(commentId)
                .subscribe(onBaseObserver(false, false, "请稍后~",
                        CALLBACKImpl { _, _: Result<String> ->
                            onBodeUI().showToast("点赞成功")
                            onBodeUI().onPraiseChanged(position,isHeader)
                        },
                        CALLBACKImpl { _, result: String ->
                            onBodeUI().showToast(result)
                            onBodeUI().onError()
                        }))
    }

    /**
     * Both trailing parameters have defaults, so commentCancelPraise(id) reports position 0 with
     * isHeader false.
     */
    fun commentCancelPraise(commentId: String,position:Int = 0,isHeader:Boolean = false) {
        onBodeModel().commentCancelPraise(commentId)
                .subscribe(onBaseObserver(false, false, "请稍后~",
                        CALLBACKImpl { _, _: Result<String> ->
                            onBodeUI().showToast("已取消点赞")
                            onBodeUI().onPraiseChanged(position,isHeader)
                        },
                        CALLBACKImpl { _, result: String ->
                            onBodeUI().showToast(result)
                            onBodeUI().onError()
                        }))
    }
    /**
     * 关注用户
     */
    fun follow(toUserId: String){
        onBodeModel().follow(toUserId).subscribe(onBaseObserver(false, false, "请稍后~",
                CALLBACKImpl{_,_:Result<String> ->
                  onFollowDialog("关注成功")
                    // The same onFollow() call follows both follow and unfollow, so the view is
                    // not told which one succeeded.
                    onBodeUI().onFollow()
                },
                CALLBACKImpl{_,result:String->
                    onBodeUI().showToast(result)
                }))
    }

    /**
     * 取消关注用户
     */
    fun cancelFollow(toUserId: String){
        onBodeModel().cancelFollow(toUserId).subscribe(onBaseObserver(false, false, "请稍后~",
                CALLBACKImpl{_,_:Result<String> ->
                    onFollowDialog("已取消关注")
                    onBodeUI().onFollow()
                },
                CALLBACKImpl{_,result:String->
                    onBodeUI().showToast(result)
                }))
    }
    /**
     * 评论活动
     */
    fun actComment(activityId: String, content: String,replyId:Int) {
        // Blank input is caught only when it is null or ""; spaces pass through.
        if (TextUtils.isEmpty(content)) {
            onBodeUI().showToast("评论不能为空")
            return
        }
        // The reply id is sent as its decimal string in the place where the list screen sends "0".
        onBodeModel().actComment(activityId, content, replyId.toString())
                .subscribe(onBaseObserver(false, false, "请稍后~",
                        CALLBACKImpl { _, _: Result<String> ->
                            onBodeUI().showToast("评论成功")
                            onBodeUI().onCommentSuccess()
                        },
                        CALLBACKImpl { _, result: String ->
                            onBodeUI().showToast(result)
                            onBodeUI().onError()
                        })
                )
    }

    private fun onFollowDialog(text:String){
        // A new dialog is built on every call, and its text and dismissTime are set before show().
        var dialog = PromptDialog()
        dialog.text = text
        dialog.dismissTime = 1500
        // The dialog is shown on the view's supportFragmentManager with the tag "promptDialog".
        // Follow callbacks show it before they call onFollow().
        dialog.show(onBodeUI().supportFragmentManager,"promptDialog")
    }
}
