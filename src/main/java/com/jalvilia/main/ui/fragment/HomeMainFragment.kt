/*
 * Runs the home screen: a banner carousel, three shortcut images and a paged list of tribes for
 * the user's current community, with pull-to-refresh and load-more. trySetupData and the refresh
 * and load-more listeners ask the presenter for data, and the presenter answers through
 * resultBannerList, resultTribeList, resultNearMeList, requestMyCommunity and the error callbacks.
 * Those callbacks fill the adapters and the shared fields isLogin, mMyCommunity, bannerList and
 * residentialList, which the click handlers and the refresh logic read later. initView attaches
 * the adapters that init creates, so init must run first.
 */
package com.jalvilia.main.ui.fragment

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.meldaTec.common.util.ListUtil
import cn.meldaTec.common.util.ScreenUtils
import cn.meldaTec.common.util.UIUtil
import cn.meldaTec.lib.BaseV4Fragment
import cn.meldaTec.lib.BodeLib
import cn.meldaTec.lib.view.ShadowDrawable
import com.alibaba.android.arouter.launcher.ARouter
import com.scwang.smart.refresh.header.MaterialHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.jalvilia.main.R
import com.jalvilia.main.adapter.HomeMainCommunityRecAdapter
import com.jalvilia.main.databinding.FragmentHomeMainBinding
import com.jalvilia.main.ui.activity.GameBrowserActivity
import com.jalvilia.main.ui.activity.MainActivity
import com.jalvilia.main.ui.presenter.HomeMainPresenter
import com.jalvilia.uedata.adapter.ViewBindingSampleAdapter
import com.jalvilia.uedata.bean.BannerBean
import com.jalvilia.uedata.bean.CommunityInfo
import com.jalvilia.uedata.bean.MyCommunityBean
import com.jalvilia.uedata.bean.ResidentialBean
import com.jalvilia.uedata.bean.ResidentialInfo
import com.jalvilia.uedata.bean.Tribe
import com.jalvilia.uedata.router.party.IPartyHome
import com.jalvilia.uedata.tools.CommunityTools
import com.jalvilia.uedata.tools.DataTools
import com.jalvilia.uedata.view.RefreshHeaderTools
import com.jalvilia.uedata.widget.SelectCommunityDialog
import com.zhpan.bannerview.BannerViewPager
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Also acts as the banner's page-click listener; clicks on the other views arrive through
 * onClickR.
 */
