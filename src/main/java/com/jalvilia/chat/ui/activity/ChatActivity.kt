/*
 * Runs one chat screen, for a single contact or a group, and keeps its message list in step with
 * the presenter, the local message store and EventBus events. init reads the ChatUserBean and
 * optional jump id from the launch extras and wires the adapter, tip dialog and emoji panel to
 * ChatPresenter; onCreate then requests the emoji sets and either the group details or the message
 * list plus user info. The presenter answers through the public result* methods, which fill the
 * adapter, the title and the banners. EventBus subscribers handle incoming messages, send failures
 * and group changes, each filtering on a code string. onNewIntent reuses the same instance for
 * another chat by clearing state and repeating the requests 200 ms later.
 */
package com.jalvilia.chat.ui.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.meldaTec.common.tool.CALLBACKImpl
import cn.meldaTec.common.util.AndroidBug5497Workaround
import cn.meldaTec.common.util.ListUtil
import cn.meldaTec.common.util.LogUtils
import cn.meldaTec.common.util.SoftKeyboardUtils
import cn.meldaTec.common.util.UIUtil
import cn.meldaTec.lib.NBBaseActivity
import cn.meldaTec.lib.bean.EventMessage
import cn.meldaTec.lib.bean.EventMessage2
import cn.meldaTec.lib.util.ActivityUtil

import com.alibaba.android.arouter.launcher.ARouter
import com.donkingliang.imageselector.entry.ImageMsg
import com.jalvilia.chat.R
import com.jalvilia.chat.chatadapter.ChatRecAdapter
import com.jalvilia.chat.databinding.ActivityChatBinding
import com.jalvilia.chat.tool.EmojiTools
import com.jalvilia.chat.ui.presenter.ChatPresenter
import com.jalvilia.uedata.bean.EmojiContentBean
import com.jalvilia.uedata.bean.EmojiTitleBean
import com.jalvilia.uedata.bean.GroupBean
import com.jalvilia.uedata.bean.GroupNoticeBean
import com.jalvilia.uedata.bean.chat.ChatMsgBean
import com.jalvilia.uedata.bean.chat.ChatUserBean
import com.jalvilia.uedata.bean.msg.MessageData
import com.jalvilia.uedata.router.sponsor.ISponsor
import com.jalvilia.uedata.tools.DataTools
import com.jalvilia.uedata.tools.GroupTools
import com.jalvilia.uedata.tools.NotificationManagerTools
import com.jalvilia.uedata.tools.SQLMsgBox
import com.jalvilia.uedata.widget.SelectTextDialog

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.jalvilia.uedata.bean.chat.ChatType

class ChatActivity : NBBaseActivity<ActivityChatBinding, ChatPresenter>() {
    /**
     * Replaced by the launch extras in init and onNewIntent, and later by resultLocalUser; its
     * userId is the id used for every request and event match, and it holds the group id when
     * isGroup is 1.
     */
    private var mChatUser = ChatUserBean()  // 聊天信息

    /**
     * Stays null until resultGroupBean or onChangeVest supplies it; resultData falls back to an
     * empty GroupBean for the adapter while it is null.
     */
    private var mGroupBean: GroupBean? = null // 群聊信息
    private lateinit var mEmojiTools: EmojiTools

    lateinit var mChatAdapter: ChatRecAdapter
    private val mDialog = SelectTextDialog()
    /**
     * Last keyboard height reported by AndroidBug5497Workaround; adapterLongClick adds it to the
     * item's top so the tip dialog is placed against the shifted layout.
     */
    private var mKeyBoardHeight = 0
    /**
     * -1 means no jump; any other value is matched against ChatMsgBean.id in resultData and
     * scrolled to.
     */
    private var mJumpMsgId = -1L // 跳转到指定消息

    override fun getRootViewId(): Int {
        return R.layout.activity_chat
    }

