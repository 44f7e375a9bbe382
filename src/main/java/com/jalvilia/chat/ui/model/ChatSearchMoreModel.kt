/*
 * Serves the expanded search results with the same calls as the main search model: remote methods
 * get a fresh IUEService from onBodeServer() carrying TokenUtils.getToken() and go through
 * RxSchedulers.ioMain(), and getChatRecord trims locally stored messages on the calling thread.
 * Nothing is shared between calls.
 */
package com.jalvilia.chat.ui.model

import cn.meldaTec.common.model.Result
import cn.meldaTec.common.request.RxSchedulers
import cn.meldaTec.lib.mvp.impl.Model

import com.jalvilia.uedata.bean.FollowFansBean
import com.jalvilia.uedata.bean.GroupBean
import com.jalvilia.uedata.bean.Tribe
import com.jalvilia.uedata.bean.chat.ChatUserBean
import com.jalvilia.uedata.net.IUEService
import com.jalvilia.uedata.tools.SQLUserBox
import com.jalvilia.uedata.tools.TokenUtils

import io.reactivex.Observable
import com.jalvilia.uedata.bean.chat.ChatType

class ChatSearchMoreModel : Model<IUEService>() {


    /**
     * key and page go unchanged to the contact search endpoint, so page numbering is the caller's
     * concern.
     */
    fun getContactSearch(key: String, page: Int): Observable<Result<ArrayList<FollowFansBean>>> {
        return onBodeServer().buildHeaderService(TokenUtils.getToken())
            .getContactSearch(key, page)
            .compose(RxSchedulers.ioMain())
    }

    /**
     * Always sends the constant arguments 1, 1; the caller cannot choose them.
     */
    fun getMyTribeIndex(): Observable<Result<ArrayList<Tribe>>> {
        return onBodeServer().buildHeaderService(TokenUtils.getToken())
            .getMyTribeIndex(1, 1)
            .compose(RxSchedulers.ioMain())
    }

    /**
     * 关注
     *
     * @param toUserId 被关注人UD
     */
    fun follow(toUserId: String): Observable<Result<String>> {
        return onBodeServer().buildHeaderService(TokenUtils.getToken())
            .follow(toUserId)
            .compose(RxSchedulers.ioMain())
    }

    /**
     * 取消关注
     *
     * @param toUserId 被关注人UD
     */
    fun cancelFollow(toUserId: String): Observable<Result<String>> {
        return onBodeServer().buildHeaderService(TokenUtils.getToken())
            .cancelFollow(toUserId)
            .compose(RxSchedulers.ioMain())
    }

    /**
     * 发送的聊天记录
     */
    fun getChatRecord(key: String): ArrayList<ChatUserBean> {
        val findMoreUserInMsg = SQLUserBox.findMoreUserInMsg(key)
        // Messages that fail either test are dropped from the user's own msgList, scanning by
        // index from the end so removals do not skip the next element. Only users whose list still
        // holds a match survive the second loop.
        for (chatUser in findMoreUserInMsg) {
            val msgList = chatUser.msgList
            // 只保留包含关键字且类型为 1 或 8 的消息
            (msgList.size - 1 downTo 0).forEach {
                val chatMsg = msgList[it]
                val contains = chatMsg.content.contains(key)
                val type =
                    chatMsg.type == ChatType.TEXT || chatMsg.type == ChatType.NOTICE
                if (!contains || !type) {
                    msgList.remove(chatMsg)
                }
            }
        }
        // Iterating reversed(), a new list, lets empty users be removed from findMoreUserInMsg
        // without breaking the loop.
        for (chatUser in findMoreUserInMsg.reversed()) {
            if (chatUser.msgList.size == 0) {
                findMoreUserInMsg.remove(chatUser)
            }
        }
        return findMoreUserInMsg
    }

    fun myActCrowdList(key: String): Observable<Result<ArrayList<GroupBean>>> {
        return onBodeServer().buildHeaderService(TokenUtils.getToken())
            .myActCrowdList(key)
            .compose(RxSchedulers.ioMain())
    }
}
