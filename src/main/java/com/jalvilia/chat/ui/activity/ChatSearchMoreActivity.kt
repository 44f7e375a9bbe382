/*
 * Shows the full result list for one search category (contacts, groups, tribes or chat records),
 * opened with a title, a starting key and a type code. The type read in init picks one of four
 * adapters, and only that adapter is ever created. Every later step (findList, onAdapterFindKey
 * and the result callbacks) branches on the same type. Searches go through
 * ChatSearchMorePresenter, which answers through the public result methods and onFollow. The IME
 * search action sets mKey, passes it to the adapter for highlighting and asks the presenter again.
 */
package com.jalvilia.chat.ui.activity

import android.app.Activity
import android.app.ActivityOptions
import android.content.Intent
import android.os.Build
import android.os.Bundle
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
import cn.meldaTec.lib.util.ActivityUtil

import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.jalvilia.chat.R
import com.jalvilia.chat.adapter.ChatSearchActGroupRecAdapter
import com.jalvilia.chat.adapter.ChatSearchContactRecAdapter
import com.jalvilia.chat.adapter.ChatSearchGroupRecAdapter
import com.jalvilia.chat.adapter.ChatSearchRecordRecAdapter
import com.jalvilia.chat.ui.presenter.ChatSearchMorePresenter
import com.jalvilia.uedata.bean.FollowFansBean
import com.jalvilia.uedata.bean.GroupBean
import com.jalvilia.uedata.bean.Tribe
import com.jalvilia.uedata.bean.chat.ChatMsgBean
import com.jalvilia.uedata.bean.chat.ChatUserBean
import com.jalvilia.uedata.view.tools.LinearRecDecoration
import com.jalvilia.uedata.msg.SearchType

class ChatSearchMoreActivity : BaseActivity<ChatSearchMorePresenter>() {

    companion object {
        private const val TITLE = "title"
        private const val KEY = "key"
        private const val TYPE = "type"

        /**
         * With no view, the screen opens through the ActivityUtil builder. With a view, it starts
         * with a shared-element transition named "search", so that view must carry the matching
         * transition name for the animation to pair up. The same bundle of title, key and type is
         * used on both paths.
         */
        fun launch(activity: Activity, view: View?, title: String, key: String, type: Int) {
            val bundle = Bundle()
            bundle.putString(TITLE, title)
            bundle.putString(KEY, key)
            bundle.putInt(TYPE, type)
            if (view == null) {
                ActivityUtil.onBuild()
                    .setCurActivity(activity)
                    .setNextActivity(ChatSearchMoreActivity::class.java)
                    .setExtras(bundle)
                    .build()
                    .next()
            } else {
                val toActivity = Intent(activity, ChatSearchMoreActivity::class.java).apply {
                    putExtras(bundle)
                }
                activity.startActivity(
                    toActivity,
                    ActivityOptions.makeSceneTransitionAnimation(activity, view, "search").toBundle()
                )
            }
        }
    }

    /**
     * Title, key and type are read from the launch extras in init; mKey is later replaced by each
     * submitted search.
     */
    private var mTitle: String? = null
    private var mKey = ""
    /**
     * Picks which of the four lateinit adapters below is built. Code that touches an adapter other
     * than the one for this type would hit an uninitialized lateinit property.
     */
    private var mType = SearchType.S_CONTRACT
    private lateinit var mContactAdapter: ChatSearchContactRecAdapter
    private lateinit var mActAdapter: ChatSearchActGroupRecAdapter
    private lateinit var mTribeAdapter: ChatSearchGroupRecAdapter
    private lateinit var mRecordAdapter: ChatSearchRecordRecAdapter

    override fun getRootViewId(): Int {
        return R.layout.activity_chat_search_more
    }

    override fun init() {
        intent.extras?.let {
            mTitle = it.getString(TITLE)
            mKey = it.getString(KEY, "")
            // Bundle.getInt returns 0 when TYPE is missing, so mType falls back to 0 rather than
            // keeping the S_CONTRACT initializer. If 0 matches no SearchType branch, no adapter is
            // created.
            mType = it.getInt(TYPE)
        }
        when (mType) {
            SearchType.S_CONTRACT -> initContract()
            SearchType.S_GROUP -> initAct()
            SearchType.S_TRIBE -> initTribe()
            SearchType.S_RECORD -> initRecord()
        }
    }

