/*
 * Drives a chat screen. ChatActivity forwards user actions here, ChatModel fetches data from the
 * network and reads or writes local storage, and results go back to the screen through onBodeUI().
 * Network requests subscribe with onBaseObserver and take a success and a failure CALLBACKImpl.
 * Storage work runs in GlobalScope coroutines on Dispatchers.IO, and screen updates run on Main.
 * The shared state is mChatUser (the conversation), mUserInfo (the peer's profile), mGroupBean
 * (group details) and the emoji cache, and initData should run first because id and most calls
 * read mChatUser. Conversation-record changes are announced by posting plain strings on the
 * default EventBus.
 */
package com.jalvilia.chat.ui.presenter

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.text.TextUtils
import android.util.ArrayMap
import android.widget.AbsListView
import cn.meldaTec.common.model.Result
import cn.meldaTec.common.tool.CALLBACKImpl
import cn.meldaTec.common.util.ListUtil
import cn.meldaTec.common.util.LogUtils
import cn.meldaTec.common.util.SoftKeyboardUtils
import cn.meldaTec.lib.bean.EventMessage
import cn.meldaTec.lib.mvp.impl.Presenter
import com.alibaba.android.arouter.launcher.ARouter
import com.donkingliang.imageselector.PreviewActivity
import com.donkingliang.imageselector.entry.Image
import com.donkingliang.imageselector.utils.ImageSelector
import com.jalvilia.chat.ui.activity.ChatActivity
import com.jalvilia.chat.ui.activity.GroupNoticeDetailActivity
import com.jalvilia.chat.ui.model.ChatModel
import com.jalvilia.uedata.bean.ActivityDetailBean
import com.jalvilia.uedata.bean.EmojiContentBean
import com.jalvilia.uedata.bean.EmojiTitleBean
import com.jalvilia.uedata.bean.GroupBean
import com.jalvilia.uedata.bean.User
import com.jalvilia.uedata.bean.UserInfo
import com.jalvilia.uedata.bean.chat.ActInfo
import com.jalvilia.uedata.bean.chat.ChatMsgBean
import com.jalvilia.uedata.bean.chat.ChatUserBean
import com.jalvilia.uedata.bean.chat.GroupMemberBean
import com.jalvilia.uedata.bean.msg.MessageData
import com.jalvilia.uedata.net.IUEService
import com.jalvilia.uedata.router.chat.IForwardContract
import com.jalvilia.uedata.router.main.IVest
import com.jalvilia.uedata.router.party.IPartyDetail
import com.jalvilia.uedata.router.sponsor.ISponsor
import com.jalvilia.uedata.service.ChatImage
import com.jalvilia.uedata.tools.DataTools
import com.jalvilia.uedata.tools.GroupTools
import com.jalvilia.uedata.tools.SQLUserBox
import com.jalvilia.uedata.tools.UserTools
import com.jalvilia.uedata.widget.PromptDialog
import com.jalvilia.uedata.widget.SelectTextDialog
import com.jalvilia.uedata.widget.TipsSelectDialog
import com.jalvilia.chat.ui.presenter.updateGroupData as saveGroupData
import com.jalvilia.chat.ui.presenter.updateUserData as saveUserData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.json.JSONArray
import org.json.JSONObject
import java.util.UUID
import com.jalvilia.uedata.msg.UserType
import com.jalvilia.uedata.bean.chat.ChatType

class ChatPresenter : Presenter<IUEService, ChatModel, ChatActivity>() {

    /**
     * True while the message list is being dragged by touch. onScrollClick reads it so that
     * keyboard and emoji hiding happen only at the start of a drag, not during it.
     */
    private var isRecScroll = false

    /**
     * Profile of the peer in a one-to-one chat. updateUserData and follow replace or change it,
     * and sendMsg reads followStatus from it to set the stranger flag.
     */
    @JvmField
    var mUserInfo = UserInfo()
    /**
     * Caches emoji items per expression-group id. requestExpressionList seeds an empty list for
     * each group, and an empty list means the items are not loaded yet.
     */
    private val emojiMap = ArrayMap<Int, ArrayList<EmojiContentBean>>()
    /**
     * The conversation being shown. onLastMsgHandler replaces it with the stored copy when one
     * exists, so other holders of the old reference keep stale data.
     */
    @JvmField
    var mChatUser = ChatUserBean()
    /**
     * Filled by requestGroupDetailInfo or setGroup. Until then it is a blank GroupBean, and vest
     * or admin checks see a null myCrowdUserInfo.
     */
    private var mGroupBean: GroupBean = GroupBean()

