/*
 * Shows a paged, pull-to-refresh list of update notices. init builds the adapter and sends item
 * taps to the presenter. initRecView wires the list and the refresh layout so that both refresh
 * and load-more ask the presenter for a page and also call requestNoticeUpdateIndex. onCreate
 * starts an automatic refresh. The presenter answers through resultData, resultNull or onError;
 * each stops the refresh and load-more animations and replaces, extends or clears the adapter
 * data, and a page shorter than the presenter's pageSize marks the end of the list.
 */
package com.example.uefun6.ui.newversion.activity

import android.app.Activity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.meldaTec.common.util.ListUtil
import cn.meldaTec.common.util.ScreenUtils
import cn.meldaTec.common.util.UIUtil
import cn.meldaTec.lib.BodeLib
import cn.meldaTec.lib.NBBaseActivity
import cn.meldaTec.lib.adapter.listener.ItemClickListenerIMPL
import cn.meldaTec.lib.util.ActivityUtil
import com.example.uefun6.R
import com.example.jalvilia6.adpter.NoticeUpdateRecAdapter
import com.example.jalvilia6.databinding.ActivityNoticeMainBinding
import com.example.jalvilia6.ui.newversion.presenter.NoticeUpdatePresenter
import com.scwang.smart.refresh.header.MaterialHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.jalvilia.uedata.bean.NoticeUpdateBean
import com.jalvilia.uedata.view.RefreshHeaderTools

/**
 * 消息通知
 */
class NoticeUpdateActivity : NBBaseActivity<ActivityNoticeMainBinding, NoticeUpdatePresenter>() {

    /**
     * Assigned in init and read by initRecView and every result callback, so it must exist before
     * any of them runs.
     */
    private lateinit var mAdapter: NoticeUpdateRecAdapter

    companion object {
        fun launch(activity: Activity) {
            ActivityUtil.onBuild().setNextActivity(NoticeUpdateActivity::class.java).setCurActivity(activity).build().next()
        }
    }

    override fun init() {
        super.init()
        mAdapter = NoticeUpdateRecAdapter(curContext(), R.layout.item_notice_update).apply {
            // A tap passes the bean at the tapped position, taken from getDataItem, to the
            // presenter's onItemClick.
            setItemClickListener(ItemClickListenerIMPL { view, i ->
                onPresenter().onItemClick(getDataItem(i))
            })
            setNullText("暂无数据~")
            setGravity(1)
            // The list height is the screen height minus the status bar minus 48dp. For example, a
            // 2000px screen with an 80px status bar at density 3 gives 2000 - 80 - 144 = 1776px.
            setRecViewHeight(BodeLib.SCREEN_HEIGHT-ScreenUtils.getStatusHeight(curContext())-UIUtil.dp2px(48F).toInt())
        }
    }

    override fun initNavigationBar() {
        setNavigationTitle("更新提示", R.mipmap.icon_back)
        setNavVisibilityLine()
    }

    override fun initRecView() {
        findViewById<RecyclerView>(R.id.noticeMainRecView).apply {
            adapter = mAdapter
            layoutManager = LinearLayoutManager(curContext())
        }
        findViewById<SmartRefreshLayout>(R.id.noticeMainRefreshLayout).apply {
            setOnRefreshListener {
                // This clears a no-more-data state left by an earlier last page or error, so
                // load-more works again after a refresh.
                setNoMoreData(false)
                onPresenter().refresh()
                onPresenter().requestNoticeUpdateIndex()
            }
            setOnLoadMoreListener {
                // Load-more asks for the next page. Like refresh, it also asks for the notice
                // index again.
                onPresenter().loadMore()
                onPresenter().requestNoticeUpdateIndex()
            }
        }
    }

