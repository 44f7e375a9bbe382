/*
 * Lets the user pick a channel cover from images the presenter supplies, shown in a two-column
 * grid. Tapping a tile marks it checked in the adapter. The first such pick enables the confirm
 * button in the navigation bar, which starts disabled and dimmed. Confirming posts a
 * "groupBgImgChange" EventMessage carrying the chosen image URL and closes the screen.
 */
package com.jalvilia.chat.ui.activity

import android.app.Activity
import android.os.Bundle

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.meldaTec.common.tool.CALLBACKImpl
import cn.meldaTec.common.util.UIUtil
import cn.meldaTec.lib.NBBaseActivity
import cn.meldaTec.lib.adapter.listener.ItemClickListenerIMPL
import cn.meldaTec.lib.bean.EventMessage
import cn.meldaTec.lib.util.ActivityUtil

import com.jalvilia.chat.R
import com.jalvilia.chat.adapter.GroupCoverRecAdapter
import com.jalvilia.chat.databinding.ActivityGroupCoverBinding
import com.jalvilia.chat.ui.presenter.GroupCoverPresenter
import com.jalvilia.uedata.bean.CoverBean
import com.jalvilia.uedata.view.tools.GridItemDecoration

import org.greenrobot.eventbus.EventBus

class GroupCoverActivity : NBBaseActivity<ActivityGroupCoverBinding, GroupCoverPresenter>() {

    private lateinit var mAdapter: GroupCoverRecAdapter

    /**
     * True until the first pick, so the confirm button is enabled and recoloured once rather than
     * on every tap.
     */
    var isSelectImg = true

    override fun getRootViewId(): Int = R.layout.activity_group_cover

    override fun init() {
        super.init()
        mAdapter = GroupCoverRecAdapter(curContext(), R.layout.item_group_cover)
        mAdapter.setItemClickListener(ItemClickListenerIMPL { _, position ->
            if (mAdapter.checkPosition != position) {
                mAdapter.setCheck(position)
                if (isSelectImg) {
                    isSelectImg = false
                    setNavRightButtonEnable(true)
                    setNavigationRightButtonColor(ContextCompat.getColor(curContext(), R.color.colorTheme))
                }
            }
        })
    }

    override fun initNavigationBar() {
        setNavVisibilityLine()
        setNavigationTitle("频道封面", R.mipmap.icon_back)
        // The button stays disabled with the faded theme colour until a cover is picked.
        setNavRightButtonEnable(false)
        setNavigationRightButtonColor(ContextCompat.getColor(curContext(), R.color.colorThemeTr))
        // Relies on the button staying disabled until a pick, so checkPosition points at a chosen
        // item when this runs.
        setNavigationRightButtonText("确定", CALLBACKImpl { _, _ ->
            EventBus.getDefault().post(EventMessage("groupBgImgChange", mAdapter.getDataItem(mAdapter.checkPosition).imageUrl))
            finishAct()
        })
    }

    override fun initView() {}

    override fun initRecView() {
        findViewById<RecyclerView>(R.id.recView).let {
            it.adapter = mAdapter
            it.layoutManager = GridLayoutManager(curContext(), 2)
            it.addItemDecoration(GridItemDecoration(UIUtil.dp2px(11f),true))
        }
    }

    override fun onCreate() {
        onPresenter().configImageList()
    }

    /**
     * Replaces the adapter's items with the covers from configImageList and redraws the whole
     * grid.
     */
    fun resultData(list: ArrayList<CoverBean>) {
        mAdapter.setData(list)
        mAdapter.notifyDataSetChanged()
    }

    companion object {
        fun launch(activity: Activity) {
            ActivityUtil.onBuild()
                .setExtras(Bundle().apply {})
                .setCurActivity(activity)
                .setNextActivity(GroupCoverActivity::class.java)
                .build()
                .next()
        }
    }
}
