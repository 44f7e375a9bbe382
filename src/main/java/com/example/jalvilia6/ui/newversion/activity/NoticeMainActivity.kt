/*
 * Shows a paged, pull-to-refresh list of notice categories and opens a category screen when a row
 * is tapped. mAdapter is created in init and is then used by initRecView, resultData and the click
 * handler, so init must run before them. Pull refresh and load more both ask the presenter for a
 * page and for the type list. The presenter reports back through resultData or onError, which stop
 * the refresh layout's animations and update the adapter.
 */
package com.example.jalvilia6.ui.newversion.activity

import android.app.Activity
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.meldaTec.common.util.ListUtil
import cn.meldaTec.lib.NBBaseActivity
import cn.meldaTec.lib.adapter.listener.ItemClickListenerIMPL
import cn.meldaTec.lib.util.ActivityUtil
import com.example.jalvilia6.R
import com.example.jalvilia6.adpter.NoticeMainAdapter
import com.example.jalvilia6.databinding.ActivityNoticeMainBinding
import com.example.jalvilia6.ui.newversion.presenter.NoticeMainPresenter
import com.example.uefun6.ui.newversion.activity.NoticeUpdateActivity
import com.scwang.smart.refresh.header.MaterialHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.jalvilia.uedata.bean.NoticeMainBean
import com.jalvilia.uedata.view.RefreshHeaderTools
import java.util.ArrayList

class NoticeMainActivity : NBBaseActivity<ActivityNoticeMainBinding, NoticeMainPresenter>() {
    /**
     * Stays true only until the first onResume, so that first resume does not reload; the first
     * load comes from the autoRefresh call in onCreate.
     */
    private var isCreate = true
    private lateinit var mAdapter: NoticeMainAdapter

    override fun init() {
        super.init()
        mAdapter = NoticeMainAdapter(curContext(), R.layout.item_notice_main)
        mAdapter.setItemClickListener((ItemClickListenerIMPL { _, position ->
            val bean: NoticeMainBean = mAdapter.list[position]
            // Any type other than 1, 2 or 3 does nothing on tap.
            when (bean.type) {
                //只处理这3个入口
                2 -> NoticeUpdateActivity.launch(curActivity())
                3 -> NoticeMsgActivity.launch(curActivity())
                1 -> NoticeActActivity.launch(curActivity())
            }
        }))
    }

    override fun initRecView() {
        val myRecView: RecyclerView = findViewById(R.id.noticeMainRecView)
        myRecView.adapter = mAdapter
        myRecView.layoutManager = LinearLayoutManager(curContext())
        val myRefreshLayout: SmartRefreshLayout =
            findViewById<View>(R.id.noticeMainRefreshLayout) as SmartRefreshLayout
        myRefreshLayout.setBackgroundColor(ContextCompat.getColor(curContext(), R.color.ColorWhite))
        myRefreshLayout.setOnRefreshListener {
            // Clears the no-more-data state that resultData or onError may have set, so load more
            // works again after a pull refresh.
            myRefreshLayout.setNoMoreData(false)
            onPresenter().refresh()
            onPresenter().requestNoticeTypeList()
        }
        myRefreshLayout.setOnLoadMoreListener {
            onPresenter().loadMore()
            // The type list is requested again on every load more, not only on refresh.
            onPresenter().requestNoticeTypeList()
        }
    }

    override fun getRootViewId(): Int {
        return R.layout.activity_notice_main
    }

    override fun initNavigationBar() {
        setNavVisibilityLine()
        setNavigationTitle("通知", R.mipmap.icon_back)
    }

    override fun onCreate() {
        // Sets up the refresh layout with its header view before autoRefresh, so the first load
        // shows that header.
        val refreshHeaderTools = RefreshHeaderTools()
        refreshHeaderTools.initRefreshLayout(
            findViewById<View>(R.id.noticeMainRefreshLayout) as SmartRefreshLayout,
            findViewById<View>(R.id.noticeMainHeaderView) as MaterialHeader
        )
        //首次进入触发刷新
        (findViewById<View>(R.id.noticeMainRefreshLayout) as SmartRefreshLayout).autoRefresh()
    }

