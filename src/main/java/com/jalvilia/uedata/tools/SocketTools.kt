/*
 * Keeps one Socket.IO connection to the IM server and translates between its URL-encoded JSON
 * events, the local stores SQLUserBox and SQLMsgBox, and EventBus notifications. The ins getter
 * creates the singleton and the socket. login() connects and waits for login_status; on success it
 * registers the one-to-one, group, notice/bye and offline-pull listeners, then requests pulls for
 * group ids "0" and "1". Incoming chats are acknowledged, stored on the IO dispatcher, and
 * announced on the main thread. The send methods build JSON, URL-encode it and emit it, while
 * isLogin, isConnection and the main-looper handler drive disconnects and delayed retries.
 */
package com.jalvilia.uedata.tools

import android.os.Handler
import android.os.Looper
import android.text.TextUtils

import cn.meldaTec.common.model.Result
import cn.meldaTec.common.util.LogUtils
import cn.meldaTec.lib.bean.EventMessage

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jalvilia.uedata.bean.chat.ChatMsgBean
import com.jalvilia.uedata.bean.chat.ChatUserBean
import com.jalvilia.uedata.bean.chat.GroupMemberBean
import com.jalvilia.uedata.bean.msg.MsgBean
import com.jalvilia.uedata.bean.msg.SendStatusResult

import io.socket.client.IO
import io.socket.client.Socket

import java.net.URLDecoder
import java.net.URLEncoder
import java.util.ArrayList
import java.util.UUID

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

class SocketTools {
    /**
     * Set true only after a login_status containing "200" while DataTools.hasLogin() holds, so a
     * repeated login_status does not register listeners or pull again; destroy and bye clear it.
     */
    var isLogin: Boolean = false
    /**
     * Bound to the main looper, so the delayed destroy/login retries run on the main thread
     * whichever thread the socket callback used.
     */
    private val mHandler = Handler(Looper.getMainLooper())

    companion object {
        private var instance: SocketTools? = null
        val ins: SocketTools
            // Synchronized so that concurrent first calls create a single instance; socket() is
            // called here so the socket exists before any instance method emits.
            @Synchronized get() {
                if (instance == null) {
                    instance = SocketTools()
                    socket()
                }
                return instance!!
            }

        // Built once from the IM address and token read at first use; destroy only disconnects it,
        // so later logins reuse the same URL and token.
        private var mSocket: Socket? = null
        private fun socket(): Socket {
            if (mSocket == null) {
                val socketUrl = DataTools.getImAddress() + "?token=" + DataTools.getToken()
                LogUtils.w("socket_url = ${DataTools.getImAddress()}")
                val opt = IO.Options()
                opt.transports = arrayOf("websocket")
                // Library reconnection is off; reconnecting is done here through the delayed
                // login() calls after a failed status or a bye.
                opt.reconnection = false
                mSocket = IO.socket(socketUrl, opt)
            }
            return mSocket!!
        }

        // Payloads arrive as URL-encoded JSON strings; the payload is decoded, parsed with
        // JSONObject (which throws on non-JSON text) and re-serialised, and null yields "", which
        // callers treat as no data.
        private fun decode(args: Any?): String {
            if (args == null) return ""
            val jsonObject = JSONObject(URLDecoder.decode(args as String, "UTF-8"))
            return jsonObject.toString()
        }

        const val TIP = "socket: "
        const val S2C_NOTICE = "s2c_notice"

        // Event names shared with the server; each outgoing chat, read or received event has a
        // matching *_STATUS reply event.
        const val LOGIN = "login"
        const val LOGOUT = "logout"
        const val LOGIN_STATUS = "login_status"
        const val BYE = "bye"

        const val PULL_DATA = "pull_data"
        const val PULL_REQUEST = "pull_request"
        const val PULL_DELIVER = "pull_deliver"
        const val PULL_DELIVER_REQUEST = "pull_deliver_request"


        const val C2C_CHAT = "c2c_chat"
        const val C2C_CHAT_STATUS = "c2c_chat_status"
        const val C2C_CHAT_RECEIVED = "c2c_chat_received"
        const val C2C_CHAT_RECEIVED_STATUS = "c2c_chat_received_status"
        const val C2C_READ = "c2c_read"
        const val C2C_READ_STATUS = "c2c_read_status"

        const val C2G_CHAT = "c2g_chat"
        const val C2G_CHAT_STATUS = "c2g_chat_status"
        const val C2G_CHAT_RECEIVED = "c2g_chat_received"
        const val C2G_CHAT_RECEIVED_STATUS = "c2g_chat_received_status"
        const val C2G_READ = "c2g_read"
        const val C2G_READ_STATUS = "c2g_read_status"

        // Set true on any login_status, whatever its result, and false on error and in destroy;
        // login() returns early while it is true.
        private var isConnection: Boolean = false
        fun isSocketConnected(): Boolean {
            return isConnection
        }
    }

