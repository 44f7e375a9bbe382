/*
 * Shows a contacts screen with the user's tribes in a list at the top and, below it, two pages of
 * followed and fan users, all under one refresh layout. The tribe list is filled from the cached
 * user info. Pull-to-refresh and load-more are passed on to the two child fragments. String events
 * received on the main thread then close the refresh or load-more states. Login state decides
 * whether refreshing is enabled, and a login-success event rebuilds the tribe list and refresh
 * state.
 */
package com.jalvilia.main.ui.fragment

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import cn.meldaTec.common.tool.CALLBACKImpl
import cn.meldaTec.common.util.UIUtil
import cn.meldaTec.lib.BaseV4Fragment
import cn.meldaTec.lib.adapter.MyFragmentPagerAdapter
import cn.meldaTec.lib.adapter.listener.ItemClickListenerIMPL
import cn.meldaTec.lib.view.TabIndicator
import com.alibaba.android.arouter.launcher.ARouter
import com.jalvilia.main.R
import com.jalvilia.main.adapter.ChatAddressBookTopAdapter
import com.jalvilia.main.databinding.FragmentChatAddressBookBinding
import com.jalvilia.main.ui.activity.LoginActivity
import com.jalvilia.main.ui.activity.MainActivity
import com.jalvilia.main.ui.presenter.ChatAddressBookPresenter
import com.jalvilia.uedata.bean.Tribe
import com.jalvilia.uedata.router.chat.IChatSearchMore
import com.jalvilia.uedata.tools.DataTools
import com.jalvilia.uedata.tools.UserTools
import com.jalvilia.uedata.view.RefreshHeaderTools
import com.jalvilia.uedata.widget.TipsSelectDialog
import kotlinx.android.synthetic.main.fragment_chat_address_book.*
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.jalvilia.uedata.msg.SearchType

class ChatAddressBookFragment : BaseV4Fragment<FragmentChatAddressBookBinding, ChatAddressBookPresenter, MainActivity>() {

    /**
     * Both child fragments are created once as fields, so the pager and the refresh listeners
     * always address the same instances.
     */
    private val mFollowFragment = ChatFollowFragment()
    private val mFansFragment = ChatFansFragment()

    private lateinit var mAdapter: ChatAddressBookTopAdapter

    override fun getRootViewId(): Int = R.layout.fragment_chat_address_book

    override fun init() {
        // mAdapter is lateinit, so init must run before initRecView attaches it, or the access
        // throws UninitializedPropertyAccessException.
        mAdapter = ChatAddressBookTopAdapter(curContext(), R.layout.item_address_book)
        mAdapter.recViewHeight = UIUtil.dp2pxi(150)
        mAdapter.nullText = "暂无兴趣频道~"
        // A tapped row passes the tribe at that position to the presenter's nextChat.
        mAdapter.setItemClickListener(ItemClickListenerIMPL { _, position ->
            onPresenter().nextChat(mAdapter.list[position])
        })
    }

    override fun initView() {
        addressBookSearchView.setOnClickListener(this)
        val tags = ArrayList<String>()
        tags.add("我的关注")
        tags.add("我的粉丝")
        chatAddressBookTabI.isWeight = true
        chatAddressBookTabI.titleArr = tags
        chatAddressBookTabI.itemWidth = UIUtil.dp2pxi(90)
        chatAddressBookTabI.tabPaddingLeftRight = UIUtil.dp2pxi(1)
        chatAddressBookTabI.indicatorWidth = UIUtil.dp2pxi(20)
        chatAddressBookTabI.indicatorHeight = UIUtil.dp2px(3f)
        chatAddressBookTabI.setCurrentNode(tags.size)
        chatAddressBookTabI.setTypeface(style = Typeface.BOLD)
        chatAddressBookTabI.setRoundRect(true, UIUtil.dp2px(3f))
        chatAddressBookTabI.dividerColor = Color.TRANSPARENT
        chatAddressBookTabI.underlineColor = Color.TRANSPARENT
        chatAddressBookTabI.setIndicatorColorResource(R.color.colorTheme)
        chatAddressBookTabI.setIndicatorMode(TabIndicator.IndicatorMode.MODE_WRAP_EXPAND_NOSAME)
        chatAddressBookTabI.notifyDataSetChanged()
        chatAddressBookTabI.setListener(object : TabIndicator.OnTabIndicatorListener {
            override fun getCurrentItem(currentItem: Int) {
                // Tab index 0 and 1 select the pager page with the same index; any other index
                // leaves the pager unchanged.
                when (currentItem) {
                    0 -> chatAddressBookViewPager.currentItem = 0
                    1 -> chatAddressBookViewPager.currentItem = 1
                }
            }

            override fun getOffset(offset: Int) {

            }
        })

        // The order here must match the tab titles, because index 0 is treated as the follow page
        // and any other index as the fans page.
        val list = arrayListOf(mFollowFragment, mFansFragment)
        onPresenter().addOnPageChange(chatAddressBookViewPager)
        chatAddressBookViewPager.adapter = MyFragmentPagerAdapter(curActivity().supportFragmentManager, list)


    }

