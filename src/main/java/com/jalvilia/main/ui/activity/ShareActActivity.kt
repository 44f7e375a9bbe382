/*
 * Shows a "send to" picker: two fixed rows for the user's community and residential area, read
 * from CommunityTools, sit above a RecyclerView list. init builds the adapter, initView fills the
 * two rows and attaches the adapter, and onCreate() loads the list. The list is loaded with the
 * strings "0" to "29".
 */
package com.jalvilia.main.ui.activity

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.meldaTec.common.util.UIUtil
import cn.meldaTec.lib.NBBaseActivity
import cn.meldaTec.lib.util.ActivityUtil
import cn.meldaTec.lib.view.CornerImageView

import com.jalvilia.main.R
import com.jalvilia.main.adapter.ShareActRecAdapter
import com.jalvilia.main.databinding.ActivityShareActBinding
import com.jalvilia.main.ui.presenter.ShareActPresenter
import com.jalvilia.uedata.tools.CommunityTools

/**
 * 功能描述：分享活动目标
 */
class ShareActActivity : NBBaseActivity<ActivityShareActBinding, ShareActPresenter>() {

    /**
     * Set in init and used by initView and onCreate(); reading it before init throws.
     */
    private lateinit var mAdapter: ShareActRecAdapter

    override fun getRootViewId(): Int {
        return R.layout.activity_share_act
    }

    override fun init() {
        // Uses item_chat_talk, the same row layout whose ids the two fixed rows use in
        // initCommunity.
        mAdapter = ShareActRecAdapter(curContext(), R.layout.item_chat_talk)
        mAdapter.nullText = "暂无聊天数据~"
        // Empty-state text, and a list height of 300 dp converted to pixels.
        mAdapter.recViewHeight = UIUtil.dp2pxi(300)
    }

    override fun initView() {
        initCommunity()
        findViewById<View>(R.id.shareActSearchView).setOnClickListener(this)

        findViewById<RecyclerView>(R.id.shareActRecView).let {
            it.adapter = mAdapter
            it.layoutManager = LinearLayoutManager(curContext())
        }
    }

    /**
     * Both rows contain the same view ids, so each lookup goes through its own row view. The row
     * shows a visible checkbox, a header icon and a label. A name is written only when it is
     * non-null; otherwise the layout's text stays.
     */
    private fun initCommunity() {
        val communityTools = CommunityTools.getInstance(curContext())
        val community = communityTools.getCommunity()
        val residential = communityTools.getResidential()

        val shareActCommunity = findViewById<View>(R.id.shareActCommunity)
        shareActCommunity.findViewById<CheckBox>(R.id.chatTalkCheckBox).visibility = View.VISIBLE
        shareActCommunity.findViewById<CornerImageView>(R.id.chatTalkIconIV).setImageResource(R.mipmap.icon_chat_community_header)
        shareActCommunity.findViewById<ImageView>(R.id.chatTalkLabelIV).visibility = View.VISIBLE
        shareActCommunity.findViewById<ImageView>(R.id.chatTalkLabelIV).setImageResource(R.mipmap.icon_chat_community_label)
        community.name?.let {
            shareActCommunity.findViewById<TextView>(R.id.chatTalkNameTV).text = it
        }

        val shareActVillage = findViewById<View>(R.id.shareActVillage)
        shareActVillage.findViewById<CheckBox>(R.id.chatTalkCheckBox).visibility = View.VISIBLE
        shareActVillage.findViewById<CornerImageView>(R.id.chatTalkIconIV).setImageResource(R.mipmap.icon_chat_village_header)
        shareActVillage.findViewById<ImageView>(R.id.chatTalkLabelIV).visibility = View.VISIBLE
        shareActVillage.findViewById<ImageView>(R.id.chatTalkLabelIV).setImageResource(R.mipmap.icon_chat_village_label)
        residential.name?.let {
            shareActVillage.findViewById<TextView>(R.id.chatTalkNameTV).text = it
        }
    }

    override fun initNavigationBar() {
        setNavVisibilityLine()
        setNavigationTitle("发送给")
    }

    /**
     * This is the no-argument hook, not Activity.onCreate(Bundle). Its loop builds 30 strings, "0"
     * to "29", and notifyDataSetChanged then redraws the list.
     */
    override fun onCreate() {
        val data = ArrayList<String>()
        for (i in 0 until 30) {
            data.add(i.toString())
        }
        mAdapter.setData(data)
        mAdapter.notifyDataSetChanged()
    }

    companion object {
        fun launch(activity: Activity) {
            // The bundle passed to the new screen is empty.
            val bundle = Bundle()
            ActivityUtil.onBuild().setExtras(bundle).setCurActivity(activity).setNextActivity(ShareActActivity::class.java).build().next()
        }
    }
}