    private var isFirstEx = true

    /**
     * Stores the conversation before onNewMsg runs, because onNewMsg looks up the stored user
     * through id, which reads mChatUser.
     */
    fun initData(chatUser: ChatUserBean) {
        mChatUser = chatUser
        onNewMsg()
    }

    /**
     * On success, caches the group, shows its details, persists it and checks whether the
     * announcement is new, and then loads messages only when isInitMsgList is true. On failure,
     * messages are still loaded from storage. If the error text contains the not-a-member phrase,
     * the screen is also told that sending is unavailable.
     */
    fun requestGroupDetailInfo(crowdId: Int, isInitMsgList: Boolean = true) {
        onBodeModel().getGroupDetailInfo(crowdId)!!.subscribe(
            onBaseObserver(true, false, ""
                ,
                CALLBACKImpl { b: Boolean, groupBeanResult: Result<GroupBean> ->
                    groupBeanResult.rows?.let { group ->
                        mGroupBean = group
                        onBodeUI().resultGroupBean(mGroupBean)
                        updateGroupData(mGroupBean)
                        resultGroup(mGroupBean)
                        if (isInitMsgList) {
                            requestMsgList(mChatUser)
                        }
                    }
                }
                ,
                CALLBACKImpl { b: Boolean, result: String ->
                    requestMsgList(mChatUser)
                    if (result.contains("你不是这个群的成员")) {
                        onBodeUI().showToast("你不是这个群的成员，无法发送消息")
                        onBodeUI().resultNotGroupMember()
                    }
                })
        )
    }

    /**
     * Replaces mUserInfo with the fetched profile and reports its follow status, using 0 when the
     * server sends null. A response with null rows changes nothing.
     */
    fun requestUserInfo(userId: Int) {
        onBodeModel().getUserInfo(userId)!!.subscribe(
            onBaseObserver(false, false, ""
                ,
                CALLBACKImpl { isCache: Boolean, result1: Result<UserInfo> ->
                    result1.rows?.let { userInfo ->
                        updateUserData(userInfo)
                        onBodeUI().resultFollowStatus(if (userInfo.followStatus != null) userInfo.followStatus!! else 0)
                    }
                }
                ,
                CALLBACKImpl { isCache: Boolean, result: String ->
                    onBodeUI().showToast(result)
                })
        )
    }

    /**
     * Null or empty rows become an empty list, so the screen always gets a list. Every group id is
     * reset to an empty cache entry, which drops items cached earlier. Only a non-empty result
     * triggers loading the first group's items, using id 1 when that id is null.
     */
    fun requestExpressionList() {
        onBodeModel().getExpressionList()!!.subscribe(
            onBaseObserver(false, false, ""
                ,
                CALLBACKImpl { isCache: Boolean, result1: Result<ArrayList<EmojiTitleBean>> ->
                    val emojiList = if (ListUtil.isNotEmpty(result1.rows)) {
                        result1.rows!!
                    } else {
                        ArrayList()
                    }
                    onBodeUI().resultEmojiList(emojiList)
                    for (emojiBean in emojiList) {
                        emojiMap[emojiBean.id] = ArrayList()
                    }
                    if (ListUtil.isNotEmpty(emojiList)) {
                        isFirstEx = false
                        requestExpressionItemList(emojiList[0].id ?: 1)
                    }
                }
                ,
                null)
        )
    }

    /**
     * Needs expressionId to have been seeded by requestExpressionList, because the !! throws for
     * an unknown key. A group whose server result was empty stays empty in the cache, so it is
     * requested again on the next call.
     */
    fun requestExpressionItemList(expressionId: Int) {
        if (emojiMap[expressionId]!!.isEmpty()) {
            onBodeModel().getExpressionItemList(expressionId)!!.subscribe(
                onBaseObserver(false, false, ""
                    ,
                    CALLBACKImpl { isCache: Boolean, result1: Result<ArrayList<EmojiContentBean>> ->
                        val emojiList = if (ListUtil.isNotEmpty(result1.rows))
                        { result1.rows!! } else
                        { ArrayList() }
                        onBodeUI().resultEmojiItemList(emojiList)
                        emojiMap[expressionId] = emojiList
                    }
                    ,
                    null )
            )
        } else {
            onBodeUI().resultEmojiItemList(emojiMap[expressionId]!!)
        }
    }

