/*
 * Searches one chat's message history for a key and lists the matches. launch packs the user id,
 * group flag and initial key into extras. init reads them and builds the adapter, initView wires
 * the search field and buttons, and trySetupData asks the presenter for user info and, for private
 * chats, the records. The presenter reports back through resultUser and resultData; mChatUser must
 * have arrived before tapping a result can open ChatActivity at that message. Group chats show a
 * separate placeholder layout until a search returns.
 */
package com.jalvilia.chat.ui.activity

import android.app.Activity
import android.os.Bundle
import android.text.Editable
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
import com.jalvilia.chat.adapter.ChatContentFindRecAdapter
import com.jalvilia.chat.ui.presenter.ChatContentFindPresenter
import com.jalvilia.uedata.bean.chat.ChatMsgBean
import com.jalvilia.uedata.bean.chat.ChatUserBean
import com.jalvilia.uedata.view.tools.LinearRecDecoration

class ChatContentFindActivity : BaseActivity<ChatContentFindPresenter>() {
    override fun getRootViewId() = R.layout.activity_chat_content_find
    companion object {
        private const val USER_ID = "userId"
        private const val IS_GROUP = "isGroup"
        private const val KEY = "key"

        fun launch(activity: Activity, userId: Int, isGroup: Boolean, key: String) {
            val bundle = Bundle()
            bundle.putInt(USER_ID, userId)
            bundle.putBoolean(IS_GROUP, isGroup)
            bundle.putString(KEY, key)
            ActivityUtil.onBuild()
                    .setExtras(bundle)
                    .setCurActivity(activity)
                    .setNextActivity(ChatContentFindActivity::class.java)
                    .build()
                    .next()
        }
    }

    private lateinit var mAdapter: ChatContentFindRecAdapter
    private var userId = -1
    /**
     * The last search key, trimmed on each search; resultData passes it to the adapter together
     * with the results.
     */
    private var mKey = ""
    private var isGroup = false
    var mChatUser: ChatUserBean? = null

    override fun init() {
        super.init()
        // Without extras the defaults stay: userId -1, an empty key and not a group; with extras
        // but no userId entry, getInt reads 0.
        intent.extras?.let {
            userId = it.getInt(USER_ID)
            mKey = it.getString(KEY, "")
            isGroup = it.getBoolean(IS_GROUP, false)
        }
        //初始化适配器
        mAdapter = ChatContentFindRecAdapter(curContext(), R.layout.item_chat_search_record)
        mAdapter.setFindKey(mKey)
        // Opens ChatActivity at the tapped message's id; taps made before resultUser has set
        // mChatUser do nothing.
        mAdapter.setItemClickListener(ItemClickListenerIMPL { _, position ->
            val select = mAdapter.list[position]
            mChatUser?.let {
                ChatActivity.launch(curActivity() as Activity, it, select.id)
            }
        })
    }