    private val gson = Gson()
    fun login() {
        if (isSocketConnected()) return
        LogUtils.w(TIP + "LOGIN SS")
        GlobalScope.launch(Dispatchers.IO) {

            // off() drops every listener first so that repeated login() calls do not stack
            // duplicate handlers; the listeners below are registered after connect().
            socket().off()
            socket().connect()

            // On a socket error the connected flag is cleared so that a later login() can run
            // again; socketBye only logs.
            socket().on("error") { os ->
                isConnection = false
                LogUtils.e(TIP + "EVENT_ERROR == " + os[0])
                socketBye()
            }

            socket().on(LOGIN) {

            }

            // Marks the socket connected even when the status reports failure, and does nothing
            // more if already logged in.
            socket().on(LOGIN_STATUS) { o ->
                val json = decode(o[0])
                LogUtils.e(TIP + "login_status==$json")
                isConnection = true
                if (isLogin) {
                    return@on
                }
                LogUtils.w(TIP + "LOGIN 111")
                // Success is a plain substring test, so {"code":200} passes, as would any "200"
                // elsewhere in the JSON; listeners are registered before the pull requests so that
                // the replies are caught.
                if (json.contains("200") && DataTools.hasLogin()) {
                    isLogin = true
                    connectSingle()
                    connectGroup()
                    otherConnect()
                    pullData()
                    pullRequest("0")
                    pullRequest("1")
                } else {
                    LogUtils.w(TIP + "LOGIN 222")
                    // On failure destroy runs after 50 ms and login after 3 s; destroy must clear
                    // isConnection first, or login() would return at once.
                    if (!json.contains("200")) {
                        mHandler.postDelayed({ destroy() }, 50)
                        mHandler.postDelayed({ login() }, 3000)
                    }
                    // When the status is 200 but no local login exists, only LOGIN_ERROR is posted
                    // and no retry is scheduled.
                    if (!DataTools.hasLogin()) {
                        EventBus.getDefault().post("LOGIN_ERROR")
                    }
                }
            }

        }
    }

    /**
     * Registers the listeners for one-to-one chat events.
     */
    private fun connectSingle() {
        // userId and messageId must be present, or the !! throws inside the listener.
        socket().on(C2C_CHAT) { o ->
            val data = decode(o[0])

            LogUtils.e(TIP + C2C_CHAT + "==$data")
            if (!TextUtils.isEmpty(data)) {
                val bean = gson.fromJson<MsgBean>(data, object : TypeToken<MsgBean>() {}.type)

                val userId = bean.userId!!
                val msgId = bean.messageId!!
                // Receipt is acknowledged to the server before the message is stored locally.
                c2cChatReceived(userId, msgId)
                // The database work runs on IO and the stored bean is then posted as c2cTakeOver
                // on the main thread.
                GlobalScope.launch(Dispatchers.Main) {
                    val msgBean = withContext(Dispatchers.IO) {
                        val uiBean = bean.user!!
                        // The existing conversation row for the sender is reused or a new one
                        // created, and nickname, avatar and tags overwrite it only when present.
                        val userBean = (SQLUserBox.getUser(uiBean.id) ?: ChatUserBean()).apply {
                            isGroupMsg = 0
                            this.userId = bean.userId!!
                            if (bean.sendAt != null) {
                                sendAt = bean.sendAt!!
                            }
                            bean.other?.also { other ->
                                other.nickname?.also { name = it }
                                other.avatar?.also { avatar = it }
                                other.tags?.also { communityName = it }
                            }
                        }


                        // The fallback turns milliseconds into seconds to match the server's unit,
                        // e.g. 12345678 ms becomes 12345.
                        val msgBean = SQLMsgBox.putChatMsgData(
                            userBean, uiBean.id,
                            bean.sendAt ?: System.currentTimeMillis() / 1000, // 服务器返回的是s
                            bean.messageUuid ?: UUID.randomUUID().toString(),
                            getMsgType(bean.messageType ?: 1),
                            ""
                        )
                        EventBus.getDefault().post("chatUserUpdate")
                        msgBean
                    }

                    EventBus.getDefault()
                        .post(EventMessage("c2cTakeOver", msgBean))
                }
                // Posted straight away with the raw bean, so its subscribers can run before the
                // coroutine has stored the message.
                EventBus.getDefault().post(EventMessage("c2cChatRead", bean))
            }

        }

        // The send result's rows are forwarded as ChatSendC2CStatus for the sender's UI.
        socket().on(C2C_CHAT_STATUS) { o ->
            val data = decode(o[0])
            LogUtils.e(TIP + C2C_CHAT_STATUS + "==$data")
            if (!TextUtils.isEmpty(data)) {
                val result = gson.fromJson<Result<SendStatusResult>>(data,
                    object : TypeToken<Result<SendStatusResult>>() {}.type)
                EventBus.getDefault().post(EventMessage("ChatSendC2CStatus", result.rows))
            }

        }


        // Read and received statuses are only logged.
        socket().on(C2C_READ_STATUS) { o ->
            val data = decode(o[0])
            LogUtils.e(TIP + C2C_READ_STATUS + "==$data")
        }


        socket().on(C2C_CHAT_RECEIVED_STATUS) { o ->
            val data = decode(o[0])
            LogUtils.e(TIP + C2C_CHAT_RECEIVED_STATUS + "==$data")

        }

    }

