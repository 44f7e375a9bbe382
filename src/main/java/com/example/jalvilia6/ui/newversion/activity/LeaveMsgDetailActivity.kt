/*
 * Shows one leave message as a header row above a paged, pull-to-refresh list of its replies, and
 * lets the user like the header or a reply, follow the author and send a reply from the edit box.
 * launch packs the bean and activity id into the extras, and init unpacks them into leaveMsgBean
 * and actId. init also builds the adapter, whose listener routes follow and like taps to the
 * presenter. The presenter answers through the public result methods, which update the list, the
 * header row and the bottom like bar. The header sits at adapter position 0, so the reply at data
 * index i is drawn at position i + 1.
 */
package com.example.jalvilia6.ui.newversion.activity

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo

import androidx.recyclerview.widget.LinearLayoutManager

import cn.meldaTec.common.tool.CALLBACKImpl
import cn.meldaTec.common.util.AndroidBug5497Workaround
import cn.meldaTec.common.util.ListUtil
import cn.meldaTec.common.util.SoftKeyboardUtils
import cn.meldaTec.common.util.UIUtil
import cn.meldaTec.lib.NBBaseActivity
import cn.meldaTec.lib.util.ActivityUtil

import com.example.jalvilia6.R
import com.example.jalvilia6.adpter.LeaveMsgDetailRecAdapter
import com.example.jalvilia6.databinding.ActivityLeaveMsgDetailBinding
import com.example.jalvilia6.ui.newversion.presenter.LeaveMsgDetailPresenter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.jalvilia.uedata.bean.LeaveMsgBean
import com.jalvilia.uedata.view.RefreshHeaderTools

/**
 * 留言详情页
 */
class LeaveMsgDetailActivity : NBBaseActivity< ActivityLeaveMsgDetailBinding, LeaveMsgDetailPresenter>()
{
    companion object
    {
        // The key named "replyId" carries the whole parcelable bean, not an id string.
        private const val LEAVE_MSG = "replyId"
        private const val ACTIVITY_ID = "activityId"

        fun launch(activity: Activity, bean: LeaveMsgBean, activityId: String)
        {
            val bundle = Bundle()
            bundle.putParcelable(LEAVE_MSG, bean)
            bundle.putString(ACTIVITY_ID, activityId)
            // Starts this activity from the caller with the bundle attached, so init can read both
            // values back from intent.extras.
            ActivityUtil.onBuild().setNextActivity(LeaveMsgDetailActivity::class.java).setCurActivity(activity).setExtras(bundle).build().next()
        }
    }

    /**
     * The binding is looked up from the root view of the layout rather than inflated here; the !!
     * throws if no binding is attached to that view.
     */
    private val mBinding by lazy { androidx.databinding.DataBindingUtil.findBinding<ActivityLeaveMsgDetailBinding>(findViewById(R.id.leaderMsgDetailParentCL))!! }
    private var actId = ""

    override fun init()
    {
        super.init()
        // If the bean extra is absent, leaveMsgBean keeps the empty default bean; if the id is
        // absent, actId stays empty.
        intent.extras?.apply {
            getParcelable<LeaveMsgBean>(LEAVE_MSG)?.let {
                leaveMsgBean = it
            }
            actId = getString(ACTIVITY_ID,"")
        }

        mAdapter = LeaveMsgDetailRecAdapter(curContext()).apply {
            setListener(object: LeaveMsgDetailRecAdapter.OnListener
            {
                override fun onFollow()
                {
                    // Any nonzero followStatus counts as already followed, so the tap unfollows.
                    if (leaveMsgBean.followStatus!=0) {
                        //取消关注
                        onPresenter().cancelFollow(leaveMsgBean.user!!.id.toString())
                    }else {
                        //关注
                        onPresenter().follow(leaveMsgBean.user!!.id.toString())
                    }
                }

                override fun onLike(position: Int)
                {
                    // position is the reply's data index, and isHeader is false so the presenter
                    // can report back which reply changed.
                    getData(position).apply {
                        checkLike(id.toString(), this.isMePraised, false, position)
                    }
                }
            })
        }
    }

