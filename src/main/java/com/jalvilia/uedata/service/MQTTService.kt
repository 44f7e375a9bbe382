/*
 * Keeps one MQTT chat connection that is driven by EventBus events. A "ChatSocketLogin" event runs
 * init, which builds a client and connect options and hands them to doClientConnection. The
 * connect listener and the MqttCallback then update the shared isDisconnect and isInitWeb flags,
 * and those flags gate every later attempt. Incoming payloads are parsed as MessageBody JSON and
 * routed by messageType, and the companion helpers turn chat data into stored users and messages.
 * Outgoing EventSend events are cached before publishing and removed again in deliveryComplete,
 * while reset events pass through mHandler's ten-second throttle.
 */
package com.jalvilia.uedata.service

import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.Message

import cn.meldaTec.common.util.ListUtil
import cn.meldaTec.common.util.LogUtils
import cn.meldaTec.common.util.NetUtil
import cn.meldaTec.common.util.ToastUtil
import cn.meldaTec.lib.bean.EventMessage

import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jalvilia.uedata.bean.chat.ChatMsgBean
import com.jalvilia.uedata.bean.chat.ChatUserBean
import com.jalvilia.uedata.bean.chat.GroupMemberBean
import com.jalvilia.uedata.bean.msg.EventSend
import com.jalvilia.uedata.bean.msg.MessageBody
import com.jalvilia.uedata.bean.msg.MessageData
import com.jalvilia.uedata.bean.msg.MessageUser
import com.jalvilia.uedata.router.chat.INotifyMessage
import com.jalvilia.uedata.service.tools.CacheMsgTool
import com.jalvilia.uedata.tools.DataTools
import com.jalvilia.uedata.tools.SQLMsgBox
import com.jalvilia.uedata.tools.SQLUserBox
import com.jalvilia.uedata.tools.UserTools

import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit

