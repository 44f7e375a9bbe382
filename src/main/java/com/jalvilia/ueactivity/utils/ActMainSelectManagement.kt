/*
 * Builds four filter panels (category, price, distance, time) for a DropDownMenu. Each panel is a
 * RecyclerView backed by an ActMainSelectAdapter of (label, value) pairs. init must run first: it
 * refills the option lists, rebuilds recViewList in tab order and passes headers, panels and the
 * content view to setDropDownMenu. Picking a row sends that pair's value to the registered
 * OnListener, checks the row, updates the tab text and closes the menu. The index each panel
 * passes to onClickAdapter must match its position in headers and the order of the init calls.
 */
package com.jalvilia.ueactivity.utils

import android.content.Context
import android.text.TextUtils

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.jalvilia.ueactivity.R
import com.jalvilia.ueactivity.adapter.ActMainSelectAdapter
import com.jalvilia.uedata.bean.ActTypeBean
import com.jalvilia.uedata.view.DropDownMenu

class ActMainSelectManagement(public val context: Context, public val actMainDDM: DropDownMenu) {

    /**
     * Tab titles in panel order. onClickAdapter reads them by index 0 to 3 as the fallback tab
     * text.
     */
    private val headers = arrayListOf("全部分类", "价格", "距离", "时间")
    /**
     * Each pair holds the shown label and the value sent to the listener. The first entry's empty
     * value stands for no filter.
     */
    private val selectPriceList = ArrayList<Pair<String, String>>()
    private val selectAddressList = ArrayList<Pair<String, String>>()
    private val selectDateList = ArrayList<Pair<String, String>>()
    /**
     * Panels passed to setDropDownMenu, added by addRecView in the order the init functions run.
     */
    private val recViewList = ArrayList<RecyclerView>()


    public fun init(list: ArrayList<ActTypeBean>, recView: RecyclerView) {
        selectPriceList.apply {
            // Clearing first keeps repeated init calls from duplicating options.
            clear()
            add(Pair("全部", ""))
            add(Pair("付费", "charge"))
            add(Pair("免费", "free"))
        }
        selectAddressList.apply {
            clear()
            add(Pair("全部", ""))
            add(Pair("5公里以内", "less_than_5000"))
            add(Pair("10公里以内", "less_than_10000"))
            add(Pair("20公里以内", "less_than_20000"))
            add(Pair("全城", "all_city"))
        }
        selectDateList.apply {
            clear()
            add(Pair("全部", ""))
            add(Pair("今天", "today"))
            add(Pair("昨天", "yesterday"))
            add(Pair("上周", "within_seven_days"))
            add(Pair("本月", "this_month"))
        }

        // Without this, a second init would pass eight panels for four headers.
        recViewList.clear()

        initType(list)
        initPrice()
        initAddress()
        initDate()
        actMainDDM.setDropDownMenu(headers, recViewList, recView)
    }


    private fun initType(bList: ArrayList<ActTypeBean>) {
        val list = arrayListOf<Pair<String, String>>()
        list.add(Pair("全部", ""))
        bList.forEach {
            // A null name or id becomes empty, so an item with a null id behaves like the leading
            // "all" row.
            list.add(Pair(it.name ?: "", it.id ?: ""))
        }

        val adapter = ActMainSelectAdapter(context, R.layout.item_act_main_select)
        adapter.setData(list)
        adapter.setOnListener(object : ActMainSelectAdapter.OnListener {
            override fun onClick(position: Int) {
                // The listener may still be unset. The tab UI is updated below either way.
                mListener?.apply {
                    onType(adapter.getList()[position].second)
                }
                // Index 0 ties this panel to headers[0], "全部分类".
                onClickAdapter(adapter, position, 0)
            }
        })
        addRecView(adapter)
    }

    private fun initPrice() {
        val adapter = ActMainSelectAdapter(context, R.layout.item_act_main_select)
        adapter.setData(selectPriceList)
        adapter.setOnListener(object : ActMainSelectAdapter.OnListener {
            override fun onClick(position: Int) {
                mListener?.apply {
                    onPrice(adapter.getList()[position].second)
                }
                onClickAdapter(adapter, position, 1)
            }
        })
        addRecView(adapter)
    }

    private fun initAddress() {
        val adapter = ActMainSelectAdapter(context, R.layout.item_act_main_select)
        adapter.setData(selectAddressList)
        adapter.setOnListener(object : ActMainSelectAdapter.OnListener {
            override fun onClick(position: Int) {
                mListener?.apply {
                    onAddress(adapter.getList()[position].second)
                }
                onClickAdapter(adapter, position, 2)
            }
        })
        addRecView(adapter)
    }

    private fun initDate() {
        val adapter = ActMainSelectAdapter(context, R.layout.item_act_main_select)
        adapter.setData(selectDateList)
        adapter.setOnListener(object : ActMainSelectAdapter.OnListener {
            override fun onClick(position: Int) {
                mListener?.apply {
                    onTime(adapter.getList()[position].second)
                }
                onClickAdapter(adapter, position, 3)
            }
        })
        addRecView(adapter)
    }

    private fun onClickAdapter(adapter: ActMainSelectAdapter, position: Int, index: Int) {
        // An empty value means "all", so the tab falls back to its header title
        val s =
            if (TextUtils.isEmpty(adapter.getList()[position].second)) {
                // For example, picking the price row ("全部", "") resets the tab to "价格", while
                // ("付费", "charge") shows "付费".
                headers[index]
            } else {
                adapter.getList()[position].first
            }
        adapter.setCheck(position)
        actMainDDM.setTabText(s)
        actMainDDM.closeMenu()
    }


    private fun addRecView(ada: ActMainSelectAdapter) {
        val view = RecyclerView(context)
        view.adapter = ada
        // LinearLayoutManager defaults to vertical, so each panel is a plain vertical list.
        view.layoutManager = LinearLayoutManager(view.context)
        recViewList.add(view)
    }

    /**
     * Null until setListener is called. Clicks before then only change the tab text and selection.
     */
    private var mListener: OnListener? = null

    public fun setListener(listener: OnListener) {
        mListener = listener
    }

    /**
     * Each callback receives the selected pair's value, which is empty when the "all" row is
     * chosen.
     */
    interface OnListener {
        fun onType(text: String)
        fun onPrice(text: String)
        fun onAddress(text: String)
        fun onTime(text: String)

    }
}