    /**
     * Follows the peer of this chat by converting mUserInfo.id to a string.
     */
    fun follow() {
        follow(mUserInfo.id.toString())
    }

    /**
     * On success, shows a short prompt, marks the peer as followed (followStatus 2), persists
     * that, and posts FansChange with the numeric id. toUserId must parse as an Int, or toInt()
     * throws after the request has already succeeded.
     */
    fun follow(toUserId: String) {
        onBodeModel().follow(toUserId).subscribe(
            onBaseObserver(false, false, ""
                ,
                CALLBACKImpl { isCache: Boolean, result1: Result<String> ->
                    onFollowDialog()
                    onBodeUI().onFollow()
                    mUserInfo.followStatus = 2
                    updateUserData(mUserInfo)
                    EventBus.getDefault().post(EventMessage("FansChange", toUserId.toInt()))
                }
                ,
                CALLBACKImpl { isCache: Boolean, result: String ->
                    onBodeUI().showToast(result)
                })
        )
    }

    /**
     * Shows a transient prompt that closes itself after 1500 ms.
     */
    private fun onFollowDialog() {
        val dialog = PromptDialog()
        dialog.text = "关注成功"
        dialog.dismissTime = 1500
        dialog.show(onBodeUI().supportFragmentManager, "promptDialog")
    }

    /**
     * The same random chatId goes both to putChat and to the stored message, which ties the
     * outgoing message to its local record. The stranger flag is set before putChat sees
     * mChatUser: followStatus 0 or 1 marks a stranger, any other value clears it, and null leaves
     * it unchanged. The stored row, timestamped now with the current user as sender, is appended
     * on screen only when putChatMsg returns non-null.
     */
    fun sendMsg(msg: String, expressionId: Int = -1, type : Int) {
        GlobalScope.launch(Dispatchers.Main) {
            val chatId = UUID.randomUUID().toString()
            mUserInfo.followStatus?.let {
                mChatUser.isStranger = it == 0 || it == 1
            }
            onBodeModel().putChat(mChatUser, msg, expressionId, chatId, type)

            var sqlMsg = withContext(Dispatchers.IO) {
                onBodeModel().putChatMsg(mChatUser, DataTools.getId(), System.currentTimeMillis(), chatId, type, msg)
            }
            sqlMsg?.let {
                onBodeUI().resultItemData(it)
            }
        }

    }


    /**
     * Reads the stored messages for the conversation off the main thread, then hands the list to
     * the screen on Main.
     */
    fun requestMsgList(bean: ChatUserBean) {
        GlobalScope.launch(Dispatchers.Main) {
            val list = withContext(Dispatchers.IO) {
                onBodeModel().getMsgList(bean)
            }
            onBodeUI().resultData(list)
        }
    }

    /**
     * Rewrites the conversation preview and resets the given messages. The two tasks run in
     * separate coroutines, so neither is ordered after the other.
     */
    fun setOffline(list: ArrayList<ChatMsgBean>) {
        onLastMsgHandler()
        GlobalScope.launch(Dispatchers.IO) {
            resetOfflineMsgs(list)
        }
    }

    fun setOffline(bean: ChatMsgBean) {
        onLastMsgHandler()
        GlobalScope.launch(Dispatchers.IO) {
            resetOfflineMsg(bean)
        }
    }

    /**
     * Reloads the conversation from storage by id and drops everything up to and including the
     * first ']' from its last-message preview. For example, "[Image]hi" becomes "hi". Text without
     * ']' gives indexOf -1, so substring starts at 0 and the text stays unchanged. The result is
     * saved, and then listeners are notified on Main.
     */
    private fun onLastMsgHandler() {
        GlobalScope.launch(Dispatchers.IO) {
            val user = SQLUserBox.getUser(id)
            if (user != null) {
                mChatUser = user
            }
            val lastMsg = mChatUser.lastChat
            val lastMsgIndex = lastMsg.indexOf("]")
            val length = lastMsg.length
            val lastMsgBean = lastMsg.substring(lastMsgIndex + 1, length)
            mChatUser.lastChat = lastMsgBean
            SQLUserBox.putChatUser(mChatUser)
            withContext(Dispatchers.Main) {
                onEventBus()
            }
        }
    }