import kotlin.math.abs
import kotlin.text.Charsets

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.eclipse.paho.android.service.MqttAndroidClient
import org.eclipse.paho.client.mqttv3.IMqttActionListener
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken
import org.eclipse.paho.client.mqttv3.IMqttToken
import org.eclipse.paho.client.mqttv3.MqttCallback
import org.eclipse.paho.client.mqttv3.MqttConnectOptions
import org.eclipse.paho.client.mqttv3.MqttException
import org.eclipse.paho.client.mqttv3.MqttMessage
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MQTTService : Service() {

    /**
     * Companion state is static, so client, isDisconnect and isForeground are shared by every
     * service instance and can be read by code that never binds.
     */
    companion object {
        private const val TAG = "Socket: " // 标志
        const val IS_RECONNECT = 100123
        /**
         * Computed on every read, so it reflects whatever DataTools.getId() returns at the moment
         * init builds the client.
         */
        private val mClientId: String get() = "mobile_${DataTools.getId()}" // 客户端ID
        private const val html = "tcp://203.0.113.10:1883" // 地址
        private var scheduler: ScheduledExecutorService? = null
        /**
         * True means no live session. Only a successful connect or an arriving message sets it
         * false; loss, failure, logout, destroy and every isConnectIsNormal check set it back to
         * true.
         */
        var isDisconnect = true //中断连接
        var client: MqttAndroidClient? = null
        /**
         * Checked before connecting and before fetching group details; nothing here changes it.
         */
        var isForeground: Boolean = true //是否是前台
        val gson = Gson() //json

        /**
         *  MQTT重连
         */
        fun reConnect() {
            // Every call makes a new single-thread executor, and the field keeps only the latest
            // one.
            scheduler = Executors.newSingleThreadScheduledExecutor()
            scheduler!!.schedule(
                {
                    // Runs once, one second later, and only when a client exists and is not
                    // connected. It uses the plain connect() overload rather than the options
                    // built in init, and errors are only logged.
                    if (client != null && !client!!.isConnected) {
                        LogUtils.e("${TAG}reconnect================")
                        try {
                            client!!.connect()
                        } catch (e: Exception) {
                            LogUtils.e("$TAG${e.message}")
                        }
                    }
                },
                1000,
                TimeUnit.MILLISECONDS
            )

        }

        /**
         *  MQTT有无连接
         */
        fun isConnected(): Boolean {
            // Answers from the flag kept by the callbacks, not by asking the client.
            return !isDisconnect
        }

        /**
         * 单聊发送
         */
        fun sendPrivate(msg: MessageBody, recipientId: Int, sendId: Int) {
            try {
                val messageJson = gson.toJson(msg)
                if (client != null) {
                    // Publishes at QoS 0, not retained, to a topic built from both ids. For
                    // example, recipient 7 and sender 3 give user/7/message/private_chat/from/3.
                    // With no client the message is dropped without an error.
                    client?.publish(
                        "user/$recipientId/message/private_chat/from/$sendId",
                        messageJson.toByteArray(),
                        0,
                        false
                    )
                }
            } catch (e: MqttException) {
                LogUtils.e("${TAG}MqttException==== ${e.message}")
            }
        }

        /**
         * 群聊发送
         */
        fun sendGroup(msg: MessageBody, userId: Int) {
            try {
                val messageJson = gson.toJson(msg)
                if (client != null) {
                    // Group messages go to crowd/<id>, the same pattern subscribeCrowd listens on,
                    // so the sender receives its own message back; onMessageDealWith skips those
                    // by clientId.
                    client?.publish(
                        "crowd/$userId",
                        messageJson.toByteArray(),
                        0,
                        false
                    )
                }
            } catch (e: MqttException) {
                LogUtils.e("${TAG}MqttException==== ${e.message}")
            }
        }

        /**
         * 非群用户
         */
        fun onSingleUser(msgUser: MessageUser): ChatUserBean {
            // Looks the sender up in the local user store. When none exists, a new ChatUserBean is
            // only built, not saved. Throws if msgUser.id is null.
            val gInfo = SQLUserBox.getUser(msgUser.id!!) ?: ChatUserBean().apply {
                userId = msgUser.id!!
            }
            return gInfo
        }

        /**
         * 非群的msg
         */
        fun onSingleMsg(
            msgData: MessageData,
            msgUser: MessageUser,
            chatUser: ChatUserBean,
            isOffline: Boolean = false
        ): ChatMsgBean? {
            // Only non-null incoming fields overwrite stored ones, so a payload without a nickname
            // keeps the old name.
            msgUser.nickname?.let {
                chatUser.name = it
            }
            msgUser.avatar?.let {
                chatUser.avatar = it
            }
            msgUser.residentialTagName?.let {
                chatUser.communityName = it
            }
            msgUser.friendship?.let {
                chatUser.followStatus = it
                // friendship 0 or 1 marks a stranger; any other value, e.g. 2, clears the flag
                // while followStatus keeps the raw number.
                chatUser.isStranger = it == 0 || it == 1
            }
            // A missing sendAt falls back to the receive time, a missing messageId to an empty
            // string, and a missing type to 1.
            val msg = SQLMsgBox.putChatMsgData(
                chatUser,
                msgUser.id!!,
                msgData.sendAt ?: System.currentTimeMillis(),
                msgData.messageId ?: "",
                msgData.type ?: 1,
                msgContent = msgData.data,
                isOffline = isOffline
            )
            return msg
        }

        /**
         * 群聊用户
         */
        fun onGroupUser(msgData: MessageData): ChatUserBean {
            // A message without crowdId is filed under group id -1.
            val crowdId = msgData.crowdId ?: -1
            var gInfo =
                SQLUserBox.getUser(crowdId) ?: ChatUserBean().apply {
                    userId = crowdId
                    isGroup = 1
                    groupType = 4
                    SQLUserBox.putChatUser(this)
                }.also {
                    // Runs only for a new placeholder, because .also binds to the right side of
                    // the elvis operator, not to the whole expression.
                    GlobalScope.launch(Dispatchers.Main) {
                        if (Companion.isForeground) {//在前台
                            // The network call runs on Dispatchers.Default, and the database
                            // writes and event post resume on the main thread.
                            val result = withContext(Dispatchers.Default) {
                                //获取群聊信息
                                MyClient.onGetChatCrowd(crowdId)
                            }
                            if (result?.code?.equals(Data.CODE_OK) == true) {
                                val body = result.body
                                if (body != null) {
                                    body.setJoinProgress(1)
                                    body.userId?.let { uid ->
                                        body.lastMsgDate = System.currentTimeMillis() // 最后一条信息时间
                                        // The fetched body replaces the placeholder row. Old
                                        // members for that id are deleted before the fetched list
                                        // is saved, so the stored member list mirrors the
                                        // response, and other screens learn of the change through
                                        // updateGroup.
                                        SQLUserBox.putChatUser(body)
                                        SQLUserBox.onDeleteMember(uid)
                                        body.memberList?.forEach {
                                            SQLUserBox.putGroupMember(it, uid)
                                        }
                                        EventBus.getDefault()
                                            .post(EventMessage("updateGroup", body))
                                    }
                                }
                            }
                        }
                    }
                }
            return gInfo
        }

        /**
         * 群聊消息
         */
        fun onGroupMsg(
            msgData: MessageData,
            gInfo: ChatUserBean,
            isOffline: Boolean = false
        ): ChatMsgBean? {
            // Members are looked up by the sender's id alone, not per group; a new bean is used
            // when none is found.
            var findMember =
                SQLUserBox.getGroupMember(msgData.user?.id ?: -1) ?: GroupMemberBean()
            // Throws when the message has no user or user id, even though the lookup above fell
            // back to -1.
            findMember.userId = msgData.user?.id!!
            // Role tag 40 writes nickname and avatar into vestName and vestAvatar, leaving the
            // member's normal name and avatar untouched.
            if (msgData.user?.roleTagType == 40) {
                msgData.user?.nickname?.let {
                    findMember.vestName = it
                }
                msgData.user?.avatar?.let {
                    findMember.vestAvatar = it
                }
            } else {
                msgData.user?.nickname?.let {
                    findMember.name = it
                }
                msgData.user?.avatar?.let {
                    findMember.avatar = it
                }
            }
            msgData.user?.residentialTagName?.let {
                findMember.communityName = it
            }

            msgData.user?.roleTagType?.let {
                findMember.userType = it
            }

            // The member's groupType is overwritten with the message type whenever one is present.
            msgData.type?.let {
                findMember.groupType = it
            }

            // Uses the same fallbacks for time, id and type as onSingleMsg.
            val msg = SQLMsgBox.putGroupMsgData(
                gInfo,
                findMember,
                findMember.userId,
                msgData.sendAt ?: System.currentTimeMillis(),
                msgData.messageId ?: "",
                msgData.type ?: 1,
                msgContent = msgData.data,
                isOffline = isOffline
            )
            return msg
        }

    }

    /**
     * Binding components reach the running service instance through this binder.
     */
    inner class CustomBinder : Binder() {
        val service: MQTTService
            get() = this@MQTTService
    }

    /**
     * Holds outgoing message data from send until deliveryComplete removes it; onDestroy clears
     * and drops it.
     */
    var cacheTools: CacheMsgTool? = null
    lateinit var mNotifyImpl: INotifyMessage
    /**
     * Gate for starting a connection. init closes it, and it reopens on connect success, failure,
     * lost connection, exception, or when doClientConnection skips, so only one attempt runs at a
     * time.
     */
    var isInitWeb = true
    var isDoClient = false
    /**
     *  生命周期
     */
    override fun onCreate() {
        super.onCreate()
        LogUtils.e("${TAG}onCreate()")
        // Resetting both flags lets the first login event start a connection.
        isInitWeb = true
        isDisconnect = true
        cacheTools = CacheMsgTool()
        // Resolved through an ARouter path; the cast throws during onCreate if the route yields a
        // different type.
        mNotifyImpl =
            ARouter.getInstance().build("/uechat/ChatNotify").navigation() as INotifyMessage
        // The guard avoids a second registration, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * 绑定服务
     */
    override fun onBind(intent: Intent): IBinder? {
        LogUtils.i("${TAG}onBind")
        return CustomBinder()
    }

    /**
     *  关闭服务
     */
    override fun onDestroy() {
        LogUtils.e("${TAG}onDestroy()")
        stopSelf()
        try {
            if (EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().unregister(this)
            }
            isDisconnect = true
            client.let {
                if (it == null) return
                // Disconnects and releases the client's resources, then empties the send cache;
                // any exception is only logged.
                it.disconnect()
                it.unregisterResources()
                cacheTools?.let {
                    it.clear()
                    cacheTools = null
                }
            }
        } catch (e: Exception) {
            LogUtils.e("${TAG}onDestroy()=e====== ${e.message}")
        }
        super.onDestroy()
    }
    /**
     *  断线重连处理
     */
    val mHandler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            val isConnected = isConnected()
            // oldTime starts at 0, so the first reset always clears the window. A second reset 4 s
            // later gives time ≈ 4000 and is ignored.
            val time = abs(oldTime - System.currentTimeMillis())
            LogUtils.d("${TAG}handler = Connected = ${!isConnected}, time = $time")
            when (msg.what) {
                IS_RECONNECT -> {
                    // Reconnects only when no session is live, no attempt is running, and more
                    // than ten seconds have passed since the last rebuild.
                    if (!isConnected && isInitWeb && time > 10 * 1000) {
                        // The toast is skipped on the first rebuild and shown on every later one.
                        if (isInitToast) {
                            ToastUtil.showToast("聊天服务正在重连，请稍后~")
                        }
                        isInitToast = true
                        oldTime = System.currentTimeMillis()
                        // The old client is torn down through the logout handler before init(true)
                        // builds a fresh one and re-announces foreground state.
                        onSubLogout("ChatSocketLogout")
                        init(true)
                    }
                }
            }
        }
    }
    private var isInitToast = false
    private var oldTime: Long = 0
    private fun init(isReset: Boolean = false) {
        // Skips when a session is live, when an attempt is already running, or when there is no
        // network.
        if (isConnected()) return
        if (isInitWeb && isConnectIsNormal()) {
            isInitWeb = false
            val url = "tcp://${DataTools.getImAddress()}"
            LogUtils.e("${TAG}clientId: $mClientId , address: $url")
            isDoClient = false
            // Each init replaces the shared client, so the callback is attached only to the new
            // instance.
            client = MqttAndroidClient(this, url, mClientId).apply {
                setCallback(onMsgResultCallback())
            }
            conOpt = MqttConnectOptions().apply {
                // Clean session is off, so the broker can keep subscriptions for this client id
                // between connects. Automatic reconnect is off, leaving reconnection to mHandler
                // and reConnect.
                isCleanSession = false
                keepAliveInterval = 90
                isAutomaticReconnect = false
                mqttVersion = MqttConnectOptions.MQTT_VERSION_3_1_1
                connectionTimeout = 5 * 1000
            }
            doClientConnection(isReset)
        }
    }
    private lateinit var conOpt: MqttConnectOptions
    private fun doClientConnection(isReset: Boolean = false) {
        // Requires a non-null client, which init sets first. It connects only in the foreground
        // with a network; otherwise it just reopens the isInitWeb gate.
        if (!client!!.isConnected && isConnectIsNormal() && isForeground) {
            try {
                // connect is asynchronous and the outcome arrives through onMQTTListener, so the
                // token is only logged here.
                val mIMqttToken = client!!.connect(conOpt, null, onMQTTListener())
                LogUtils.e("${TAG}mIMqttToken.isComplete: ${mIMqttToken.isComplete}")
            } catch (e: Exception) {
                isInitWeb = true
                LogUtils.e("${TAG}doClientConnection e======${e.message}")
            }
        } else {
            isInitWeb = true
        }
        // With isReset, isAppForeground is posted after the attempt was started or skipped,
        // whatever its outcome.
        if (isReset) EventBus.getDefault().post(EventMessage("isAppForeground", true))
    }

    /**
     *  MQTT监听
     */
    private fun onMQTTListener() = object : IMqttActionListener {
        override fun onSuccess(arg0: IMqttToken) {
            try {
                isInitWeb = true
                // A success while already marked connected is ignored, so MqttActionListener's
                // work runs once per connection.
                if (!isDisconnect) return
                isDisconnect = false
                LogUtils.e("${TAG}连接成功 onSuccess=====")
                MqttActionListener(this@MQTTService).onSuccess(arg0)
            } catch (e: Exception) {
                // If the follow-up work throws, the session is treated as down.
                isDisconnect = true
                LogUtils.e("${TAG}subscribe e======${e.message}")
            }
        }

        override fun onFailure(arg0: IMqttToken, arg1: Throwable) {
            arg1.printStackTrace()
            isInitWeb = true
            isDisconnect = true
            LogUtils.e("${TAG}onFailure:=====连接失败，重连=========${arg1.message}")
        }
    }

    /**
     * 接收到消息回调
     */
    private fun onMsgResultCallback() = object : MqttCallback {
        override fun connectionLost(arg0: Throwable?) {
            LogUtils.i("${TAG}connectionLost:===== 客户机和服务器broker已经断开,进行重新注册客户端=========")
            isInitWeb = true
            // Only the flags change here; nothing in this callback starts a reconnect.
            isDisconnect = true
        }

        override fun messageArrived(topic: String, message: MqttMessage) {
            // Any arriving message also counts as proof of a live session.
            isDisconnect = false
            val messageData = message.payload.toString(Charsets.UTF_8)
            // Bad JSON or a throwing handler is caught and logged, and the raw payload is logged
            // either way.
            try {
                val body =
                    gson.fromJson<MessageBody>(messageData, object : TypeToken<MessageBody>() {}.type)
                // Types 1 and 2 are chat, 3 is system and 4 is activity sign-in; any other type is
                // ignored.
                when (body.messageType) {
                    1, 2 -> onMessageDealWith(body) // 消息处理
                    3 -> onSystemMessage(body) // 系统消息
                    4 -> onActSignIn(body) // 活动签到消息
                }
            } catch (e: Exception) {
                LogUtils.e("${TAG}messageArrived e======${e.message}")
            }
            LogUtils.i("${TAG}messageArrived:$messageData");

        }

        override fun deliveryComplete(arg0: IMqttDeliveryToken) {

            try {
                // MqttMessage.toString gives the payload text, which is parsed back into the sent
                // body so its data can be dropped from the cache.
                val data = arg0.message.toString()
                LogUtils.i("${TAG}deliveryComplete: $data");
                val body = gson.fromJson<MessageBody>(data, object : TypeToken<MessageBody>() {}.type)
                val msgData = body.messageData
                if (msgData != null) cacheTools?.removeMsg(msgData)
            } catch (e: Exception) {
                LogUtils.e("${TAG}deliveryComplete e======${e.message}")
            }
        }
    }

    /**
     * 订阅群聊
     */
    fun subscribeCrowd() {
        GlobalScope.launch(Dispatchers.Main) {
            // Subscribes at QoS 0 to one topic per id in the comma-separated crowdIds: "5,9" gives
            // crowd/5 and crowd/9. With no client, nothing is subscribed.
            UserTools.getInstance(context()).userInfo.crowdIds?.split(",")?.let { ids ->
                if (ListUtil.isNotEmpty(ids)) {
                    for (id in ids) {
                        client?.subscribe("crowd/$id", 0)
                    }
                }
            }
        }
    }

    /**
     * 上下文
     */
    fun context(): MQTTService {
        return this
    }

    /**
     *  判断网络是否连接
     */
    private fun isConnectIsNormal(): Boolean {
        // Marks the session down before checking the network. init relies on this so the next
        // onSuccess passes its guard.
        isDisconnect = true
        return NetUtil.isNetworkAvailable(this)
    }

    /*****************************************************************汇总****************************************************************/
    /**
     * 消息处理 1/2 单聊/群聊
     */
    fun onMessageDealWith(body: MessageBody) {
        // Throws when messageData or its user is missing; messageArrived catches that.
        val messageData = body.messageData!!
        val user = messageData.user!!
        when (body.messageType) {
            1 -> { //  1 为单聊消息，2 为群聊消息。
                GlobalScope.launch(Dispatchers.Main) {
                    dealWithMessage(user, messageData)
                }
            }
            2 -> { //  1 为单聊消息，2 为群聊消息。
                // Skips group messages whose clientId contains this user's id, which is how
                // published messages echo back. For example, with id 12 a clientId of mobile_12 is
                // skipped.
                val isInto = DataTools.getId().toString()
                // 自己发出的群消息不再处理
                if (messageData.clientId?.contains(isInto) == true) return
                GlobalScope.launch(Dispatchers.Main) {
                    onMessageDealWith(messageData, this@MQTTService)
                }
            }
        }
    }

    /**
     * 系统异常消息 用户 否则 群聊
     */


    fun onSystemMessage(body: MessageBody) {
        // Type 1 passes the user id and the group id, each when present and non-zero, to
        // onResultErrorMsg. Type 2 forwards data for any group id other than -1 as
        // GroupMemberTypeChange.
        when (body.messageDataType) {
            1 -> {
                val messageData = body.messageData ?: return
                val userId = messageData.userId
                val groupId = messageData.crowdId
                if (userId != null && userId != 0) {
                    onResultErrorMsg(userId, messageData)
                }
                if (groupId != null && groupId != 0) {
                    onResultErrorMsg(groupId, messageData)
                }
            }
            2 -> {
                //群内消息
                val intValue = body.messageData?.crowdId ?: -1
                if (intValue != -1) {
                    EventBus.getDefault().post(EventMessage("GroupMemberTypeChange", body.messageData))
                }
            }
        }
    }

    fun onActSignIn(body: MessageBody) {
        // Sign-in payloads are forwarded unchanged as socketCheckTicket.
        EventBus.getDefault().post(EventMessage("socketCheckTicket", body.messageData))
    }

    private fun onResultErrorMsg(id: Int, msgData: MessageData) {
        GlobalScope.launch(Dispatchers.IO) {
        }
    }


    /**
     * Every String handler receives every String posted on the bus and filters by value, so each
     * event string triggers only its own handler.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSubLogin(msg: String) {
        if (msg == "ChatSocketLogin") {
            init()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSubReset(msg: String) {
        if (msg == "ChatSocketReset") {
            // Routed through mHandler so the ten-second throttle applies.
            mHandler.sendEmptyMessage(IS_RECONNECT)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSubLogout(msg: String) {
        if (msg == "ChatSocketLogout") {
            // Closes and nulls the shared client. Teardown errors are printed and the client is
            // still cleared, so the next init builds a new one.
            if (client != null) {
                isDisconnect = true
                try {
                    client!!.disconnect()
                    client!!.unregisterResources()
                    client!!.close()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                client = null
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSubAllSubScribe(msg: String) {
        if (msg == "ChatAllSubscribe") {
            // Same subscription loop as subscribeCrowd, but run directly during main-thread
            // delivery.
            UserTools.getInstance(context()).userInfo.crowdIds?.split(",")?.let { ids ->
                if (ListUtil.isNotEmpty(ids)) {
                    for (id in ids) {
                        client?.subscribe("crowd/$id", 0)
                    }
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSubSubscribe(msg: EventMessage<Int>) {
        // A null id or -1 is treated as no group.
        if (msg.code == "ChatOnSubscribe" && (msg.message ?: -1) != -1) {
            client?.subscribe("crowd/${msg.message}", 0)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSubUnSubscribe(msg: EventMessage<Int>) {
        if (msg.code == "ChatUnSubscribe" && (msg.message ?: -1) != -1) {
            client?.unsubscribe("crowd/${msg.message}")
        }

    }

    /**
     * 私聊发送消息
     */
    //recipientId=接收ID  sendId = 发送ID
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun sendPrivateMsg(msg: EventSend) {
        // The data is cached before publishing so deliveryComplete can remove it; the !! calls
        // throw if the event lacks a body or ids.
        if (msg.code == "EventPrivateChat") {
            msg.message?.messageData?.let {
                cacheTools?.cacheMsg(it)
            }
            sendPrivate(msg.message!!, msg.recipientId!!, msg.sendId!!)
        }
    }

    /**
     * 群聊发送消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun sendGroupMsg(msg: EventSend) {
        if (msg.code == "EventCrowdChat") {
            msg.message?.messageData?.let {
                cacheTools?.cacheMsg(it)
            }
            // recipientId is used as the crowd id in the group topic.
            sendGroup(msg.message!!, msg.recipientId!!)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun setChatImage(bean: EventMessage<ChatImage>) {
        if (bean.code == "chatPushImage") {
            // The event must carry both an image and userInfo; both are passed to ImageUpdate with
            // this service as context.
            val imageChat = bean.message!!
            ImageUpdate(context(), imageChat.userInfo!!).resultPhoto(imageChat.image!!)
        }
    }
}
