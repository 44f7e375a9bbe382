/*
 * Shows an activity listing screen: a banner carousel, five shortcut cards, a weekday filter
 * strip, a dropdown filter menu and a paged two-column grid inside a pull-to-refresh layout. init
 * creates the adapters and routes every filter change to a presenter setter. initView sizes the
 * cards, sets up the banner and inflates the grid. initRecView binds the lists and the refresh and
 * load-more gestures, and trySetupData sends the first three requests. The code needs init, then
 * initView, then initRecView, because each later step reads lateinit fields set by the earlier
 * one. The presenter answers through resultBannerList, resultTypeList, resultData and onError, and
 * the refresh layout's no-more-data flag is cleared on each filter change and on pull-to-refresh.
 */
package com.jalvilia.ueactivity.ui.activity

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.meldaTec.common.util.ListUtil
import cn.meldaTec.common.util.ScreenUtils
import cn.meldaTec.common.util.UIUtil
import cn.meldaTec.lib.BaseActivity
import cn.meldaTec.lib.BodeLib
import cn.meldaTec.lib.adapter.listener.ItemClickListenerIMPL
import cn.meldaTec.lib.util.ActivityUtil
import cn.meldaTec.lib.view.ShadowDrawable
import com.alibaba.android.arouter.launcher.ARouter
import com.scwang.smart.refresh.header.MaterialHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.jalvilia.ueactivity.R
import com.jalvilia.ueactivity.adapter.ActMainRecAdapter
import com.jalvilia.ueactivity.adapter.ActMainWeekAdapter
import com.jalvilia.ueactivity.ui.presenter.ActMainPresenter
import com.jalvilia.ueactivity.utils.ActMainSelectManagement
import com.jalvilia.uedata.adapter.ViewBindingSampleAdapter
import com.jalvilia.uedata.bean.ActTypeBean
import com.jalvilia.uedata.bean.ActivityDetailBean
import com.jalvilia.uedata.bean.BannerBean
import com.jalvilia.uedata.router.party.IPartyAdd
import com.jalvilia.uedata.router.party.IPartySchedule
import com.jalvilia.uedata.view.DropDownMenu
import com.jalvilia.uedata.view.RefreshHeaderTools
import com.jalvilia.uedata.view.tools.MarginGridDecoration
import com.zhpan.bannerview.BannerViewPager

/**
 * Implements the banner's page-click listener, so a tap on a banner page arrives in onPageClick
 * with that page's index.
 */
class ActMainActivity : BaseActivity<ActMainPresenter>(), BannerViewPager.OnPageClickListener {

    /**
     * Pixel value for 5dp, passed twice to every ShadowDrawable that onShadowView creates.
     */
    private val dp5 = UIUtil.dp2pxi(5)
    private lateinit var mBannerAdapter: ViewBindingSampleAdapter
    /**
     * Copy of the last banner list given to the carousel, so onPageClick can turn a page index
     * back into its bean.
     */
    private val bannerList = ArrayList<BannerBean>()
    private lateinit var mWeekAdapter: ActMainWeekAdapter
    private lateinit var mAdapter: ActMainRecAdapter
    /**
     * Grid for the activity list; resultData sets it to one column for the empty state and to two
     * columns when rows are shown.
     */
    private lateinit var gridManager: GridLayoutManager
    private lateinit var management: ActMainSelectManagement
    /**
     * Inflated in initView with no parent, given its adapter in initRecView, and handed to the
     * filter menu in resultTypeList.
     */
    private lateinit var recView:RecyclerView
    /**
     * Both colors stay 0 until init resolves them, so onShadowView must not run before init.
     */
    private var colorWhite = 0
    private var colorED = 0

    override fun getRootViewId(): Int {
        return R.layout.activity_act_main
    }

