/*
 * Runs a single search across four result sections on one screen: contacts, activity group chats,
 * interest channels and chat records. A search key typed in the edit field and confirmed with the
 * IME search action is sent to the presenter as four separate requests. Each request reports back
 * through one of the result methods, which show at most three rows and a "more" entry. Each result
 * method also posts a message to a main-looper handler. When all four sections are flagged empty,
 * the handler hides every section and shows the not-found text with the key highlighted.
 */
package com.jalvilia.chat.ui.activity

import android.app.Activity
import android.app.ActivityOptions
import android.content.Intent
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.Editable
import android.text.Html
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.meldaTec.common.util.ListUtil
import cn.meldaTec.common.util.ScreenUtils
import cn.meldaTec.common.util.SoftKeyboardUtils
import cn.meldaTec.common.util.UIUtil
import cn.meldaTec.lib.BaseActivity
import cn.meldaTec.lib.adapter.listener.ItemClickListenerIMPL

import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.jalvilia.chat.R
import com.jalvilia.chat.adapter.ChatSearchActGroupRecAdapter
import com.jalvilia.chat.adapter.ChatSearchContactRecAdapter
import com.jalvilia.chat.adapter.ChatSearchGroupRecAdapter
import com.jalvilia.chat.adapter.ChatSearchRecordRecAdapter
import com.jalvilia.chat.ui.presenter.ChatSearchMainPresenter
import com.jalvilia.uedata.bean.FollowFansBean
import com.jalvilia.uedata.bean.GroupBean
import com.jalvilia.uedata.bean.Tribe
import com.jalvilia.uedata.bean.chat.ChatMsgBean
import com.jalvilia.uedata.bean.chat.ChatUserBean
import com.jalvilia.uedata.view.tools.LinearRecDecoration
import com.jalvilia.uedata.msg.SearchType

class ChatSearchMainActivity : BaseActivity<ChatSearchMainPresenter>() {

    companion object {
        /**
         * Handler message codes: one for a section that came back empty and one for a section that
         * came back with rows.
         */
        private const val HANDLER_MSG_NULL = 10001
        private const val HANDLER_MSG_DATA = 10002
        /**
         * Starts the screen with a scene transition, sharing the given view under the transition
         * name "search".
         */
        fun launch(activity: Activity, view: View) {
            val i = Intent(activity, ChatSearchMainActivity::class.java)
            val compat: ActivityOptions = ActivityOptions.makeSceneTransitionAnimation(activity, view, "search")
            activity.startActivity(i, compat.toBundle())
        }
    }

    /**
     * One adapter per section; all four are created in init before initView binds them to their
     * RecyclerViews, so init must run first.
     */
    private lateinit var mContractAdapter: ChatSearchContactRecAdapter
    private lateinit var mActivityAdapter: ChatSearchActGroupRecAdapter
    private lateinit var mInterestAdapter: ChatSearchGroupRecAdapter
    private lateinit var mRecordAdapter: ChatSearchRecordRecAdapter

    /**
     * Last confirmed search key, trimmed; it is read by the adapters' highlight, the "more"
     * screens, the record click and the not-found text.
     */
    private var mKey = ""

    /**
     * Per-section empty flags, reset on each new search and set by the result methods; the
     * not-found state needs all four to be true.
     */
    private var isContractEmpty = false
    private var isTribeEmpty = false
    private var isGroupEmpty = false
    private var isRecordEmpty = false
    /**
     * True until the first non-empty section of the current search is handled by the handler.
     */
    private var isFirstData = true

    override fun getRootViewId() = R.layout.activity_chat_search_main

