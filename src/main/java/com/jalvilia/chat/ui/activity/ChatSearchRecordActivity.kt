/*
 * Shows the chat messages with one user that matched a search key. launch packs the user id and
 * the key into extras, init reads them back and builds the adapter, and onCreate asks the
 * presenter for the user's info and the matching records. The presenter answers through two
 * methods: resultUser puts the user's name in the navigation title, and resultData fills the list
 * and its count heading.
 */
package com.jalvilia.chat.ui.activity

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.meldaTec.common.util.UIUtil
import cn.meldaTec.lib.NBBaseActivity
import cn.meldaTec.lib.util.ActivityUtil

import com.jalvilia.chat.R
import com.jalvilia.chat.adapter.ChatSearchRecordRecAdapter
import com.jalvilia.chat.databinding.ActivityChatSearchRecordBinding
import com.jalvilia.chat.ui.presenter.ChatSearchRecordPresenter
import com.jalvilia.uedata.bean.chat.ChatMsgBean
import com.jalvilia.uedata.bean.chat.ChatUserBean
import com.jalvilia.uedata.view.tools.LinearRecDecoration

class ChatSearchRecordActivity : NBBaseActivity<ActivityChatSearchRecordBinding, ChatSearchRecordPresenter>() {

    /**
     * These extra names must match the literals that launch writes, or init reads defaults
     * instead.
     */
    private val KEY: String = "key"
    private val USER_INFO: String = "userId"
    private lateinit var mAdapter: ChatSearchRecordRecAdapter

    /**
     * This stays -1 only when the activity starts with no extras at all; a Bundle that lacks the
     * id gives 0 from getInt.
     */
    private var mUserId: Int = -1
    private var mKey: String = "" // 搜索key

    override fun getRootViewId(): Int = R.layout.activity_chat_search_record

    override fun init() {
        super.init()
        intent?.extras?.let {
            mUserId = it.getInt(USER_INFO)
            mKey = it.getString(KEY, "")
        }
        mAdapter = ChatSearchRecordRecAdapter(curContext(), R.layout.item_chat_search_record)
    }

    override fun initView() {}

    override fun initRecView() {
        findViewById<RecyclerView>(R.id.chatSearchRecordRecView).let {
            it.adapter = mAdapter
            it.layoutManager = LinearLayoutManager(curContext())
            it.addItemDecoration(LinearRecDecoration(UIUtil.dp2pxi(18), true))
        }
    }

    override fun onClickR(view: View) {}

    override fun tryStatusBarContent(): Boolean = true

    override fun onCreate() {
        // Both requests use the values init copied from the extras, so init must have run first.
        onPresenter().requestUserInfo(mUserId)
        onPresenter().requestChatRecord(mUserId, mKey)
    }

    fun resultUser(bean: ChatUserBean) {
        setNavigationTitle(bean.name,  R.mipmap.icon_back)
    }

    fun resultData(list: ArrayList<ChatMsgBean>) {
        // The count comes from the list as delivered, so 3 results give "3条相关聊天记录" and an empty
        // list gives 0.
        findViewById<TextView>(R.id.chatSearchRecordTitle).text = "${list.size}" + "条相关聊天记录"
        mAdapter.setData(list)
        mAdapter.notifyDataSetChanged()
    }

    companion object{

        fun launch(activity: Activity, userId: Int, key: String = "") {
            ActivityUtil.onBuild()
                .setExtras(Bundle().apply {
                    putInt("userId", userId)
                    putString("key", key)
                })
                .setCurActivity(activity)
                .setNextActivity(ChatSearchRecordActivity::class.java)
                .build()
                .next()
        }
    }
}