    override fun init() {
        colorWhite = ContextCompat.getColor(curContext(), R.color.ColorWhite)
        colorED = ContextCompat.getColor(curContext(), R.color.ColorED)
        gridManager = GridLayoutManager(curContext(),2)
        // The filter manager wraps the DropDownMenu and reports each chosen value through the
        // listener set below.
        management = ActMainSelectManagement(curContext(), findViewById<DropDownMenu>(R.id.actMainDDM))

        mBannerAdapter = ViewBindingSampleAdapter(UIUtil.dp2px(5f).toInt(), curContext())
        mWeekAdapter = ActMainWeekAdapter(curContext(), R.layout.item_act_main_week)

        mAdapter = ActMainRecAdapter(curContext(),R.layout.item_act_main)
        mAdapter .setNullImageRes(R.mipmap.icon_chat_msgnull)
        mAdapter.setNullText("未检索到相关活动~")
        // Height given to the adapter is the screen height minus the status bar and 100dp; for
        // example, 2340 − 72 − 300 = 1968 px at density 3.
        mAdapter.setRecViewHeight(BodeLib.SCREEN_HEIGHT - ScreenUtils.getStatusHeight(curContext())
                - UIUtil.dp2pxi(100))
        // The click position indexes mAdapter.list, so it is only valid while the adapter's list
        // matches what is on screen.
        mAdapter.setItemClickListener(ItemClickListenerIMPL { _, position ->
            onPresenter().nextActDetail(mAdapter.list[position])
        })
        // Preloading advances the presenter's page before requesting, just as a manual load-more
        // does, and marks the presenter as preloading; resultData clears the adapter's flag when
        // any result arrives.
        mAdapter.onPreload = {
            onPresenter().loadMore()
            onPresenter().requestList()
            onPresenter().isPreloading = true
        }

        // Every callback clears the no-more-data state before changing a filter, so load-more
        // works again for the new query even if the old one had run out.
        management.setListener(object :ActMainSelectManagement.OnListener{
            override fun onType(text: String) {
                findViewById<SmartRefreshLayout>(R.id.actMainRL).setNoMoreData(false)
                onPresenter().setClassifyId(text)
            }

            override fun onPrice(text: String) {
                findViewById<SmartRefreshLayout>(R.id.actMainRL).setNoMoreData(false)
                onPresenter().setApplyPrice(text)
            }

            override fun onAddress(text: String) {
                findViewById<SmartRefreshLayout>(R.id.actMainRL).setNoMoreData(false)
                onPresenter().setDistance(text)
            }

            override fun onTime(text: String) {
                findViewById<SmartRefreshLayout>(R.id.actMainRL).setNoMoreData(false)
                onPresenter().setStartTime(text)
            }

        })

        // The tapped day is checked in the strip, and the presenter gets a 1-based day string:
        // position 0 checked gives "1", and unchecking gives "".
        mWeekAdapter.setOnListener(object :ActMainWeekAdapter.OnListener{
            override fun onClick(isChecked: Boolean, position: Int) {
                findViewById<SmartRefreshLayout>(R.id.actMainRL).setNoMoreData(false)
                mWeekAdapter.setCheck(position)
                onPresenter().setStartDayOfWeek(if (isChecked) "${position+1}" else "")
            }
        })
    }