    /**
     * The cache holds a JSON array of one-key objects that map a group id to the id of the last
     * announcement the user opened. The announcement is shown when this group has no entry or the
     * stored id differs. A group with no announcement shows nothing.
     */
    private fun resultGroup(groupBean: GroupBean) {
        groupBean.announcement?.let {
            var noticeIdArray = onBodeACAche().getAsJSONArray(NEW_GROUP_INFO_NOTICE)
            if (noticeIdArray == null) {
                noticeIdArray = JSONArray()
            }
            val length = noticeIdArray.length()
            var haveGroup = false
            var isSameNotice = false
            if (length > 0) {
                var i = 0
                while (i < length) {
                    val obj = noticeIdArray.optJSONObject(i)
                    if (obj.has(groupBean.id.toString())) {
                        val noticeIdStr = obj.optString(groupBean.id.toString())
                        haveGroup = true
                        // Compares as strings, because optString returns the stored announcement
                        // id as text.
                        isSameNotice = it.id.toString() == noticeIdStr
                        break
                    }
                    i++
                }
            }
            if (!haveGroup || !isSameNotice) {
                onBodeUI().resultGroupInfo(it)
            }
        }
    }

	/**
	 * Records the current announcement as seen and opens its detail page. Every existing key for
	 * this group is removed from its object, which leaves that object in the array (possibly
	 * empty), and a new one-key object is appended. A null announcement id is still stored, under
	 * a key that then has no value.
	 */
	fun setOldNotice() {
        var noticeIdArray = onBodeACAche().getAsJSONArray(NEW_GROUP_INFO_NOTICE)
        if (noticeIdArray == null) {
            noticeIdArray = JSONArray()
        }

		// 有就修改,没有就添加修改
		val length = noticeIdArray.length()
        if (length > 0) {
            var i = 0
            while (i < length) {
                val obj = noticeIdArray.optJSONObject(i)
                if (obj.has(mGroupBean.id.toString())) {
                    obj.remove(mGroupBean.id.toString())
                }
                i++
            }
        }
        val obj = JSONObject()
		obj.put(mGroupBean.id.toString(), mGroupBean.announcement?.id)
        noticeIdArray.put(obj)
        onBodeACAche().put(NEW_GROUP_INFO_NOTICE, noticeIdArray)

        // Copies the flat author fields into a User when the announcement has none, so the detail
        // page gets a populated user.
        mGroupBean.announcement?.let {
            if (it.user == null) {
                val user = User()
                user.avatar = it.userAvatar
                user.nickname = it.userNickname
                it.user = user
            }
            GroupNoticeDetailActivity.launch(onBodeUI(), it)
        }
    }

    /**
     * Sets the group in GroupTools immediately on the calling thread, while saving to storage runs
     * later on IO.
     */
    private fun updateGroupData(groupBean: GroupBean) {
        GroupTools.getInstance(onBodeUI()).setGroup(groupBean)
        GlobalScope.launch(Dispatchers.IO) {
            saveGroupData(groupBean)
        }
    }

    /**
     * mUserInfo is replaced right away, so reads after this call see the new profile before the
     * background save finishes.
     */
    private fun updateUserData(userInfo: UserInfo) {
        mUserInfo = userInfo
        GlobalScope.launch(Dispatchers.IO) {
            saveUserData(userInfo)
        }
    }

    /**
     * Maps the long-press menu index to an action: 0 copy, 1 share, 2 delete, 3 revoke. Any other
     * index does nothing.
     */
    fun handlerTips(index: Int, position: Int) {
        LogUtils.i("chatP ==== $position")
        when (index) {
            0 -> onCopy(position)
            1 -> onShare(position)
            2 -> onDelete(position)
            3 -> onRevoke(position)
        }
    }

