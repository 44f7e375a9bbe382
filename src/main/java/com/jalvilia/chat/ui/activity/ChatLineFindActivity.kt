/*
 * Shows one user's list of chat messages and hands the tapped message to the presenter. launch
 * passes the user id through the intent extras. init reads that id and builds the adapter, wiring
 * its click handler. The presenter is asked for the list in onCreate, and resultData puts the
 * returned list on screen. mAdapter is lateinit, so init has to run before initRecView or
 * resultData use it.
 */
package com.jalvilia.chat.ui.activity

import android.app.Activity
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.meldaTec.common.util.UIUtil
import cn.meldaTec.lib.NBBaseActivity
import cn.meldaTec.lib.adapter.listener.ItemClickListenerIMPL
import cn.meldaTec.lib.util.ActivityUtil
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.jalvilia.chat.R
import com.jalvilia.chat.adapter.ChatLineFindRecAdapter
import com.jalvilia.chat.databinding.ActivityChatLineFindBinding
import com.jalvilia.chat.ui.presenter.ChatLineFindPresenter
import com.jalvilia.uedata.bean.chat.ChatMsgBean
import com.jalvilia.uedata.view.tools.LinearRecDecoration

class ChatLineFindActivity : NBBaseActivity<ActivityChatLineFindBinding, ChatLineFindPresenter>() {

    /**
     * -1 means no id was passed, and onCreate then skips the request.
     */
    private var mUserId = -1
    private lateinit var mAdapter: ChatLineFindRecAdapter

    override fun getRootViewId(): Int {
        return R.layout.activity_chat_line_find
    }

    override fun init() {
        super.init()
        val extras = intent.extras
        if (extras != null) {
            // Bundle.getInt returns 0 when the key is absent, so extras without "userId" give 0,
            // not -1, and the request is still made.
            mUserId = extras.getInt("userId")
        }

        mAdapter = ChatLineFindRecAdapter(curContext(), R.layout.item_chat_line_find)

        with(mAdapter) {
            // position indexes the adapter's current list, which is the one last set by
            // resultData.
            setItemClickListener(ItemClickListenerIMPL { _, position ->
                onPresenter().nextAct(list[position])
            })
        }
    }

    override fun initView() {
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).setBackgroundColor(ContextCompat.getColor(curContext(), R.color.ColorF7))
    }


    override fun initRecView() {
        findViewById<RecyclerView>(R.id.recView).also {
            it.adapter = mAdapter
            it.layoutManager = LinearLayoutManager(curContext())
            it.addItemDecoration(LinearRecDecoration(UIUtil.dp2pxi(16), true))
        }
    }

    override fun initNavigationBar() {
        setNavVisibilityLine()
        setNavigationTitle("按链接查找", R.mipmap.icon_back)
    }

    override fun onCreate() {
        if (mUserId != -1) {
            onPresenter().requestActList(mUserId)
        }
    }


    /**
     * Replaces the adapter's data and then calls notifyDataSetChanged, so every visible row is
     * rebound.
     */
    fun resultData(list: ArrayList<ChatMsgBean>) {
        mAdapter.setData(list)
        mAdapter.notifyDataSetChanged()
    }

    companion object {
        fun launch(activity: Activity, userId: Int) {
            val bundle = Bundle()
            // This key must match the one read in init.
            bundle.putInt("userId", userId)
            ActivityUtil.onBuild().setExtras(bundle)
                .setCurActivity(activity).setNextActivity(ChatLineFindActivity::class.java).build().next()
        }
    }


}