class HomeMainFragment : BaseV4Fragment<FragmentHomeMainBinding, HomeMainPresenter, MainActivity>(),
    BannerViewPager.OnPageClickListener {

    /**
     * Both adapters are created in init and used from initView onward; touching them earlier
     * throws an uninitialized-property exception.
     */
    private lateinit var mBannerAdapter: ViewBindingSampleAdapter
    private lateinit var mCommunityAdapter: HomeMainCommunityRecAdapter

    /**
     * Set by requestMyCommunity. While it is null, a refresh asks for the residential info again
     * instead of reloading tribes.
     */
    private var mMyCommunity: MyCommunityBean? = null
    /**
     * Read once when the fragment is constructed; only onLogin updates it afterwards.
     */
    private var isLogin: Boolean = DataTools.hasLogin()

    /**
     * Keeps the same items that were handed to the banner view, so onPageClick can map a page
     * position back to its bean.
     */
    private var bannerList = ArrayList<BannerBean>()
    /**
     * Replaced wholesale by resultNearMeList and searched by initSelectCommunityDialog to
     * preselect the user's entries.
     */
    private var residentialList = ArrayList<ResidentialBean>()


    override fun getRootViewId(): Int {
        return R.layout.fragment_home_main
    }

    /**
     * Creates both adapters and wires the community list's add button. A tribe whose isMeJoined is
     * 0 is joined through the presenter; any other value opens that tribe's chat.
     */
    override fun init() {
        mBannerAdapter = ViewBindingSampleAdapter(UIUtil.dp2px(5f).toInt(), curContext())
        mCommunityAdapter = HomeMainCommunityRecAdapter(curContext(), R.layout.item_home_main_community)
        mCommunityAdapter.setListener(object : HomeMainCommunityRecAdapter.OnListener {
            override fun onAdd(index: Int) {
                val item: Tribe = mCommunityAdapter.getDataItem(index)

                if (item.isMeJoined == 0) {
                    onPresenter().joinTribe(item)
                } else {
                    // A missing crowd falls back to -1, so the user gets an error toast instead of
                    // a chat opened with an invalid id.
                    val id: Int = item.crowd?.id ?: -1
                    if (id == -1) {
                        showToast("小区信息出错，请重试")
                        return
                    }
                    onPresenter().startNearbyChat(
                        id, item.thumb ?: "", item.name
                            ?: "", 3, false
                    )
                }

            }
        })
    }

    override fun initView() {
        requireView().findViewById<LinearLayout>(R.id.homeMainLocationLL).setOnClickListener(this)
        requireView().findViewById<ImageView>(R.id.homeMainActivityIV).setOnClickListener(this)
        requireView().findViewById<ImageView>(R.id.homeMainGameIV).setOnClickListener(this)
        requireView().findViewById<ImageView>(R.id.homeMainChatIV).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.homeMainSelectTV).setOnClickListener(this)

        // The location row's top margin is set to the status bar height, so the row starts below
        // the status bar.
        val params = requireView().findViewById<LinearLayout>(R.id.homeMainLocationLL).layoutParams as ViewGroup.MarginLayoutParams
        params.topMargin = ScreenUtils.getStatusHeight(curContext())

        //设置 Shape 阴影
        ShadowDrawable.setShadowDrawable(
            requireView().findViewById(R.id.homeMainContentTypeCL),
            UIUtil.dp2px(8f).toInt(),
            ContextCompat.getColor(curContext(), R.color.ColorF2),
            UIUtil.dp2px(8f).toInt(), 0, 0
        )

        // Sizes are fractions of a 750-unit design width, scaled by the real screen width. On a
        // 1080 px screen the activity image comes out at about 460 by 512 px.
        val width = 320f / 750
        val height = width * 1.1111112f

        // The game and chat images share these ratios. On a 1080 px screen they come out at about
        // 489 by 243 px.
        val width1 = 340f / 750
        val height1 = width1 * 0.49707603f

        requireView().findViewById<ImageView>(R.id.homeMainActivityIV).layoutParams.width = (width * BodeLib.SCREEN_WIDTH).toInt()
        requireView().findViewById<ImageView>(R.id.homeMainActivityIV).layoutParams.height = (height * BodeLib.SCREEN_WIDTH).toInt()

        requireView().findViewById<ImageView>(R.id.homeMainGameIV).layoutParams.width = (width1 * BodeLib.SCREEN_WIDTH).toInt()
        requireView().findViewById<ImageView>(R.id.homeMainGameIV).layoutParams.height = (height1 * BodeLib.SCREEN_WIDTH).toInt()

        requireView().findViewById<ImageView>(R.id.homeMainChatIV).layoutParams.width = (width1 * BodeLib.SCREEN_WIDTH).toInt()
        requireView().findViewById<ImageView>(R.id.homeMainChatIV).layoutParams.height = (height1 * BodeLib.SCREEN_WIDTH).toInt()

        // The banner keeps a fixed 2.45:1 ratio after 32 dp of side spacing is removed. For
        // example, if 32 dp is 96 px on a 1080 px screen, the banner is 984 px wide and 401 px
        // high.
        val bannerWidth = BodeLib.SCREEN_WIDTH - UIUtil.dp2pxi(32)
        //考虑到内外边距
        val bannerHeight = bannerWidth / 2.45f


        requireView().findViewById<BannerViewPager<BannerBean>>(R.id.homeMainBannerView).layoutParams.height =
            bannerHeight.toInt()
        // Configures the indicator, page spacing and click listener before the adapter is
        // attached. setInterval(5000) makes auto-play advance every 5000 ms.
        requireView().findViewById<BannerViewPager<BannerBean>>(R.id.homeMainBannerView)
            .setIndicatorSlideMode(2) // 设置指示器滑动模式
            .setIndicatorSliderColor(
                ContextCompat.getColor(curContext(), R.color.color7E),
                ContextCompat.getColor(curContext(), R.color.colorTheme)
            )
            .setOnPageClickListener(this)
            .setPageMargin(UIUtil.dp2pxi(16)) // 设置页面间间距
            .setRevealWidth(0, 0).setIndicatorStyle(4)
            .setIndicatorSliderGap(UIUtil.dp2pxi(3))
            .setIndicatorSliderWidth(UIUtil.dp2pxi(12))
            .setIndicatorHeight(UIUtil.dp2pxi(2)).setInterval(5000)

        requireView().findViewById<BannerViewPager<BannerBean>>(R.id.homeMainBannerView)
            .setAdapter(mBannerAdapter)

        requireView().findViewById<RecyclerView>(R.id.homeMainRecView).adapter = mCommunityAdapter
        requireView().findViewById<RecyclerView>(R.id.homeMainRecView).layoutManager = LinearLayoutManager(curContext())

        val refreshLayout = requireView().findViewById<SmartRefreshLayout>(R.id.homeMainRL)
        refreshLayout.run {

            // Clears the no-more-data flag first, because resultTribeError and short pages set it
            // and would otherwise block load-more after a refresh. Banners are always reloaded. A
            // logged-out user is sent to login, and the indicators are closed so the spinner does
            // not hang.
            setOnRefreshListener {
                setNoMoreData(false)
                onPresenter().requestBannerList()

                if (!isLogin) {
                    onPresenter().startLogin()
                    resultTribeError()
                    return@setOnRefreshListener
                }

                // The nearby list is re-requested only while no residential has been received.
                if (!ListUtil.isNotEmpty(residentialList))
                    onPresenter().requestNearMeIndex()

                // Without a known community there is nothing to page through, so the community
                // info is requested first. Otherwise the tribe list restarts from the presenter's
                // first page.
                if (mMyCommunity == null)
                    onPresenter().requestResidentialInfoList()
                else {
                    onPresenter().refresh()
                    onPresenter().getMyTribeIndex()
                }
            }

            // Logged-out users get the same indicator shutdown as a failed request, so load-more
            // ends immediately.
            setOnLoadMoreListener {
                if (isLogin) {
                    onPresenter().loadMore()
                    onPresenter().getMyTribeIndex()
                } else
                    resultTribeError()
            }
        }
    }

    /**
     * Performs the first load. Banners are requested regardless of login; community and nearby
     * data only when logged in. A logged-out user sees the empty placeholder in place of the list.
     */
    override fun trySetupData(savedInstanceState: Bundle?) {
        setContentShown(true)
        setBindingBus(true)

        RefreshHeaderTools().run {
            initRefreshLayout(requireView().findViewById<SmartRefreshLayout>(R.id.homeMainRL), requireView().findViewById<MaterialHeader>(R.id.homeMainHeaderView))
        }

        onPresenter().requestBannerList()

        if (isLogin) {
            onPresenter().requestNearMeIndex()
            onPresenter().requestResidentialInfoList()
        } else {
            requireView().findViewById<NestedScrollView>(R.id.homeMainNullListScroll).visibility = View.VISIBLE
            requireView().findViewById<RecyclerView>(R.id.homeMainRecView).visibility = View.GONE
        }

    }

    /**
     * Finds the clicked view by comparing it with each view looked up again by id. The game and
     * chat shortcuts, and community selection, send a logged-out user to login and stop there.
     */
    override fun onClickR(v: View) {
        if (v == requireView().findViewById<LinearLayout>(R.id.homeMainLocationLL)
            || v == requireView().findViewById<TextView>(R.id.homeMainSelectTV)
        ) {
            if (!isLogin) {
                onPresenter().startLogin()
                return
            }

            initSelectCommunityDialog()
        } else if (v == requireView().findViewById<ImageView>(R.id.homeMainActivityIV)) {
            // The party screen is reached through an ARouter path, and the object it returns is
            // cast to IPartyHome. This shortcut does not check isLogin.
            val iPartyHome = ARouter.getInstance().build("/app/party/PartyHomeActivity").navigation() as IPartyHome
            iPartyHome.nextActivity(curActivity())
        } else if (v == requireView().findViewById<ImageView>(R.id.homeMainGameIV)) {
            if (!isLogin) {
                onPresenter().startLogin()
                return
            }

            GameBrowserActivity.launch(curActivity())
        } else if (v == requireView().findViewById<ImageView>(R.id.homeMainChatIV)) {
            if (!isLogin) {
                onPresenter().startLogin()
                return
            }

            // Chat uses the community saved in CommunityTools. When that community has no crowd
            // id, the user is asked to pick a community instead.
            val communityInfo: CommunityInfo = CommunityTools.getInstance(curContext()).getCommunity()
            val id: Int = communityInfo.crowd?.id ?: -1
            if (id == -1) {
                initSelectCommunityDialog()
                return
            }

            onPresenter().startNearbyChat(id, communityInfo.thumb ?: "", communityInfo.name ?: "", 2, true)
        }
    }

    /**
     * position is used as an index into bannerList, which resultBannerList keeps in step with the
     * pages the banner was built from.
     */
    override fun onPageClick(clickedView: View?, position: Int) {
        onPresenter().onBannerNext(bannerList[position])
    }


    /**
     * Copies the items into bannerList rather than keeping the caller's list, then rebuilds the
     * banner pages from the same list.
     */
    fun resultBannerList(list: ArrayList<BannerBean>) {
        bannerList.clear()
        bannerList.addAll(list)
        requireView().findViewById<BannerViewPager<BannerBean>>(R.id.homeMainBannerView).create(list)
        requireView().findViewById<BannerViewPager<BannerBean>>(R.id.homeMainBannerView).removeDefaultPageTransformer()
    }

    /**
     * Handles both refresh and load-more pages. If isRefresh is true the adapter's items are
     * replaced, otherwise the page is appended with setDataALL. Any page shorter than the
     * presenter's page size marks the end; for example, with a page size of 20, a 12-item page
     * disables further load-more.
     */
    fun resultTribeList(list: ArrayList<Tribe>, isRefresh: Boolean) {


        // The adapter's item count is read before any change, so an empty reply to an
        // already-empty list always shows the placeholder, whether it came from a refresh or a
        // load-more.
        if (!ListUtil.isNotEmpty(list) && mCommunityAdapter.itemCount == 0) {
            requireView().findViewById<SmartRefreshLayout>(R.id.homeMainRL).finishRefresh()
            requireView().findViewById<SmartRefreshLayout>(R.id.homeMainRL).finishLoadMore()
            requireView().findViewById<SmartRefreshLayout>(R.id.homeMainRL).finishLoadMoreWithNoMoreData()

            mCommunityAdapter.setData(ArrayList())
            mCommunityAdapter.notifyDataSetChanged()

            requireView().findViewById<NestedScrollView>(R.id.homeMainNullListScroll).visibility = View.VISIBLE
            requireView().findViewById<RecyclerView>(R.id.homeMainRecView).visibility = View.GONE

            return
        }

        // An empty reply while items are already shown ends the paging. Only a refresh clears the
        // list; a load-more leaves the existing items in place.
        if (!ListUtil.isNotEmpty(list)) {
            requireView().findViewById<SmartRefreshLayout>(R.id.homeMainRL).finishRefresh()
            requireView().findViewById<SmartRefreshLayout>(R.id.homeMainRL).finishLoadMore()
            requireView().findViewById<SmartRefreshLayout>(R.id.homeMainRL).finishLoadMoreWithNoMoreData()

            if (isRefresh) {
                requireView().findViewById<NestedScrollView>(R.id.homeMainNullListScroll).visibility = View.VISIBLE
                requireView().findViewById<RecyclerView>(R.id.homeMainRecView).visibility = View.GONE

                mCommunityAdapter.setData(ArrayList())
                mCommunityAdapter.notifyDataSetChanged()
            }

            return
        }

        // A refresh scrolls back to the top, because the replaced list may be shorter than the old
        // scroll position.
        if (isRefresh) {
            requireView().findViewById<NestedScrollView>(R.id.homeMainNullListScroll).visibility = View.GONE
            requireView().findViewById<RecyclerView>(R.id.homeMainRecView).visibility = View.VISIBLE
            requireView().findViewById<RecyclerView>(R.id.homeMainRecView).scrollToPosition(0)
            requireView().findViewById<SmartRefreshLayout>(R.id.homeMainRL).finishRefresh()

            mCommunityAdapter.setData(list)
            mCommunityAdapter.notifyDataSetChanged()
        } else {
            requireView().findViewById<NestedScrollView>(R.id.homeMainNullListScroll).visibility = View.GONE
            requireView().findViewById<RecyclerView>(R.id.homeMainRecView).visibility = View.VISIBLE
            requireView().findViewById<SmartRefreshLayout>(R.id.homeMainRL).finishLoadMore()

            mCommunityAdapter.setDataALL(list)
            mCommunityAdapter.notifyDataSetChanged()
        }

        if (list.size < onPresenter().pageSize()) {
            requireView().findViewById<SmartRefreshLayout>(R.id.homeMainRL).finishLoadMoreWithNoMoreData()
        }
    }

    /**
     * Stops both indicators and marks the end of data, so load-more stays off until the next
     * refresh clears the flag.
     */
    fun resultTribeError() {
        requireView().findViewById<SmartRefreshLayout>(R.id.homeMainRL).finishRefresh()
        requireView().findViewById<SmartRefreshLayout>(R.id.homeMainRL).finishLoadMore()
        requireView().findViewById<SmartRefreshLayout>(R.id.homeMainRL).finishLoadMoreWithNoMoreData()
    }

    /**
     * Stores the community the presenter reports. A null bean shows the empty placeholder.
     * Otherwise the community and residential parts are saved to CommunityTools and passed to the
     * presenter.
     */
    fun requestMyCommunity(bean: MyCommunityBean?) {
        mMyCommunity = bean
        if (bean == null) {
            requireView().findViewById<RecyclerView>(R.id.homeMainRecView).visibility = View.GONE
            requireView().findViewById<NestedScrollView>(R.id.homeMainNullListScroll).visibility = View.VISIBLE
            return
        }

        CommunityTools.getInstance(curContext()).run {
            //设置默认小区
            bean.communityInfo?.let {
                // The location label changes only when the community has a name; without one it
                // keeps its previous text.
                setCommunity(it)
                it.name?.let { name -> requireView().findViewById<TextView>(R.id.homeMainLocationTV).text = name }
                onPresenter().setCommunityInfo(it)
            } ?: run {
                // A missing part is replaced with an empty object, so CommunityTools does not keep
                // a stale community from an earlier account or selection.
                setCommunity(CommunityInfo())
            }
            //设置默认小区
            bean.residentialInfo?.let {
                setResidential(it)
                onPresenter().setResidentialInfo(it)
            } ?: run {
                setResidential(ResidentialInfo())
            }
        }
    }

    /**
     * Resets both saved selections to empty objects. Afterwards the chat shortcut finds no crowd
     * id and opens the community selector instead.
     */
    fun resultCommunityError() {
        val tools = CommunityTools.getInstance(curContext())
        tools.setCommunity(CommunityInfo())
        tools.setResidential(ResidentialInfo())
    }

    /**
     * Keeps the caller's list itself, not a copy.
     */
    fun resultNearMeList(list: ArrayList<ResidentialBean>) {
        residentialList = list
    }

    /**
     * Looks up the user's current community and residential ids in residentialList to get
     * preselection indexes for the dialog. An index stays -1 when nothing matches, including when
     * mMyCommunity is null.
     */
    private fun initSelectCommunityDialog() {
        var position = -1
        var selectPosition = -1

        if (mMyCommunity != null) {
            val myCommunityId = mMyCommunity?.communityInfo?.id
            val myResidentialId = mMyCommunity?.residentialInfo?.id
            for (i in 0 until residentialList.size) {
                if (myCommunityId == residentialList[i].id) {
                    position = i
                    break
                }
            }

            if (position != -1) {
                residentialList[position].run {
                    val residentials = residentialList!!
                    for (i in 0 until residentials.size) {
                        if (myResidentialId == residentials[i].id) {
                            selectPosition = i
                            break
                        }
                    }
                }
            }
        }


        val selectDialog = SelectCommunityDialog()
        selectDialog.setInfoList(residentialList)
        selectDialog.setSelectedInfo(position, selectPosition)
        selectDialog.show(curActivity().supportFragmentManager, "selectCommunityDialog")
        // Only a choice that differs from the current residential id, or any choice when none is
        // set, clears the list and asks the presenter to confirm the change; picking the current
        // one does nothing.
        selectDialog.setSelectListener(object : SelectCommunityDialog.OnSelectListener {
            override fun onSelect(communityId: Int) {
                if (mMyCommunity?.residentialInfo?.id == null || mMyCommunity?.residentialInfo?.id != communityId) {
                    mCommunityAdapter.setData(ArrayList())
                    onPresenter().changePromptDialog(communityId)
                }
            }
        })
    }

    /**
     * Bus events arrive as plain strings on the main thread, and only the exact "onLoginSuccess"
     * value is handled. The login state is read again before the community data is requested.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLogin(msg: String) {
        if (msg == "onLoginSuccess") {
            isLogin = DataTools.hasLogin()

            onPresenter().requestNearMeIndex()
            onPresenter().requestResidentialInfoList()
        }
    }

    /**
     * A "GroupDelete" event reloads the tribe list from its first page, so a deleted group drops
     * out of the shown list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun groupDelete(key: String) {
        if (key == "GroupDelete") {
            onPresenter().refresh()
            onPresenter().getMyTribeIndex()
        }
    }

}