    override fun initView() {
        findViewById<TextView>(R.id.chatContentFindCancel).setOnClickListener(this)
        findViewById<ImageView>(R.id.chatContentFindCloseIV).setOnClickListener(this)
        findViewById<ImageView>(R.id.chatContentFindLineIV).setOnClickListener(this)
        // Pushes the nav bar below the status bar; the cast assumes the bar's parent gives it
        // margin layout params.
        val layoutParams = findViewById<ConstraintLayout>(R.id.chatContentFindNavCL).layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.topMargin = ScreenUtils.getStatusHeight(curContext())

        // Group chats start on the placeholder layout with results hidden, since their records
        // load only after a search; private chats show the results list at once.
        if (isGroup) {
            findViewById<SmartRefreshLayout>(R.id.chatContentFindNullSRL).visibility = View.VISIBLE
            findViewById<SmartRefreshLayout>(R.id.chatContentFindRefreshLayout).visibility = View.GONE
        } else {
            findViewById<SmartRefreshLayout>(R.id.chatContentFindRefreshLayout).visibility = View.VISIBLE
        }

        // The watcher is attached only after this prefill, so it does not run for the initial key
        // and the clear button keeps its layout visibility.
        if (!TextUtils.isEmpty(mKey)) {
            findViewById<EditText>(R.id.chatContentFindFindET).setText(mKey)
        }

        findViewById<EditText>(R.id.chatContentFindFindET).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Show the clear button only for non-blank input
                val toString = s.toString()
                val isEmpty = TextUtils.isEmpty(toString.trim())
                findViewById<ImageView>(R.id.chatContentFindCloseIV).visibility = if (!isEmpty) View.VISIBLE else View.GONE
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        })
        // On the search action the trimmed text becomes mKey, so "  hi " searches "hi". A blank
        // query in a group chat returns to the placeholder without a request, while a blank query
        // in a private chat still requests with an empty key, as the initial load does.
        findViewById<EditText>(R.id.chatContentFindFindET).setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val find = findViewById<EditText>(R.id.chatContentFindFindET).text.toString()
                mKey = find.trim()
                if (TextUtils.isEmpty(mKey)) {
                    if (isGroup) {
                        findViewById<SmartRefreshLayout>(R.id.chatContentFindNullSRL).visibility = View.VISIBLE
                        findViewById<SmartRefreshLayout>(R.id.chatContentFindRefreshLayout).visibility = View.GONE
                    }else{
                        //搜索
                        onPresenter().requestChatRecord(userId, mKey, isGroup)
                    }
                }else{
                    //搜索
                    onPresenter().requestChatRecord(userId, mKey, isGroup)
                }
                // Hides the keyboard after the search, but only if it is showing.
                if (SoftKeyboardUtils.isSoftShowing(curActivity() as Activity))
                    SoftKeyboardUtils.hideSoftKeyboard(curActivity() as Activity)
            }
            // Returning false leaves the action unconsumed, so the editor's default handling still
            // runs.
            false
        }
    }

    override fun initRecView() {
        findViewById<RecyclerView>(R.id.chatContentFindRecView).apply {
            adapter = mAdapter
            layoutManager = LinearLayoutManager(curContext())
            addItemDecoration(LinearRecDecoration(UIUtil.dp2pxi(18), true))
        }
    }

    /**
     * User info is requested for every chat so that taps can open ChatActivity; records load up
     * front only for private chats, using the key from launch.
     */
    override fun trySetupData() {
        //获取用户资料
        onPresenter().requestUserInfo(userId)
        //初始化当前会话资料
        if (!isGroup) {
            onPresenter().requestChatRecord(userId, mKey, isGroup)
        }
    }

    override fun onClickR(view: View) {
        when (view) {
            // Compares the clicked view against each looked-up view; clearing the text fires the
            // watcher, which then hides the clear button.
            findViewById<ImageView>(R.id.chatContentFindCloseIV) -> findViewById<EditText>(R.id.chatContentFindFindET).setText("")
            findViewById<TextView>(R.id.chatContentFindCancel) -> {
                if (SoftKeyboardUtils.isSoftShowing(curActivity() as Activity))
                    SoftKeyboardUtils.hideSoftKeyboard(curActivity() as Activity)
                finishAct()
            }
            findViewById<ImageView>(R.id.chatContentFindLineIV) -> {
                ChatLineFindActivity.launch(curActivity() as Activity, userId)
            }
        }
    }

    override fun tryStatusBarContent() = true

    //搜索结果
    fun resultData(list: java.util.ArrayList<ChatMsgBean>) {
        // A non-empty result replaces the list, re-sends the current key and, for groups, hides
        // the placeholder. An empty result still shows the results view and hides the placeholder.
        // It also switches the adapter to HTML mode with a no-results message naming the key, and
        // sets an empty list.
        if (ListUtil.isNotEmpty(list)) {
            mAdapter.setData(list)
            mAdapter.setFindKey(mKey)
            findViewById<SmartRefreshLayout>(R.id.chatContentFindRefreshLayout).visibility = View.VISIBLE
            if (isGroup) {
                findViewById<SmartRefreshLayout>(R.id.chatContentFindNullSRL).visibility = View.GONE
            }
        }else {
            findViewById<SmartRefreshLayout>(R.id.chatContentFindRefreshLayout).visibility = View.VISIBLE
            findViewById<SmartRefreshLayout>(R.id.chatContentFindNullSRL).visibility = View.GONE

            mAdapter.setHTML(true)
            mAdapter.setHtmlKeyText(mKey)
            mAdapter.setHtmlDefaultText("没有搜索到“" + mKey + "”相关数据")
            mAdapter.setData(arrayListOf())
        }
        // Refreshes the list once for either branch, after the data and key are set.
        mAdapter.notifyDataSetChanged()
    }

    /**
     * Stored for the item click handler, which needs it to open ChatActivity.
     */
    fun resultUser(chatUser: ChatUserBean) {
        mChatUser = chatUser
    }
}
