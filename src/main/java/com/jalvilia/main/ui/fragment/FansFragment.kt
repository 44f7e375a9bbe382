/*
 * Shows a paged, pull-to-refresh RecyclerView of FollowFansBean entries and opens a sponsor screen
 * for the tapped entry. init() builds the adapter and its click routing. initRecView() attaches
 * the adapter and the refresh and load-more listeners. trySetupData() prepares the header and
 * sends the first request. The presenter answers through resultData(), which replaces rows on
 * refresh, appends them on load more and stops the layout's spinners; onError() only stops the
 * spinners.
 */
package com.jalvilia.main.ui.fragment

import android.os.Bundle
import cn.meldaTec.common.util.ListUtil
import cn.meldaTec.lib.BaseV4Fragment
import cn.meldaTec.lib.adapter.listener.ItemClickListenerIMPL
import com.alibaba.android.arouter.launcher.ARouter
import com.jalvilia.main.R
import com.jalvilia.main.adapter.FansFollowRecAdapter
import com.jalvilia.main.databinding.FragmentFansFollowBinding
import com.jalvilia.main.ui.activity.FansFollowActivity
import com.jalvilia.main.ui.presenter.FansPresenter
import com.jalvilia.uedata.bean.FollowFansBean
import com.jalvilia.uedata.router.sponsor.ISponsor
import com.jalvilia.uedata.view.RefreshHeaderTools
import kotlinx.android.synthetic.main.fragment_fans_follow.*

/**
 * 粉丝页面
 */
class FansFragment :
    BaseV4Fragment<FragmentFansFollowBinding, FansPresenter, FansFollowActivity>() {

    // Assigned in init(); because it is lateinit, touching it before init() runs throws.
    private lateinit var mAdapter: FansFollowRecAdapter

    override fun getRootViewId(): Int {
        return R.layout.fragment_fans_follow
    }

    override fun init() {
        mAdapter = FansFollowRecAdapter(curContext(), R.layout.item_address_book)
        with(mAdapter) {
            this.nullText = "暂无粉丝"

            // The position indexes the adapter list directly, so on a refreshed page position 0 is
            // the blank bean that resultData inserts.
            setItemClickListener(ItemClickListenerIMPL({ _, position ->
                val item: FollowFansBean = list[position]
                // The router returns an untyped object, which is cast to ISponsor; the tapped
                // entry's fromUserId is the user passed on.
                ARouter.getInstance().build("/uemain/SponsorActivity").navigation().let {
                    (it as ISponsor).launch(curActivity(), item.fromUserId, -1, false, 30)
                }
            }))
        }
    }

    override fun initRecView() {
        recView.adapter = mAdapter
        recView.layoutManager = androidx.recyclerview.widget.LinearLayoutManager(curContext())
        refreshLayout.setOnRefreshListener {
            // Clears the no-more-data state left by an earlier final page, so load more can fire
            // again after a pull to refresh.
            refreshLayout.setNoMoreData(false);
            // refresh() and loadMore() are called before the request so that it runs with the
            // paging state they set.
            onPresenter().refresh()
            onPresenter().requestFansIndex()
        }
        refreshLayout.setOnLoadMoreListener {
            onPresenter().loadMore()
            onPresenter().requestFansIndex()
        }
    }

    override fun trySetupData(savedInstanceState: Bundle?) {
        setContentShown(true)
        //刷新
        RefreshHeaderTools().initRefreshLayout(refreshLayout, headerView)
        //请求数据
        onPresenter().requestFansIndex()
    }

    //返回数据
    fun resultData(list: ArrayList<FollowFansBean>, total: Int, isRefresh: Boolean) {
        // There are three cases: nothing arrived and nothing is shown, a non-empty page arrived,
        // or an empty page arrived while rows are still shown.
        mAdapter.total = total

        // Empty page and empty adapter: stop both spinners, block further load more and show the
        // empty state.
        if (!ListUtil.isNotEmpty(list) && mAdapter.itemCount == 0) {
            refreshLayout.finishRefresh()
            refreshLayout.finishLoadMore()
            refreshLayout.finishLoadMoreWithNoMoreData()
            mAdapter.setData(ArrayList())
            mAdapter.notifyDataSetChanged()
            return
        }

        if (ListUtil.isNotEmpty(list)) {
            if (isRefresh) {
                recView.scrollToPosition(0)
                refreshLayout.finishRefresh()
                // A blank bean is put in front of refreshed data only; load-more pages are
                // appended unchanged by setDataALL.
                list.add(0, FollowFansBean())
                mAdapter.setData(list)
                mAdapter.notifyDataSetChanged()
            } else {
                refreshLayout.finishLoadMore()
                mAdapter.setDataALL(list)
                mAdapter.notifyDataSetChanged()
            }

            // A short page marks the end, e.g. a page size of 20 with 7 items returned; on refresh
            // the count includes the inserted blank bean.
            if (list.size < onPresenter().pageSize()) {
                refreshLayout.finishLoadMoreWithNoMoreData()
            }
        } else {
            refreshLayout.finishRefresh()
            refreshLayout.finishLoadMore()
            refreshLayout.finishLoadMoreWithNoMoreData()
            // An empty load-more page keeps the rows already shown; only an empty refresh clears
            // them.
            if (isRefresh) {
                mAdapter.setData(ArrayList())
                mAdapter.notifyDataSetChanged()
            }
        }
    }

    // Also blocks load more until the next pull to refresh clears that state.
    fun onError() {
        refreshLayout.finishRefresh()
        refreshLayout.finishLoadMore()
        refreshLayout.finishLoadMoreWithNoMoreData()
    }

}
