/*
 * Lists the user's events with pull-to-refresh and paged load-more. init builds the adapter and
 * sends each row action to the presenter with the item at that position. initRecView wires the
 * refresh and load-more listeners, which reset or advance the presenter's paging before requesting
 * a page. onCreate styles the header and starts the first refresh. resultData then replaces or
 * appends rows and closes the refresh states; onError only closes them.
 */
package com.jalvilia.ueactivity.ui.activity

import android.app.Activity

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.meldaTec.common.util.ListUtil
import cn.meldaTec.lib.NBBaseActivity
import cn.meldaTec.lib.util.ActivityUtil

import com.scwang.smart.refresh.header.MaterialHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.jalvilia.ueactivity.R
import com.jalvilia.ueactivity.adapter.MyPartyRecAdapter
import com.jalvilia.ueactivity.databinding.ActivityMyActBinding
import com.jalvilia.ueactivity.ui.presenter.MyPartyPresenter
import com.jalvilia.uedata.bean.ActivityDetailBean
import com.jalvilia.uedata.view.RefreshHeaderTools

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MyPartyActivity : NBBaseActivity<ActivityMyActBinding, MyPartyPresenter>() {
    companion object {
        fun launch(activity: Activity) {
            ActivityUtil.onBuild()
                .setNextActivity(MyPartyActivity::class.java)
                .setCurActivity(activity)
                .build().next()
        }
    }

    override fun getRootViewId(): Int = R.layout.activity_my_act

    /**
     * Created in init; initRecView and resultData use it, so reaching them before init throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mAdapter: MyPartyRecAdapter

    override fun init() {
        super.init()
        mAdapter = MyPartyRecAdapter(curContext(), R.layout.item_my_party)
        mAdapter.setNullImageRes(R.mipmap.icon_no_data)
        // Each callback looks up its index in mAdapter.list, so an index outside the list throws;
        // onMore and onNext also pass the adapter's id.
        mAdapter.setListener(object : MyPartyRecAdapter.OnListener {

            override fun onEdit(index: Int) {
                onPresenter().startEdit(mAdapter.list[index])
            }

            override fun onTicket(index: Int) {
                onPresenter().startTicket(mAdapter.list[index])
            }

            override fun onMore(index: Int) {
                onPresenter().onMoreMenu(mAdapter.list[index],mAdapter.id)
            }

            override fun onNext(index: Int) {
                onPresenter().startNext(mAdapter.list[index],mAdapter.id)
            }

        })
    }

    override fun initRecView() {
        findViewById<RecyclerView>(R.id.recView).apply {
            adapter = mAdapter
            layoutManager = LinearLayoutManager(curContext())
        }

        val mRefreshLayout : SmartRefreshLayout = findViewById(R.id.refreshLayout)
        mRefreshLayout.apply {
            setOnRefreshListener {
                // Turns loading more back on after an earlier short page, empty page or error
                // marked the list as finished.
                setNoMoreData(false)
                // refresh() runs before the request so the presenter's paging state is reset
                // first. loadMore() does the same job for the next page.
                onPresenter().refresh()
                onPresenter().getActivityManagementList()
            }
            setOnLoadMoreListener {
                onPresenter().loadMore()
                onPresenter().getActivityManagementList()
            }
        }
    }

    override fun initNavigationBar() {
        setNavVisibilityLine()
        setNavigationTitle("我的活动",R.mipmap.icon_back)
    }

    override fun onCreate() {
        setBindingBus(true)

        val mRefreshTools : RefreshHeaderTools = RefreshHeaderTools()
        mRefreshTools.initRefreshLayout(findViewById<SmartRefreshLayout>(R.id.refreshLayout),findViewById<MaterialHeader>(R.id.headerView))

        // Shows the header and fires the refresh listener, so the first page loads through the
        // same path as a manual pull.
        autoRefresh()
    }

    //刷新列表数据
    fun autoRefresh() {
        // Scrolls to the top first so the refreshing header is in view.
        findViewById<RecyclerView>(R.id.recView).scrollToPosition(0)
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).autoRefresh()
    }

    //活动名单数据
    fun resultData(list:ArrayList<ActivityDetailBean>,isRefresh:Boolean) {
        // With no rows returned and none shown, every state is closed and the adapter is emptied,
        // whether this was a refresh or a load-more.
        if (!ListUtil.isNotEmpty(list)) {
            if (mAdapter.itemCount == 0) {
                findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
                findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMore()
                findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMoreWithNoMoreData()
                mAdapter.setData(ArrayList())
                mAdapter.notifyDataSetChanged()
                return
            }
        }

        // No rows returned but rows already shown: a refresh clears them, while a load-more keeps
        // them and only stops further loading.
        if (!ListUtil.isNotEmpty(list)) {
            findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
            findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMore()
            findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMoreWithNoMoreData()

            if (isRefresh) {
                mAdapter.setData(ArrayList())
                mAdapter.notifyDataSetChanged()
            }

            return
        }

        // A refresh replaces the rows and scrolls to the top; a load-more appends them with
        // setDataALL.
        if (isRefresh) {
            findViewById<RecyclerView>(R.id.recView).scrollToPosition(0)
            findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
            mAdapter.setData(list)
            mAdapter.notifyDataSetChanged()
        } else {
            findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMore()
            mAdapter.setDataALL(list)
            mAdapter.notifyDataSetChanged()
        }

        // A page shorter than pageSize is taken as the last one. With a page size of 10, seven
        // rows stops load-more. Exactly ten leaves it on, so the next request may return nothing
        // and end in the empty branch above.
        if (list.size < onPresenter().pageSize()) {
            findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMoreWithNoMoreData()
        }
    }

    /**
     * This also marks no more data, so after a failure only a pull-to-refresh turns loading back
     * on.
     */
    fun onError() {
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMore()
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMoreWithNoMoreData()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateActList(msg: String) {
        // Only this exact string starts a refresh; any other string posted on the bus is ignored.
        if(msg == "MyActListUpdate"){
            autoRefresh()
        }
    }
}
