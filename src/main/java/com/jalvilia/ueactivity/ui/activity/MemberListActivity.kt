/*
 * Shows a paged grid of the members signed up for one activity, identified by an id string passed
 * through the intent extras. init builds the adapter and a grid manager and reads the id.
 * initRecView binds pull-to-refresh and load-more to the presenter, and onCreate sets up the
 * refresh header and requests the first page. The presenter answers through resultData or onError,
 * which close the refresh and load-more states and switch the grid between one column for the
 * empty state and five columns for members. An empty id turns every request path into a no-op.
 */
package com.jalvilia.ueactivity.ui.activity

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.meldaTec.common.util.ListUtil
import cn.meldaTec.common.util.UIUtil
import cn.meldaTec.lib.NBBaseActivity
import cn.meldaTec.lib.util.ActivityUtil
import com.scwang.smart.refresh.header.MaterialHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.jalvilia.ueactivity.R
import com.jalvilia.ueactivity.adapter.ActMemberRecAdapter
import com.jalvilia.ueactivity.databinding.ActivityMemberListBinding
import com.jalvilia.ueactivity.ui.presenter.MemberListPresenter
import com.jalvilia.uedata.bean.ActivityDetailBean
import com.jalvilia.uedata.view.RefreshHeaderTools
import com.jalvilia.uedata.view.tools.GridItemDecoration
import kotlin.jvm.JvmStatic

class MemberListActivity : NBBaseActivity<ActivityMemberListBinding, MemberListPresenter>() {

    private lateinit var mAdapter: ActMemberRecAdapter
    private lateinit var mManager: GridLayoutManager
    /**
     * Stays empty when the extra is missing, which makes onCreate and both listeners skip their
     * requests.
     */
    private var mActId: String = ""

    companion object {
        private const val ID = "id"

        @JvmStatic
        fun launch(activity: Activity, id : String) {
            val bundle = Bundle().apply {
                // This literal key matches ID, which init reads.
                putString("id", id)
            }

            ActivityUtil.onBuild()
                .setExtras(bundle)
                .setCurActivity(activity)
                .setNextActivity(MemberListActivity::class.java)
                .build().next()
        }
    }

    override fun getRootViewId(): Int {
        return R.layout.activity_member_list
    }

    override fun init() {
        super.init()
        mAdapter = ActMemberRecAdapter(curContext(), R.layout.item_act_member).apply {
            setRecViewHeight(UIUtil.dp2pxi(300))
            setNullText("暂时无人报名~")
        }

        // Starts at one span; resultData switches between 1 and 5 depending on whether any members
        // are shown.
        mManager = GridLayoutManager(curContext(), 1)

        val bundle = intent.extras
        if (bundle != null) {
            mActId = bundle.getString(ID, "")
        }
    }

    override fun initRecView() {
        findViewById<RecyclerView>(R.id.recView).let {
            it.adapter = mAdapter
            it.layoutManager = mManager
            val decoration = GridItemDecoration(UIUtil.dp2px(16f), true)
            it.addItemDecoration(decoration)
        }

        findViewById<SmartRefreshLayout>(R.id.refreshLayout).let { layout ->
            layout.setOnRefreshListener {
                // Without an id the spinner is closed at once so it does not hang.
                if (TextUtils.isEmpty(mActId)) {
                    layout.finishRefresh()
                    return@setOnRefreshListener
                }
                // Clears an earlier end-of-list flag so load-more works again after this refresh.
                layout.setNoMoreData(false)
                // Both gestures share requestActUserList, and only the presenter call made just
                // before it differs (refresh or loadMore).
                onPresenter().refresh()
                onPresenter().requestActUserList(mActId)
            }

            layout.setOnLoadMoreListener {
                if (TextUtils.isEmpty(mActId)) {
                    layout.finishLoadMore()
                    return@setOnLoadMoreListener
                }
                onPresenter().loadMore()
                onPresenter().requestActUserList(mActId)
            }
        }
    }

    override fun onCreate() {
        // The header is set up before any request so the first load can use it.
        val refreshHeaderTools = RefreshHeaderTools()
        refreshHeaderTools.initRefreshLayout(
            findViewById<SmartRefreshLayout>(R.id.refreshLayout),
            findViewById<MaterialHeader>(R.id.headerView)
        )

        if (TextUtils.isEmpty(mActId))
            return

        // The first page is requested directly, not through the refresh gesture.
        onPresenter().requestActUserList(mActId)
    }

    override fun initNavigationBar() {
        setNavigationTitle("参与者列表", R.mipmap.icon_back)
    }

    /**
     * isRefresh selects between replacing the list and appending to it; an empty list is handled
     * in the two early branches.
     */
    fun resultData(list: ArrayList<ActivityDetailBean>, isRefresh : Boolean) {
        // Nothing arrived and nothing is shown: switch to the one-column empty state, close all
        // loading states and mark that there is no more data.
        if (!ListUtil.isNotEmpty(list) && mAdapter.itemCount == 0) {
            mManager.spanCount = 1
            findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
            findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMore()
            findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMoreWithNoMoreData()
            mAdapter.setData(java.util.ArrayList<ActivityDetailBean>())
            mAdapter.notifyDataSetChanged()
            return
        }

        // Nothing arrived but members are already shown: a refresh clears them to the empty state,
        // while a load-more keeps them and only stops paging.
        if (!ListUtil.isNotEmpty(list)) {
            findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
            findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMore()
            findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMoreWithNoMoreData()
            if (isRefresh) {
                mManager.spanCount = 1
                mAdapter.setData(java.util.ArrayList<ActivityDetailBean>())
                mAdapter.notifyDataSetChanged()
            }
            return
        }

        // Members are laid out five per row; a refresh replaces the data and scrolls to the top,
        // and a load-more appends it through setDataALL.
        mManager.spanCount = 5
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

        // A short page means the last page: if pageSize() returned 20 and 12 items arrived,
        // load-more is turned off until the next refresh calls setNoMoreData(false).
        if (list.size < onPresenter().pageSize()) {
            findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMoreWithNoMoreData()
        }
    }

    /**
     * On a failure every loading state is closed and load-more is disabled until a pull-to-refresh
     * turns it back on.
     */
    fun onError() {
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMore()
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMoreWithNoMoreData()
    }
}
