/*
 * Shows a paged list of notice entries in a RecyclerView wrapped in a SmartRefreshLayout, and
 * opens the detail screen for a tapped row. onCreate calls autoRefresh, which fires the refresh
 * listener; that listener resets the no-more-data flag, asks the presenter to refresh, then
 * requests a page. The presenter reports back through resultData, resultNull or onError. Each of
 * those three ends the refresh and load-more animations that are running, and all three touch
 * mAdapter, so the adapter must exist before any request returns.
 */
package com.example.jalvilia6.ui.newversion.activity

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
import com.example.jalvilia6.R
import com.example.jalvilia6.adpter.NoticeActRecAdapter
import com.example.jalvilia6.databinding.ActivityNoticeMainBinding
import com.example.jalvilia6.ui.newversion.presenter.NoticeActPresenter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.jalvilia.ueactivity.ui.activity.ActDetailActivity
import com.jalvilia.uedata.bean.NoticeActBean
import com.jalvilia.uedata.view.RefreshHeaderTools

class NoticeActActivity:NBBaseActivity<ActivityNoticeMainBinding,NoticeActPresenter>() {
    companion object{
        fun launch(activity: Activity){
            ActivityUtil
                .onBuild()
                .setNextActivity(NoticeActActivity::class.java)
                .setCurActivity(activity)
                .build().next()
        }
    }
    /**
     * Lateinit: it must be assigned in init before initRecView or any result callback reads it,
     * otherwise Kotlin throws UninitializedPropertyAccessException.
     */
    private lateinit var mAdapter: NoticeActRecAdapter

    override fun getRootViewId(): Int {
        return R.layout.activity_notice_main
    }

    override fun tryStatusBarContent(): Boolean {
        return true
    }

    override fun init() {
        super.init()
        mAdapter= NoticeActRecAdapter(curContext(), R.layout.item_notice_act)

        // When an item has no info or no activityId, -1 is used, so the detail screen receives the
        // string "-1".
        mAdapter.setItemClickListener (ItemClickListenerIMPL { _, position ->
            val actId:Int=mAdapter.getDataItem(position).info?.activityId?:-1
            ActDetailActivity.launch(curActivity(),actId.toString())
        })

        mAdapter.nullText="暂无数据~"
        mAdapter.setGravity(1)
        // For example, a 2000px screen with a 60px status bar at 3x density gives 2000 - 60 - 144
        // = 1796px.
        mAdapter.setRecViewHeight(BodeLib.SCREEN_HEIGHT - ScreenUtils.getStatusHeight(curContext()) - UIUtil.dp2px(48f).toInt())

    }


    override fun initNavigationBar() {
        setNavigationTitle("活动提醒",R.mipmap.icon_back)
        setNavVisibilityLine()
    }

    override fun initRecView() {
        findViewById<RecyclerView>(R.id.noticeMainRecView).apply {
            adapter=mAdapter
            layoutManager= LinearLayoutManager(curContext())
        }
        findViewById<SmartRefreshLayout>(R.id.noticeMainRefreshLayout).apply {
            setOnRefreshListener {
                // A previous finishLoadMoreWithNoMoreData leaves the footer in its no-more state,
                // so it must be cleared here or load-more would stay disabled after a refresh.
                setNoMoreData(false)
                // refresh is called before the request so the request is made with the presenter's
                // refresh state, and the same holds for loadMore below.
                onPresenter().refresh()
                onPresenter().requestNoticeActIndex()
            }
            setOnLoadMoreListener {
                onPresenter().loadMore()
                onPresenter().requestNoticeActIndex()
            }
        }
    }

    override fun onCreate() {
        val tools=RefreshHeaderTools()
        tools.initRefreshLayout(
            findViewById(R.id.noticeMainRefreshLayout),
            findViewById(R.id.noticeMainHeaderView))

        // Starting the refresh runs the refresh listener, which performs the first page request.
        findViewById<SmartRefreshLayout>(R.id.noticeMainRefreshLayout).autoRefresh()
    }

    //空
    fun resultNull(){
        findViewById<SmartRefreshLayout>(R.id.noticeMainRefreshLayout).finishRefresh()
        findViewById<SmartRefreshLayout>(R.id.noticeMainRefreshLayout).finishLoadMore()
        findViewById<SmartRefreshLayout>(R.id.noticeMainRefreshLayout).finishLoadMoreWithNoMoreData()
        mAdapter.setData(arrayListOf())
        mAdapter.notifyDataSetChanged()
    }

    //数据
    fun resultData(list: ArrayList<NoticeActBean>, isRefresh: Boolean){
        // If the page is empty and nothing is shown yet, the list is cleared so the adapter's
        // nullText appears.
        if(!ListUtil.isNotEmpty(list) && mAdapter.itemCount == 0){
            findViewById<SmartRefreshLayout>(R.id.noticeMainRefreshLayout).finishRefresh()
            findViewById<SmartRefreshLayout>(R.id.noticeMainRefreshLayout).finishLoadMore()
            findViewById<SmartRefreshLayout>(R.id.noticeMainRefreshLayout).finishLoadMoreWithNoMoreData()
            mAdapter.setData(arrayListOf())
            mAdapter.notifyDataSetChanged()
            return
        }
        // If the page is empty but rows already exist, they are kept on load-more and cleared only
        // on a refresh.
        if(!ListUtil.isNotEmpty(list)){
            findViewById<SmartRefreshLayout>(R.id.noticeMainRefreshLayout).finishRefresh()
            findViewById<SmartRefreshLayout>(R.id.noticeMainRefreshLayout).finishLoadMore()
            findViewById<SmartRefreshLayout>(R.id.noticeMainRefreshLayout).finishLoadMoreWithNoMoreData()
            if (isRefresh) {
                mAdapter.setData(arrayListOf())
                mAdapter.notifyDataSetChanged()
            }
            return
        }
        if(isRefresh){
            // The list returns to the top so the replaced first page starts from its first row.
            findViewById<RecyclerView>(R.id.noticeMainRecView).scrollToPosition(0)
            findViewById<SmartRefreshLayout>(R.id.noticeMainRefreshLayout).finishRefresh()
            mAdapter.setData(list)
            mAdapter.notifyDataSetChanged()
        }else{
            findViewById<SmartRefreshLayout>(R.id.noticeMainRefreshLayout).finishLoadMore()
            mAdapter.setDataALL(list)
            mAdapter.notifyDataSetChanged()
        }
        // A short page marks the end of the data. For example, with a pageSize of 10, a page of 7
        // items disables further load-more.
        if(list.size < onPresenter().pageSize()){
            findViewById<SmartRefreshLayout>(R.id.noticeMainRefreshLayout).finishLoadMoreWithNoMoreData()
        }
    }

    //失败
    fun onError(){
        findViewById<SmartRefreshLayout>(R.id.noticeMainRefreshLayout).finishRefresh()
        findViewById<SmartRefreshLayout>(R.id.noticeMainRefreshLayout).finishLoadMore()
        // After a failure load-more stays disabled until the next pull-to-refresh clears the flag.
        findViewById<SmartRefreshLayout>(R.id.noticeMainRefreshLayout).finishLoadMoreWithNoMoreData()
    }
}
