/*
 * Drives the monthly bill screen. A month picked in the picker becomes a start and end time in
 * milliseconds, and that range feeds both the statistics request and the paged record request.
 * pageNum and isRefresh hold the paging state shared by these requests, so refresh() or loadMore()
 * must run before requestRecordIndex. initTimePicker must run before showTimePicker, and selected
 * remembers the last chosen month for the next time the picker opens.
 */
package com.jalvilia.mine.ui.presenter

import android.view.View

import cn.meldaTec.common.model.Result
import cn.meldaTec.common.tool.CALLBACKImpl
import cn.meldaTec.lib.mvp.impl.Presenter

import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.jalvilia.mine.ui.activity.WanziBillActivity
import com.jalvilia.mine.ui.model.WanziBillModel
import com.jalvilia.uedata.bean.BillBean
import com.jalvilia.uedata.bean.BillDetailBean
import com.jalvilia.uedata.net.IUEService

import java.util.ArrayList
import java.util.Calendar
import java.util.Date

/**
 * 玩籽账单：按月分页与统计，时间以毫秒交给 model
 */
class WanziBillPresenter : Presenter<IUEService, WanziBillModel, WanziBillActivity>() {
    private val pageSize = 10
    /**
     * 1-based page number sent to the model.
     */
    private var pageNum = 1
    private var isRefresh = true
    /**
     * Starts at the current time, so the picker first opens on this month.
     */
    private var selected = Date()
    private lateinit var pvTime: TimePickerView

    fun refresh() {
        pageNum = 1
        isRefresh = true
    }

    fun loadMore() {
        pageNum++
        isRefresh = false
    }

    fun pageSize() = pageSize

    fun requestRecordIndex(startTime: Long, endTime: Long) {
        // Captured now, so the callbacks use this request's mode even if refresh() or loadMore()
        // runs before the response arrives. When rows is null, the UI gets an empty list.
        val refresh = isRefresh
        // After a failed load-more the page is stepped back, so the next loadMore retries it. For
        // example, page 2 is shown, loadMore makes it 3, the request fails, and it returns to 2.
        onBodeModel().getRecordIndex(startTime, endTime, pageNum).subscribe(
            onBaseObserver(false, false, "请稍后~",
                CALLBACKImpl { _, result: Result<ArrayList<BillBean>> ->
                    onBodeUI().resultData(result.rows ?: ArrayList(), refresh)
                },
                CALLBACKImpl { _, msg: String ->
                    if (!refresh) pageNum--
                    onBodeUI().showToast(msg)
                    onBodeUI().onError()
                }))
    }

    fun seedStatistic(startTime: Long, endTime: Long) {
        onBodeModel().seedStatistic(startTime, endTime).subscribe(
            onBaseObserver(false, false, "请稍后~",
                CALLBACKImpl { _, result: Result<BillDetailBean> -> result.rows?.let { onBodeUI().resultDetail(it) } },
                CALLBACKImpl { _, msg: String -> onBodeUI().showToast(msg) }))
    }

    /** 当月第一天 00:00:00 的毫秒时间 */
    fun getMonthStart(date: Date): Long = monthOf(date, 0).timeInMillis

    /** 当月最后一天 23:59:59 的毫秒时间 */
    fun getMonthEnd(date: Date): Long = monthOf(date, 1).timeInMillis - 1000

    /**
     * Moves the calendar to day 1 at 00:00:00 of the date's month, then adds add months.
     * MILLISECOND is cleared separately because the six-field set keeps the milliseconds taken
     * from getInstance. With add=1 the result is the start of the next month, and getMonthEnd
     * subtracts 1000 ms to reach 23:59:59.000 on the last day. In the last month of the year, the
     * add rolls over into the next year.
     */
    private fun monthOf(date: Date, add: Int) = Calendar.getInstance().apply {
        time = date
        set(get(Calendar.YEAR), get(Calendar.MONTH), 1, 0, 0, 0)
        set(Calendar.MILLISECOND, 0)
        add(Calendar.MONTH, add)
    }

    fun initTimePicker() {
        // On selection, the start, end and chosen time go to the UI first, and then the statistics
        // and the first page for that month are requested.
        pvTime = TimePickerBuilder(onBodeUI().curContext()) { date, _ ->
            selected = date
            val start = getMonthStart(date)
            val end = getMonthEnd(date)
            onBodeUI().resultTime(start, end, date.time)
            seedStatistic(start, end)
            // Resets to page 1 in refresh mode before the request is sent, so a new month replaces
            // the list instead of appending to it.
            refresh()
            requestRecordIndex(start, end)
        }
            .setTitleText("选择月份")
            .setCancelText("")
            .setType(booleanArrayOf(true, true, false, false, false, false))
            .isDialog(false)
            .build()
    }

    fun showTimePicker(view: View) {
        // pvTime is lateinit, so initTimePicker must run first. The picker opens on the last
        // chosen month.
        pvTime.setDate(Calendar.getInstance().apply { time = selected })
        pvTime.show(view)
    }
}
