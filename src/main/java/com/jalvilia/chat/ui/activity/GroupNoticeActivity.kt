/*
 * Shows a group's notice list with pull-to-refresh and load-more, switching between an empty-state
 * layout and the list layout. The group and a "not empty" flag come in through the launch extras,
 * and the flag picks the first layout and whether the navigation bar gets a publish button. The
 * presenter is asked for notices on create, on refresh, on load-more and when a
 * "groupNoticeChange" bus event arrives. The presenter answers through resultData or onError,
 * which update the adapter and end the refresh layout's spinners. mGroupInfo is kept across state
 * saves, and its id is sent with every request.
 */
package com.jalvilia.chat.ui.activity

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.meldaTec.common.tool.CALLBACKImpl
import cn.meldaTec.common.util.ListUtil
import cn.meldaTec.common.util.UIUtil
import cn.meldaTec.lib.NBBaseActivity
import cn.meldaTec.lib.adapter.listener.ItemClickListenerIMPL
import cn.meldaTec.lib.bean.EventMessage
import cn.meldaTec.lib.util.ActivityUtil
import com.scwang.smart.refresh.header.MaterialHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.jalvilia.chat.R
import com.jalvilia.chat.adapter.GroupNoticeRecAdapter
import com.jalvilia.chat.databinding.ActivityGroupNoticeBinding
import com.jalvilia.chat.ui.presenter.GroupNoticePresenter
import com.jalvilia.uedata.bean.GroupBean
import com.jalvilia.uedata.bean.GroupNoticeBean
import com.jalvilia.uedata.bean.msg.MessageData
import com.jalvilia.uedata.view.RefreshHeaderTools
import com.jalvilia.uedata.view.tools.LinearRecDecoration
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.jalvilia.uedata.msg.UserType

class GroupNoticeActivity: NBBaseActivity<ActivityGroupNoticeBinding, GroupNoticePresenter>() {

    /**
     * Built in init and attached to the RecyclerView in initRecView, so it must exist before the
     * view setup runs.
     */
    private lateinit var mAdapter: GroupNoticeRecAdapter
    /**
     * Starts from the launch flag, then resultData recomputes it for each page that arrives; true
     * shows the list layout and false shows the empty layout.
     */
    private var mNoticeNotEmpty = false
    private var mGroupInfo: GroupBean = GroupBean()

    override fun getRootViewId(): Int {
        return R.layout.activity_group_notice
    }

    override fun init() {
        super.init()
        intent.extras?.let {
            // If extras exist, they must carry the group, because the non-null assertion throws
            // when it is missing.
            mGroupInfo = it.getParcelable(GROUP_INFO)!!
            mNoticeNotEmpty = it.getBoolean(IS_GROUP_NOTICE_EMPTY, false)
        }
        mAdapter = GroupNoticeRecAdapter(curContext(), R.layout.item_group_notice)
        // A tap opens the detail screen for the notice at that adapter position.
        mAdapter.setItemClickListener(ItemClickListenerIMPL { view, position ->
            GroupNoticeDetailActivity.launch(curActivity(), mAdapter.getDataItem(position))
        })
    }

    override fun initView() {
        findViewById<Button>(R.id.groupNoticeSubmitBTN).setOnClickListener(this)

        this.onInitViewInfo()
    }

    private fun onInitViewInfo() {
        // Runs at view setup and again after every result, so the visible layout always follows
        // the current flag.
        if (mNoticeNotEmpty) {
            findViewById<SmartRefreshLayout>(R.id.groupNoticeNUllSRL).visibility = View.GONE
            findViewById<SmartRefreshLayout>(R.id.groupNoticeRefreshLayout).visibility = View.VISIBLE
        } else {
            findViewById<SmartRefreshLayout>(R.id.groupNoticeNUllSRL).visibility = View.VISIBLE
            findViewById<SmartRefreshLayout>(R.id.groupNoticeRefreshLayout).visibility = View.GONE
            // In the empty layout, a member of type USER loses the submit button. Other member
            // types keep it.
            if (mGroupInfo.myCrowdUserInfo?.type == UserType.USER) {
                findViewById<Button>(R.id.groupNoticeSubmitBTN).visibility = View.GONE
            }
        }
    }

