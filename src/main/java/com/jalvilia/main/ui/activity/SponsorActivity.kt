/*
 * Shows a user's profile header and a paged list of activities in a RecyclerView under a
 * pull-to-refresh layout. Opening the screen starts an automatic refresh, whose listener asks the
 * presenter for the user info and for a list; the presenter answers through resultHeaderInfo and
 * resultData. The list is held back until header info arrives with showMyAppliedActivity equal to
 * 1, and the flags isResultInfo, isResultList and isResultListFirst keep that order whichever
 * reply comes first. isChangeType chooses which list requestList fetches. Scrolling past a fixed
 * distance swaps the navigation bar between a transparent title and an opaque title with a line.
 */
package com.jalvilia.main.ui.activity

import android.app.Activity
import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.meldaTec.common.tool.CALLBACKImpl
import cn.meldaTec.common.util.ListUtil
import cn.meldaTec.common.util.UIUtil
import cn.meldaTec.lib.NBBaseActivity
import cn.meldaTec.lib.bean.EventMessage
import cn.meldaTec.lib.util.ActivityUtil

import com.alibaba.android.arouter.launcher.ARouter
import com.scwang.smart.refresh.header.MaterialHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.jalvilia.main.R
import com.jalvilia.main.adapter.SponsorRecAdapter
import com.jalvilia.main.databinding.ActivitySponsorBinding
import com.jalvilia.main.ui.presenter.SponsorPresenter
import com.jalvilia.uedata.bean.ActivityInfoBean
import com.jalvilia.uedata.bean.UserInfo
import com.jalvilia.uedata.bean.chat.ChatUserBean
import com.jalvilia.uedata.router.chat.IGroupMemberMore
import com.jalvilia.uedata.router.party.IPartyDetail
import com.jalvilia.uedata.tools.DataTools
import com.jalvilia.uedata.view.RefreshHeaderTools

import kotlin.jvm.JvmStatic

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/** 主办方页面 */
class SponsorActivity : NBBaseActivity<ActivitySponsorBinding, SponsorPresenter>() {



    companion object {
        @JvmStatic
        fun launch(activity: Activity, userId: Int, groupId: Int, isGroupChannel: Boolean, groupManagerType: Int) {
            // Four extras are packed, but this class reads only userId; the whole bundle is later
            // forwarded unchanged to the group member screen.
            val bundle = Bundle()
            bundle.putInt("userId", userId)
            bundle.putInt("groupId", groupId)
            bundle.putBoolean("isGroupChannel", isGroupChannel)
            bundle.putInt("groupManagerType", groupManagerType)
            ActivityUtil.onBuild()
                .setNextActivity(SponsorActivity::class.java)
                .setCurActivity(activity)
                .setExtras(bundle)
                .build().next()
        }
    }

    override fun getRootViewId(): Int {
        return R.layout.activity_sponsor
    }

    /**
     * Created in init and attached in initRecView, so init has to run before initRecView and
     * before any adapter callback.
     */
    private lateinit var mAdapter: SponsorRecAdapter

    //滚动的Y距离
    private var mScrollY: Int = 0
    //最大滑动距离
    private val mMaxScrollX = UIUtil.dp2pxi(70)

    /**
     * These two flags start true so the first onScrolled call below the threshold still runs the
     * transparent branch once; after that, each branch fires only when the threshold is crossed.
     * Example with a 210 px threshold: dy 100 sets alpha 0 and clears isSGone; a later dy 150
     * (total 250) sets alpha 1 and clears isSVisible.
     */
    private var isSVisible: Boolean = true
    private var isSGone: Boolean = true

    /**
     * Stays -1 only when the intent has no extras; Bundle.getInt returns 0 when extras exist but
     * the key is missing.
     */
    private var mUserId:Int = -1
    override fun init() {
        super.init()
        val extras = intent.extras
        if (extras != null) {
            mUserId = extras.getInt("userId")
        }
        mAdapter = SponsorRecAdapter(curContext())
        mAdapter.setListener(object :SponsorRecAdapter.OnListener
        {
            override fun follow() {

                val headerViewBean = mAdapter.headerData
                // Status 0 or 1 sends a follow request; any other value, including null, sends a
                // cancel request with the same id.
                if(headerViewBean.followStatus==0 || headerViewBean.followStatus==1)
                {
                    onPresenter().follow(headerViewBean.id.toString())
                }
                else {
                    onPresenter().cancelFollow(headerViewBean.id.toString())
                }
            }

            override fun onFollow() {

            }

            override fun onFans() {

            }

            override fun onCollection(position: Int) {

            }

            override fun onMessage() {
                nextChat()
            }

            override fun onNext(position: Int) {
                // Row 0 is the header (see notifyItemChanged(0)), so list item n sits at adapter
                // position n + 1.
                val dataBean = mAdapter.getData(position-1)
                val partyDetail =  ARouter.getInstance().build("/app/party/PartyDetailsActivity").navigation() as IPartyDetail
                partyDetail.nextActivity(curActivity() as Activity, dataBean.id.toString())
            }



            override fun changeType(isAct: Boolean) {
                // Repeated taps on the current tab return early; a real switch clears the rows,
                // calls the presenter's refresh step, fetches the other list and re-opens
                // load-more.
                if(isChangeType==isAct)
                {
                    return
                }
                isChangeType=isAct
                mAdapter.clear()
                onPresenter().refresh()
                requestList()
                findViewById<SmartRefreshLayout>(R.id.sponsorRefreshLayout).setNoMoreData(false)




            }
        })




    }