    /**
     * Registers each tappable view for onClickR, gives the five cards their shadow, and sizes the
     * cards and banner.
     */
    override fun initView() {
        findViewById<ImageView>(R.id.actMainBackIV).setOnClickListener(this)
        findViewById<View>(R.id.actMainView).setOnClickListener(this)
        findViewById<View>(R.id.actMainNearbyView).setOnClickListener(this)
        findViewById<View>(R.id.actMainSportView).setOnClickListener(this)
        findViewById<View>(R.id.actMainHotView).setOnClickListener(this)
        findViewById<View>(R.id.actMainAddView).setOnClickListener(this)
        findViewById<View>(R.id.actMainScheduleView).setOnClickListener(this)

        onShadowView(findViewById<View>(R.id.actMainNearbyView))
        onShadowView(findViewById<View>(R.id.actMainSportView))
        onShadowView(findViewById<View>(R.id.actMainHotView))
        onShadowView(findViewById<View>(R.id.actMainAddView))
        onShadowView(findViewById<View>(R.id.actMainScheduleView))

        // Card heights follow fixed width-to-height ratios once the widths are measured
        findViewById<View>(R.id.actMainNearbyView).post {
            // The width is only known after layout, which is why this runs in post; for example, a
            // 200 px width gives 94 px, because toInt truncates 94.97.
            val height = (findViewById<View>(R.id.actMainNearbyView).width * 0.47486034f).toInt()
            findViewById<View>(R.id.actMainNearbyView).layoutParams.height = height
        }
        findViewById<View>(R.id.actMainSportView).post {
            // The Sport card's width is used as the height of both the Sport and Hot cards, which
            // makes the Sport card square.
            val height1 = findViewById<View>(R.id.actMainSportView).width
            findViewById<View>(R.id.actMainSportView).layoutParams.height = height1
            findViewById<View>(R.id.actMainHotView).layoutParams.height = height1
        }
        findViewById<View>(R.id.actMainAddView).post {
            // For example, a 300 px width gives 165 px, which becomes the height of both the Add
            // and Schedule cards.
            val height2 = (findViewById<View>(R.id.actMainAddView).width * 0.5519481f).toInt()
            findViewById<View>(R.id.actMainAddView).layoutParams.height = height2
            findViewById<View>(R.id.actMainScheduleView).layoutParams.height = height2
        }

        // Because the parent is null, this view is not attached here; the filter manager places it
        // once the type list arrives.
        recView = LayoutInflater.from(curContext()).inflate(R.layout.layout_act_main_recview, null) as RecyclerView

        val layoutParams = findViewById<ConstraintLayout>(R.id.actMainNavCL).layoutParams as ViewGroup.MarginLayoutParams
        // Pushes the navigation bar down by the status bar height, so it starts below the status
        // bar.
        layoutParams.topMargin = ScreenUtils.getStatusHeight(curContext())

        // Banner height is the screen width minus 32dp, divided by 2.45; for example, (1080 − 96)
        // / 2.45 = 401 px at density 3.
        val bannerHeight = ((BodeLib.SCREEN_WIDTH - UIUtil.dp2pxi(32)) / 2.45f).toInt()
        findViewById<BannerViewPager<BannerBean>>(R.id.actMainBannerView).layoutParams.height = bannerHeight
        findViewById<BannerViewPager<BannerBean>>(R.id.actMainBannerView).apply {
            setIndicatorSlideMode(2)
            setIndicatorSliderColor(ContextCompat.getColor(curContext(),R.color.color7E),
                    ContextCompat.getColor(curContext(),R.color.colorTheme))
            setOnPageClickListener(this@ActMainActivity)
            setPageMargin(UIUtil.dp2pxi(16))
            setRevealWidth(0, 0)
            setIndicatorStyle(4)
            setIndicatorSliderGap(UIUtil.dp2pxi(3))
            setIndicatorSliderWidth(UIUtil.dp2pxi(12))
            setIndicatorHeight(UIUtil.dp2pxi(2))
            // Auto-advance interval in milliseconds.
            setInterval(5000)
        }
        // The adapter is set here, but pages only exist after resultBannerList calls create.
        findViewById<BannerViewPager<BannerBean>>(R.id.actMainBannerView).setAdapter(mBannerAdapter)
    }