    override fun init() {
        // finishAct is called when logged out, but init still runs on past this check.
        if (!DataTools.hasLogin()) {
            finishAct()
        }
        super.init()
        mChatAdapter = ChatRecAdapter(curContext())
        mEmojiTools = EmojiTools(curContext())
        intent.extras?.apply {
            // The extra is required: a bundle without CHAT_USER_INFO throws here on the non-null
            // assertion.
            mChatUser = getParcelable(CHAT_USER_INFO)!!
            mJumpMsgId = getLong(JUMP_MSG_ID, -1)
            onPresenter().initData(mChatUser)
            // Cancels the notification whose id equals the chat's userId, so a pending alert for
            // this chat is removed when the screen opens.
            NotificationManagerTools.getIns(curContext()).cancel(getId())
        }
        mChatAdapter.apply {
            setChatUserInfo(mChatUser)
            // Adapter callbacks carry only a position; each one resolves the item through
            // getDataItem before handing it to the presenter.
            setListener(object : ChatRecAdapter.OnListener {
                override fun onHeaderClick(position: Int) {
                    onPresenter().onItemHeaderClick(getDataItem(position))
                }

                override fun onReset(position: Int) {
                }

                override fun onLongClick(top: Int, left: Int, viewHeight: Int, position: Int) {
                    adapterLongClick(top, left, viewHeight, position)
                }

                override fun onClick(position: Int) {
                    onPresenter().onItemClick(getDataItem(position))
                }
            })
        }

        // The tip dialog reports the chosen option index together with the message position, and
        // both go straight to the presenter.
        mDialog.setListener(object : SelectTextDialog.OnSelectListener {
            override fun onCheck(index: Int, position: Int) {
                onPresenter().handlerTips(index, position)
            }
        })
        mEmojiTools.setListener(object : EmojiTools.OnListener {
            override fun changeItem(position: Int) {
                onPresenter().requestExpressionItemList(position)
            }

            override fun sendEmoji(emoji: EmojiContentBean) {
                // Emoji messages are sent as type 6, with a missing URL becoming an empty string
                // and a missing expression id becoming -1.
                onPresenter().sendMsg(emoji.imageUrl ?: "", emoji.expressionId ?: -1, 6)
            }
        })
    }