    override fun initRecView() {
        findViewById<RecyclerView>(R.id.groupNoticeRecView).let {
            it.adapter = mAdapter
            it.layoutManager = LinearLayoutManager(curContext())
            it.addItemDecoration(LinearRecDecoration(UIUtil.dp2pxi(20), true))
        }
        findViewById<SmartRefreshLayout>(R.id.groupNoticeRefreshLayout).let {
            // Load-more starts out marked as having no more data until a page says otherwise.
            it.finishLoadMoreWithNoMoreData()
            it.setOnRefreshListener {
                onPresenter().refresh()
                // Each pull, and each load-more below, first moves the presenter's paging state
                // and then re-requests with the group id, or -1 when the id is null.
                onPresenter().requestAnnouncementIndex(mGroupInfo.id ?: -1)
            }
            it.setOnLoadMoreListener {
                onPresenter().loadMore()
                onPresenter().requestAnnouncementIndex(mGroupInfo.id ?: -1)
            }
        }
    }

    override fun initNavigationBar() {
        setNavVisibilityLine()
        setNavigationTitle("频道公告", R.mipmap.icon_back)
        setNavigationBarBackground(
            ContextCompat.getColor(
                curContext(),
                R.color.ColorFA
            )
        )
        setNavigationRightButtonColor(
            ContextCompat.getColor(
                curContext(),
                R.color.colorTheme
            )
        )
        // Only managers (MASTER or ADMINISTRATOR) get a publish button, and only when the list
        // layout is showing. It clicks the submit button, so it takes the same path as onClickR.
        if (mNoticeNotEmpty && (mGroupInfo.myCrowdUserInfo?.type == UserType.MASTER || mGroupInfo.myCrowdUserInfo?.type == UserType.ADMINISTRATOR)) {
            setNavigationRightButtonText("发布公告", CALLBACKImpl<Any> { _, _ ->
                findViewById<Button>(R.id.groupNoticeSubmitBTN).performClick()
            })
        }
    }

    override fun onCreate() {

        this.setBindingBus(true)

        // Binds the material header to the list's refresh layout before the first request starts.
        RefreshHeaderTools().initRefreshLayout(
            findViewById<SmartRefreshLayout>(R.id.groupNoticeRefreshLayout),
            findViewById<MaterialHeader>(R.id.groupNoticeHeaderView)
        )

        // First load of notices. It uses the group read in init, falling back to -1 when there is
        // no id.
        onPresenter().requestAnnouncementIndex(mGroupInfo.id ?: -1)
    }

