/*
 * Supports the chat screen by caching the current user and group, sending chat and revoke
 * messages, and storing and reading one-to-one messages in SQLMsgBox. It also wraps server calls
 * for group details, user info, following, and expression lists. Sends run on a Dispatchers.IO
 * coroutine and dereference activity with !!, so activity must be set before they run. Every
 * network method builds its service with the current token from TokenUtils and composes
 * RxSchedulers.ioMain() onto the returned Observable.
 */
package com.jalvilia.chat.ui.model

import cn.meldaTec.common.model.Result
import cn.meldaTec.common.request.RxSchedulers
import cn.meldaTec.common.util.ListUtil
import cn.meldaTec.lib.mvp.impl.Model

import com.jalvilia.uedata.bean.EmojiContentBean
import com.jalvilia.uedata.bean.EmojiTitleBean
import com.jalvilia.uedata.bean.GroupBean
import com.jalvilia.uedata.bean.UserInfo
import com.jalvilia.uedata.bean.chat.ChatMsgBean
import com.jalvilia.uedata.bean.chat.ChatUserBean
import com.jalvilia.uedata.bean.chat.GroupMemberBean
import com.jalvilia.uedata.bean.msg.MsgContent
import com.jalvilia.uedata.net.IUEService
import com.jalvilia.uedata.tools.GroupTools
import com.jalvilia.uedata.tools.SQLMsgBox
import com.jalvilia.uedata.tools.SendChat
import com.jalvilia.uedata.tools.TokenUtils
import com.jalvilia.uedata.tools.UserTools

import io.reactivex.Observable

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import com.jalvilia.uedata.bean.chat.ChatType

class ChatModel : Model<IUEService>() {

    /**
     * Both fields are filled only by initCallback and are null until it runs.
     */
    private var mUserInfo: UserInfo? = null
    private var mGroupBean: GroupBean? = null

    /**
     * Throws NullPointerException through !! if activity is null when this callback runs.
     */
    override fun initCallback() {
        mUserInfo = UserTools.getInstance(activity!!).userInfo
        mGroupBean = GroupTools.getInstance(activity!!).getGroup()
    }

    /**
     * Returns at once, while the payload is built and sent on the IO coroutine. Only expression
     * messages get the expressionId and a fixed 240 by 240 size, so the default of -1 is dropped
     * for every other type.
     */
    fun putChat(bean: ChatUserBean, msg: String, expressionId: Int = -1, msgUuid: String, type: Int) {
        GlobalScope.launch(Dispatchers.IO) { // 在后台线程中开启一个协程
            MsgContent().apply {
                content = msg
                // type 6 carries an expression
                if (type == ChatType.EXPRESSION) {
                    this.expressionId = expressionId
                    width = 240
                    height = 240
                }
            }.also {
                SendChat.send(activity!!, bean, it, msgUuid, type)
            }
        }
    }


    /**
     * msgUuid names the message being withdrawn and goes into the payload's messageId. uuid is
     * passed to SendChat in the slot where putChat passes its msgUuid.
     */
    fun putRevokeMsg(bean: ChatUserBean, msgUuid: String, uuid: String) {
        GlobalScope.launch(Dispatchers.IO) { // 在后台线程中开启一个协程
            MsgContent().apply {
                messageId = msgUuid
            }.also {
                // type 7 is a revoke message
                SendChat.send(activity!!, bean, it, uuid, 7)
            }
        }
    }

    /**
     * Saves the message locally and returns the stored bean. The !! turns a null result from
     * SQLMsgBox into a NullPointerException at the caller.
     */
    fun putChatMsg(bean: ChatUserBean, userId: Int, sendAt: Long, messageUuid: String, type: Int, msg: String, sendUserInfo: GroupMemberBean? = null): ChatMsgBean = SQLMsgBox.putChatMsgData(bean, userId, sendAt, messageUuid, type, msg, sendUserInfo = sendUserInfo)!!

    /**
     * Copies the stored messages into a new ArrayList, so callers can add or remove items without
     * changing the list SQLMsgBox returned. An empty result gives a fresh empty list.
     */
    fun getMsgList(bean: ChatUserBean): ArrayList<ChatMsgBean> {
        val list = SQLMsgBox.getUserMsgList(bean.userId)
        return if (ListUtil.isNotEmpty(list)) {
            ArrayList(list)
        } else {
            ArrayList<ChatMsgBean>()
        }
    }

    fun getGroupDetailInfo(crowdId: Int): Observable<Result<GroupBean>> = onBodeServer().buildHeaderService(TokenUtils.getToken()).getGroupDetailInfo(crowdId).compose(RxSchedulers.ioMain())

    /**
     * The user id is converted to a string and sent as the single user_id entry of the map
     * argument.
     */
    fun getUserInfo(userId: Int): Observable<Result<UserInfo>> = onBodeServer().buildHeaderService(TokenUtils.getToken())
            .getUserInfo(hashMapOf<String, String>()
            .also {
                it["user_id"] = "$userId"
            })
            .compose(RxSchedulers.ioMain())


    /**
     * follow and cancelFollow take the target user's id as a string, unlike the Int ids used
     * elsewhere in this class.
     */
    fun follow(toUserId: String): Observable<Result<String>> = onBodeServer().buildHeaderService(TokenUtils.getToken()).follow(toUserId).compose(RxSchedulers.ioMain())
    fun cancelFollow(toUserId: String): Observable<Result<String>> = onBodeServer().buildHeaderService(TokenUtils.getToken()).cancelFollow(toUserId).compose(RxSchedulers.ioMain())


    /**
     * Titles come first, and items are then fetched per expressionId taken from a title.
     */
    fun getExpressionList(): Observable<Result<ArrayList<EmojiTitleBean>>> = onBodeServer().buildHeaderService(TokenUtils.getToken()).getExpressionList().compose(RxSchedulers.ioMain())
    fun getExpressionItemList(expressionId: Int): Observable<Result<ArrayList<EmojiContentBean>>> = onBodeServer().buildHeaderService(TokenUtils.getToken()).getExpressionItemList(expressionId).compose(RxSchedulers.ioMain())


}