    override fun initView() {
       mEmojiTools.initRec(findViewById(R.id.emojiTitleRecView), findViewById(R.id.emojiContentRecView))
        findViewById<ConstraintLayout>(R.id.chatUpMsgCL).setOnClickListener(this)
        findViewById<TextView>(R.id.chatEditSubmitTV).setOnClickListener(this)
        findViewById<ImageView>(R.id.chatFollowExitIV).setOnClickListener(this)
        findViewById<TextView>(R.id.chatFollowSubmitTV).setOnClickListener(this)
        findViewById<ImageView>(R.id.chatEditEmoji).setOnClickListener(this)
        findViewById<ImageView>(R.id.chatEditAddIV).setOnClickListener(this)
        findViewById<View>(R.id.chatPhotoAlbumView).setOnClickListener(this) // 相册
        findViewById<View>(R.id.chatPhotoCameraView).setOnClickListener(this)// 拍照
        findViewById<ConstraintLayout>(R.id.chatHornCL).setOnClickListener(this)
        // Keeps exactly one of the send button and the add-image button visible: send while the
        // box has text, add while it is empty.
        findViewById<EditText>(R.id.chatEditText).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(text: Editable?) {
                val noInput = text.toString().isEmpty()
                findViewById<TextView>(R.id.chatEditSubmitTV).visibility =
                    if (noInput) View.GONE else View.VISIBLE
                findViewById<ImageView>(R.id.chatEditAddIV).visibility =
                    if (noInput) View.VISIBLE else View.GONE
            }
        })

        // Clearing the text after layout fires afterTextChanged with an empty box, which applies
        // the empty-input button state even before the user types.
        findViewById<EditText>(R.id.chatEditText).post {
            findViewById<EditText>(R.id.chatEditText).setText("")
        }

        // onInterceptTouchEvent sees every touch on the list before its children do; returning
        // false lets taps and scrolling carry on normally while the presenter is told of the
        // touch.
        findViewById<RecyclerView>(R.id.chatRecView).addOnItemTouchListener(object: RecyclerView.OnItemTouchListener{
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                onPresenter().onScrollClick()
                return false
            }
            override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
                LogUtils.e("====onTouchEvent")
            }
            override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
                LogUtils.e("====onRequestDisallowInterceptTouchEvent")
            }
        })
    }

    override fun initRecView() {
        findViewById<RecyclerView>(R.id.chatRecView).apply {
            adapter = mChatAdapter
            layoutManager = LinearLayoutManager(curContext())
            // Scroll state changes are forwarded unchanged; the presenter decides what each state
            // means.
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    onPresenter().onScrollState(newState)
                }
            })
        }
    }

    override fun initNavigationBar() {
        setNavVisibilityLine()
        setNavigationTitle(mChatUser.name)
        // The keyboard is hidden before finishing so it does not stay open over the previous
        // screen.
        setNavigationLeftImageButton(R.mipmap.icon_back, CALLBACKImpl { _, _ ->
            if (SoftKeyboardUtils.isSoftShowing(curActivity()!!)) {
                SoftKeyboardUtils.hideSoftKeyboard(curActivity()!!)
            }
            finishAct()
        })
        // Group chats open the group detail screen; one-to-one chats open the screen registered at
        // that router path, which must implement ISponsor or the cast throws.
        setNavigationRightImageButton(R.mipmap.icon_chat_more, CALLBACKImpl { _, _ ->
            if (mChatUser.isGroup == 1) {
                GroupDetailActivity.launch(curActivity()!!, getId())
            } else {
                val action =
                    ARouter.getInstance().build("/uemain/SponsorActivity").navigation() as ISponsor
                action.launch(curActivity()!!, getId(), -1, false, 30)
            }
        })
    }

    override fun onCreate() {
        setBindingBus(true)
        AndroidBug5497Workaround(curActivity()!!, object : AndroidBug5497Workaround.OnKeyBoardListener {
            // Reported whenever the keyboard opens or closes; the height is kept for long-press
            // dialog placement.
            override fun onVisible(isVisible: Boolean, keyBoardHeight: Int) {
                mKeyBoardHeight = keyBoardHeight
                if (isVisible) {
                    onEmojiViewGone() // 隐藏表情包
                }
                // Clamps to 0 so an empty list scrolls to position 0 instead of -1; with 12 items
                // it scrolls to 11.
                val position = (mChatAdapter.itemCount - 1).run { if (this < 0) 0 else this }
                findViewById<RecyclerView>(R.id.chatRecView).scrollToPosition(position)
            }
        })!!.setOnScreenHeight(object : AndroidBug5497Workaround.OnScreenHeight {
            override fun onHeight(height: Int) {
                findViewById<ConstraintLayout>(R.id.chatParentCL).apply {
                    // The content area is sized to the reported usable height minus 49 dp, so the
                    // layout shrinks when the keyboard takes space.
                    layoutParams.height = height - UIUtil.dp2pxi(49)
                    requestLayout()
                }
            }
        })

        // A userId of 0 means the chat bean was missing or blank, so the screen closes before any
        // request is made with it.
        if (getId() == 0) {
            showToast("用户数据获取失败")
            finishAct()
            return
        }
        // 获取本次最新表情包
        onPresenter().requestExpressionList()

        // Group chats start from the group details; one-to-one chats load the message history and
        // the contact's profile together.
        if (mChatUser.isGroup == 1) {
            onPresenter().requestGroupDetailInfo(getId())
        } else {
            onPresenter().requestMsgList(mChatUser)
            onPresenter().requestUserInfo(getId())
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Clears the cached group so nothing from the previous chat carries over to the new one.
        GroupTools.getInstance(curContext()).clear()
        // Without extras the previous mChatUser and jump id remain in place.
        intent?.extras?.apply {
            mChatUser = getParcelable(CHAT_USER_INFO)!!
            mJumpMsgId = getLong(JUMP_MSG_ID, -1)
            onPresenter().initData(mChatUser)
        }
        // The unread and notice banners and the old message rows are cleared at once, before the
        // new chat's data arrives.
        findViewById<ConstraintLayout>(R.id.chatUpMsgCL).visibility = View.GONE
        findViewById<ConstraintLayout>(R.id.chatHornCL).visibility = View.GONE
        mChatAdapter.clear()
        mChatAdapter.setChatUserInfo(mChatUser)
        mChatAdapter.notifyDataSetChanged()

        if (getId() == 0) {
            showToast("用户数据获取失败")
            finishAct()
            return
        }
        // The view setup, title and data requests are re-run 200 ms later, after the cleared state
        // above has been applied.
        Handler(Looper.getMainLooper()).postDelayed({
            initView()
            initNavigationBar()
            if (mChatUser.isGroup == 1) {
                onPresenter().requestGroupDetailInfo(getId())
            } else {
                onPresenter().requestMsgList(mChatUser)
                onPresenter().requestUserInfo(getId())
            }
        }, 200)
    }

    /**
     * Index of the first offline message from the last resultData, or -1; used by the unread
     * banner and onRecScroll.
     */
    private var mOfflineNum = -1
    /**
     * Time of the last accepted text send, used for the one-second send guard in onClickR.
     */
    private var oldTime = -1L

    @SuppressLint("SetTextI18n")
    override fun onClickR(view: View) {
        // Clicks are routed by comparing the clicked view with each registered view in turn.
        if (view == findViewById<ConstraintLayout>(R.id.chatUpMsgCL)) {
            findViewById<ConstraintLayout>(R.id.chatUpMsgCL).visibility = View.GONE
            // Scrolls up to the first offline message that the banner counted.
            findViewById<RecyclerView>(R.id.chatRecView).smoothScrollToPosition(mOfflineNum)
        } else if (view == findViewById<TextView>(R.id.chatEditSubmitTV)) {
            // Ignores a send within 1000 ms of the last accepted one; the absolute value also
            // covers a clock set backwards. Example: accepted at 5000, a tap at 5600 is dropped
            // and oldTime stays 5000, so a tap at 6100 goes through.
            if (Math.abs(System.currentTimeMillis() - oldTime) < 1000) {
                return
            } else {
                oldTime = System.currentTimeMillis()
            }
            // Text is sent as type 1; clearing the box afterwards makes the text watcher swap the
            // send button back to the add button.
            onPresenter().sendMsg(findViewById<EditText>(R.id.chatEditText).text.toString(), type = 1)
            findViewById<EditText>(R.id.chatEditText).setText("")
        } else if (view == findViewById<ImageView>(R.id.chatFollowExitIV)) {
            findViewById<ConstraintLayout>(R.id.chatFollowCL).visibility = View.GONE
        } else if (view == findViewById<TextView>(R.id.chatFollowSubmitTV)) {
            onPresenter().follow()
        } else if (view == findViewById<ImageView>(R.id.chatEditEmoji)) { // 表情包
            findViewById<ConstraintLayout>(R.id.chatEmojiCL).apply {
                // The emoji and photo panels are mutually exclusive: toggling one hides the other,
                // and the keyboard is closed so it does not cover the panel.
                visibility = if (visibility == View.VISIBLE) View.GONE else View.VISIBLE
            }
            findViewById<ConstraintLayout>(R.id.chatPhotoCL).apply {
                visibility = View.GONE
            }
            if (SoftKeyboardUtils.isSoftShowing(curActivity()!!)) {
                SoftKeyboardUtils.hideSoftKeyboard(curActivity()!!)
            }
        } else if (view == findViewById<ImageView>(R.id.chatEditAddIV)) { // 添加图片
            findViewById<ConstraintLayout>(R.id.chatPhotoCL).apply {
                visibility = if (visibility == View.VISIBLE) View.GONE else View.VISIBLE
            }
            findViewById<ConstraintLayout>(R.id.chatEmojiCL).apply {
                visibility = View.GONE
            }
            if (SoftKeyboardUtils.isSoftShowing(curActivity()!!)) {
                SoftKeyboardUtils.hideSoftKeyboard(curActivity()!!)
            }
        } else if (view == findViewById<View>(R.id.chatPhotoAlbumView)) {
            findViewById<ConstraintLayout>(R.id.chatPhotoCL).apply {
                visibility = View.GONE
            }
            // The photo panel closes before the picker starts; the chosen image returns through
            // onResultPhotoSelect.
            onPresenter().showPhoto()
        } else if (view == findViewById<View>(R.id.chatPhotoCameraView)) {
            findViewById<ConstraintLayout>(R.id.chatPhotoCL).apply {
                visibility = View.GONE
            }
            onPresenter().showCamera()
        } else if (view == findViewById<ConstraintLayout>(R.id.chatHornCL)) {
            findViewById<ConstraintLayout>(R.id.chatHornCL).visibility = View.GONE
            // Hiding the notice banner also tells the presenter that the current notice has been
            // seen.
            onPresenter().setOldNotice()
        }
    }

    /**
     * 获取群详情完毕
     */
    @SuppressLint("SetTextI18n")
    fun resultGroupBean(groupBean: GroupBean) {
        // When the member count is known the title reads name（count）with full-width brackets;
        // otherwise only the name is shown, or an empty title when that is missing too.
        mGroupBean = groupBean
        if (mGroupBean?.userTotal != null) {
            setNavigationTitle("${mGroupBean?.name}（${mGroupBean?.userTotal}）")
        } else {
            setNavigationTitle("${mGroupBean?.name ?: ""}")
        }
    }

    /**
     * 获取到数据， 初始化展示
     */
    fun resultData(list: ArrayList<ChatMsgBean>) {
        // The adapter gets the group before the rows are replaced, so every rebound row sees the
        // current group data.
        mChatAdapter.groupBean = mGroupBean ?: GroupBean() // 更新群
        mChatAdapter.setALL(list)
        mChatAdapter.notifyDataSetChanged()

        if (mJumpMsgId != -1L) {
            // The search for the jump target runs on an IO coroutine and posts the scroll back to
            // the handler. It fires 1000 ms later, after the 200 ms scroll to the bottom below, so
            // the jump target is where the list ends up.
            GlobalScope.launch(Dispatchers.IO) {
                for ((index, bean) in mChatAdapter.list.withIndex()) {
                    if (bean.id == mJumpMsgId) {
                        onHandler().postDelayed({
                            findViewById<RecyclerView>(R.id.chatRecView).smoothScrollToPosition(
                                index
                            )
                        }, 1000)
                        break
                    }
                }
            }
        }

        // mOfflineNum is the index of the first offline message, or -1 when none is
        // flagged.
        mOfflineNum = -1
        // Only the first offline message matters; the loop stops there.
        for ((index, bean) in list.withIndex()) {
            if (bean.isOffline) {
                mOfflineNum = index
                break
            }
        }
        // 处理万一掉线信息过多问题
        if (mOfflineNum != -1) {
            // Counts from the first offline message to the end. Example: 40 items with the first
            // offline at index 30 gives 10, so the banner reads 10条新消息; 150 unread shows as 99.
            val unReadNum = mChatAdapter.itemCount - mOfflineNum
            // The presenter is told about offline messages whenever any are present, even when too
            // few exist to show the banner.
            onPresenter().setOffline(list)
            if (unReadNum > 5) {
                findViewById<ConstraintLayout>(R.id.chatUpMsgCL).visibility = View.VISIBLE
                findViewById<TextView>(R.id.chatUpNumTV).text =
                    "${if (unReadNum > 99) 99 else unReadNum}条新消息"
            }
        }

        // Posted so the scroll runs after the list has handled the data change: first an instant
        // jump to the last item, then a smooth scroll to it 200 ms later.
        findViewById<RecyclerView>(R.id.chatRecView).post {
            val position = (mChatAdapter.itemCount - 1).run { if (this < 0) 0 else this }
            (findViewById<RecyclerView>(R.id.chatRecView).layoutManager as LinearLayoutManager).scrollToPosition(
                position
            )
            onHandler().postDelayed({
                findViewById<RecyclerView>(R.id.chatRecView).smoothScrollToPosition(position)
            }, 200)
        }
    }

    /**
     * 收到新消息
     */
    fun resultItemData(bean: ChatMsgBean, offline: Boolean = false) {
        // The offline flag only adds a presenter call; the insert or replace below happens either
        // way.
        if (offline) {
            onPresenter().setOffline(bean)
        }
        // Messages are matched by messageUuid, so an update for a row already shown replaces it in
        // place and returns without scrolling.
        for ((index, msg) in mChatAdapter.list.withIndex()) {
            if (msg.messageUuid == bean.messageUuid) {
                mChatAdapter.setData(index, bean)
                mChatAdapter.notifyItemChanged(index)
                return
            }
        }
        mChatAdapter.addData(bean)
        mChatAdapter.notifyItemInserted(mChatAdapter.itemCount)

        // Auto-scrolls only when the user is near the bottom. Example: 50 items with the last
        // visible at 46 gives 4, under 6, so it scrolls to 49; with the last visible at 30 the
        // view stays put.
        val findLastVisibleItemPosition =
            (findViewById<RecyclerView>(R.id.chatRecView).layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
        if (Math.abs(mChatAdapter.itemCount - findLastVisibleItemPosition) < 6) {
            findViewById<RecyclerView>(R.id.chatRecView).scrollToPosition(mChatAdapter.itemCount - 1)
        }
    }

    /**
     * 消息长按
     */
    private fun adapterLongClick(top: Int, left: Int, viewHeight: Int, position: Int) {
        // Passes the dialog, the keyboard-adjusted top and the message item to the presenter,
        // which shows the tips; the chosen option comes back through mDialog's listener.
        onPresenter().showTipsDialog(
            mDialog, top + mKeyBoardHeight, left, viewHeight, position, mChatAdapter.getDataItem(position)
        )
    }

    @SuppressLint("SetTextI18n")
    fun resultFollowStatus(followStatus: Int) {
        // Status 0 and 1 show the follow bar with different wording; any other value leaves the
        // bar as it was.
        when (followStatus) {
            0 -> { // 未关注
                findViewById<ConstraintLayout>(R.id.chatFollowCL).visibility = View.VISIBLE
                findViewById<TextView>(R.id.chatFollowTitleTV).text = "点关注，方便以后联系"
                findViewById<TextView>(R.id.chatFollowSubmitTV).text = "关注"
            }
            1 -> { // 被关注
                findViewById<ConstraintLayout>(R.id.chatFollowCL).visibility = View.VISIBLE
                findViewById<TextView>(R.id.chatFollowTitleTV).text = "TA已关注你，回关方便以后联系"
                findViewById<TextView>(R.id.chatFollowSubmitTV).text = "回关"
            }
        }
    }

    /**
     * 群公告
     */
    fun resultGroupInfo(announcement: GroupNoticeBean) {
        // The notice banner stays visible until tapped, which hides it and calls setOldNotice.
        findViewById<ConstraintLayout>(R.id.chatHornCL).visibility = View.VISIBLE
        findViewById<TextView>(R.id.chatHornTV).text = announcement.content
    }

    fun resultEmojiList(list: ArrayList<EmojiTitleBean>) {
        mEmojiTools.setTitleList(list)
    }

    /**
     * 表情包详情
     */
    fun resultEmojiItemList(list: ArrayList<EmojiContentBean>) {
        mEmojiTools.setContentList(list)
    }

    fun onFollow() {
        findViewById<ConstraintLayout>(R.id.chatFollowCL).visibility = View.GONE
    }

    fun getData(position: Int) = mChatAdapter.getDataItem(position)

    /**
     * 消息移除（SQL）
     */
    fun removeData(position: Int) {
        // The item is read before removal because the positions shift once it is gone; it is
        // deleted from the local store first, then from the list.
        val data = getData(position)
        SQLMsgBox.remove(data) // SQL
        mChatAdapter.remove(data)
        mChatAdapter.notifyItemRemoved(position) // RecView
    }

    fun resetData(position: Int, msg: ChatMsgBean) {
        // Positions at or past the current count are ignored, for example after the list was
        // cleared by onOfflineUpdate.
        if (position < mChatAdapter.itemCount) {
            mChatAdapter.setData(position, msg)
            mChatAdapter.notifyItemChanged(position)
        }
    }

    /**
     * 群发言资格判定
     */
    fun resultNotGroupMember() {
        // Disables the input box; no code in this class enables it again.
        findViewById<EditText>(R.id.chatEditText).isEnabled = false
    }

    /**
     * 顶部item隐藏
     */
    fun onRecScroll() {
        // Hides the unread banner once the first visible row reaches the first offline message.
        // Example: offline from index 30, first visible 28, so the banner goes.
        if (findViewById<ConstraintLayout>(R.id.chatUpMsgCL).visibility == View.VISIBLE && mOfflineNum != -1) {
            val firstVisibleItemPosition =
                (findViewById<RecyclerView>(R.id.chatRecView).layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
            if (firstVisibleItemPosition <= mOfflineNum) {
                findViewById<ConstraintLayout>(R.id.chatUpMsgCL).visibility = View.GONE
            }
        }
    }

    /**
     * Closes whichever of the emoji and photo panels is open; the keyboard listener calls it when
     * the keyboard appears.
     */
    fun onEmojiViewGone() {
        if (findViewById<ConstraintLayout>(R.id.chatEmojiCL).visibility == View.VISIBLE) {
            findViewById<ConstraintLayout>(R.id.chatEmojiCL).visibility = View.GONE
        }
        if (findViewById<ConstraintLayout>(R.id.chatPhotoCL).visibility == View.VISIBLE) {
            findViewById<ConstraintLayout>(R.id.chatPhotoCL).visibility = View.GONE
        }
    }

    private fun getId(): Int = mChatUser.userId

    /**
     * Replaces the whole chat bean, so the userId, name and isGroup that later calls read come
     * from this copy.
     */
    fun resultLocalUser(chatUserBean: ChatUserBean) {
        mChatUser = chatUserBean
    }

    /**
     * EventBus matches by the event's runtime class, so both String subscribers receive every
     * String event and each acts only on its own key.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRemoveRecord(msg: String) {
        when (msg) {
            "chatRemoveRecord" -> {
                onPresenter().requestMsgList(mChatUser)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onOfflineUpdate(key: String) {
        when (key) {
            "chatOfflineUpdate" -> {
                // Clears the rows before requesting, so the list is empty until resultData refills
                // it.
                mChatAdapter.clear()
                mChatAdapter.notifyDataSetChanged()
                onPresenter().requestMsgList(mChatUser)
            }
        }
    }

    /**
     * Generic arguments are erased at runtime, so every EventMessage subscriber in this class
     * receives every EventMessage; the code string is what picks the handler.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTakeOver(msg: EventMessage<ChatMsgBean>) { // 接机（自己发出）
        when (msg.code) {
            "c2cTakeOver" -> {
                msg.message?.apply {
                    // Accepts only messages for this chat that came from another sender, or any
                    // revoke, including one from this user.
                    if (
                        this@ChatActivity.getId() == userId && // 自己在当前ChatAct
                        (DataTools.getId() != sendId || type == ChatType.REVOKE) // 从别处发送
                    ) {
                        // Marked offline so the presenter's offline handling runs, then inserted
                        // or, if the uuid is already listed, replaced.
                        resultItemData(this, true)
                        // A notice message also triggers a fresh group detail request, passing
                        // false as the second argument.
                        if (type == ChatType.NOTICE) {
                            onPresenter().requestGroupDetailInfo(this@ChatActivity.getId(), false)
                        }
                    }
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMsgTimeoutSuccess(msg: EventMessage<MessageData>) {
        when (msg.code) {
            "takeCacheTimeoutSuccess" -> {
                // 刷新页面
                for ((index, bean) in mChatAdapter.list.withIndex()) {
                    // Finds the row by comparing messageUuid with the event's messageId, sets
                    // sendType to 1, stores it again and redraws only that row.
                    if (bean.messageUuid == msg.message?.messageId) {
                        mChatAdapter.getDataItem(index).apply {
                            sendType = 1
                            SQLMsgBox.putChatMsg(this) // 存消息
                        }
                        mChatAdapter.notifyItemChanged(index) // 页面更改
                        break
                    }
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTakeError(msg: EventMessage<ChatMsgBean>) { // 图片发送失败
        when (msg.code) {
            "takeImageError" -> {
                msg.message?.also {
                    // Searches on a background coroutine, updating and storing the row there, and
                    // switches to Main only to notify. Payload 0 sends the change through the
                    // adapter's payload-aware bind.
                    GlobalScope.launch {
                        for ((index, bean) in mChatAdapter.list.withIndex()) {
                            if (bean.messageUuid == it.messageUuid) {
                                bean.sendType = 1
                                SQLMsgBox.putChatMsg(bean) // 更新缓存
                                withContext(Dispatchers.Main) {
                                    mChatAdapter.notifyItemChanged(index, 0)
                                }
                                break
                            }
                        }
                    }
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onResultMsgError(msg: EventMessage<ArrayList<MessageData>>) { // 其他消息发送失败，队列回调
        when (msg.code) {
            "takeCacheError" -> {
                // A null or empty failure list ends here, so the loops below never see a null
                // message.
                if (!ListUtil.isNotEmpty(msg.message)) {
                    return
                }
                val list = mChatAdapter.list
                // The inner break only ends the match for the current row; the outer loop carries
                // on, so every failed message in the batch is marked.
                for ((index, bean) in list.withIndex()) {
                    for (errorBean in msg.message!!) {
                        if (bean.messageUuid == errorBean.messageId) {
                            mChatAdapter.getDataItem(index).apply {
                                sendType = 1
                                SQLMsgBox.putChatMsg(this) // 存消息
                            }
                            mChatAdapter.notifyItemChanged(index)
                            break
                        }
                    }

                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSendError(msg: EventMessage2<MessageData, ChatMsgBean>) {
        when (msg.code) {
            "c2cTakeError" -> {
                msg.apply {
                    message?.also {
                        // The event's owner id comes from crowdId in group chats and userId in
                        // one-to-one chats; only a match with this chat changes the screen.
                        val group = (mChatUser.isGroup == 1)
                        val recordId = if (group) it.crowdId else it.userId
                        val eNowUI = recordId == this@ChatActivity.getId()
                        val messageId = it.messageId ?: ""

                        // When the event carries a ChatMsgBean for this chat, it is appended and
                        // the list scrolls to the bottom.
                        other?.also {
                            if (eNowUI) {
                                mChatAdapter.addData(it)
                                mChatAdapter.notifyItemInserted(mChatAdapter.itemCount)
                                findViewById<RecyclerView>(R.id.chatRecView).scrollToPosition(mChatAdapter.itemCount - 1)
                            }
                        }

                        // Without a messageId there is no row to mark, so processing stops after
                        // the optional append above.
                        if (messageId.isEmpty()) {
                            return
                        }
                        // The matching row is marked with sendType 1 on the main thread, redrawn
                        // with payload 0 and scrolled into view; for other chats the loop stops at
                        // the match without changing anything.
                        GlobalScope.launch(Dispatchers.IO) {
                            for ((index, bean) in mChatAdapter.list.withIndex()) {
                                if (bean.messageUuid == messageId) {
                                    if (eNowUI) {
                                        withContext(Dispatchers.Main) {
                                            mChatAdapter.getDataItem(index).apply {
                                                sendType = 1
                                            }
                                            mChatAdapter.notifyItemChanged(index, 0)
                                            findViewById<RecyclerView>(R.id.chatRecView).scrollToPosition(mChatAdapter.itemCount - 1)
                                        }
                                    }
                                    break
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onResultPhotoSelect(msg: ImageMsg) {
        when (msg.code) {
            // Either code is handled the same way, and only the first selected image is passed on.
            10000, 10001 -> {
                msg.image.imageArrayList.apply {
                    if (ListUtil.isNotEmpty(this)){
                        onPresenter().resultPhoto(get(0))
                    }
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onResultImg(bean: EventMessage<ChatMsgBean>) {
        when (bean.code) {
            "chatResultImage" -> {
                bean.message?.let {
                    // Routed through resultItemData, so a row with the same messageUuid is
                    // replaced rather than added twice.
                    resultItemData(it)
                }
            }
        }
    }

    /**
     * 典型Push信息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun changeMember(msg: EventMessage<MessageData>) {
        when (msg.code) {
            "GroupMemberTypeChange" -> { // 群友类型变更
                msg.message?.apply {
                    if (crowdId != null) {
                        // Applies only to the open group and only once mGroupBean is loaded: the
                        // user's role type is updated, the group cache is refreshed and the
                        // messages are reloaded.
                        if (this@ChatActivity.getId() == crowdId) { // 当前群变更
                            mGroupBean?.apply {
                                myCrowdUserInfo?.apply {
                                    type = roleType
                                }
                                GroupTools.getInstance(curContext()).setGroup(this)
                                onPresenter().requestMsgList(mChatUser) // 更新页面
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * 当前群转发消息成功
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onShareCurrentChange(msg: EventMessage<ArrayList<Int>>) {
        when (msg.code) {
            "ChatShareSuccess" -> {
                msg.message?.apply {
                    if (ListUtil.isNotEmpty(this)) {
                        for (targetId in this) {
                            // One reload is enough, so the loop returns on the first target id
                            // matching this chat.
                            if (getId() == targetId) { // 当前转发后
                                onPresenter().requestMsgList(mChatUser)
                                return
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * 群公告更新
     */
    @SuppressLint("SetTextI18n")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSendNotice(msg: EventMessage<String>) {
        when (msg.code) {
            "GroupNoticeSend" -> {
                val title = msg.message
                // A non-empty notice is sent as a type 8 message, then the group details are
                // requested again with false as the second argument.
                if (!TextUtils.isEmpty(title)) {
                    onPresenter().sendMsg(title ?: "", type = 8)
                    onPresenter().requestGroupDetailInfo(getId(), false)
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onChangeTitle(msg: EventMessage<String>) {
        when (msg.code) {
            "ChatPageTitleChange" -> {
                msg.message?.apply {
                    // The title changes only when the member count is known; before that the event
                    // is ignored.
                    mGroupBean?.userTotal?.let {
                        setNavigationTitle("${msg.message}（${it}）")
                    }
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onChangeVest(msg: EventMessage<GroupBean>) {
        when (msg.code) {
            "GroupChangeVest" -> {
                msg.message?.apply {
                    // The new group replaces the stored one and is handed to the presenter as
                    // well.
                    mGroupBean = this@apply
                    onPresenter().setGroup(this)
                }
            }
        }
    }

    override fun onDestroy() {
        // The presenter is called and the group cache is cleared before the base class tears the
        // screen down.
        onPresenter().onNewMsg()
        GroupTools.getInstance(curContext()).clear()
        super.onDestroy()
    }

    /**
     * The two keys are shared by launch, which writes the extras, and init and onNewIntent, which
     * read them back.
     */
    companion object {
        private const val CHAT_USER_INFO = "CHAT_USER_INFO"
        private const val JUMP_MSG_ID = "jumpMsgId"

        /**
         * jumpMsgId defaults to -1, the value resultData treats as no jump.
         */
        fun launch(activity: Activity, bean: ChatUserBean, jumpMsgId: Long = -1L) {
            val bundle = Bundle()
            bundle.putParcelable(CHAT_USER_INFO, bean)
            bundle.putLong(JUMP_MSG_ID, jumpMsgId)
            ActivityUtil.onBuild().setExtras(bundle).setCurActivity(activity).setNextActivity(
                ChatActivity::class.java
            ).build().next()
        }
    }

}