    override fun initView()
    {
        mBinding.leaveMsgDetailLikeIV.setOnClickListener(this)
        mBinding.leaveMsgDetailLikeTV.setOnClickListener(this)

        // Only the send action posts a reply, addressed to leaveMsgBean.id under actId. The
        // listener returns false in every case, so the event is never consumed.
        mBinding.leaveMsgDetailEditText.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEND)
            {
                val msg = mBinding.leaveMsgDetailEditText.text.toString()
                if (SoftKeyboardUtils.isSoftShowing(curActivity()))
                    SoftKeyboardUtils.hideSoftKeyboard(curActivity())
                onPresenter().actComment(actId, msg, leaveMsgBean.id)
            }
            false
        }

        // The keyboard-visibility callback does nothing. Only the screen-height callback is used,
        // to resize the root layout.
        AndroidBug5497Workaround(curActivity(),object: AndroidBug5497Workaround.OnKeyBoardListener{
            override fun onVisible(isVisible: Boolean, keyBoardHeight: Int)
            {

            }
        }).setOnScreenHeight(object: AndroidBug5497Workaround.OnScreenHeight{
            override fun onHeight(height: Int)
            {
                val params = mBinding.leaderMsgDetailParentCL.layoutParams
                // Leaves 49 dp for the bottom bar. For example, a reported height of 1920 px where
                // 49 dp is 147 px gives a root height of 1773 px.
                params.height = height - UIUtil.dp2pxi(49)
                mBinding.leaderMsgDetailParentCL.requestLayout()
            }
        })
    }

    override fun initNavigationBar()
    {
        setNavigationTitle("留言详情")
        setNavVisibilityLine()
        setNavigationLeftImageButton(R.drawable.return_button, CALLBACKImpl<Any>{ data, noName ->
            if (SoftKeyboardUtils.isSoftShowing(curActivity()))
                SoftKeyboardUtils.hideSoftKeyboard(curActivity())
            finishAct()
        })
    }

    override fun getRootViewId(): Int = R.layout.activity_leave_msg_detail

    override fun tryStatusBarContent(): Boolean = true

    /**
     * 设置RecyclerView
     */
    override fun initRecView()
    {
        mBinding.leaveMsgDetailRecView.adapter = mAdapter
        mBinding.leaveMsgDetailRecView.layoutManager = LinearLayoutManager(curContext())

        // Pull-to-refresh re-enables load-more, resets paging, and reloads both the header info
        // and the first page of replies.
        mBinding.leaveMsgDetailRefreshLayout.setOnRefreshListener{
            mBinding.leaveMsgDetailRefreshLayout.setNoMoreData(false)
            onPresenter().refresh()
            onPresenter().requestCommentInfo(leaveMsgBean.id)
            onPresenter().requestCommentIndex(leaveMsgBean.id)
        }

        // Load-more calls the presenter's paging step first, then requests the reply index. The
        // header is not reloaded here.
        mBinding.leaveMsgDetailRefreshLayout.setOnLoadMoreListener { refreshLayout: RefreshLayout ->
            onPresenter().loadMore()
            onPresenter().requestCommentIndex(leaveMsgBean.id)
        }
    }

    override fun onCreate()
    {
        RefreshHeaderTools().initRefreshLayout(mBinding.leaveMsgDetailRefreshLayout,mBinding.leaveMsgDetailHeaderView)
        // autoRefresh fires the refresh listener above, so the first load takes the same path as a
        // manual pull.
        mBinding.leaveMsgDetailRefreshLayout.autoRefresh()

        // Shows the bean passed in the intent at once, before any network result arrives.
        resultHeaderInfo(leaveMsgBean)
    }

    override fun onClickR(view: View)
    {
        when (view.id)
        {
            R.id.leaveMsgDetailLikeIV, R.id.leaveMsgDetailLikeTV ->
            {
                leaveMsgBean.apply {
                    // A header like leaves position at its default of 0 and passes isHeader =
                    // true.
                    checkLike(id.toString(), this.isMePraised, true)
                }
            }
        }
    }

    private var leaveMsgBean = LeaveMsgBean()

    private lateinit var mAdapter: LeaveMsgDetailRecAdapter

    /**
     * 请求回来的数据
     */
    fun resultData(list: ArrayList<LeaveMsgBean>, isRefresh: Boolean)
    {
        // An empty result while the adapter has no items stops both spinners, marks the end of the
        // data and shows an empty list. An empty result while rows are already shown drops through
        // to the else branch below.
        if (!ListUtil.isNotEmpty(list))
        {
            if (mAdapter.itemViewCount==0)
            {
                mBinding.leaveMsgDetailRefreshLayout.finishRefresh()
                mBinding.leaveMsgDetailRefreshLayout.finishLoadMore()
                mBinding.leaveMsgDetailRefreshLayout.finishLoadMoreWithNoMoreData()
                mAdapter.setData(ArrayList())
                mAdapter.notifyDataSetChanged()
                return
            }
        }

        if (ListUtil.isNotEmpty(list))
        {
            if (isRefresh)
            {
                mBinding.leaveMsgDetailRecView.scrollToPosition(0)
                mBinding.leaveMsgDetailRefreshLayout.finishRefresh()
                // A refresh replaces the rows, while a load-more appends them through setDataALL.
                mAdapter.setData(list)
                mAdapter.notifyDataSetChanged()
            } else
            {
                mBinding.leaveMsgDetailRefreshLayout.finishLoadMore()
                mAdapter.setDataALL(list)
                mAdapter.notifyDataSetChanged()
            }
            // A short page means the server has run out. For example, with a page size of 10, a
            // page of 7 marks no more data.
            if (list.size < onPresenter().pageSize())
            {
                mBinding.leaveMsgDetailRefreshLayout.finishLoadMoreWithNoMoreData()
            }
        } else
        {
            mBinding.leaveMsgDetailRefreshLayout.finishRefresh()
            mBinding.leaveMsgDetailRefreshLayout.finishLoadMore()
            mBinding.leaveMsgDetailRefreshLayout.finishLoadMoreWithNoMoreData()
            // An empty load-more keeps the existing rows, and only a refresh clears them.
            if (isRefresh)
            {
                mAdapter.setData(ArrayList())
                mAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * 请求失败
     */
    fun onError()
    {
        // Failure also marks no more data, so load-more stays off until a refresh or a comment
        // calls setNoMoreData(false).
        mBinding.leaveMsgDetailRefreshLayout.finishRefresh()
        mBinding.leaveMsgDetailRefreshLayout.finishLoadMore()
        mBinding.leaveMsgDetailRefreshLayout.finishLoadMoreWithNoMoreData()
    }

    /**
     * 设置头部留言信息
     */
    fun resultHeaderInfo(bean: LeaveMsgBean)
    {
        leaveMsgBean = bean
        mAdapter.headerBean = bean
        // The header is adapter position 0, so only that row is rebound.
        mAdapter.notifyItemChanged(0)

        onBottomLike(leaveMsgBean)
    }

    /**
     *  点赞或取消点赞
     * */
    fun checkLike(replyId: String, isMePraised: Int, isHeader: Boolean, position: Int=0)
    {
        // A value of 0 means not yet praised, so it requests a praise. Any other value requests a
        // cancel.
        when(isMePraised)
        {
            0->{
                onPresenter().commentPraise(replyId,position,isHeader)
            }
            else ->{
                onPresenter().commentCancelPraise(replyId,position,isHeader)
            }
        }
    }

    /**
     *  关注
     */
    fun onFollow()
    {
        // Flips followStatus: 0 becomes 1 and any nonzero value becomes 0. The payload 0 asks the
        // adapter for a partial rebind of the header row.
        val isFollow = if(leaveMsgBean.followStatus==0) 1 else 0
        mAdapter.headerBean.followStatus = isFollow
        mAdapter.notifyItemChanged(0, 0)
    }

    /**
     *  点赞
     *  @param position 点击的item项
     *  @param isHeader 是否是头部
     */
    fun onPraiseChanged(position: Int, isHeader: Boolean)
    {
        var isMePraised = 0
        var praiseTotal = 0
        if (isHeader)
        {
            // The state is toggled locally rather than reloaded. For example, praised 0 with a
            // total of 5 becomes 1 and 6, and pressing again returns it to 0 and 5.
            isMePraised = if(leaveMsgBean.isMePraised==0) 1 else 0
            leaveMsgBean.isMePraised = isMePraised
            praiseTotal = if (isMePraised!=0) leaveMsgBean.praiseTotal + 1 else leaveMsgBean.praiseTotal - 1
            leaveMsgBean.praiseTotal = praiseTotal

            onBottomLike(leaveMsgBean)
        }else {
            mAdapter.getData(position).apply {
                isMePraised = if(this.isMePraised==0) 1 else 0
                this.isMePraised = isMePraised
                praiseTotal = if (isMePraised!=0) this.praiseTotal + 1 else this.praiseTotal - 1
                this.praiseTotal = praiseTotal
            }

            // Adds 1 to skip the header row at adapter position 0.
            mAdapter.notifyItemChanged(position + 1, 0)
        }
    }

    /**
     *  编辑框评论留言成功
     * */
    fun onCommentSuccess()
    {
        // Clears the input, then reloads the first page of replies so the new reply appears. The
        // header info is not re-requested here.
        mBinding.leaveMsgDetailEditText.setText("")

        mBinding.leaveMsgDetailRefreshLayout.setNoMoreData(false)
        onPresenter().refresh()
        onPresenter().requestCommentIndex(leaveMsgBean.id)
    }

    /**
     *  设置底部点赞状态
     */
    private fun onBottomLike(bean: LeaveMsgBean)
    {
        // A nonzero isMePraised shows the liked icon.
        mBinding.leaveMsgDetailLikeIV.setImageResource(if(bean.isMePraised!=0) R.mipmap.icon_act_like_ else R.mipmap.icon_act_like )
        // A total of 0 shows the text label instead of the number.
        mBinding.leaveMsgDetailLikeTV.text = (if (bean.praiseTotal!=0) bean.praiseTotal else "赞").toString()
    }
}
