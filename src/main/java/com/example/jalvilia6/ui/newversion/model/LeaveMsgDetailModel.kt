/*
 * Wraps the requests behind a comment detail: loading one comment and its reply pages, liking,
 * following a user and posting a reply. Every method builds a header service from the token read
 * at call time, calls a single IUEService endpoint and applies RxSchedulers.ioMain(). Nothing is
 * stored here, so each call is independent of the others.
 */
package com.example.jalvilia6.ui.newversion.model

import cn.meldaTec.common.model.Result
import cn.meldaTec.common.request.RxSchedulers
import cn.meldaTec.lib.mvp.impl.Model

import com.jalvilia.uedata.bean.LeaveMsgBean
import com.jalvilia.uedata.net.IUEService
import com.jalvilia.uedata.tools.TokenUtils

import io.reactivex.Observable

import java.util.ArrayList

/**
 * 评论详情 model
 */
class LeaveMsgDetailModel : Model<IUEService>() {

    /**
     * Reply pages are selected by replyId and page, and both are forwarded unchanged, so any page
     * numbering rule is set outside this class.
     */
    fun getCommentReplyIndex(replyId: String, page: Int): Observable<Result<ArrayList<LeaveMsgBean>>> {
        return onBodeServer().buildHeaderService(TokenUtils.getToken()).getCommentReplyIndex(replyId, page)
                .compose(RxSchedulers.ioMain())
    }

    fun getCommentInfo(commentId: String): Observable<Result<LeaveMsgBean>> {
        return onBodeServer().buildHeaderService(TokenUtils.getToken()).getCommentInfo(commentId)
                .compose(RxSchedulers.ioMain())
    }

    fun commentPraise(commentId: String): Observable<Result<String>> {
        return onBodeServer().buildHeaderService(TokenUtils.getToken()).commentPraise(commentId)
                .compose(RxSchedulers.ioMain())
    }

    fun commentCancelPraise(commentId: String): Observable<Result<String>> {
        return onBodeServer().buildHeaderService(TokenUtils.getToken()).commentCancelPraise(commentId)
                .compose(RxSchedulers.ioMain())
    }

    /**
     * Takes only the target user's id; no id for the caller is passed as an argument.
     */
    fun follow(toUserId:String):Observable<Result<String>>{
        return onBodeServer().buildHeaderService(TokenUtils.getToken()).follow(toUserId).compose(RxSchedulers.ioMain())
    }

    fun cancelFollow(toUserId:String):Observable<Result<String>>{
        return onBodeServer().buildHeaderService(TokenUtils.getToken()).cancelFollow(toUserId).compose(RxSchedulers.ioMain())
    }

    /**
     * This is the same request as LeaveMessageModel.actComment, with activityId, content and
     * replyId passed in that order.
     */
    fun actComment(activityId: String, content:String,replyId:String): Observable<Result<String>> {
        return onBodeServer().buildHeaderService(TokenUtils.getToken()).actComment(activityId,content,replyId)
                .compose(RxSchedulers.ioMain())
    }
}