    override fun initRecView() {
        //实例化部分组件
        val activityRecView: RecyclerView = findViewById(R.id.sponsorRecView)
        //设置适配器
        activityRecView.adapter = mAdapter
        //设置
        val manager = LinearLayoutManager(curContext())
        activityRecView.layoutManager=manager
        val refreshLayout = findViewById<SmartRefreshLayout>(R.id.sponsorRefreshLayout)

        // Pull-to-refresh re-opens load-more, runs the presenter's refresh step before any
        // request, and fetches both the header and the current list.
        refreshLayout.setOnRefreshListener {
            refreshLayout.setNoMoreData(false)
            onPresenter().refresh()
            onPresenter().requestUserInfo(mUserId.toString())
            requestList()
        }

        // loadMore is called on the presenter before requestList, so the list request follows the
        // presenter's load-more step.
        refreshLayout.setOnLoadMoreListener {
            onPresenter().loadMore()
            requestList()
        }



        findViewById<RecyclerView>(R.id.sponsorRecView).addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {

                // The offset is the running sum of dy values, so it matches the distance from the
                // top only while every scroll is reported here.
                mScrollY += dy
                if(mScrollY>mMaxScrollX && isSVisible)
                {
                    isSVisible = false
                    isSGone = true
                    this@SponsorActivity.setNavTitleAlphaChange(1.0f)
                    setNavVisibilityLine()
                }

                if(mScrollY<=mMaxScrollX && isSGone) {
                    isSVisible = true
                    isSGone = false
                    this@SponsorActivity.setNavTitleAlphaChange(0.0f)
                    setNavVisibilityNotLine()
                }
            }
        })
    }



    override fun initNavigationBar() {
        setNavTitleAlpha(0.0f)

        setNavigationLeftImageButton(
            R.mipmap.icon_back,
            CALLBACKImpl { _: Boolean, _: Any ->
                finishAct()
            })
        // Reads mUserId, so init must have run before this. The more button appears only when the
        // shown user differs from DataTools.getId().
        if(mUserId!= DataTools.getId()) {
            setNavigationRightImageButton(R.mipmap.icon_chat_more,
                CALLBACKImpl { _: Boolean, _: Any ->
                    //点击按钮
                    val groupMemberMoreActivity =
                        ARouter.getInstance().build("/uechat/GroupMemberMoreActivity")
                            .navigation() as IGroupMemberMore
                    groupMemberMoreActivity
                        .launch(curActivity() as Activity, intent.extras ?: Bundle())
                })
        }
    }

    override fun onCreate() {
        setBindingBus(true)
        val tools = RefreshHeaderTools()
        val refreshLayout = findViewById<SmartRefreshLayout>(R.id.sponsorRefreshLayout)
        val headerView = findViewById<MaterialHeader>(R.id.sponsorHeaderView)
        tools.initRefreshLayout(refreshLayout,headerView)
        // Starting a refresh fires the listener set in initRecView, which sends the first header
        // and list requests.
        findViewById<SmartRefreshLayout>(R.id.sponsorRefreshLayout).autoRefresh()
    }


    private var mActList = ArrayList<ActivityInfoBean>()
    /**
     * True once a header reply allows the list to be shown; until then resultData only buffers.
     */
    private var isResultInfo = false
    private var isResultList = false
    /**
     * Ensures a buffered list is replayed only on the first header reply after it.
     */
    private var isResultListFirst = false
    /**
     * 返回头部信息
     */
    fun resultHeaderInfo(bean: UserInfo){

        val setting = bean.setting
        // Any value other than 1, or a null setting, leaves isResultInfo false, so later lists
        // stay buffered.
        if(setting?.showMyAppliedActivity==1)
        {
          isResultInfo = true
        }
        mAdapter.headerData = bean
        bean.nickname?.let { setNavigationTitle(it) }
        mAdapter.notifyItemChanged(0)
        // When the list reply came first, it is replayed once as a refresh now that the header is
        // in place.
        if(isResultList && !isResultListFirst)
        {
            isResultListFirst = true
            resultData(mActList,true)
        }

    }

    /**
     * 返回活动信息
     */
    fun resultData(list:ArrayList<ActivityInfoBean> , isRefresh:Boolean){
        // Set before the early return so resultHeaderInfo knows a list reply has been received.
        isResultList=true
        if(!isResultInfo)
        {
            // Keeps only the latest list; the spinners are stopped and load-more is closed so no
            // page request is sent while the list is hidden.
            mActList = list
            findViewById<SmartRefreshLayout>(R.id.sponsorRefreshLayout).finishRefresh()
            findViewById<SmartRefreshLayout>(R.id.sponsorRefreshLayout).finishLoadMore()
            findViewById<SmartRefreshLayout>(R.id.sponsorRefreshLayout).finishLoadMoreWithNoMoreData()
            return
        }
        // When the list is empty and the adapter reports zero item views, the adapter is emptied
        // and loading stops with no more data.
        if(!ListUtil.isNotEmpty(list) && mAdapter.getItemViewCount()==0)
        {
            findViewById<SmartRefreshLayout>(R.id.sponsorRefreshLayout).finishRefresh()
            findViewById<SmartRefreshLayout>(R.id.sponsorRefreshLayout).finishLoadMore()
            findViewById<SmartRefreshLayout>(R.id.sponsorRefreshLayout).finishLoadMoreWithNoMoreData()
            mAdapter.setData(ArrayList())
            mAdapter.notifyDataSetChanged()

            return
        }

        // Here the list is empty: loading stops with no more data, and a refresh empties the
        // adapter. Only a non-empty list reaches the setData and setDataALL paths below.
        if(!ListUtil.isNotEmpty(list))
        {
            findViewById<SmartRefreshLayout>(R.id.sponsorRefreshLayout).finishRefresh()
            findViewById<SmartRefreshLayout>(R.id.sponsorRefreshLayout).finishLoadMore()
            findViewById<SmartRefreshLayout>(R.id.sponsorRefreshLayout).finishLoadMoreWithNoMoreData()
            if(isRefresh)
            {
                mAdapter.setData(ArrayList())
                mAdapter.notifyDataSetChanged()
            }
            return
        }
        if(isRefresh)
        {
            findViewById<RecyclerView>(R.id.sponsorRecView).scrollToPosition(0)
            findViewById<SmartRefreshLayout>(R.id.sponsorRefreshLayout).finishRefresh()
            mAdapter.setData(list)
            mAdapter.notifyDataSetChanged()
        }else
        {
            findViewById<SmartRefreshLayout>(R.id.sponsorRefreshLayout).finishLoadMore()
            mAdapter.setDataALL(list)
            mAdapter.notifyDataSetChanged()

        }
        // A short page marks the end of the list. Example: a page size of 10 and 7 returned items
        // closes load-more, while exactly 10 items leave it open.
        if(list.size<onPresenter().pageSize())
        {
            findViewById<SmartRefreshLayout>(R.id.sponsorRefreshLayout).finishLoadMoreWithNoMoreData()
        }
    }

    /**
     * Stops both spinners and closes load-more; only the refresh listener or changeType re-opens
     * it.
     */
    fun onError(){
        findViewById<SmartRefreshLayout>(R.id.sponsorRefreshLayout).finishRefresh()
        findViewById<SmartRefreshLayout>(R.id.sponsorRefreshLayout).finishLoadMore()
        findViewById<SmartRefreshLayout>(R.id.sponsorRefreshLayout).finishLoadMoreWithNoMoreData()
    }

    /**
     * 关注成功
     */
    fun onFollow(){
        // Fetches the header again so the follow status shown is the server's, then posts
        // FansChange carrying the user id.
        onPresenter().requestUserInfo(mUserId.toString())
        EventBus.getDefault().post(EventMessage("FansChange",mUserId))

    }


    /**
     * true requests the user's own activity list, false the list of activities the user joined.
     */
    private var isChangeType = true 

    private fun requestList(){
        if(isChangeType) {
            onPresenter().requestActivityList(mUserId.toString())
        }
        else
        {
            onPresenter().requestUserJoinedActList(mUserId.toString())
        }
    }



    private fun nextChat(){

        // Copies the header user into a chat bean with userType 0 and the current time in
        // milliseconds; fields that are null in the header keep the bean's defaults. Posting
        // ChatFragmentShow leaves opening the chat to the subscriber.
        val headerViewBean = mAdapter.headerData
        val bean = ChatUserBean()
        bean.userId = headerViewBean.id
        bean.userType =0
        headerViewBean.nickname?.let { bean.name = it }
        headerViewBean.avatar?.let { bean.avatar = it }

        headerViewBean.followStatus?.let { bean.followStatus = it }
        headerViewBean.communityInfo?.let {
            it.name?.let { it1 -> bean.communityName = it1 }
        }

        bean.sendAt = System.currentTimeMillis()
        EventBus.getDefault().post(EventMessage("ChatFragmentShow",bean))

    }



    override fun tryStatusBarContent(): Boolean {
        return true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateInfo(msg: String){

    }


}