    override fun onClickR(view: View) {
        when (view) {
            findViewById<Button>(R.id.groupNoticeSubmitBTN) -> {
                // Opens the add/edit screen for this group with no existing notice passed in.
                GroupNoticeAddEditActivity.launch(curActivity(), mGroupInfo.id ?: -1, null)
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Only the group is saved. The not-empty flag is rebuilt by the next result rather than
        // restored.
        outState.putParcelable(GROUP_INFO, mGroupInfo)
        super.onSaveInstanceState(outState)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // Restores the group so that later requests still use the right id.
        mGroupInfo = savedInstanceState.getParcelable(GROUP_INFO)!!
    }

    public fun resultData(list: ArrayList<GroupNoticeBean>, isRefresh: Boolean) {
        // The flag is true when the page came back non-empty or when it is a load-more page, so only
        // an empty refresh shows the empty-state layout.
        mNoticeNotEmpty = ListUtil.isNotEmpty(list) || !isRefresh
        this.onInitViewInfo()

        // An empty page arriving while the adapter is empty ends both refresh and load-more,
        // disables further paging and clears the list.
        if (!ListUtil.isNotEmpty(list) && 0 == mAdapter.itemCount) {
            findViewById<SmartRefreshLayout>(R.id.groupNoticeRefreshLayout).finishRefresh()
            findViewById<SmartRefreshLayout>(R.id.groupNoticeRefreshLayout).finishLoadMore()
            findViewById<SmartRefreshLayout>(R.id.groupNoticeRefreshLayout).finishLoadMoreWithNoMoreData()
            mAdapter.setData(arrayListOf())
            mAdapter.notifyDataSetChanged()
            return
        }

        // An empty page on a non-empty adapter also ends paging; a refresh clears the list,
        // while a load-more leaves the existing rows untouched.
        if(!ListUtil.isNotEmpty(list)) {
            findViewById<SmartRefreshLayout>(R.id.groupNoticeRefreshLayout).finishRefresh()
            findViewById<SmartRefreshLayout>(R.id.groupNoticeRefreshLayout).finishLoadMore()
            findViewById<SmartRefreshLayout>(R.id.groupNoticeRefreshLayout).finishLoadMoreWithNoMoreData()
            if(isRefresh) {
                mAdapter.setData(arrayListOf())
                mAdapter.notifyDataSetChanged()
            }
            return
        }

        // Only a non-empty list reaches this point, so a refresh replaces the adapter's rows and a
        // load-more appends them.
        if(isRefresh) {
            findViewById<RecyclerView>(R.id.groupNoticeRecView).scrollToPosition(0)
            findViewById<SmartRefreshLayout>(R.id.groupNoticeRefreshLayout).finishRefresh()
            mAdapter.setData(list)
            mAdapter.notifyDataSetChanged()
        } else {
            findViewById<SmartRefreshLayout>(R.id.groupNoticeRefreshLayout).finishLoadMore()
            mAdapter.setDataALL(list)
            mAdapter.notifyDataSetChanged()
        }

        // A short page means the end of the data. For example, if pageSize returned 10 and a
        // refresh brought 7 rows, the 7 replace the list and load-more is marked as having no more
        // data.
        if(list.size < onPresenter().pageSize()) {
            findViewById<SmartRefreshLayout>(R.id.groupNoticeRefreshLayout)
                .finishLoadMoreWithNoMoreData()
        }
    }

    /**
     * Stops both spinners and marks load-more as having no more data, so a failed load does not
     * keep paging.
     */
    fun onError() {
        findViewById<SmartRefreshLayout>(R.id.groupNoticeRefreshLayout).finishRefresh()
        findViewById<SmartRefreshLayout>(R.id.groupNoticeRefreshLayout).finishLoadMore()
        findViewById<SmartRefreshLayout>(R.id.groupNoticeRefreshLayout)
            .finishLoadMoreWithNoMoreData()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun noticeChange(key: String) {
        // Another screen posts this string event, and it triggers the same two-step refresh as
        // pulling down. It runs on the main thread, so the views can be touched here.
        if (key == "groupNoticeChange") {
            onPresenter().refresh()
            onPresenter().requestAnnouncementIndex(mGroupInfo.id ?: -1)

        }
    }

    // 频道成员变化
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun changeMember(msg: EventMessage<MessageData>) {
        when (msg.code) {
            "GroupMemberTypeChange" -> {
                msg.message?.let {
                    if (it.crowdId != null && mGroupInfo.id == it.crowdId) {
                    }
                }
            }
        }
    }

    companion object {
        private const val GROUP_INFO = "GroupInfo"
        private const val IS_GROUP_NOTICE_EMPTY = "isGroupNoticeEmpty"

        /**
         * isNotEmpty defaults to false, so callers that omit it first see the empty layout until a
         * non-empty page arrives. The flag is stored under the IS_GROUP_NOTICE_EMPTY key and read
         * back into mNoticeNotEmpty.
         */
        fun launch(activity: Activity, groupInfo: GroupBean, isNotEmpty: Boolean = false) {
            val bundle = Bundle()
            bundle.putParcelable(GROUP_INFO, groupInfo)
            bundle.putBoolean(IS_GROUP_NOTICE_EMPTY, isNotEmpty)
            ActivityUtil.onBuild()
                .setExtras(bundle)
                .setCurActivity(activity)
                .setNextActivity(GroupNoticeActivity::class.java)
                .build()
                .next()
        }
    }
}
