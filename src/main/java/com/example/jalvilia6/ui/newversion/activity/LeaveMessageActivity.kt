/*
 * Shows a paged, pull-to-refresh list of messages for one activity id, and lets the user post a
 * message and toggle likes on rows. The launch helper stores the id in the extras, and init reads
 * it into mActId and builds the adapter. initRecView binds that adapter, so init must run first or
 * the lateinit field throws. onCreate starts an automatic refresh, whose listener asks the
 * presenter for a page. The presenter answers through resultData, onError, onPraiseChanged and
 * onCommentSuccess, which update the shared adapter and the refresh layout.
 */
package com.example.jalvilia6.ui.newversion.activity

import android.app.Activity
import android.os.Bundle
import android.view.inputmethod.EditorInfo
import android.widget.EditText

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.meldaTec.common.tool.CALLBACKImpl
import cn.meldaTec.common.util.AndroidBug5497Workaround
import cn.meldaTec.common.util.ListUtil
import cn.meldaTec.common.util.SoftKeyboardUtils
import cn.meldaTec.common.util.UIUtil
import cn.meldaTec.lib.BodeLib
import cn.meldaTec.lib.NBBaseActivity
import cn.meldaTec.lib.util.ActivityUtil

import com.example.jalvilia6.R
import com.example.jalvilia6.adpter.LeaveMessageRecAdapter
import com.example.jalvilia6.databinding.ActivityLeaveMessageBinding
import com.example.jalvilia6.ui.newversion.presenter.LeaveMessagePresenter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.jalvilia.uedata.bean.LeaveMsgBean
import com.jalvilia.uedata.view.RefreshHeaderTools

class LeaveMessageActivity : NBBaseActivity<ActivityLeaveMessageBinding, LeaveMessagePresenter>() {
    /**
     * Row positions handed to the listener callbacks and to onPraiseChanged index into this
     * adapter's list.
     */
    private lateinit var mAdapter: LeaveMessageRecAdapter
    /**
     * Stays empty when no extras arrive; it is sent with every list request and comment post, and
     * to the detail screen.
     */
    private var mActId = ""

    companion object {
        private const val ACTIVITY_ID = "activityId"

        /**
         * The id travels under ACTIVITY_ID, and the ActivityUtil builder starts the screen from
         * the given activity.
         */
        fun launch(activity: Activity, activityId: String) {
            val bundle = Bundle()
            bundle.putString(ACTIVITY_ID, activityId)
            ActivityUtil.onBuild()
                .setNextActivity(LeaveMessageActivity::class.java)
                .setCurActivity(activity)
                .setExtras(bundle)
                .build()
                .next()
        }
    }

    override fun init() {
        super.init()
        val bundle = intent.extras
        if (bundle != null) {
            // A missing key also yields the empty default.
            mActId = bundle.getString(ACTIVITY_ID, "")
        }
        mAdapter = LeaveMessageRecAdapter(curContext(), R.layout.item_leave_message)
        // The adapter gets the screen height minus 125 dp, as converted by UIUtil.dp2pxi.
        mAdapter.setRecViewHeight(BodeLib.SCREEN_HEIGHT - UIUtil.dp2pxi(125))
        mAdapter.setNullImageRes(R.mipmap.icon_chat_msgnull)
        mAdapter.setNullText("还没人留言~")
        mAdapter.setListener(object : LeaveMessageRecAdapter.OnListener {
            override fun onLike(position: Int) {
                val entity = mAdapter.list[position]
                // Only a value of 1 counts as already liked and sends a cancel; any other value
                // sends a like. The position goes along so the presenter can report back to
                // onPraiseChanged for the same row.
                if (entity.isMePraised == 1) {
                    onPresenter().commentCancelPraise(entity.id.toString(), position)
                } else {
                    onPresenter().commentPraise(entity.id.toString(), position)
                }
            }

            override fun onNextPage(position: Int) {
                val entity = mAdapter.list[position]
                // Opens the detail screen with the tapped entry and the current activity id.
                LeaveMsgDetailActivity.launch(curActivity() as Activity, entity, mActId)
            }
        })
    }

