/*
 * Shows a month's bill: income and spending totals plus a paged list of bill records, with a
 * presenter doing the fetching and calling back into this activity. init creates the adapter and
 * stores the start and end of the current month, so it must run before initRecView, which reads
 * the lateinit adapter. onCreate asks for the totals and then starts a refresh. The refresh and
 * load-more listeners send the stored bounds to the presenter. The presenter answers through
 * resultDetail, resultData, onError and resultTime, and resultTime swaps in new bounds for later
 * requests.
 */
package com.jalvilia.mine.ui.activity

import android.app.Activity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.meldaTec.common.util.DateUtils
import cn.meldaTec.common.util.ListUtil
import cn.meldaTec.common.util.ScreenUtils
import cn.meldaTec.common.util.StringUtil
import cn.meldaTec.common.util.UIUtil
import cn.meldaTec.lib.BodeLib
import cn.meldaTec.lib.NBBaseActivity
import cn.meldaTec.lib.util.ActivityUtil

import com.scwang.smart.refresh.header.MaterialHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.jalvilia.mine.R
import com.jalvilia.mine.adapter.WanziBillRecAdapter
import com.jalvilia.mine.databinding.ActivityWanziBillBinding
import com.jalvilia.mine.ui.presenter.WanziBillPresenter
import com.jalvilia.uedata.bean.BillBean
import com.jalvilia.uedata.bean.BillDetailBean
import com.jalvilia.uedata.view.RefreshHeaderTools

import java.util.ArrayList
import java.util.Date

/**
 * 玩籽账单
 */
class WanziBillActivity : NBBaseActivity<ActivityWanziBillBinding, WanziBillPresenter>() {
    private lateinit var mAdapter: WanziBillRecAdapter
    // 开始时间
    private var startTime: Long = 0
    // 结束时间
    private var endTime: Long = 0

    override fun getRootViewId() = R.layout.activity_wanzi_bill

    override fun init()
    {
        super.init()
        mAdapter = WanziBillRecAdapter(curContext(), R.layout.item_wanzi_bill)
        mAdapter.nullImageRes = R.mipmap.icon_chat_msgnull
        mAdapter.nullText = "暂无数据~"
        // The list's empty-state height is the screen height minus the status bar minus 300dp; for
        // example, 2340px minus 80px minus 900px (300dp at density 3) gives 1360px.
        mAdapter.recViewHeight = BodeLib.SCREEN_HEIGHT - ScreenUtils.getStatusHeight(curContext()) - UIUtil.dp2pxi(300)

        val time = Date()
        // Both bounds cover the month that contains the current moment, which matches the label
        // set in initView.
        startTime = onPresenter().getMonthStart(time)
        endTime = onPresenter().getMonthEnd(time)
    }

    override fun initView()
    {
        findViewById<LinearLayout>(R.id.wanziBillSelectYearMonth).setOnClickListener(this)
        findViewById<TextView>(R.id.wanziBillSelectYearMoth).text = DateUtils.getTime(System.currentTimeMillis(), "yy年MM月")
    }

    override fun initRecView()
    {
        val rec = findViewById<RecyclerView>(R.id.wanziBillRecView)
        rec.adapter = mAdapter
        rec.layoutManager = LinearLayoutManager(curContext())

        findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).let {
            it.setOnRefreshListener { _ ->
                it.setNoMoreData(false)
                // The presenter is told whether this is a fresh load or an appended page before
                // the request goes out with the current bounds.
                onPresenter().refresh()
                onPresenter().requestRecordIndex(startTime, endTime)
            }
            it.setOnLoadMoreListener { _ ->
                onPresenter().loadMore()
                onPresenter().requestRecordIndex(startTime, endTime)
            }
        }
    }

    override fun initNavigationBar()
    {
        setNavigationTitle("玩籽账单", R.mipmap.icon_back)
    }

    override fun onCreate()
    {
        val header = RefreshHeaderTools()
        header.initRefreshLayout(findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout), findViewById<MaterialHeader>(R.id.smartRefreshHeader))
        onPresenter().initTimePicker()

        // The totals are requested only here, not on pull-to-refresh. autoRefresh then fires the
        // refresh listener above to load the first page.
        onPresenter().seedStatistic(startTime, endTime)
        findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).autoRefresh()
    }

    override fun onClickR(view: View)
    {
        when(view) {
            findViewById<LinearLayout>(R.id.wanziBillSelectYearMonth) -> {
                onPresenter().showTimePicker(view)
            }
        }
    }

    /**
     * 流水统计
     */
    fun resultDetail(bean: BillDetailBean) {
        // A null field leaves the previous text in place.
        bean.expend?.let {
            findViewById<TextView>(R.id.wanziBillExpenditureTV).text = "支出 " + StringUtil.onDecimalFormat(it.toInt(), 2) + "玩籽"
        }

        bean.income?.let {
            findViewById<TextView>(R.id.wanziBillIncomeTV).text = "获取 " + StringUtil.onDecimalFormat(it.toInt(), 2) + "玩籽"
        }
    }

    /**
     * 刷新数据
     */
    fun resultData(list: ArrayList<BillBean>, isRefresh: Boolean) {
        // There are three cases. If nothing came back and the list is already empty, the empty
        // state is shown. If nothing came back but items exist, paging stops and the items are
        // cleared only on a refresh. Otherwise the items are replaced or appended.
        if (!ListUtil.isNotEmpty(list) && mAdapter.itemCount == 0) {
            findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).finishRefresh()
            findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).finishLoadMore()
            findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).finishLoadMoreWithNoMoreData()
            mAdapter.setData(ArrayList())
            mAdapter.notifyDataSetChanged()
            return
        }

        if (!ListUtil.isNotEmpty(list)) {
            findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).finishRefresh()
            findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).finishLoadMore()
            findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).finishLoadMoreWithNoMoreData()

            if (isRefresh) {
                mAdapter.setData(ArrayList())
                mAdapter.notifyDataSetChanged()
            }
            return
        }

        // A refresh replaces the items and scrolls to the top, while a load-more appends to the
        // existing items.
        if (isRefresh) {
            findViewById<RecyclerView>(R.id.wanziBillRecView).scrollToPosition(0)
            findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).finishRefresh()
            mAdapter.setData(list)
            mAdapter.notifyDataSetChanged()
        }
        else {
            findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).finishLoadMore()
            mAdapter.setDataALL(list)
            mAdapter.notifyDataSetChanged()
        }

        // A short page means it is the last one; for example, with a page size of 20, receiving 12
        // items disables load-more.
        if (list.size < onPresenter().pageSize()) {
            findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).finishLoadMoreWithNoMoreData()
        }
    }

    /**
     * 加载失败
     */
    fun onError() {
        // Every indicator is stopped and load-more is disabled until the next refresh re-enables
        // it.
        findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).finishRefresh()
        findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).finishLoadMore()
        findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).finishLoadMoreWithNoMoreData()
    }

    /**
     * 显示当前选择时间
     */
    fun resultTime(stTime: Long, enTime: Long, curTime: Long) {
        // Only the stored bounds and the label change here; the list keeps its old data until the
        // next refresh or load-more uses these bounds.
        startTime = stTime
        endTime = enTime
        findViewById<TextView>(R.id.wanziBillSelectYearMoth).text = DateUtils.getTime(curTime, "yy年MM月")
    }

    companion object {
        /**
         * Opens this screen from the given activity, with no extras.
         */
        fun launch(activity: Activity)
        {
            ActivityUtil.onBuild()
                .setNextActivity(WanziBillActivity::class.java)
                .setCurActivity(activity)
                .build()
                .next()
        }
    }
}