    private fun onCopy(position: Int) {
        // The !! throws if the clipboard service is unavailable. The copied text is the raw
        // content of the message at that position.
        val cmb = onBodeUI().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
        cmb!!.setPrimaryClip(ClipData.newPlainText(null, onBodeUI().getData(position).content))
        onBodeUI().showToast("已复制到剪贴板")
    }

    private fun onShare(position: Int) {

        // Activity messages are forwarded as a rebuilt ActivityDetailBean. All other messages are
        // forwarded as their content text along with their type.
        val chatMsgBean = onBodeUI().getData(position)

        if (chatMsgBean.type == ChatType.ACTIVITY) {
            // An activity message without an attached target is not forwarded. Missing ids become
            // -1, and missing times become 0.
            val act = chatMsgBean.actInfo.target ?: return
            val activityDetailBean = ActivityDetailBean()
            activityDetailBean.id = act.activityId ?: -1
            activityDetailBean.address = act.activityAddress
            activityDetailBean.name = act.activityName
            activityDetailBean.thumb = act.activityThumb
            activityDetailBean.startTime = act.activityStartTime ?: 0
            activityDetailBean.endTime = act.activityEndTime ?: 0

            (ARouter.getInstance().build("/uemine/ForwardContractActivity").navigation() as IForwardContract)
                .launch(onBodeUI(), activityDetailBean, null, chatMsgBean.type)
        } else {
            (ARouter.getInstance().build("/uemine/ForwardContractActivity").navigation() as IForwardContract)
                .launch(onBodeUI(), null, chatMsgBean.content, chatMsgBean.type)
        }
    }

    /**
     * The message is removed only when the left button is pressed. Pressing cancel or dismissing
     * the dialog leaves the list unchanged.
     */
    private fun onDelete(position: Int) {
        val tipsSelectDialog = TipsSelectDialog()
        tipsSelectDialog.contentText = "你确定要删除该条聊天记录吗？"
        tipsSelectDialog.leftBtnText = "删除"
        tipsSelectDialog.rightBtnText = "取消"
        tipsSelectDialog.isChangeDrawable = true

        tipsSelectDialog.setCallback(
            CALLBACKImpl { b: Boolean, code: Int ->
                // 101: the left ("删除") button was pressed
                if (code == TipsSelectDialog.LEFT) {
                    onBodeUI().removeData(position)
                }
            })

        tipsSelectDialog.show(onBodeUI().supportFragmentManager, "TipsSelectDialog")

    }


    /**
     * Sends the revoke for the message's uuid first. Then the stored copy is loaded off the main
     * thread, rewritten locally as type 7 with the fixed revoke text, saved, and swapped into the
     * list at the same position. If no stored copy is found, only the revoke request is sent.
     */
    private fun onRevoke(position: Int) {
        GlobalScope.launch(Dispatchers.Main) {
            val chatId = UUID.randomUUID().toString()
            val messageUuid = onBodeUI().getData(position).messageUuid
            onBodeModel().putRevokeMsg(mChatUser, messageUuid, chatId)
            val bean = withContext(Dispatchers.IO) {
                loadRevokeMsg(position)
            }
            bean?.let {
                bean.type = 7
                bean.content = "你撤回了一条消息"
                withContext(Dispatchers.IO) {
                    saveRevokedMsg(bean)
                }
                onBodeUI().resetData(position, bean)
                onEventBus()
            }
        }
    }

    /**
     * Group conversations with groupType 1 or 2 post ChangeCommunity, and every other conversation
     * posts chatUserUpdate, so only one of the two listeners refreshes.
     */
    internal fun onEventBus() {
        if (mChatUser.isGroup == 1 && (mChatUser.groupType == 1 || mChatUser.groupType == 2)) {
            EventBus.getDefault().post("ChangeCommunity")
        } else {
            EventBus.getDefault().post("chatUserUpdate")
        }
    }

    /**
     * Request code 300 and event code 10001 identify camera results. They are distinct from the
     * gallery's 200 and 10000.
     */
    fun showCamera() {
        ImageSelector.builder()
            .onlyTakePhoto(true)
            .setCrop(false)
            .setEventCode(10001)
            .start(onBodeUI(), 300)
    }