    override fun initView() {
        // On the send key the text is read, the keyboard is hidden if it is showing, and the text
        // is posted unchecked. Returning false leaves the action unconsumed.
        findViewById<EditText>(R.id.leaveMessageEditText).setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                val content = findViewById<EditText>(R.id.leaveMessageEditText).text.toString()
                if (SoftKeyboardUtils.isSoftShowing(curActivity() as Activity)) {
                    SoftKeyboardUtils.hideSoftKeyboard(curActivity() as Activity)
                }
                onPresenter().actComment(mActId, content)
            }
            false
        }
        AndroidBug5497Workaround(
            curActivity() as Activity,
            object : AndroidBug5497Workaround.OnKeyBoardListener {
                override fun onVisible(isVisible: Boolean, keyBoardHeight: Int) {

                }
            }).setOnScreenHeight(object : AndroidBug5497Workaround.OnScreenHeight {
            // Each reported screen height resizes the parent layout to that height minus 49 dp,
            // and requestLayout applies the new size.
            override fun onHeight(height: Int) {
                findViewById<ConstraintLayout>(R.id.leaveMessageParentCL).layoutParams.height =
                    height - UIUtil.dp2pxi(49)
                findViewById<ConstraintLayout>(R.id.leaveMessageParentCL).requestLayout()
            }
        })
    }

    override fun initRecView() {
        val recyclerView = findViewById<RecyclerView>(R.id.leaveMessageRecView)
        recyclerView.adapter = mAdapter
        recyclerView.layoutManager = LinearLayoutManager(curContext())
        val refreshLayout = findViewById<SmartRefreshLayout>(R.id.leaveMessageRefreshLayout)
        // Clearing no-more-data first lets load-more work again after an earlier last page, error
        // or empty result has switched it off.
        refreshLayout.setOnRefreshListener {
            refreshLayout.setNoMoreData(false)
            onPresenter().refresh()
            onPresenter().requestCommentIndex(mActId)
        }
        // loadMore runs before the request, so the presenter's paging state picks the next page.
        refreshLayout.setOnLoadMoreListener { onPresenter().loadMore()
            onPresenter().requestCommentIndex(mActId)
        }
    }

    override fun initNavigationBar() {
        setNavigationTitle("留言板")
        setNavVisibilityLine()
        setNavigationLeftImageButton(R.drawable.return_button, CALLBACKImpl { notUsed, anObject ->
            if (SoftKeyboardUtils.isSoftShowing(curActivity() as Activity)) {
                SoftKeyboardUtils.hideSoftKeyboard(curActivity() as Activity)
            }
            finishAct()
        })
    }

    override fun onCreate() {
        val headerToolBox = RefreshHeaderTools()
        headerToolBox.initRefreshLayout(
            findViewById(R.id.leaveMessageRefreshLayout),
            findViewById(R.id.leaveMessageHeaderView)
        )
        // The header is wired first, then autoRefresh fires the refresh listener, which starts the
        // first page load.
        findViewById<SmartRefreshLayout>(R.id.leaveMessageRefreshLayout).autoRefresh()
    }

    /**
     * 返回列表数据组
     *
     * @param list
     */
    fun resultData(list: ArrayList<LeaveMsgBean>, isRefresh: Boolean) {
        // An empty list while the adapter holds no rows clears the adapter and closes every
        // refresh and load-more state, then returns.
        if (!ListUtil.isNotEmpty(list) && mAdapter.itemCount == 0) {
            findViewById<SmartRefreshLayout>(R.id.leaveMessageRefreshLayout).finishRefresh()
            findViewById<SmartRefreshLayout>(R.id.leaveMessageRefreshLayout).finishLoadMore()
            findViewById<SmartRefreshLayout>(R.id.leaveMessageRefreshLayout).finishLoadMoreWithNoMoreData()
            mAdapter.setData(ArrayList())
            mAdapter.notifyDataSetChanged()
            return
        }
        // Any other empty list also ends loading and marks no more data; the adapter is
        // cleared only on refresh.
        if (!ListUtil.isNotEmpty(list)) {
            findViewById<SmartRefreshLayout>(R.id.leaveMessageRefreshLayout).finishRefresh()
            findViewById<SmartRefreshLayout>(R.id.leaveMessageRefreshLayout).finishLoadMore()
            findViewById<SmartRefreshLayout>(R.id.leaveMessageRefreshLayout).finishLoadMoreWithNoMoreData()
            if (isRefresh) {
                mAdapter.setData(ArrayList())
                mAdapter.notifyDataSetChanged()
            }
            return
        }
        // From here the list is non-empty per ListUtil; a refresh replaces the rows and scrolls back
        // to the top, a load-more appends.
        if (isRefresh) {
            findViewById<RecyclerView>(R.id.leaveMessageRecView).scrollToPosition(0)
            findViewById<SmartRefreshLayout>(R.id.leaveMessageRefreshLayout).finishRefresh()
            mAdapter.setData(list)
            mAdapter.notifyDataSetChanged()
        } else {
            findViewById<SmartRefreshLayout>(R.id.leaveMessageRefreshLayout).finishLoadMore()
            mAdapter.setDataALL(list)
            mAdapter.notifyDataSetChanged()
        }
        // A short page ends paging: with a page size of 10, a reply of 7 rows disables further
        // load-more until the next refresh.
        if (list.size < onPresenter().pageSize()) {
            findViewById<SmartRefreshLayout>(R.id.leaveMessageRefreshLayout).finishLoadMoreWithNoMoreData()
        }
    }

    /**
     * Both loading states end, and no-more-data stays set until a refresh or a new comment clears
     * it.
     */
    fun onError() {
        findViewById<SmartRefreshLayout>(R.id.leaveMessageRefreshLayout).finishRefresh()
        findViewById<SmartRefreshLayout>(R.id.leaveMessageRefreshLayout).finishLoadMore()
        findViewById<SmartRefreshLayout>(R.id.leaveMessageRefreshLayout).finishLoadMoreWithNoMoreData()
    }

    fun onPraiseChanged(position: Int) {
        val entity = mAdapter.list[position]
        // A value of 0 flips to 1 and any other value flips to 0, then the count follows. For
        // example, 0 with a total of 5 becomes 1 with 6, and the next toggle goes back to 0 with
        // 5.
        entity.isMePraised = if (entity.isMePraised == 0) 1 else 0
        entity.praiseTotal =
            if (entity.isMePraised != 0) entity.praiseTotal + 1 else entity.praiseTotal - 1
        // Passing a payload lets the adapter rebind only part of the row instead of redrawing it
        // fully.
        mAdapter.notifyItemChanged(position, 0)
    }

    /**
     * After a post the input is cleared and paging is re-enabled. The list is then requested again
     * through the same presenter calls as pull-to-refresh, but without starting the header
     * animation.
     */
    fun onCommentSuccess() {
        findViewById<EditText>(R.id.leaveMessageEditText).setText("")
        findViewById<SmartRefreshLayout>(R.id.leaveMessageRefreshLayout).setNoMoreData(false)
        onPresenter().refresh()
        onPresenter().requestCommentIndex(mActId)
    }

    override fun getRootViewId(): Int {
        return R.layout.activity_leave_message
    }

    override fun tryStatusBarContent(): Boolean {
        return true
    }
}
