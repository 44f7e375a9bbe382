/*
 * Shows a paged, pull-to-refresh list of activities for the id and title passed by launch. init
 * builds the adapter and its click handler and reads the extras. initRecView connects the
 * RecyclerView and the refresh and load-more listeners, and each listener updates the presenter
 * and then calls onUpdate to request data. resultData and onError are the public entry points that
 * end the refresh layout's loading states and fill the adapter. mId sets the request filter and
 * enables search, and mTitle sets the navigation title.
 */
package com.jalvilia.ueactivity.ui.activity

import android.app.Activity
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.meldaTec.common.tool.CALLBACKImpl
import cn.meldaTec.common.util.ListUtil
import cn.meldaTec.lib.NBBaseActivity
import cn.meldaTec.lib.adapter.listener.ItemClickListenerIMPL
import cn.meldaTec.lib.util.ActivityUtil

import com.alibaba.android.arouter.launcher.ARouter
import com.scwang.smart.refresh.header.MaterialHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.jalvilia.ueactivity.R
import com.jalvilia.ueactivity.adapter.ActListRecAdapter
import com.jalvilia.ueactivity.databinding.ActivityActListBinding
import com.jalvilia.ueactivity.ui.presenter.ActListPresenter
import com.jalvilia.uedata.bean.ActivityDetailBean
import com.jalvilia.uedata.router.party.IPartyDetail
import com.jalvilia.uedata.view.RefreshHeaderTools

class ActListActivity: NBBaseActivity<ActivityActListBinding, ActListPresenter>() {

    /**
     * Created in init and then used by initRecView and the click listener; reading it before init
     * runs throws Kotlin's uninitialized-property error.
     */
    private lateinit var mAdapter:ActListRecAdapter
    /**
     * Null when launch passed no extras; then onUpdate sends null for both filters and the search
     * button does nothing.
     */
    private var mId:String?=null
    private var mTitle:String?=null

    override fun getRootViewId(): Int =R.layout.activity_act_list

    override fun init() {
        super.init()
        mAdapter=ActListRecAdapter(curContext(),R.layout.item_act_list)
        mAdapter.setItemClickListener(ItemClickListenerIMPL{ _, position->
            val bean=mAdapter.list[position]
            // The route path must resolve to an IPartyDetail implementation, which then opens the
            // detail screen with the bean's id as a string.
            val detail=ARouter.getInstance().build("/app/party/PartyDetailsActivity").navigation() as IPartyDetail
            detail.nextActivity(curActivity() as Activity,bean.id.toString())
        })
        intent.extras?.run {
            mId=getString(ID)
            mTitle=getString(TITLE)
        }
    }

    override fun initRecView() {
        findViewById<RecyclerView>(R.id.recView).run {
            adapter=mAdapter
            layoutManager=LinearLayoutManager(curContext())
        }

        findViewById<SmartRefreshLayout>(R.id.refreshLayout).run {
            setOnRefreshListener {
                // Clears the no-more-data flag that resultData or onError may have set, so
                // load-more works again after a refresh.
                setNoMoreData(false)
                onPresenter().refresh()
                // Runs after refresh so the request sees the presenter's reset state; load-more
                // below follows the same order.
                onUpdate()
            }
            setOnLoadMoreListener {
                onPresenter().loadMore()
                onUpdate()
            }
        }

    }

    override fun initNavigationBar() {
        mTitle?.run {
            setNavigationTitle(this)
        }
        setNavigationLeftImageButton(R.mipmap.icon_back, CALLBACKImpl{ _, _->
            finishAct()
        })
        setNavVisibilityLine()
        // The right button gets the transition name "actSearch", and its clicked view is passed to
        // ActSearchActivity.launch together with mId.
        setNavigationRightImageTransitionName("actSearch")
        setNavigationRightImageButton(R.mipmap.icon_chat_main_search, CALLBACKImpl{ _, view->
            mId?.run{
                ActSearchActivity.launch(curActivity() as Activity,view as View,this)
            }
        })
    }

    /**
     * Sets up the refresh header and sends the first request; later requests come only from the
     * refresh and load-more listeners.
     */
    override fun onCreate() {
        val tools=RefreshHeaderTools()
        val refreshLayout=findViewById<SmartRefreshLayout>(R.id.refreshLayout)
        val header=findViewById<MaterialHeader>(R.id.headerView)
        tools.initRefreshLayout(refreshLayout,header)
        onUpdate()
    }

    // The list id selects the filter: "1" passes 1 as the first argument, "3" sorts by "view_total"
    private fun onUpdate(){
        // mId.equals is null-safe here, so any other id, or none, sends (null, null); for example,
        // id "2" calls requestActList(null, null).
        onPresenter().requestActList(
            if(mId.equals("1"))1 else null ,
            if(mId.equals("3"))"view_total" else null
        )
    }

    /**
     * An empty list is treated as the end of the data: loading stops, and the list is cleared
     * on refresh or when it is empty.
     */
    fun resultData(list:ArrayList<ActivityDetailBean>,isRefresh:Boolean){
        if(!ListUtil.isNotEmpty(list)){
            // With an empty result and an empty adapter, the adapter is reset to empty and
            // loading is marked finished.
            if(mAdapter.itemCount==0){
                findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
                findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMore()
                findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMoreWithNoMoreData()
                mAdapter.setData(ArrayList())
                mAdapter.notifyDataSetChanged()
                return
            }
        }
        // An empty list reaches this check only when the adapter already holds rows: a refresh
        // clears them and a load-more keeps them, and both stop further loading.
        if(!ListUtil.isNotEmpty(list)){
            findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
            findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMore()
            findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMoreWithNoMoreData()
            if(isRefresh){
                mAdapter.setData(ArrayList())
                mAdapter.notifyDataSetChanged()
            }
            return
        }
        // Only a non-empty result reaches this point; a refresh replaces the data and a load-more
        // appends it.
        if(isRefresh){
            findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
            mAdapter.setData(list)
            mAdapter.notifyDataSetChanged()
        }else{
            findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMore()
            mAdapter.setDataALL(list)
            mAdapter.notifyDataSetChanged()
        }
        // A page shorter than the page size marks no more data.
        if(list.size<onPresenter().pageSize()){
            // For example, with a page size of 10, a page of 7 items stops load-more, while a page
            // of exactly 10 leaves it open.
            findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMoreWithNoMoreData()
        }
    }

    /**
     * Also sets no-more-data, so load-more stays off until the refresh listener clears the flag.
     */
    fun onError(){
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMore()
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMoreWithNoMoreData()
    }


    companion object{

        /**
         * Extra keys that launch writes and init reads; the two must stay the same.
         */
        private const val ID="Title_id"
        private const val TITLE="Title_name"

        @JvmStatic
        fun launch(activity: Activity,id:String,title:String){
            val bundle=Bundle()
            bundle.putString(ID,id)
            bundle.putString(TITLE,title)
            ActivityUtil.onBuild().setExtras(bundle)
                .setCurActivity(activity).setNextActivity(ActListActivity::class.java).build().next()
        }

    }
}