    override fun initView() {
        findViewById<TextView>(R.id.chatSearchMoreCancel).setOnClickListener(this)
        findViewById<ImageView>(R.id.chatSearchMoreCloseIV).setOnClickListener(this)
        (findViewById<ConstraintLayout>(R.id.chatSearchMoreNavCL).layoutParams as ViewGroup.MarginLayoutParams).topMargin =
            ScreenUtils.getStatusHeight(curContext())
        mTitle?.let {
            findViewById<TextView>(R.id.chatSearchMoreTitle).text = it
        }
        findViewById<EditText>(R.id.chatSearchMoreFindET).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // The clear icon is shown only when the trimmed text is non-empty. For example, typing
            // "  " keeps it hidden, while " a" shows it.
            override fun afterTextChanged(s: Editable?) {
                val key = s.toString()
                val visible = !TextUtils.isEmpty(key.trim())
                findViewById<ImageView>(R.id.chatSearchMoreCloseIV).visibility = if (visible) View.VISIBLE else View.GONE
            }
        })

        // A key passed at launch is put into the field and the result area is shown at once;
        // without one, only the empty-state text is visible.
        if (!TextUtils.isEmpty(mKey)) {
            findViewById<EditText>(R.id.chatSearchMoreFindET).setText(mKey)
            findViewById<TextView>(R.id.chatSearchMoreNullTV).visibility = View.GONE
            findViewById<SmartRefreshLayout>(R.id.chatSearchMoreRefreshLayout).visibility = View.VISIBLE
        } else {
            findViewById<TextView>(R.id.chatSearchMoreNullTV).visibility = View.VISIBLE
            findViewById<SmartRefreshLayout>(R.id.chatSearchMoreRefreshLayout).visibility = View.GONE
        }
        findViewById<EditText>(R.id.chatSearchMoreFindET).setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // The search key is trimmed here, so a query of only spaces counts as empty and
                // just shows the empty state without a request.
                mKey = findViewById<EditText>(R.id.chatSearchMoreFindET).text.toString().trim()
                if (!TextUtils.isEmpty(mKey)) {
                    // The adapter gets the new key before the request is sent, so rows that arrive
                    // later are highlighted against the current key.
                    onAdapterFindKey()
                    findList()
                    findViewById<TextView>(R.id.chatSearchMoreNullTV).visibility = View.GONE
                    findViewById<SmartRefreshLayout>(R.id.chatSearchMoreRefreshLayout).visibility = View.VISIBLE
                } else {
                    findViewById<TextView>(R.id.chatSearchMoreNullTV).visibility = View.VISIBLE
                    findViewById<SmartRefreshLayout>(R.id.chatSearchMoreRefreshLayout).visibility = View.GONE
                }
                if (SoftKeyboardUtils.isSoftShowing(curActivity())) {
                    SoftKeyboardUtils.hideSoftKeyboard(curActivity())
                }
            }
            // Returning false leaves the action unconsumed, so the IME's default handling still
            // runs after the search.
            return@setOnEditorActionListener false
        }
    }


    private fun initContract() {
        mContactAdapter = ChatSearchContactRecAdapter(curContext(), R.layout.item_chat_search)
        mContactAdapter.setFindKey(mKey)
        mContactAdapter.setListener(object : ChatSearchContactRecAdapter.OnListener {
            override fun onNext(index: Int) {
                // Opens the user page for the tapped row through the presenter.
                onPresenter().nextUserPage(mContactAdapter.list[index])
            }

            override fun onFollow(index: Int) {
                val item = mContactAdapter.getDataItem(index)
                // isMyIdol == 1 means already followed, so the tap unfollows; any other value
                // follows. A null userId is sent as -1. The index is passed along so the presenter
                // can report back through onFollow(position).
                if (item.isMyIdol == 1) {
                    val userId = item.userId ?: -1
                    onPresenter().cancelFollow(userId, index)
                } else {
                    val userId = item.userId ?: -1
                    onPresenter().follow(userId, index)
                }
            }
        })
        findViewById<RecyclerView>(R.id.chatSearchMoreRecView).apply {
            adapter = mContactAdapter
            val mLayoutManager = LinearLayoutManager(curContext())
            layoutManager = mLayoutManager
            // All four list setups use the same linear layout and the same 16 dp item decoration.
            addItemDecoration(LinearRecDecoration(UIUtil.dp2pxi(16), true))
        }
    }

    private fun initAct() {
        mActAdapter = ChatSearchActGroupRecAdapter(curContext(), R.layout.item_chat_search)
        mActAdapter.setFindKey(mKey)
        mActAdapter.setListener(object : ChatSearchActGroupRecAdapter.OnListener {
            override fun onNext(index: Int) {
                // Hands the tapped group row to the presenter for navigation.
                onPresenter().nextAct(mActAdapter.list[index])
            }
        })
        findViewById<RecyclerView>(R.id.chatSearchMoreRecView).apply {
            adapter = mActAdapter
            val mLayoutManager = LinearLayoutManager(curContext())
            layoutManager = mLayoutManager
            addItemDecoration(LinearRecDecoration(UIUtil.dp2pxi(16), true))
        }
    }

    private fun initTribe() {
        mTribeAdapter = ChatSearchGroupRecAdapter(curContext(), R.layout.item_chat_search)
        mTribeAdapter.setFindKey(mKey)
        mTribeAdapter.setListener(object : ChatSearchGroupRecAdapter.OnListener {
            override fun onNext(index: Int) {
                // Opens the tribe chat for the tapped row through the presenter.
                onPresenter().nextTribeChat(mTribeAdapter.getDataItem(index))
            }
        })
        findViewById<RecyclerView>(R.id.chatSearchMoreRecView).apply {
            adapter = mTribeAdapter
            val mLayoutManager = LinearLayoutManager(curContext())
            layoutManager = mLayoutManager
            addItemDecoration(LinearRecDecoration(UIUtil.dp2pxi(16), true))
        }
    }

    private fun initRecord() {
        mRecordAdapter = ChatSearchRecordRecAdapter(curContext(), R.layout.item_chat_search_record)
        // Turns off the time display in record rows, and record rows use their own item layout.
        mRecordAdapter.setTimeShow(false)
        mRecordAdapter.setFindKey(mKey)
        mRecordAdapter.setItemClickListener(ItemClickListenerIMPL { _, position ->
            val item = mRecordAdapter.list[position]
            // Summary rows open the per-user search, single matches open the chat at that message
            if (item.content.contains("条相关聊天记录")) {
                // Summary rows are built in resultRecordData with userInfo.target set to a
                // ChatUserBean, so this cast matches what that method stores. The per-user search
                // opens with that user's id and the current key.
                ChatContentFindActivity.launch(
                    curActivity(),
                    (item.userInfo.target as ChatUserBean).userId,
                    false,
                    mKey
                )
            } else {
                // Single-match rows carry the matched message id, so the chat can open positioned
                // at that message. Rows with a null target are ignored.
                val targetInfo = item.userInfo.target
                if (targetInfo != null) {
                    ChatActivity.launch(
                        curActivity(),
                        targetInfo,
                        item.id
                    )
                }
            }
        })

        findViewById<RecyclerView>(R.id.chatSearchMoreRecView).apply {
            adapter = mRecordAdapter
            val mLayoutManager = LinearLayoutManager(curContext())
            layoutManager = mLayoutManager
            addItemDecoration(LinearRecDecoration(UIUtil.dp2pxi(16), true))
        }
    }

    override fun trySetupData() {
        // Runs a search even when mKey is empty. When there is no starting key, the soft keyboard
        // is also requested for the search field, with 500 passed as the delay argument.
        findList()
        if (TextUtils.isEmpty(mKey)) {
            SoftKeyboardUtils.showSoftInputFromWindow(
                curActivity(),
                findViewById<EditText>(R.id.chatSearchMoreFindET),
                500
            )
        }
    }

    override fun onClickR(view: View) {
        when (view) {
            // Clearing the text fires afterTextChanged, which then hides this clear icon again.
            findViewById<ImageView>(R.id.chatSearchMoreCloseIV) -> {
                findViewById<EditText>(R.id.chatSearchMoreFindET).setText("")
            }

            findViewById<TextView>(R.id.chatSearchMoreCancel) -> {
                if (SoftKeyboardUtils.isSoftShowing(curActivity())) {
                    SoftKeyboardUtils.hideSoftKeyboard(curActivity())
                }
                // The keyboard is hidden before finishing so it does not stay on screen during the
                // exit.
                finishAct()
            }
        }
    }

    private fun onNotFound(key: String) {
        findViewById<TextView>(R.id.chatSearchMoreNullTV).visibility = View.VISIBLE
        // Builds the not-found message with the key embedded, then wraps every occurrence of the
        // key in a colored font tag. For example, key "ab" becomes <font color =
        // '#F2C827'>ab</font> inside the sentence. String.replace also wraps the key wherever it
        // appears in the surrounding text.
        var mText = "没有搜索到“$key”相关数据"
        // Highlights the search key inside the hint
        if (!TextUtils.isEmpty(key)) {
            mText = mText.replace(key, "<font color = '#F2C827'>$key</font>")
        }
        // From Android N, fromHtml needs a mode flag, and FROM_HTML_MODE_LEGACY gives the same
        // parsing as the older one-argument overload used below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            findViewById<TextView>(R.id.chatSearchMoreNullTV).text = Html.fromHtml(mText, Html.FROM_HTML_MODE_LEGACY)
        } else {
            findViewById<TextView>(R.id.chatSearchMoreNullTV).text = Html.fromHtml(mText)
        }
    }

    private fun findList() {
        // Sends mKey to the presenter request for the current type. The S_GROUP type uses
        // requestGroupIndex and shares its adapter with resultActivityData.
        when (mType) {
            SearchType.S_CONTRACT -> {
                onPresenter().requestContactSearch(mKey)
            }

            SearchType.S_GROUP -> {
                onPresenter().requestGroupIndex(mKey)
            }

            SearchType.S_TRIBE -> {
                onPresenter().requestMyTribeIndex(mKey)
            }

            SearchType.S_RECORD -> {
                onPresenter().requestChatRecord(mKey)
            }
        }
    }

    fun resultContractData(list: ArrayList<FollowFansBean>) {
        // An empty result shows the not-found text, but the list is still replaced, so earlier
        // rows are cleared. The refresh layout's visibility is left as it was.
        if (!ListUtil.isNotEmpty(list)) {
            onNotFound(mKey)
        }
        mContactAdapter.setData(list)
        mContactAdapter.notifyDataSetChanged()
    }

    fun resultTribeData(list: ArrayList<Tribe>) {
        if (!ListUtil.isNotEmpty(list)) {
            onNotFound(mKey)
        }
        mTribeAdapter.setData(list)
        mTribeAdapter.notifyDataSetChanged()
    }

    /**
     * Unlike the other result methods, this one accepts null and treats it the same as an empty
     * list.
     */
    fun resultRecordData(list: ArrayList<ChatUserBean>?) {
        if (ListUtil.isNotEmpty(list)) {
            val arr = arrayListOf<ChatMsgBean>()
            // One row per user: a count summary for several matches, otherwise the matched message
            for (item in list!!) {
                val msgBean = ChatMsgBean()
                msgBean.userId = item.userId
                msgBean.userInfo.target = item
                // A user with several matches gets one summary row whose content starts with the
                // count. For example, 3 matches give "3" followed by the fixed suffix that the
                // click handler in initRecord checks for. A single match copies that message's id
                // and content, so the row can open the chat at it.
                if (item.msgList.size > 1) {
                    msgBean.content = "${item.msgList.size}条相关聊天记录"
                } else {
                    // msgList entries are cast to ChatMsgBean here, so the presenter must fill
                    // them with that type.
                    msgBean.id = (item.msgList.get(0) as ChatMsgBean).id
                    msgBean.content = (item.msgList.get(0) as ChatMsgBean).content
                }
                arr.add(msgBean)
            }
            mRecordAdapter.setData(arr)
        } else {
            onNotFound(mKey)
            // An explicit empty list clears rows from an earlier search, because the null case
            // skips the loop.
            mRecordAdapter.setData(ArrayList())
        }
        mRecordAdapter.notifyDataSetChanged()
    }

    fun resultActivityData(list: ArrayList<GroupBean>) {
        if (!ListUtil.isNotEmpty(list)) {
            onNotFound(mKey)
        }
        mActAdapter.setData(list)
        mActAdapter.notifyDataSetChanged()
    }

    /**
     * Called back after a follow or unfollow request to flip the row's state. A negative position
     * is ignored. isMyIdol 0 becomes 1, and any other value becomes 0. For example, 1 becomes 0
     * and 2 also becomes 0. Only that row is redrawn.
     */
    fun onFollow(position: Int) {
        if (position < 0) {
            return
        }
        // mContactAdapter must have been built (the contact type); otherwise this access fails on
        // the uninitialized lateinit property.
        val isFollow = if (mContactAdapter.list[position].isMyIdol == 0) {
            1
        } else {
            0
        }
        mContactAdapter.list[position].isMyIdol = isFollow
        mContactAdapter.notifyItemChanged(position)
    }

    private fun onAdapterFindKey() {
        // Updates the highlight key on the active adapter after a new search.
        when (mType) {
            SearchType.S_CONTRACT -> {
                mContactAdapter.setFindKey(mKey)
            }

            // The group adapter is given no new key here, so it keeps the key it was given in
            // initAct.
            SearchType.S_GROUP -> {
            }

            SearchType.S_TRIBE -> {
                mTribeAdapter.setFindKey(mKey)
            }

            SearchType.S_RECORD -> {
                mRecordAdapter.setFindKey(mKey)
            }
        }
    }

    override fun tryStatusBarContent(): Boolean {
        return true
    }
}