    override fun onCreate() {
        val refreshList = findViewById<SmartRefreshLayout>(R.id.noticeMainRefreshLayout)
        // The header is set up before autoRefresh. autoRefresh fires the refresh listener above,
        // so the first page loads without a user pull.
        RefreshHeaderTools().initRefreshLayout(refreshList, findViewById<MaterialHeader>(R.id.noticeMainHeaderView))
        findViewById<SmartRefreshLayout>(R.id.noticeMainRefreshLayout).autoRefresh()
    }

    fun resultNull() {
        // This ends both animations, marks the list as finished and empties the adapter.
        findViewById<SmartRefreshLayout>(R.id.noticeMainRefreshLayout).finishRefresh()
        findViewById<SmartRefreshLayout>(R.id.noticeMainRefreshLayout).finishLoadMore()
        findViewById<SmartRefreshLayout>(R.id.noticeMainRefreshLayout).finishLoadMoreWithNoMoreData()
        mAdapter.setData(arrayListOf())
        mAdapter.notifyDataSetChanged()
    }

    fun resultData(list: ArrayList<NoticeUpdateBean>, isRefresh: Boolean) {
        //第一页就没有数据
        if (!ListUtil.isNotEmpty(list) && mAdapter.itemCount == 0) {
            findViewById<SmartRefreshLayout>(R.id.noticeMainRefreshLayout).finishRefresh()
            findViewById<SmartRefreshLayout>(R.id.noticeMainRefreshLayout).finishLoadMore()
            findViewById<SmartRefreshLayout>(R.id.noticeMainRefreshLayout).finishLoadMoreWithNoMoreData()
            mAdapter.setData(arrayListOf())
            mAdapter.notifyDataSetChanged()
            return
        }
        //最后一页全部展示完成
        if (!ListUtil.isNotEmpty(list)) {
            findViewById<SmartRefreshLayout>(R.id.noticeMainRefreshLayout).finishRefresh()
            findViewById<SmartRefreshLayout>(R.id.noticeMainRefreshLayout).finishLoadMore()
            findViewById<SmartRefreshLayout>(R.id.noticeMainRefreshLayout).finishLoadMoreWithNoMoreData()
            // An empty refresh result clears the old rows, while an empty load-more result keeps
            // the rows already shown.
            if (isRefresh) {
                mAdapter.setData(arrayListOf())
                mAdapter.notifyDataSetChanged()
            }
            return
        }


        if (isRefresh) {
            // A refresh jumps back to the top so the new first page is shown from its start. The
            // refresh branch replaces the data with setData.
            findViewById<RecyclerView>(R.id.noticeMainRecView).scrollToPosition(0)
            findViewById<SmartRefreshLayout>(R.id.noticeMainRefreshLayout).finishRefresh()
            mAdapter.setData(list)
            mAdapter.notifyDataSetChanged()
        } else {
            // The load-more branch hands the page to setDataALL instead of setData.
            findViewById<SmartRefreshLayout>(R.id.noticeMainRefreshLayout).finishLoadMore()
            mAdapter.setDataALL(list)
            mAdapter.notifyDataSetChanged()
        }

        //最后一页,item中显示没有更多数据
        if (list.size < onPresenter().pageSize()) {
            // With a pageSize of 10, a page of 10 leaves load-more on, while a page of 7 is
            // treated as the last page.
            findViewById<SmartRefreshLayout>(R.id.noticeMainRefreshLayout).finishLoadMoreWithNoMoreData()
        }
    }

    fun onError() {
        // On error both animations stop and further loading is blocked, but the current rows stay.
        // A later pull-to-refresh lifts the block through setNoMoreData(false).
        findViewById<SmartRefreshLayout>(R.id.noticeMainRefreshLayout).finishRefresh()
        findViewById<SmartRefreshLayout>(R.id.noticeMainRefreshLayout).finishLoadMore()
        findViewById<SmartRefreshLayout>(R.id.noticeMainRefreshLayout).finishLoadMoreWithNoMoreData()
    }

    override fun getRootViewId(): Int = R.layout.activity_notice_main

    override fun tryStatusBarContent(): Boolean = true

}