    /**
     * The weekday strip takes its items from the presenter and scrolls horizontally; the activity
     * grid gets the adapter, the span-switching grid manager and the margin decoration.
     */
    override fun initRecView() {
        mWeekAdapter.setData(onPresenter().weekList())
        findViewById<RecyclerView>(R.id.actMainWeekRecView).setAdapter(mWeekAdapter)
        findViewById<RecyclerView>(R.id.actMainWeekRecView).layoutManager = LinearLayoutManager(curContext(), LinearLayoutManager.HORIZONTAL,false)

        recView.adapter = mAdapter
        recView.layoutManager = gridManager
        recView.addItemDecoration(MarginGridDecoration(2, UIUtil.dp2pxi(11),0f, UIUtil.dp2pxi(12)))

        val safeRefreshLayout = findViewById<SmartRefreshLayout>(R.id.actMainRL)
        safeRefreshLayout.setEnableFooterFollowWhenNoMoreData(true)
        // Pull-to-refresh clears the no-more-data flag, resets the presenter's paging through
        // refresh, then requests; load-more advances the page, then requests.
        safeRefreshLayout.setOnRefreshListener {
            safeRefreshLayout.setNoMoreData(false)
            onPresenter().refresh()
            onPresenter().requestList()
        }
        safeRefreshLayout.setOnLoadMoreListener {
            onPresenter().loadMore()
            onPresenter().requestList()
        }

    }

    override fun trySetupData() {
        // The header has to be attached to the refresh layout before the first refresh indicator
        // can show.
        RefreshHeaderTools().initRefreshLayout(findViewById<SmartRefreshLayout>(R.id.actMainRL),findViewById<MaterialHeader>(R.id.actMainHeaderView))

        // The three requests are independent; their answers come back through resultBannerList,
        // resultTypeList and resultData.
        onPresenter().requestBannerList()
        onPresenter().requestActTypeList()
        onPresenter().requestList()
    }

    /**
     * Matches the clicked view by equality against each registered view; views without a branch do
     * nothing.
     */
    override fun onClickR(view: View) {
        when (view) {
            findViewById<ImageView>(R.id.actMainBackIV) -> { finishAct() }
            findViewById<View>(R.id.actMainView) -> {
                ActSearchActivity.launch(curActivity(),view,"")
            }
            findViewById<View>(R.id.actMainNearbyView) -> {
                // The three list cards open the same list screen, each with its own code and
                // title.
                ActListActivity.launch(curActivity(),"2","附近活动")
            }
            findViewById<View>(R.id.actMainSportView) -> {
                ActListActivity.launch(curActivity(),"1","运动健身")
            }
            findViewById<View>(R.id.actMainHotView) -> {
                ActListActivity.launch(curActivity(),"3","大热推荐")
            }
            findViewById<View>(R.id.actMainAddView) -> {
                // Navigation stops for a guest.
                if(onPresenter().needsLogin()) return
                // The route result is cast to the interface; a null or different result makes the
                // cast throw.
                val partyAdd = ARouter.getInstance().build("/app/party/PartyAddActivity").navigation() as IPartyAdd
                partyAdd.nextActivity(curActivity(),null)
            }
            findViewById<View>(R.id.actMainScheduleView) -> {
                if(onPresenter().needsLogin()) return
                val partyAdd = ARouter.getInstance().build("/app/party/PartyScheduleActivity").navigation() as IPartySchedule
                partyAdd.nextActivity(curActivity())
            }
        }

    }

    /**
     * Gives the view a ShadowDrawable built from the white and ED colors, dp5 for both size
     * arguments, and zero for both offsets.
     */
    private fun onShadowView(view: View) {
        ShadowDrawable.setShadowDrawable(view, colorWhite, dp5, colorED, dp5, 0, 0)
    }

    /**
     * The list is copied into bannerList before create, so that page indices in onPageClick match
     * the pages shown.
     */
    fun resultBannerList(list: ArrayList<BannerBean>) {
        bannerList.clear()
        bannerList.addAll(list)
        findViewById<BannerViewPager<BannerBean>>(R.id.actMainBannerView).create(list)
        findViewById<BannerViewPager<BannerBean>>(R.id.actMainBannerView).removeDefaultPageTransformer()
    }