    /**
     * Registers the listeners for group chat events.
     */
    private fun connectGroup() {
        // Same flow as one-to-one chat, but the acknowledgement carries the group id string.
        socket().on(C2G_CHAT) { o ->
            val data = decode(o[0])

            LogUtils.e(TIP + C2G_CHAT + "==$data")
            if (!TextUtils.isEmpty(data)) {
                val bean = gson.fromJson<MsgBean>(data, object : TypeToken<MsgBean>() {}.type)

                val groupId = bean.groupId!!
                val msgId = bean.messageId!!
                c2gChatReceived(groupId, msgId)
                GlobalScope.launch(Dispatchers.Main) {
                    val msgBean = withContext(Dispatchers.IO) {
                        val chatUserBean: ChatUserBean = getGroupInfo(bean)
                        // The resolved group conversation is passed in so that getChatMsgBean does
                        // not look it up a second time.
                        val chatMsgBean = getChatMsgBean(bean, chatUserBean)

                        // Group types 1 and 2 post ChangeCommunity; every other type posts
                        // chatUserUpdate.
                        if (chatUserBean.groupType == 1 || chatUserBean.groupType == 2) {
                            EventBus.getDefault().post("ChangeCommunity")
                        } else {
                            EventBus.getDefault().post("chatUserUpdate")
                        }
                        chatMsgBean
                    }

                    EventBus.getDefault()
                        .post(EventMessage("c2cTakeOver", msgBean))
                }
                EventBus.getDefault().post(EventMessage("c2cChatRead", bean))
            }

        }

        socket().on(C2G_CHAT_STATUS) { o ->
            val data = decode(o[0])
            LogUtils.i(TIP + C2G_CHAT_STATUS + "==$data")
            if (!TextUtils.isEmpty(data)) {
                val result = gson.fromJson<Result<SendStatusResult>>(data,
                    object : TypeToken<Result<SendStatusResult>>() {}.type)
                // Group send results reuse the ChatSendC2CStatus event name, so one subscriber
                // handles both kinds.
                EventBus.getDefault().post(EventMessage("ChatSendC2CStatus", result.rows))
            }
        }


        socket().on(C2G_READ_STATUS) { o ->
            val data = decode(o[0])
            LogUtils.i(TIP + C2G_READ_STATUS + "==$data")
        }


        socket().on(C2G_CHAT_RECEIVED_STATUS) { o ->
            val data = decode(o[0])
            LogUtils.i(TIP + C2G_CHAT_RECEIVED_STATUS + "==$data")

        }

    }


