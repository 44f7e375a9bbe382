/*
 * Shows a paged, pull-to-refresh list of FollowFansBean entries and opens a sponsor screen for the
 * user in the tapped entry's toUserId. init() creates the adapter and click handler. initRecView()
 * wires the adapter and the listeners. trySetupData() sends the first requestFollowIndex().
 * resultData() takes each page from the presenter, replacing rows on refresh and appending them on
 * load more.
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
import com.jalvilia.main.ui.presenter.FollowPresenter
import com.jalvilia.uedata.bean.FollowFansBean
import com.jalvilia.uedata.router.sponsor.ISponsor
import com.jalvilia.uedata.view.RefreshHeaderTools
import kotlinx.android.synthetic.main.fragment_fans_follow.*

/**
 * 关注页面
 */
class FollowFragment :
    BaseV4Fragment<FragmentFansFollowBinding, FollowPresenter, FansFollowActivity>() {

    // Assigned only in init(); any earlier access throws because it is lateinit.
    private lateinit var mAdapter: FansFollowRecAdapter

    override fun getRootViewId(): Int {
        return R.layout.fragment_fans_follow
    }

    override fun init() {
        mAdapter = FansFollowRecAdapter(curContext(), R.layout.item_address_book)
        with(mAdapter) {
            // Shown by the adapter when it holds no rows, which is the case after resultData
            // clears it.
            this.nullText = "暂无关注"

            setItemClickListener(ItemClickListenerIMPL({ _, position ->
                val item: FollowFansBean = list[position]
                // Unlike the fans list, this passes toUserId, the user the entry points to, to the
                // ISponsor screen.
                ARouter.getInstance().build("/uemain/SponsorActivity").navigation().let {
                    (it as ISponsor).launch(curActivity(), item.toUserId, -1, false, 30)
                }
            }))
        }
    }

    override fun initRecView() {
        recView.adapter = mAdapter
        recView.layoutManager = androidx.recyclerview.widget.LinearLayoutManager(curContext())
        refreshLayout.setOnRefreshListener {
            // Resets the state set by finishLoadMoreWithNoMoreData so paging can resume from the
            // first page.
            refreshLayout.setNoMoreData(false);
            onPresenter().refresh()
            onPresenter().requestFollowIndex()
        }
        refreshLayout.setOnLoadMoreListener {
            // loadMore() runs first so that requestFollowIndex() asks with the paging state it
            // sets.
            onPresenter().loadMore()
            onPresenter().requestFollowIndex()
        }
    }

    override fun trySetupData(savedInstanceState: Bundle?) {
        setContentShown(true)
        //刷新
        RefreshHeaderTools().initRefreshLayout(refreshLayout, headerView)
        //请求数据
        onPresenter().requestFollowIndex()
    }

    //返回数据
    fun resultData(list: ArrayList<FollowFansBean>, total: Int, isRefresh: Boolean) {
        mAdapter.total = total

        // Nothing arrived and nothing is shown: stop all spinners, block load more and show the
        // empty text.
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
                // Only refreshed pages get the blank leading bean, so it appears once at the top
                // and shifts every real row down by one.
                list.add(0, FollowFansBean())
                mAdapter.setData(list)
                mAdapter.notifyDataSetChanged()
            } else {
                refreshLayout.finishLoadMore()
                mAdapter.setDataALL(list)
                mAdapter.notifyDataSetChanged()
            }

            // For example, with a page size of 20, a load-more page of 12 ends paging; on refresh
            // the blank bean is counted too.
            if (list.size < onPresenter().pageSize()) {
                refreshLayout.finishLoadMoreWithNoMoreData()
            }
        } else {
            refreshLayout.finishRefresh()
            refreshLayout.finishLoadMore()
            refreshLayout.finishLoadMoreWithNoMoreData()
            // Rows already shown survive an empty load-more page; an empty refresh clears them.
            if (isRefresh) {
                mAdapter.setData(ArrayList())
                mAdapter.notifyDataSetChanged()
            }
        }
    }

    fun onError() {
    }

}