    override fun init() {
        mContractAdapter = ChatSearchContactRecAdapter(curContext(), R.layout.item_chat_search)
        mActivityAdapter = ChatSearchActGroupRecAdapter(curContext(), R.layout.item_chat_search)
        mInterestAdapter = ChatSearchGroupRecAdapter(curContext(), R.layout.item_chat_search)
        mRecordAdapter = ChatSearchRecordRecAdapter(curContext(), R.layout.item_chat_search_record)

        // Contact rows: tapping a row asks the presenter to open that user, and the follow button
        // toggles follow state for that row.
        mContractAdapter.setListener(object : ChatSearchContactRecAdapter.OnListener {
            override fun onNext(index: Int) {
                onPresenter().nextUserPage(mContractAdapter.getDataItem(index))
            }

            // isMyIdol == 1 means already followed, so the tap cancels; any other value follows.
            // The index is passed along so the row can later be updated by onFollow.
            override fun onFollow(index: Int) {
                mContractAdapter.getDataItem(index).let {
                    if (it.isMyIdol == 1) {
                        onPresenter().cancelFollow(it.userId.toString(), index)
                    } else {
                        onPresenter().follow(it.userId.toString(), index)
                    }
                }
            }
        })

        // Activity group and interest channel rows each open their item through the presenter.
        mActivityAdapter.setListener(object : ChatSearchActGroupRecAdapter.OnListener {
            override fun onNext(index: Int) {
                onPresenter().nextAct(mActivityAdapter.getDataItem(index))
            }
        })

        mInterestAdapter.setListener(object : ChatSearchGroupRecAdapter.OnListener {
            override fun onNext(index: Int) {
                onPresenter().nextTribeChat(mInterestAdapter.getDataItem(index))
            }
        })

        // Record rows hide their time.
        mRecordAdapter.setTimeShow(false)
        // Rows built by resultRecordData carry either a count summary or a single message. A
        // summary row opens the in-conversation search for that user with the current key. A
        // single-message row opens the chat positioned at that message id.
        mRecordAdapter.setItemClickListener(ItemClickListenerIMPL { view, position ->
            val msgBean = mRecordAdapter.list[position]
            // Matches the suffix that resultRecordData appends when a user has more than one
            // matching message.
            if (msgBean.content.contains("条相关聊天记录")) {
                ChatContentFindActivity.launch((curActivity() as Activity), msgBean.userInfo.target.userId, false, mKey)
            } else {
                // The single-message path only launches when the target is non-null.
                msgBean.userInfo.target?.let {
                    ChatActivity.launch((curActivity() as Activity), it, msgBean.id)
                }
            }
        })
    }