    private fun pullData() {
        // A null rows field returns at once, and an empty list does nothing.
        socket().on(PULL_DATA) { o ->
            val data = decode(o[0])
            LogUtils.e(TIP + PULL_DATA + "==" + data)
            if (!TextUtils.isEmpty(data)) {
                val result = gson.fromJson<Result<ArrayList<MsgBean>>>(data,
                    object : TypeToken<Result<ArrayList<MsgBean>>>() {}.type)
                val rows: ArrayList<MsgBean> = result.rows ?: return@on
                if (rows.size > 0) {
                    // The first row's message id is the end id for the deliver request, e.g.
                    // groupId null and messageId 57 give pullDeliverRequest("0", 57), and a
                    // missing id gives -1.
                    val bean = rows[0]

                    val groupId = if (TextUtils.isEmpty(bean.groupId)) {
                        "0"
                    } else {
                        bean.groupId!!.toString()
                    }
                    pullDeliverRequest(groupId, (bean.messageId ?: -1))

                    // Every row is stored through the group path getChatMsgBean, and no EventBus
                    // event is posted for these rows.
                    offlineDataTidy(rows)

                }


            }
        }

        // Deliver replies are only logged.
        socket().on(PULL_DELIVER) { o ->
            val data = decode(o[0])
            LogUtils.e(TIP + PULL_DATA + "==" + data)
        }

    }

    private fun otherConnect() {
        // The payload is forwarded raw, without decode, as socketCheckTicket.
        socket().on(S2C_NOTICE) { o ->
            EventBus.getDefault().post(EventMessage("socketCheckTicket", o[0]))
        }

        // On bye the login is dropped and the socket disconnects after 50 ms, and a new login is
        // tried after 3 s only while isForeground is true.
        socket().on(BYE) {
            LogUtils.e(TIP + "$BYE=====")
            isLogin = false
            mHandler.postDelayed({ destroy() }, 50)
            if (isForeground) {
                mHandler.postDelayed({ login() }, 3000)
            }
        }
    }


    /**
     * The recipient id is sent as a string, each call gets a fresh UUID, and "other" holds the
     * user JSON as a string rather than as a nested object; emit does not check isConnection.
     */
    fun c2cChat(text: String, toUserId: Int, msgClass: Int, userJSON: JSONObject, type: Int) {
        val jsonObject = JSONObject()
        val jsonData = JSONObject()
        jsonData.put("text", text)
        jsonObject.put("message_data", jsonData)
        jsonObject.put("to_user_id", toUserId.toString())
        jsonObject.put("message_uuid", UUID.randomUUID().toString())
        jsonObject.put("message_class", msgClass)
        jsonObject.put("message_type", type)

        jsonObject.put("other", userJSON.toString())

        LogUtils.e("$C2C_CHAT === $jsonObject")

        socket().emit(C2C_CHAT, URLEncoder.encode(jsonObject.toString(), "UTF-8"))
    }

    /**
     * The user and message ids are nested under message_data, while uid stays at the top level.
     */
    fun c2cRead(userId: Int, msgId: Int, uid: Int) {
        val jsonObject = JSONObject()
        val jsonData = JSONObject()
        jsonData.put("user_id", userId)
        jsonData.put("message_id", msgId)
        jsonObject.put("uid", uid)
        jsonObject.put("message_data", jsonData)
        socket().emit(C2C_READ, URLEncoder.encode(jsonObject.toString(), "UTF-8"))
    }


    /**
     * Tells the server that a one-to-one message arrived; called before local storage.
     */
    private fun c2cChatReceived(userId: Int, msgId: Int) {
        val jsonObject = JSONObject()
        jsonObject.put("user_id", (userId))
        jsonObject.put("message_id", msgId)
        socket().emit(C2C_CHAT_RECEIVED, URLEncoder.encode(jsonObject.toString(), "UTF-8"))
    }

    fun c2gChat(
        text: String,
        toGroupId: Int,
        groupType: Int,
        groupJSON: JSONObject,
        type: Int,
    ) {
        val jsonObject = JSONObject()
        val jsonData = JSONObject()
        jsonData.put("text", text)
        jsonObject.put("message_data", jsonData)
        jsonObject.put("to_group_id", toGroupId.toString())
        jsonObject.put("message_uuid", UUID.randomUUID().toString())
        jsonObject.put("message_class", groupType)
        jsonObject.put("message_type", type)

        jsonObject.put("other", groupJSON.toString())

        LogUtils.e("$C2G_CHAT === $jsonObject")

        socket().emit(C2G_CHAT, URLEncoder.encode(jsonObject.toString(), "UTF-8"))
    }


    /**
     * group_id goes out as a string and message_id as a number.
     */
    fun c2gRead(groupId: Int, msgId: Int) {
        val jsonObject = JSONObject()
        jsonObject.put("group_id", groupId.toString())
        jsonObject.put("message_id", msgId)
        socket().emit(C2G_READ, URLEncoder.encode(jsonObject.toString(), "UTF-8"))
    }


