/*
 * Shows a paged list of notice messages with pull-to-refresh and load-more, with loading done by
 * NoticeMsgPresenter. The refresh listeners set the presenter's paging mode and then request data.
 * The presenter's results come back through resultData, resultNull or onError. Each of these ends
 * the running refresh or load-more animation. resultData replaces the list on refresh and appends
 * on load-more. mAdapter is lateinit, so init must run before initRecView or any result callback
 * touches it.
 */
package com.example.jalvilia6.ui.newversion.activity

import android.app.Activity
import android.view.Gravity

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.meldaTec.common.util.ListUtil
import cn.meldaTec.common.util.ScreenUtils
import cn.meldaTec.common.util.UIUtil
import cn.meldaTec.lib.BodeLib
import cn.meldaTec.lib.NBBaseActivity
import cn.meldaTec.lib.adapter.listener.ItemClickListenerIMPL
import cn.meldaTec.lib.util.ActivityUtil

import com.example.jalvilia6.R
import com.example.jalvilia6.adpter.NoticeMsgRecAdapter
import com.example.jalvilia6.databinding.ActivityNoticeMainBinding
import com.example.jalvilia6.ui.newversion.presenter.NoticeMsgPresenter
import com.scwang.smart.refresh.header.MaterialHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.jalvilia.uedata.bean.NoticeMsgBean
import com.jalvilia.uedata.view.RefreshHeaderTools

class NoticeMsgActivity : NBBaseActivity<ActivityNoticeMainBinding, NoticeMsgPresenter>() {

    /**
     * Reading this before init assigns it throws UninitializedPropertyAccessException.
     */
    private lateinit var mAdapter: NoticeMsgRecAdapter

    companion object {
        fun launch(activity: Activity) {
            ActivityUtil.onBuild().setNextActivity(NoticeMsgActivity::class.java)
                    .setCurActivity(activity)
                    .build()
                    .next()
        }
    }

    override fun init() {
        super.init()
        mAdapter = NoticeMsgRecAdapter(curContext(), R.layout.item_notice_msg)
        // The clicked position is resolved to its item, and that item is handed to the presenter.
        mAdapter.setItemClickListener(
                ItemClickListenerIMPL { _, position ->
                    onPresenter().onNextActivity(mAdapter.getDataItem(position))
                })
        mAdapter.nullText = "暂无数据~"
        mAdapter.setGravity(Gravity.CENTER_HORIZONTAL)
        // Screen height minus status bar minus 48dp. For example, at density 3: 1920 - 60 - 144 =
        // 1716 px.
        mAdapter.setRecViewHeight(BodeLib.SCREEN_HEIGHT - ScreenUtils.getStatusHeight(curContext()) - UIUtil.dp2px(48f).toInt())
    }

    override fun initNavigationBar() {
        setNavigationTitle("互动消息",R.mipmap.icon_back)
        setNavVisibilityLine()
    }

    override fun initRecView() {
        val mView : RecyclerView = findViewById(R.id.noticeMainRecView)
        mView.adapter = mAdapter
        mView.layoutManager = LinearLayoutManager(curContext())

        //设置刷新和加载更多回调
        val mRefresh : SmartRefreshLayout = findViewById(R.id.noticeMainRefreshLayout)
        mRefresh.setOnRefreshListener {
            // Clears a no-more-data flag left by an earlier short or empty page, so load-more
            // works again after a pull.
            mRefresh.setNoMoreData(false)
            // The paging mode is switched before the request is issued, and load-more follows the
            // same order.
            onPresenter().refresh()
            onPresenter().requestNoticeMsgIndex()
        }
        mRefresh.setOnLoadMoreListener {
            onPresenter().loadMore()
            onPresenter().requestNoticeMsgIndex()
        }
    }

    override fun onCreate() {
        val scHelper = RefreshHeaderTools()
        val mRefresh : SmartRefreshLayout = findViewById(R.id.noticeMainRefreshLayout)
        val mHeader : MaterialHeader = findViewById(R.id.noticeMainHeaderView)
        scHelper.initRefreshLayout(mRefresh, mHeader)
        // Starts a refresh, so the first page loads through the same listener as a manual pull.
        mRefresh.autoRefresh()
    }

    /**
     * Empties the list, stops both animations and blocks further load-more.
     */
    fun resultNull() {
        val mRefresh : SmartRefreshLayout = findViewById(R.id.noticeMainRefreshLayout)
        mRefresh.finishRefresh()
        mRefresh.finishLoadMore()
        mRefresh.finishLoadMoreWithNoMoreData()
        mAdapter.setData(ArrayList())
        mAdapter.notifyDataSetChanged()
    }

    fun resultData(list: ArrayList<NoticeMsgBean>, isRefresh: Boolean) {
        // No new items and nothing shown yet is handled exactly like resultNull.
        if (!ListUtil.isNotEmpty(list) && mAdapter.itemCount == 0) {
            val mRefresh : SmartRefreshLayout = findViewById(R.id.noticeMainRefreshLayout)
            mRefresh.finishRefresh()
            mRefresh.finishLoadMore()
            mRefresh.finishLoadMoreWithNoMoreData()
            mAdapter.setData(ArrayList())
            mAdapter.notifyDataSetChanged()
            return
        }
        // An empty page while items are shown blocks load-more. Refresh clears the list, while
        // load-more keeps the existing items.
        if (!ListUtil.isNotEmpty(list)) {
            val mRefresh : SmartRefreshLayout = findViewById(R.id.noticeMainRefreshLayout)
            mRefresh.finishRefresh()
            mRefresh.finishLoadMore()
            mRefresh.finishLoadMoreWithNoMoreData()
            if (isRefresh) {
                mAdapter.setData(ArrayList())
                mAdapter.notifyDataSetChanged()
            }
            return
        }
        //刷新时替换数据，加载更多时追加数据
        if (isRefresh) {
            // Jumps to the top, since the replaced first page would otherwise appear at the old
            // scroll offset.
            findViewById<RecyclerView>(R.id.noticeMainRecView).scrollToPosition(0)

            val mRefresh: SmartRefreshLayout = findViewById(R.id.noticeMainRefreshLayout)
            mRefresh.finishRefresh()
            mAdapter.setData(list)
            mAdapter.notifyDataSetChanged()
        } else {
            val mRefresh: SmartRefreshLayout = findViewById(R.id.noticeMainRefreshLayout)
            mRefresh.finishLoadMore()
            mAdapter.setDataALL(list)
            mAdapter.notifyDataSetChanged()
        }


        // For example, with pageSize 10 a page of 7 ends paging. A full page of 10 leaves
        // load-more on, and a later empty page ends paging at the empty-list check.
        if (list.size < onPresenter().pageSize()) {
            //不足一页，没有更多数据
            val mRefresh : SmartRefreshLayout = findViewById(R.id.noticeMainRefreshLayout)
            mRefresh.finishLoadMoreWithNoMoreData()
        }
    }

    /**
     * Existing items stay visible. Load-more stays blocked until a pull-to-refresh clears the
     * flag.
     */
    fun onError() {
        val mRefresh : SmartRefreshLayout = findViewById(R.id.noticeMainRefreshLayout)
        mRefresh.finishRefresh()
        mRefresh.finishLoadMore()
        mRefresh.finishLoadMoreWithNoMoreData()
    }

    override fun getRootViewId(): Int {
       return R.layout.activity_notice_main
    }

    override fun tryStatusBarContent(): Boolean {
        return true
    }


}