    /**
     * Opens the gallery for a single image, with the camera disabled and preview on.
     */
    fun showPhoto() {
        ImageSelector.builder()
            .useCamera(false)
            .setSingle(true)
            .canPreview(true)
            .setEventCode(10000)
            .start(onBodeUI(), 200)
    }

    /**
     * Hands the picked image and the current conversation to an EventBus subscriber, and does not
     * upload anything here.
     */
    fun resultPhoto(image: Image) {
        val chatImage = ChatImage()
        chatImage.image = image
        chatImage.userInfo = mChatUser
        EventBus.getDefault().post(EventMessage("chatPushImage", chatImage))
    }

    private fun onGroupBean(): GroupBean {
        return mGroupBean
    }

    /**
     * The conversation's userId, used as the storage key in onNewMsg and onLastMsgHandler and as
     * the peer id in onItemHeaderClick.
     */
    internal val id: Int
        get() = mChatUser.userId

    /**
     * On a touch drag, onScrollClick runs before isRecScroll becomes true, so the keyboard and
     * emoji panel are hidden once at the start of the drag. Idle clears the flag, and other states
     * leave it unchanged.
     */
    fun onScrollState(newState: Int) {
        when (newState) {
            AbsListView.OnScrollListener.SCROLL_STATE_IDLE -> isRecScroll = false
            AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL -> {
                onBodeUI().onRecScroll()
                onScrollClick()
                isRecScroll = true
            }
        }
    }

    /**
     * Does nothing while a drag is in progress.
     */
    fun onScrollClick() {
        if (!isRecScroll && SoftKeyboardUtils.isSoftShowing(onBodeUI())) {
            SoftKeyboardUtils.hideSoftKeyboard(onBodeUI())
        }
        if (!isRecScroll) {
            onBodeUI().onEmojiViewGone()
        }
    }

    /**
     * Vibrates first: on API 26 and above, a 50 ms one-shot at amplitude 10, and on older devices,
     * 1000 ms. Revoke stays available when the user has crowd type 1 or 20 in a group, or sent the
     * message less than 60000 ms ago. Copy is hidden for activity messages.
     */
    fun showTipsDialog(dialog: SelectTextDialog, top : Int, left : Int, viewHeight: Int, position: Int, msgBean: ChatMsgBean) {
        val vibrate = onBodeUI().getSystemService(Context.VIBRATOR_SERVICE) as Vibrator //震动
        if (Build.VERSION.SDK_INT >= 26) {
            vibrate.vibrate(VibrationEffect.createOneShot(50, 10))
        } else {
            vibrate.vibrate(1000)
        }
        val crowdType = onGroupBean().myCrowdUserInfo?.type
        val isAdmin = mChatUser.isGroup == 1 && (crowdType == 1 || crowdType == 20)
        val sendAt = System.currentTimeMillis() - msgBean.sendAt < 1000 * 60 && msgBean.sendId == DataTools.getId()
        dialog.isCopy = msgBean.type != ChatType.ACTIVITY
        dialog.isGoneReset = isAdmin || sendAt
        dialog.position = position
        dialog.setLocation(top, left, viewHeight)
        dialog.show(onBodeUI().supportFragmentManager, "SelectTextDialog")
    }

    /**
     * Activity messages open the party details page by activity id. Image and expression messages
     * open a one-item preview of the content URL. Other types and empty URLs are ignored.
     */
    fun onItemClick(bean: ChatMsgBean) {
        if (bean.type == ChatType.ACTIVITY) {
            val activityInfo = bean.actInfo.target ?: return
            val partyDetails = ARouter.getInstance().build("/app/party/PartyDetailsActivity").navigation() as IPartyDetail
            partyDetails.nextActivity(onBodeUI(), activityInfo.activityId.toString())
        } else if (bean.type == ChatType.IMAGE || bean.type == ChatType.EXPRESSION) {
            val imgUrl = bean.content
            if (TextUtils.isEmpty(imgUrl)) {
                return
            }
            val compressPaths = ArrayList<Image>()
            compressPaths.add(Image(imgUrl, 0, null, null, null))
            PreviewActivity.openActivity(onBodeUI(), compressPaths, compressPaths, true, true, compressPaths.size, 0)
        }
    }