    override fun initRecView() {
        addressBookRecView.adapter = mAdapter
        addressBookRecView.layoutManager = LinearLayoutManager(curContext())

        // A refresh clears the no-more-data flag and reloads both pages with true, so the hidden
        // page is also fresh when the user switches tabs.
        refreshLayout.setOnRefreshListener {
            refreshLayout.setNoMoreData(false)
            mFollowFragment.onRequest(true)
            mFansFragment.onRequest(true)

        }
        refreshLayout.setOnLoadMoreListener {
            // Load-more only requests the next page for the page currently shown.
            if (chatAddressBookViewPager.currentItem == 0) {
                mFollowFragment.onRequest(false)
            } else {
                mFansFragment.onRequest(false)
            }
        }
    }

    override fun trySetupData(savedInstanceState: Bundle?) {
        setContentShown(true)
        setBindingBus(true)
        chatAddressBookViewPager.currentItem = 0

        val headerTools = RefreshHeaderTools()
        headerTools.initRefreshLayout(refreshLayout, addressBookHeaderView)
        initUpdate()
    }

    /**
     * When logged in, a null tribe list becomes an empty list. When logged out, the list is
     * emptied, refresh is disabled and load-more is closed with no more data, so no requests are
     * started.
     */
    private fun initUpdate() {
        if (DataTools.hasLogin()) {
            val list = UserTools.getInstance(curContext()).userInfo.tribeList

            resultTribeData(list ?: ArrayList())

            refreshLayout.setEnableRefresh(true)
            refreshLayout.setNoMoreData(false)
        } else {
            resultTribeData(ArrayList())

            refreshLayout.setEnableRefresh(false)
            refreshLayout.finishLoadMoreWithNoMoreData()
        }
    }

    override fun onClickR(v: View) {
        if (v == addressBookSearchView) {
            // needsLogin returns true when the user is not logged in, after showing the login prompt,
            // so the search is skipped.
            if (needsLogin()) return
            // The route is resolved and cast to IChatSearchMore, then launched as a contact
            // search.
            val router = ARouter.getInstance().build("/uechat/ChatSearchMoreActivity").navigation() as IChatSearchMore
            router.launch(curActivity(), v, "联系人", "", SearchType.S_CONTRACT)
        }
    }

    /**
     * Lets the host move the tab indicator to the given index.
     */
    fun changeBottomMenu(index: Int) {
        chatAddressBookTabI.setCurrentTag(index)
    }

    private fun resultTribeData(list: ArrayList<Tribe>) {
        mAdapter.setData(list)
        mAdapter.notifyDataSetChanged()
    }

    /**
     * Returns true and shows the login prompt when there is no login. Returns false when logged
     * in, without any dialog.
     */
    private fun needsLogin(): Boolean {
        var isLogin = DataTools.hasLogin()
        if (!isLogin) {
            val dialog = TipsSelectDialog()
            dialog.titleText = "您还未登录"
            dialog.contentText = "请先登录再进行操作"
            dialog.leftBtnText = "暂不登录"
            dialog.rightBtnText = "现在登录"
            dialog.show(curActivity().supportFragmentManager, "")
            // Only the right button opens LoginActivity; any other result does nothing here.
            dialog.setCallback(CALLBACKImpl { data, requestCode ->
                if (requestCode == TipsSelectDialog.RIGHT) {
                    LoginActivity.launch(curActivity(), false)
                }
            })
        }
        return !isLogin
    }


    /**
     * All three subscribers take a String, so each posted String reaches every one of them and
     * each filters by its own key.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun resultFansFollowData(key: String) {
        when (key) {
            "followFansMoreRefresh" -> {
                refreshLayout.finishRefresh()
            }
            "followFansMoreData" -> {
                // This key ends both the refresh and the load-more, and marks the list as having
                // no more data.
                refreshLayout.finishRefresh()
                refreshLayout.finishLoadMore()
                refreshLayout.finishLoadMoreWithNoMoreData()
            }
            "followFansMoreOther" -> {
                // This key only closes load-more as finished, leaving any running refresh as it
                // is.
                refreshLayout.finishLoadMoreWithNoMoreData()
            }
            "followFansMoreLoadMore" -> {
                refreshLayout.finishLoadMore()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun groupDelete(key: String) {
        // After a group deletion the tribe list is reloaded from the cached user info, with null
        // treated as empty.
        if (key == "GroupDeleteDataChange") {
            val list = UserTools.getInstance(curContext()).userInfo.tribeList
            resultTribeData(list ?: ArrayList())
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLogin(msg: String) {
        // A successful login reruns initUpdate, which fills the tribes and re-enables refreshing.
        if (msg == "onLoginSuccess") {
            initUpdate()
        }
    }

}