    private fun c2gChatReceived(groupId: String, msgId: Int) {
        val jsonObject = JSONObject()
        jsonObject.put("group_id", groupId)
        jsonObject.put("message_id", msgId)
        socket().emit(C2G_CHAT_RECEIVED, URLEncoder.encode(jsonObject.toString(), "UTF-8"))
    }


    /**
     * Requests up to 1000 messages from offset 0; after login it is called with "0" and "1", and
     * the replies arrive as pull_data.
     */
    private fun pullRequest(groupId: String) {
        val jsonObject = JSONObject()
        jsonObject.put("group_id", groupId)
        jsonObject.put("limit", 1000)
        jsonObject.put("offset", 0)
        socket().emit(PULL_REQUEST, URLEncoder.encode(jsonObject.toString(), "UTF-8"))
    }

    /**
     * Reports the last pulled message id for a group, -1 when unknown.
     */
    private fun pullDeliverRequest(groupId: String, endMsgId: Int) {
        val jsonObject = JSONObject()
        jsonObject.put("group_id", groupId)
        jsonObject.put("end_message_id", endMsgId)
        socket().emit(PULL_DELIVER_REQUEST, URLEncoder.encode(jsonObject.toString(), "UTF-8"))
    }


    fun socketBye() {
        LogUtils.e(TIP + "ByeBye")
    }

    /**
     * Both flags are cleared before logout and disconnect so that the next login() is not skipped;
     * the listeners stay until login() calls off().
     */
    fun destroy() {
        isLogin = false
        isConnection = false
        socket().emit(LOGOUT)
        socket().disconnect()
    }


    /**
     * Defaults to true and is read only by the bye handler to decide whether to retry the login.
     */
    var isForeground: Boolean = true
    private fun offlineDataTidy(beanArr: ArrayList<MsgBean>) {
        for (bean in beanArr) {
            getChatMsgBean(bean, null)
        }
    }

    /**
     * A numeric group id string is parsed to an Int, a null id gives -1, and non-numeric text
     * throws NumberFormatException.
     */
    private fun getGroupInfo(bean: MsgBean): ChatUserBean {
        val bGroupId = bean.groupId
        val intGroupId = bGroupId?.toInt() ?: -1

        return (SQLUserBox.getUser(intGroupId) ?: ChatUserBean()).apply {
            isGroupMsg = 0
            userId = bGroupId?.toInt() ?: -1

            if (bean.sendAt != null) {
                sendAt = bean.sendAt!!
            }

        }

    }

    /**
     * When gInfo is null the group row is resolved here; bean.userId and bean.user must be
     * present, or the !! throws.
     */
    private fun getChatMsgBean(bean: MsgBean, gInfo: ChatUserBean?): ChatMsgBean? {
        val groupInfo = gInfo ?: getGroupInfo(bean)

        val useri = bean.user
        val interId = useri?.id ?: -1
        // A sender not yet stored becomes a new GroupMemberBean with isGroupMsg set to 1.
        val userBean =
            SQLUserBox.getGroupMember(interId) ?: GroupMemberBean().apply { isGroupMsg = 1 }
        userBean.userId = bean.userId!!
        bean.other?.also { other ->
            other.groupName?.also { groupInfo.name = it }
            other.groupAvatar?.also { groupInfo.avatar = it }

            other.nickname?.also { userBean.name = it }
            other.avatar?.also { userBean.avatar = it }
            other.tags?.also { userBean.communityName = it }

            // The role is checked for "主" first, so it wins when both texts appear: "主" gives 1,
            // "管理员" gives 20 and anything else gives 30.
            other.role?.also {
                userBean.userType = if (it.contains("主")) 1 else
                    if (it.contains("管理员")) 20 else 30
            }
        }

        val uin = bean.user!!.id
        return SQLMsgBox.putGroupMsgData(
            groupInfo, userBean, uin,
            bean.sendAt ?: System.currentTimeMillis() / 1000, // 服务器返回的是s
            bean.messageUuid ?: UUID.randomUUID().toString(),
            getMsgType(bean.messageType ?: 1),
            ""
        )
    }


    /**
     * Maps server types to local ones: 2 stays 2, 3 becomes 5, and any other value (e.g. 4)
     * becomes 1; callers pass 1 when the type is missing.
     */
    private fun getMsgType(type: Int): Int {
        return when (type) {
            2 -> 2
            3 -> 5
            else -> 1
        }
    }


}