    /**
     * The user's own messages open nothing. In one-to-one chats this opens the peer's page. In
     * groups, a vest message opens the vest page with true. If the user's vestId is not 0, which
     * includes a null myCrowdUserInfo, it opens with false. Otherwise it opens the sender's page
     * with the group id and the user's crowd type.
     */
    fun onItemHeaderClick(bean: ChatMsgBean) {

        if (bean.sendId == DataTools.getId()) {
            return
        }

        if (mChatUser.isGroup != 1) {
            val sponsor = ARouter.getInstance().build("/uemain/SponsorActivity").navigation() as ISponsor
            sponsor.launch(onBodeUI(), id, -1, false, 30)
        } else {
            if (bean.isVest) {
                // The cast assumes the message has a group member attached. Otherwise it throws.
                val groupMemberBean = bean.groupMember.target as GroupMemberBean
                val vest = ARouter.getInstance().build("/uemain/VestActivity").navigation() as IVest
                vest.launch(onBodeUI(), groupMemberBean, true)
            } else if (onGroupBean().myCrowdUserInfo?.vestId != 0) {
                val groupMemberBean = bean.groupMember.target as GroupMemberBean
                val vest = ARouter.getInstance().build("/uemain/VestActivity").navigation() as IVest
                vest.launch(onBodeUI(), groupMemberBean, false)
            } else {
                val sponsorSelfId = ARouter.getInstance().build("/uemain/SponsorActivity").navigation() as ISponsor
                sponsorSelfId.launch(onBodeUI(), bean.sendId, mGroupBean.id ?: -1, true, mGroupBean.myCrowdUserInfo?.type ?: UserType.USER)
            }
        }
    }

    /**
     * Stores a local message of type 1000 carrying the failure reason, or an empty string when the
     * reason is null. The !! throws if storage returns null.
     */
    fun requestSendError(messageData: MessageData): ChatMsgBean {
        return onBodeModel().putChatMsg(mChatUser, DataTools.getId(), System.currentTimeMillis(),UUID.randomUUID().toString(), 1000,
            messageData.reason?:"")!!
    }

    /**
     * Clears the unread flag on the stored conversation and notifies listeners. If no stored
     * record exists for id, nothing is posted.
     */
    fun onNewMsg() {
        GlobalScope.launch(Dispatchers.IO) {
            val user = SQLUserBox.getUser(id)
            if (user != null) {
                user.isNewMsg = false
                SQLUserBox.putChatUser(user)
                withContext(Dispatchers.Main) {
                    onEventBus()
                }
            }
        }
    }

    /**
     * Builds the current user's member record for outgoing group messages. It starts from the
     * stored record, or from a new one with only the user id. It copies vest name and avatar when
     * vestInfo exists, and copies the profile nickname and avatar. The !! requires a logged-in
     * profile.
     */
    internal val memberBean: GroupMemberBean
        get() {

            var groupMemberBean = SQLUserBox.getGroupMember(DataTools.getId())
            if (groupMemberBean == null) {
                groupMemberBean = GroupMemberBean()
                groupMemberBean.userId = DataTools.getId()
            }

            onGroupBean().myCrowdUserInfo?.let {
                if (it.vestInfo != null){
                    groupMemberBean.vestName = it.vestInfo?.nickname ?: ""
                    groupMemberBean.vestAvatar = it.vestInfo?.avatar ?: ""
                }
            }
            val userInfo = UserTools.getInstance(onBodeUI()).userInfo!!
            groupMemberBean.name = userInfo.nickname ?: ""
            groupMemberBean.avatar = userInfo.avatar ?: ""
            // 40 when posting under a vest identity, otherwise the member's own type (30 by default)
            groupMemberBean.userType = onGroupBean().myCrowdUserInfo?.vestInfo?.let{
                40
            } ?: if (onGroupBean().myCrowdUserInfo?.type != null) onGroupBean().myCrowdUserInfo!!.type!! else 30
            return groupMemberBean
        }

    /**
     * Sets the group without persisting it or updating the screen, unlike requestGroupDetailInfo.
     */
    fun setGroup(groupBean : GroupBean) {
        mGroupBean = groupBean
    }

    companion object {
        /**
         * Cache key of the JSON array of seen announcement ids, shared by resultGroup and
         * setOldNotice.
         */
        private const val NEW_GROUP_INFO_NOTICE = "NewGroupInfoNotice"
    }
}