    /**
     * The filter manager receives the type list and the grid view, and builds its menu from them.
     */
    fun resultTypeList(list: ArrayList<ActTypeBean>) {
        management.init(list,recView)

    }
    /**
     * Closes the refresh indicators and updates the grid, choosing between three cases: an empty
     * result with no rows, an empty result with rows already shown, and a non-empty result.
     */
    fun resultData(list: ArrayList<ActivityDetailBean>, isRefresh: Boolean) {
    // Runs before any branch, so the next preload can fire whatever the result.
    mAdapter.setPreloading(false)
        when {
            // The list is empty here, so a one-column span with an emptied adapter is shown
            // and loading is closed off; the else branch below is the only one that displays rows.
            !ListUtil.isNotEmpty(list)&&mAdapter.itemCount==0->{
                gridManager.spanCount = 1
                findViewById<SmartRefreshLayout>(R.id.actMainRL).finishRefresh()
                findViewById<SmartRefreshLayout>(R.id.actMainRL).finishLoadMore()
                findViewById<SmartRefreshLayout>(R.id.actMainRL).finishLoadMoreWithNoMoreData()
                mAdapter.setData(ArrayList())
                mAdapter.notifyDataSetChanged()
            }
            // An empty page while rows exist ends loading; only a refresh clears the rows and
            // switches to one column, while an empty load-more keeps the current rows.
            !ListUtil.isNotEmpty(list)->{
                findViewById<SmartRefreshLayout>(R.id.actMainRL).finishRefresh()
                findViewById<SmartRefreshLayout>(R.id.actMainRL).finishLoadMore()
                findViewById<SmartRefreshLayout>(R.id.actMainRL).finishLoadMoreWithNoMoreData()
                if(isRefresh) {
                    gridManager.spanCount = 1
                    mAdapter.setData(ArrayList())
                    mAdapter.notifyDataSetChanged()
                }

            }
            else -> {
                // Restores two columns, in case an earlier empty result set the grid to one.
                gridManager.spanCount = 2
                if(isRefresh){
                    findViewById<SmartRefreshLayout>(R.id.actMainRL).finishRefresh()
                    mAdapter.setData(list)
                    mAdapter.notifyDataSetChanged()
                }else{
                    // Read before appending so the insert notice starts at the old end; for
                    // example, 20 rows plus 10 new rows notifies positions 20 to 29.
                    val itemCount = mAdapter.list.size
                    findViewById<SmartRefreshLayout>(R.id.actMainRL).finishLoadMore()
                    mAdapter.setDataALL(list)
                    mAdapter.notifyItemRangeInserted(itemCount,list.size)
                }
                // A page shorter than pageSize is taken as the last one; for example, with
                // pageSize 10, a page of 4 rows stops further load-more.
                if(list.size < onPresenter().pageSize()) findViewById<SmartRefreshLayout>(R.id.actMainRL).finishLoadMoreWithNoMoreData()

            }
        }

    }

    /**
     * On failure both indicators stop and load-more is closed off until a pull-to-refresh or a
     * filter change clears the flag.
     */
    fun onError() {
        findViewById<SmartRefreshLayout>(R.id.actMainRL).finishRefresh()
        findViewById<SmartRefreshLayout>(R.id.actMainRL).finishLoadMore()
        findViewById<SmartRefreshLayout>(R.id.actMainRL).finishLoadMoreWithNoMoreData()
    }

    override fun onPageClick(clickedView: View, position: Int) {
        // position indexes bannerList, which holds the same list passed to create.
        val bannerBean = bannerList[position]
        onPresenter().onBannerNext(bannerBean)
    }

    override fun tryStatusBarContent(): Boolean = true

    companion object {
        /**
         * Opens this screen from the given activity with an empty extras Bundle.
         */
        fun launch(activity:Activity) {
            val bundle = Bundle()
            ActivityUtil.onBuild().setExtras(bundle).setCurActivity(activity)
                    .setNextActivity(ActMainActivity::class.java).build().next()
        }

    }


}