    override fun tryStatusBarContent(): Boolean {
        return true
    }

    // 列表请求刷新数据
    fun resultData(list: ArrayList<NoticeMainBean>, isRefresh: Boolean) {
        // No items came back (per ListUtil.isNotEmpty) and the adapter is empty: both animations
        // stop, load more is disabled and an empty list is shown.
        if (!ListUtil.isNotEmpty(list) && mAdapter.getItemCount() == 0) {
            (findViewById<View>(R.id.noticeMainRefreshLayout) as SmartRefreshLayout).finishRefresh()
            (findViewById<View>(R.id.noticeMainRefreshLayout) as SmartRefreshLayout).finishLoadMore()
            (findViewById<View>(R.id.noticeMainRefreshLayout) as SmartRefreshLayout).finishLoadMoreWithNoMoreData()
            mAdapter.setData(ArrayList())
            mAdapter.notifyDataSetChanged()
            return
        }
        // No items came back but rows are already shown: a load more keeps them and a refresh
        // clears them; in both cases load more is disabled.
        if (!ListUtil.isNotEmpty(list)) {
            (findViewById<View>(R.id.noticeMainRefreshLayout) as SmartRefreshLayout).finishRefresh()
            (findViewById<View>(R.id.noticeMainRefreshLayout) as SmartRefreshLayout).finishLoadMore()
            (findViewById<View>(R.id.noticeMainRefreshLayout) as SmartRefreshLayout).finishLoadMoreWithNoMoreData()
            if (isRefresh) {
                mAdapter.setData(ArrayList())
                mAdapter.notifyDataSetChanged()
            }
            return
        }
        // A refresh replaces the rows and scrolls to the top, while a load more appends them
        // through setDataALL.
        if (isRefresh) {
            findViewById<RecyclerView>(R.id.noticeMainRecView).scrollToPosition(0)
            (findViewById<View>(R.id.noticeMainRefreshLayout) as SmartRefreshLayout).finishRefresh()
            // In both branches, a page shorter than pageSize disables load more. With pageSize 20,
            // a page of 20 keeps it enabled and a page of 12 ends it.
            mAdapter.setData(list)
            mAdapter.notifyDataSetChanged()
        } else {
            (findViewById<View>(R.id.noticeMainRefreshLayout) as SmartRefreshLayout).finishLoadMore()
            mAdapter.setDataALL(list)
            mAdapter.notifyDataSetChanged()
        }
        //提前修改没有数据
        if (list.size < onPresenter().pageSize()) {
            //如果当前返回的数据少于约定的最大数据,认为没有数据了
            (findViewById<View>(R.id.noticeMainRefreshLayout) as SmartRefreshLayout).finishLoadMoreWithNoMoreData()
        }
    }

    /**
     * Stops both animations and disables load more after a failed request; the next pull refresh
     * enables it again.
     */
    fun onError() {
        (findViewById<View>(R.id.noticeMainRefreshLayout) as SmartRefreshLayout).finishRefresh()
        (findViewById<View>(R.id.noticeMainRefreshLayout) as SmartRefreshLayout).finishLoadMore()
        (findViewById<View>(R.id.noticeMainRefreshLayout) as SmartRefreshLayout).finishLoadMoreWithNoMoreData()
    }

    override fun onResume() {
        super.onResume()
        // Only resumes after the first one reload page data and the type list, so the list is
        // fetched again when this screen comes back into view.
        if (isCreate) {
            isCreate = false
        } else {
            onPresenter().refresh()
            onPresenter().requestNoticeTypeList()
        }
    }

    companion object {
        /**
         * Opens this screen from the given activity through ActivityUtil's builder chain.
         */
        fun launch(activity: Activity) {
            ActivityUtil.onBuild()
                .setNextActivity(NoticeMainActivity::class.java)
                .setCurActivity(activity)
                .build()
                .next()
        }
    }
}
