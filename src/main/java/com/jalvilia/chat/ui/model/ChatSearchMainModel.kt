/*
 * Backs the chat search screen: the remote calls each build an IUEService through onBodeServer()
 * with the token read from TokenUtils.getToken() at call time and apply RxSchedulers.ioMain(),
 * while getChatRecord filters locally stored messages synchronously. No state is kept between
 * calls.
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

class ChatSearchMainModel : Model<IUEService>() {

    fun getContactSearch(key: String, page: Int): Observable<Result<ArrayList<FollowFansBean>>> {
        return onBodeServer().buildHeaderService(TokenUtils.getToken())
            .getContactSearch(key, page)
            .compose(RxSchedulers.ioMain())
    }

    fun myActCrowdList(key: String): Observable<Result<ArrayList<GroupBean>>> {
        return onBodeServer().buildHeaderService(TokenUtils.getToken())
            .myActCrowdList(key)
            .compose(RxSchedulers.ioMain())
    }

    /**
     * Ignores the search text and always sends the fixed arguments 1, 1.
     */
    fun getMyTribeIndex(): Observable<Result<ArrayList<Tribe>>> {
        return onBodeServer().buildHeaderService(TokenUtils.getToken())
            .getMyTribeIndex(1, 1)
            .compose(RxSchedulers.ioMain())
    }

    /**
     * 发送的聊天记录
     */
    fun getChatRecord(key: String): ArrayList<ChatUserBean> {
        val findMoreUserInMsg = SQLUserBox.findMoreUserInMsg(key)
        // Filtering mutates each user's msgList in place, walking indices from last to first so a
        // removal never shifts an index still to be visited. Example: contents "a key" (TEXT), "b"
        // (TEXT) and "key" (some other type) leave only "a key". An empty key matches every
        // content, so then only the type test applies.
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
        // reversed() walks a new list, so users left with no messages can be removed from
        // findMoreUserInMsg mid-loop; that same list is returned.
        for (chatUser in findMoreUserInMsg.reversed()) {
            if (chatUser.msgList.size == 0) {
                findMoreUserInMsg.remove(chatUser)
            }
        }
        return findMoreUserInMsg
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

}