    /**
     * Wires the cancel and clear buttons, builds the four sections and attaches the edit field
     * listeners.
     */
    override fun initView() {
        findViewById<TextView>(R.id.chatSearchMainCancel).setOnClickListener(this)
        findViewById<ImageView>(R.id.chatSearchMainCloseIV).setOnClickListener(this)

        initContract()
        initActivity()
        initInterest()
        initRecord()

        // Pushes the navigation bar down by the status bar height.
        findViewById<ConstraintLayout>(R.id.chatSearchMainNavCL).let {
            (it.layoutParams as ViewGroup.MarginLayoutParams).topMargin = ScreenUtils.getStatusHeight(curContext())
        }

        findViewById<EditText>(R.id.chatSearchMainFindET).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // The clear icon is shown only while the trimmed text is non-empty, so whitespace-only
            // input also hides it.
            override fun afterTextChanged(s: Editable?) {
                val key = s.toString().trim()
                findViewById<ImageView>(R.id.chatSearchMainCloseIV).visibility = if (TextUtils.isEmpty(key)) View.GONE else View.VISIBLE
            }
        })

        // A search runs only on the IME search action; plain typing never triggers requests.
        findViewById<EditText>(R.id.chatSearchMainFindET).setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // An empty trimmed key skips the requests and shows the empty-text view instead of
                // the result container.
                mKey = findViewById<EditText>(R.id.chatSearchMainFindET).text.toString().trim()
                if (!TextUtils.isEmpty(mKey)) {
                    findViewById<TextView>(R.id.chatSearchMainNullTV).visibility = View.GONE
                    findViewById<SmartRefreshLayout>(R.id.chatSearchMainRefresh).visibility = View.VISIBLE
                    mContractAdapter.setFindKey(mKey)
                    mActivityAdapter.setFindKey(mKey)
                    mInterestAdapter.setFindKey(mKey)
                    mRecordAdapter.setFindKey(mKey)

                    // Flags are cleared before the requests go out, so results from the previous
                    // search do not count toward the all-empty check.
                    isContractEmpty = false
                    isTribeEmpty = false
                    isGroupEmpty = false
                    isRecordEmpty = false
                    isFirstData = true
                    // The four requests are independent and may answer in any order; the handler
                    // logic does not depend on which answers first.
                    onPresenter().requestContactSearch(mKey)
                    onPresenter().requestGroupIndex(mKey)
                    onPresenter().requestMyTribeIndex(mKey)
                    onPresenter().requestChatRecord(mKey)
                } else {
                    findViewById<TextView>(R.id.chatSearchMainNullTV).visibility = View.VISIBLE
                    findViewById<SmartRefreshLayout>(R.id.chatSearchMainRefresh).visibility = View.GONE
                }
                // 隐藏软键盘
                if (SoftKeyboardUtils.isSoftShowing(curActivity() as Activity)) {
                    SoftKeyboardUtils.hideSoftKeyboard(curActivity() as Activity)
                }
            }
            // Returning false leaves the action unconsumed, so the framework's default handling
            // still runs.
            return@setOnEditorActionListener false
        }
    }

    /**
     * Requests the keyboard for the search field, passing the helper a delay of 500.
     */
    override fun trySetupData() {
        SoftKeyboardUtils.showSoftInputFromWindow((curActivity() as Activity),
            findViewById<EditText>(R.id.chatSearchMainFindET), 500)
    }

    override fun tryStatusBarContent() = true

    /**
     * Result methods post here instead of changing the shared not-found state directly. The check
     * then runs later on the main thread, after the posting method has finished its own view
     * changes.
     */
    private val mHandler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)

            // Example: contacts and records empty but groups with two rows leaves isGroupEmpty
            // false, so nothing is hidden.
            if (msg.what == HANDLER_MSG_NULL) {
                if (isContractEmpty && isTribeEmpty && isGroupEmpty && isRecordEmpty) {
                    viewGone()
                    onNotFound(mKey)
                }
            } else if (msg.what == HANDLER_MSG_DATA) {
                // Only the first data message of a search re-shows the container; this undoes an
                // earlier viewGone when a later section turns out to have rows.
                if (isFirstData) {
                    isFirstData = false
                    findViewById<SmartRefreshLayout>(R.id.chatSearchMainRefresh).visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Clearing the text also hides the clear icon through afterTextChanged. Cancel hides the
     * keyboard if it is showing and then closes the screen.
     */
    override fun onClickR(view: View) {
        if (view == findViewById<ImageView>(R.id.chatSearchMainCloseIV)) {
            findViewById<EditText>(R.id.chatSearchMainFindET).setText("")
        } else if (view == findViewById<TextView>(R.id.chatSearchMainCancel)) {
            if (SoftKeyboardUtils.isSoftShowing(curActivity() as Activity)) {
                SoftKeyboardUtils.hideSoftKeyboard(curActivity() as Activity)
            }
            finishAct()
        }
    }

    /**
     * Each section is an included layout sharing the same child ids, so lookups are scoped to the
     * section view with run.
     */
    private fun initContract() {
        findViewById<View>(R.id.chatSearchMainContract).run {
            findViewById<TextView>(R.id.chatSearchItemTitle).text = "联系人"
            findViewById<RecyclerView>(R.id.chatSearchItemRecView).adapter = mContractAdapter
            findViewById<RecyclerView>(R.id.chatSearchItemRecView).layoutManager =
                LinearLayoutManager(curContext())
            // The record section builds its decoration with false here, where the other three pass
            // true.
            findViewById<RecyclerView>(R.id.chatSearchItemRecView).addItemDecoration(LinearRecDecoration(UIUtil.dp2pxi(16), true))

            // The "more" entry reads mKey at click time, so it always uses the latest confirmed
            // key.
            findViewById<ConstraintLayout>(R.id.chatSearchItemMoreCL).setOnClickListener {
                ChatSearchMoreActivity.launch(curActivity() as Activity, null, "联系人", mKey, SearchType.S_CONTRACT)
            }
        }
    }


    private fun initActivity() {
        findViewById<View>(R.id.chatSearchMainActivity).run {
            findViewById<TextView>(R.id.chatSearchItemTitle).text = "活动群聊"
            findViewById<RecyclerView>(R.id.chatSearchItemRecView).adapter = mActivityAdapter
            findViewById<RecyclerView>(R.id.chatSearchItemRecView).layoutManager =
                LinearLayoutManager(curContext())
            findViewById<RecyclerView>(R.id.chatSearchItemRecView).addItemDecoration(LinearRecDecoration(UIUtil.dp2pxi(16), true))

            findViewById<ConstraintLayout>(R.id.chatSearchItemMoreCL).setOnClickListener {
                ChatSearchMoreActivity.launch(curActivity() as Activity, null, "活动群聊", mKey, SearchType.S_GROUP)
            }
        }
    }


    private fun initInterest() {
        findViewById<View>(R.id.chatSearchMainInterest).run {
            findViewById<TextView>(R.id.chatSearchItemTitle).text = "兴趣频道"
            findViewById<RecyclerView>(R.id.chatSearchItemRecView).adapter = mInterestAdapter
            findViewById<RecyclerView>(R.id.chatSearchItemRecView).layoutManager =
                LinearLayoutManager(curContext())
            findViewById<RecyclerView>(R.id.chatSearchItemRecView).addItemDecoration(LinearRecDecoration(UIUtil.dp2pxi(16), true))

            findViewById<ConstraintLayout>(R.id.chatSearchItemMoreCL).setOnClickListener {
                ChatSearchMoreActivity.launch(curActivity() as Activity, null, "兴趣频道", mKey, SearchType.S_TRIBE)
            }
        }
    }

    private fun initRecord() {
        findViewById<View>(R.id.chatSearchMainRecord).run {
            findViewById<TextView>(R.id.chatSearchItemTitle).text = "聊天记录"
            findViewById<RecyclerView>(R.id.chatSearchItemRecView).adapter = mRecordAdapter
            findViewById<RecyclerView>(R.id.chatSearchItemRecView).layoutManager =
                LinearLayoutManager(curContext())
            findViewById<RecyclerView>(R.id.chatSearchItemRecView).addItemDecoration(LinearRecDecoration(UIUtil.dp2pxi(16), false))

            findViewById<ConstraintLayout>(R.id.chatSearchItemMoreCL).setOnClickListener {
                ChatSearchMoreActivity.launch(curActivity() as Activity, null, "聊天记录", mKey, SearchType.S_RECORD)
            }
        }
    }

    /**
     * Handles the contact search result. An empty list, as judged by ListUtil, marks the section
     * empty, hides it with its divider and clears the adapter. Otherwise the rows are trimmed to
     * the first three and the section is shown.
     */
    fun resultContractData(list: ArrayList<FollowFansBean>) {
        if (!ListUtil.isNotEmpty(list)) {
            isContractEmpty = true
            mHandler.sendEmptyMessage(HANDLER_MSG_NULL)
            findViewById<View>(R.id.chatSearchMainContract).visibility = View.GONE
            findViewById<View>(R.id.chatSearchMainContractLine).visibility = View.GONE
            mContractAdapter.setData(ArrayList())
        } else {
            val rs = ArrayList<FollowFansBean>()
            // Example: 5 results keep indices 0 to 2 and show "more"; exactly 3 keep all three and
            // hide it.
            if (list.size > 3) {
                for (i in 0..2) {
                    rs.add(list[i])
                }
                findViewById<View>(R.id.chatSearchMainContract).findViewById<ConstraintLayout>(R.id.chatSearchItemMoreCL).visibility =
                    View.VISIBLE
            } else {
                rs.addAll(list)
                findViewById<View>(R.id.chatSearchMainContract).findViewById<ConstraintLayout>(R.id.chatSearchItemMoreCL).visibility =
                    View.GONE
            }
            findViewById<View>(R.id.chatSearchMainContract).visibility = View.VISIBLE
            findViewById<View>(R.id.chatSearchMainContractLine).visibility = View.VISIBLE
            mContractAdapter.setData(rs)
            mHandler.sendEmptyMessage(HANDLER_MSG_DATA)
        }
        // Runs on both paths, so an emptied section also redraws.
        mContractAdapter.notifyDataSetChanged()
    }

    /**
     * Same flow as resultContractData for activity groups, setting isGroupEmpty.
     */
    fun resultActivityData(list: ArrayList<GroupBean>) {
        if (!ListUtil.isNotEmpty(list)) {
            isGroupEmpty = true
            mHandler.sendEmptyMessage(HANDLER_MSG_NULL)
            findViewById<View>(R.id.chatSearchMainActivity).visibility = View.GONE
            findViewById<View>(R.id.chatSearchMainActivityLine).visibility = View.GONE
            mActivityAdapter.setData(ArrayList())
        } else {
            val rs = ArrayList<GroupBean>()
            if (list.size > 3) {
                for (i in 0..2) {
                    rs.add(list[i])
                }
                findViewById<View>(R.id.chatSearchMainActivity).findViewById<ConstraintLayout>(R.id.chatSearchItemMoreCL).visibility =
                    View.VISIBLE
            } else {
                rs.addAll(list)
                findViewById<View>(R.id.chatSearchMainActivity).findViewById<ConstraintLayout>(R.id.chatSearchItemMoreCL).visibility =
                    View.GONE
            }
            findViewById<View>(R.id.chatSearchMainActivity).visibility = View.VISIBLE
            findViewById<View>(R.id.chatSearchMainActivityLine).visibility = View.VISIBLE
            mActivityAdapter.setData(rs)
            mHandler.sendEmptyMessage(HANDLER_MSG_DATA)
        }
        mActivityAdapter.notifyDataSetChanged()
    }

    /**
     * Same flow for interest channels, setting isTribeEmpty.
     */
    fun resultTribeData(list: ArrayList<Tribe>) {
        if (!ListUtil.isNotEmpty(list)) {
            isTribeEmpty = true
            mHandler.sendEmptyMessage(HANDLER_MSG_NULL)
            findViewById<View>(R.id.chatSearchMainInterest).visibility = View.GONE
            findViewById<View>(R.id.chatSearchMainInterestLine).visibility = View.GONE
            mInterestAdapter.setData(ArrayList())
        } else {
            val rs = ArrayList<Tribe>()
            if (list.size > 3) {
                for (i in 0..2) {
                    rs.add(list[i])
                }
                findViewById<View>(R.id.chatSearchMainInterest).findViewById<ConstraintLayout>(R.id.chatSearchItemMoreCL).visibility =
                    View.VISIBLE
            } else {
                rs.addAll(list)
                findViewById<View>(R.id.chatSearchMainInterest).findViewById<ConstraintLayout>(R.id.chatSearchItemMoreCL).visibility =
                    View.GONE
            }
            findViewById<View>(R.id.chatSearchMainInterest).visibility = View.VISIBLE
            findViewById<View>(R.id.chatSearchMainInterestLine).visibility = View.VISIBLE
            mInterestAdapter.setData(rs)
            mHandler.sendEmptyMessage(HANDLER_MSG_DATA)
        }
        mInterestAdapter.notifyDataSetChanged()
    }

    /**
     * Converts matched users into display rows for the first three users only. The record section
     * has no divider to hide on the empty path.
     */
    fun resultRecordData(list: ArrayList<ChatUserBean>) {
        if (!ListUtil.isNotEmpty(list)) {
            isRecordEmpty = true
            mHandler.sendEmptyMessage(HANDLER_MSG_NULL)
            mRecordAdapter.setData(ArrayList())
            findViewById<View>(R.id.chatSearchMainRecord).visibility = View.GONE
        } else {
            val rs = ArrayList<ChatMsgBean>()
            for (i in list.indices) {
                val userBean = list[i]
                // Indices 0, 1 and 2 are kept; later users only affect the "more" visibility.
                if (i <= 2) {
                    rs.add(ChatMsgBean().apply {
                        this.userInfo.target = userBean
                        // Example: a user with 4 matching messages gets the content "4" followed
                        // by the summary suffix and keeps no message id. A user with one match
                        // gets that message's content and id.
                        this.content = if (userBean.msgList.size > 1) {
                            userBean.msgList.size.toString() + "条相关聊天记录"
                        } else {
                            // The single-message path casts the first msgList entry to ChatMsgBean
                            // and copies its id for the click handler.
                            this.id = (userBean.msgList[0] as ChatMsgBean).id
                            (userBean.msgList[0] as ChatMsgBean).content
                        }
                    })
                }
            }
            mRecordAdapter.setData(rs)
            findViewById<View>(R.id.chatSearchMainRecord).visibility = View.VISIBLE
            // "More" appears when more than three users matched, the same threshold as the other
            // sections.
            findViewById<View>(R.id.chatSearchMainRecord).findViewById<ConstraintLayout>(R.id.chatSearchItemMoreCL).visibility =
                if (list.size > 3) View.VISIBLE else View.GONE
            mHandler.sendEmptyMessage(HANDLER_MSG_DATA)
        }
        mRecordAdapter.notifyDataSetChanged()
    }

    /**
     * 隐藏不应该显示的view
     */
    private fun viewGone() {
        // Hides the result container and every section, together with the dividers the first three
        // sections have.
        findViewById<SmartRefreshLayout>(R.id.chatSearchMainRefresh).visibility = View.GONE
        findViewById<View>(R.id.chatSearchMainContract).visibility = View.GONE
        findViewById<View>(R.id.chatSearchMainContractLine).visibility = View.GONE
        findViewById<View>(R.id.chatSearchMainActivity).visibility = View.GONE
        findViewById<View>(R.id.chatSearchMainActivityLine).visibility = View.GONE
        findViewById<View>(R.id.chatSearchMainInterest).visibility = View.GONE
        findViewById<View>(R.id.chatSearchMainInterestLine).visibility = View.GONE
        findViewById<View>(R.id.chatSearchMainRecord).visibility = View.GONE
    }

    /**
     * 没有搜索到关键词显示
     */
    fun onNotFound(text: String) {
        // Shows the not-found view and sets its text with the key highlighted.
        findViewById<TextView>(R.id.chatSearchMainNullTV).visibility = View.VISIBLE

        // Every occurrence of the key in this message is wrapped in a font tag with a fixed color.
        // The result is then parsed as HTML.
        var content = "没有搜索到“$text”相关数据"
        if (!TextUtils.isEmpty(text)) {
            // An empty key skips the wrapping.
            content = content.replace(text, "<font color = '#F2C827'>$text</font>")
        }

        // From API level N, fromHtml takes a mode flag; older levels use the single-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            findViewById<TextView>(R.id.chatSearchMainNullTV).text = Html.fromHtml(content, Html.FROM_HTML_MODE_LEGACY)
        } else {
            findViewById<TextView>(R.id.chatSearchMainNullTV).text = Html.fromHtml(content)
        }
    }

    /**
     * 关注
     */
    fun onFollow(position: Int) {
        // Flips the flag: 0 becomes 1 and any other value becomes 0. The next follow tap on that
        // row therefore sends the opposite request.
        val isIdol = if (mContractAdapter.getDataItem(position).isMyIdol == 0) 1 else 0
        mContractAdapter.getDataItem(position).isMyIdol = isIdol
        // A non-null payload lets the adapter rebind only part of the row instead of the whole
        // item.
        mContractAdapter.notifyItemChanged(position, 0)
    }
}
