/*
 * Loads a paged wallet statement for PurseListActivity and lets the user choose the month it
 * covers. refresh and loadMore set pageNum and isRefresh. commentPurseList then fetches that page
 * and hands the rows to the activity together with the refresh flag. The month picker turns a
 * chosen date into start and end bounds, stores them through resultTime, resets to page 1 and
 * loads again. initTimePicker has to run before showTimePicker, since pvTime is lateinit and
 * throws if read first.
 */
package com.jalvilia.mine.ui.presenter

import android.view.View

import cn.meldaTec.common.model.Result
import cn.meldaTec.common.tool.CALLBACKImpl
import cn.meldaTec.lib.mvp.impl.Presenter

import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.jalvilia.mine.ui.activity.PurseListActivity
import com.jalvilia.mine.ui.model.PurseListModel
import com.jalvilia.uedata.bean.PurseListBean
import com.jalvilia.uedata.net.IUEService

import java.util.ArrayList
import java.util.Calendar
import java.util.Date

/**
 * 钱包明细：按月分页，时间以秒传给接口
 */
class PurseListPresenter : Presenter<IUEService, PurseListModel, PurseListActivity>() {
    /**
     * Not sent with getPurseList here; it is only read through pageSize().
     */
    private val pageSize = 10
    private var pageNum = 1
    private var isRefresh = true
    private lateinit var pvTime: TimePickerView

    fun refresh() {
        pageNum = 1
        isRefresh = true
    }

    fun loadMore() {
        // Only moves the counter; commentPurseList must still be called to fetch the new page.
        pageNum++
        isRefresh = false
    }

    fun pageSize() = pageSize

    fun commentPurseList(startTime: Long, endTime: Long, tradeType: String) {
        // Captured before the request so a refresh or loadMore during the call does not change how
        // this response is handled.
        val refresh = isRefresh
        // Null rows become an empty list. A failed load-more steps the page back, so a failed page
        // 3 leaves pageNum at 2 and the next loadMore asks for page 3 again; a failed refresh
        // stays on page 1.
        onBodeModel().getPurseList(startTime, endTime, tradeType, pageNum).subscribe(
            onBaseObserver(false, false, "请稍后~",
                CALLBACKImpl { _, result: Result<ArrayList<PurseListBean>> ->
                    onBodeUI().resultData(result.rows ?: ArrayList(), refresh)
                },
                CALLBACKImpl { _, msg: String ->
                    if (!refresh) pageNum--
                    onBodeUI().showToast(msg)
                    onBodeUI().onError()
                }))
    }

    /** 当月第一天 00:00:00 的毫秒时间 */
    fun getMonthStart(date: Date): Long = monthOf(date, 0).timeInMillis

    /** 当月最后一天 23:59:59 的毫秒时间 */
    fun getMonthEnd(date: Date): Long = monthOf(date, 1).timeInMillis - 1000

    /**
     * Moves date to day 1 at 00:00:00.000 of its month in the default time zone, then adds add
     * months. Example: any March date gives March 1 00:00 with 0 and April 1 00:00 with 1, and
     * getMonthEnd subtracts 1000 ms to reach March 31 23:59:59.
     */
    private fun monthOf(date: Date, add: Int) = Calendar.getInstance().apply {
        time = date
        set(get(Calendar.YEAR), get(Calendar.MONTH), 1, 0, 0, 0)
        set(Calendar.MILLISECOND, 0)
        // Calendar rolls the year, so a December date with add 1 gives January 1 of the next year.
        add(Calendar.MONTH, add)
    }

    fun initTimePicker() {
        // Only the year and month wheels are enabled by setType. A pick converts the date to
        // second bounds, resets paging and loads that month at once.
        pvTime = TimePickerBuilder(onBodeUI().curContext()) { date, _ ->
            val ui = onBodeUI()
            // Start and end are divided by 1000 into seconds for the request, while date.time
            // stays in milliseconds.
            ui.resultTime(getMonthStart(date) / 1000, getMonthEnd(date) / 1000, date.time)
            refresh()
            // Reads the bounds back from the activity, so this load relies on resultTime having
            // just stored them.
            commentPurseList(ui.startTime, ui.endTime, ui.tradeType)
        }
            .setTitleText("选择月份")
            .setCancelText("")
            .setType(booleanArrayOf(true, true, false, false, false, false))
            .isDialog(false)
            .build()
    }

    fun showTimePicker(view: View) {
        // startTime is held in seconds, so it is scaled back to milliseconds to open the picker on
        // the month currently shown.
        pvTime.setDate(Calendar.getInstance().apply { timeInMillis = onBodeUI().startTime * 1000 })
        pvTime.show(view)
    }
}
