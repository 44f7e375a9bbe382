/*
 * Wraps the leave-message requests for one activity. Each method builds a header service from the
 * token current at call time, calls one IUEService endpoint and applies RxSchedulers.ioMain(). No
 * state is kept between calls, so the methods can be called in any order.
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
 * 留言 model
 */
class LeaveMessageModel : Model<IUEService>() {

    /**
     * The token is read when this method runs, not when the Observable is subscribed. Page is
     * forwarded to the service unchanged.
     */
    fun getCommentIndex(activityId: String, page: Int): Observable<Result<ArrayList<LeaveMsgBean>>> {
        return onBodeServer().buildHeaderService(TokenUtils.getToken()).getCommentIndex(activityId, page)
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
     * The activityId, content and replyId arguments are passed to the service in that order.
     */
    fun actComment(activityId: String, content:String,replyId:String): Observable<Result<String>> {
        return onBodeServer().buildHeaderService(TokenUtils.getToken()).actComment(activityId,content,replyId)
                .compose(RxSchedulers.ioMain())
    }
}
