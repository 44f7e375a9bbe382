/*
 * Shows the signed-in user's fans in a RecyclerView, where each row can follow or unfollow that
 * fan or open their page. init builds the adapter and its row callbacks, and the view setup
 * attaches it. trySetupData, onRequest and onLogin ask the presenter for the fan list. Results
 * come back through resultData and onError, which post string events on EventBus describing how
 * the load ended. Follow state lives in each bean's isMyIdol, which onFollow flips after a row tap
 * or a "FansChange" event.
 */
package com.jalvilia.main.ui.fragment

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.meldaTec.common.util.ListUtil
import cn.meldaTec.common.util.UIUtil
import cn.meldaTec.lib.BaseV4Fragment
import cn.meldaTec.lib.bean.EventMessage
import com.alibaba.android.arouter.launcher.ARouter
import com.jalvilia.main.R
import com.jalvilia.main.adapter.ChatFansOrFollowAdapter
import com.jalvilia.main.databinding.LayoutFanFollowRecviewBinding
import com.jalvilia.main.ui.activity.MainActivity
import com.jalvilia.main.ui.presenter.ChatFansPresenter
import com.jalvilia.uedata.bean.FollowFansBean
import com.jalvilia.uedata.router.sponsor.ISponsor
import com.jalvilia.uedata.tools.DataTools
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ChatFansFragment : BaseV4Fragment<LayoutFanFollowRecviewBinding, ChatFansPresenter, MainActivity>() {
    /**
     * Created in init and read by every later method; as a lateinit property it throws if read
     * before init runs.
     */
    private lateinit var mAdapter:ChatFansOrFollowAdapter
    override fun getRootViewId(): Int =R.layout.layout_fan_follow_recview

    override fun init() {
        mAdapter= ChatFansOrFollowAdapter(curContext(), R.layout.item_address_book)
        mAdapter.recViewHeight = UIUtil.dp2pxi(300)
        mAdapter.nullText="暂无粉丝~"
        mAdapter.isFans = true
        // Callbacks receive the adapter position and use it as an index into mAdapter.list, so the
        // list and the shown rows must stay in step.
        mAdapter.setListener(object : ChatFansOrFollowAdapter.OnListener {
            override fun onLike(position: Int) {
                val bean= mAdapter.list[position]
                // An isMyIdol of zero leads to follow, and any other value to cancelFollow; the
                // position is sent with the request so the row can be found again.
                if (bean.isMyIdol==0){
                    onPresenter().follow(bean.fromUserId,position)
                }else{
                    onPresenter().cancelFollow(bean.fromUserId,position)
                }
            }
            override fun onNextPage(position: Int) {
                // Resolves the sponsor route and launches it as an ISponsor for this fan's
                // fromUserId.
                val bean= mAdapter.list[position]
                (ARouter.getInstance().build("/uemain/SponsorActivity").navigation() as ISponsor).launch(
                    curActivity(),
                    bean.fromUserId,
                    -1,
                    false,
                    30
                )
            }

        })
    }

    override fun initRecView() {
        // Attaches the adapter built in init, so init must have run before this.
        view!!.findViewById<RecyclerView>(R.id.recView).apply {
            this.adapter=mAdapter
            layoutManager= LinearLayoutManager(curContext())
        }
    }
    override fun trySetupData(savedInstanceState: Bundle?) {
        setContentShown(true)
        setBindingBus(true)
        // Without a login nothing is requested here; the list is loaded later by onLogin.
        if (DataTools.hasLogin()){
            onPresenter().requestFansIndex()
        }
    }

    /**
     * refresh() or loadMore() runs first so the presenter's paging state is set before
     * requestFansIndex() sends the request.
     */
    fun onRequest(isRefresh: Boolean) {
        if (isRefresh)
            onPresenter().refresh()
        else
            onPresenter().loadMore()
        onPresenter().requestFansIndex()
    }

    /**
     * total is stored on every call, including calls with an empty list.
     */
    fun resultData(list: ArrayList<FollowFansBean>, total: Int, isRefresh: Boolean) {
        mAdapter.total=total
        // These branches run when list is empty: the adapter is cleared or left alone, and the
        // method returns before the page-size check.
        if (!ListUtil.isNotEmpty(list)&&mAdapter.itemCount==0){
            EventBus.getDefault().post("followFansMoreData")
            mAdapter.setData(arrayListOf())
            mAdapter.notifyDataSetChanged()
            return
        }else if (!ListUtil.isNotEmpty(list)){
            EventBus.getDefault().post("followFansMoreData")
            if (isRefresh) {
                mAdapter.setData(arrayListOf())
                mAdapter.notifyDataSetChanged()
            }
            return
        }else if (isRefresh){
            // A refresh scrolls to the top and inserts a bean with isContent = false at index 0 of
            // the incoming list before it replaces the adapter data.
            view!!.findViewById<RecyclerView>(R.id.recView).scrollToPosition(0)
            EventBus.getDefault().post("followFansMoreRefresh")
            FollowFansBean().apply { isContent = false }.let {
                list.add(0, it)
            }
            mAdapter.setData(list)
            mAdapter.notifyDataSetChanged()
        }else{
            // Load-more appends the page with setDataALL instead of replacing the data.
            EventBus.getDefault().post("followFansMoreLoadMore")
            mAdapter.setDataALL(list)
            mAdapter.notifyDataSetChanged()
        }
        // A non-empty result shorter than pageSize() posts
        // "followFansMoreOther".
        if (list.size<onPresenter().pageSize())
            // list.size is counted after a refresh has added its header bean. With a page size of
            // 10, a refresh that returns 9 fans counts as 10, so nothing is posted here.
            EventBus.getDefault().post("followFansMoreOther")

    }

    /**
     * Errors post the same "followFansMoreData" event as the empty-result branches.
     */
    fun onError() {
        EventBus.getDefault().post("followFansMoreData")
    }

    /**
     * Flips isMyIdol so that 0 becomes 1 and any other value becomes 0, then redraws only that
     * row. Negative positions are ignored.
     */
    fun onFollow(position: Int) {
        if (position<0)
            return
        mAdapter.list[position].isMyIdol = (
        if (mAdapter.list[position].isMyIdol==0){
                1
            } else{
                0
            }
           )
        mAdapter.notifyItemChanged(position)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun changeFans(msg:EventMessage<Int>){
        // Runs on the main thread. Only the first row whose fromUserId matches the message id is
        // toggled, and a null message does nothing.
        if (msg.code=="FansChange"){
            msg.message?.toInt()?.also { id ->
                for (i in mAdapter.list.indices){
                    if (id==mAdapter.list[i].fromUserId){
                        onFollow(i)
                        break
                    }
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLogin(msg:String){
        // Loads the fans after a successful login, which covers the case where trySetupData
        // skipped the request.
        if (msg=="onLoginSuccess"){
            onPresenter().requestFansIndex()
        }
    }
}
