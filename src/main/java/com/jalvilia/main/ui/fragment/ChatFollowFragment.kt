/*
 * Shows the accounts the signed-in user follows in a RecyclerView, where each row can unfollow or
 * refollow that account or open its page. The adapter and its callbacks are built in init and
 * attached in initView. trySetupData, onRequest, onLogin and "FansChange" events ask the presenter
 * for the follow list. Results come back through resultData and onError, which post the same
 * EventBus strings as the fans list. Follow state is kept in each bean's isMyFans as one of four
 * codes, which onFollow swaps.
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
import com.jalvilia.main.ui.presenter.ChatFollowPresenter
import com.jalvilia.uedata.bean.FollowFansBean
import com.jalvilia.uedata.router.sponsor.ISponsor
import com.jalvilia.uedata.tools.DataTools
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ChatFollowFragment : BaseV4Fragment<LayoutFanFollowRecviewBinding, ChatFollowPresenter, MainActivity>() {
    /**
     * Created in init and shared by every later method; as a lateinit property it throws if read
     * before init runs.
     */
    private lateinit var mAdapter:ChatFansOrFollowAdapter

    override fun getRootViewId(): Int =R.layout.layout_fan_follow_recview

    override fun init() {
        mAdapter= ChatFansOrFollowAdapter(curContext(), R.layout.item_address_book)
        mAdapter.recViewHeight = UIUtil.dp2pxi(300)
        mAdapter.nullText="暂无关注~"
        mAdapter.isFans = false
        mAdapter.setListener(object : ChatFansOrFollowAdapter.OnListener {
            override fun onLike(position: Int) {
                val bean= mAdapter.list[position]
                // An isMyFans of 0 or 1 leads to cancelFollow, and 2, 3 or any other value leads
                // to follow. The position is sent with the request so the row can be updated
                // later.
                if (bean.isMyFans==0||bean.isMyFans==1){
                    onPresenter().cancelFollow(bean.toUserId,position)
                }else{
                    onPresenter().follow(bean.toUserId,position)
                }
            }
            override fun onNextPage(position: Int) {
                // Resolves the sponsor route and launches it as an ISponsor for the followed
                // account's toUserId.
                val bean= mAdapter.list[position]
                (ARouter.getInstance().build("/uemain/SponsorActivity").navigation() as ISponsor).launch(
                    curActivity(),
                    bean.toUserId,
                    -1,
                    false,
                    30
                )
            }

        })
    }

    override fun initView() {
        // Needs the adapter from init, so init must run first.
        view!!.findViewById<RecyclerView>(R.id.recView).apply {
            this.adapter=mAdapter
            layoutManager= LinearLayoutManager(curContext())
        }
    }
    override fun trySetupData(savedInstanceState: Bundle?) {
        setContentShown(true)
        setBindingBus(true)
        // Without a login nothing is requested; onLogin loads the list once "onLoginSuccess"
        // arrives.
        if (DataTools.hasLogin()){
            onPresenter().requestFollowIndex()
        }
    }
    /**
     * refresh() or loadMore() is called first so the paging state is set before
     * requestFollowIndex() fires.
     */
    fun onRequest(isRefresh: Boolean) {
        if (isRefresh)
            onPresenter().refresh()
        else
            onPresenter().loadMore()
        onPresenter().requestFollowIndex()
    }

    fun resultData(list: ArrayList<FollowFansBean>, total: Int, isRefresh: Boolean) {
        // The adapter's total is updated even when the list is empty.
        mAdapter.total=total
        // With an empty list, this branch and the next both return early, so
        // "followFansMoreOther" is never posted for them.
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
            // Refresh scrolls to the top, puts a bean with isContent = false at index 0 of the
            // incoming list, and replaces the adapter data with that list.
            view!!.findViewById<RecyclerView>(R.id.recView).scrollToPosition(0)
            EventBus.getDefault().post("followFansMoreRefresh")
            FollowFansBean().apply { isContent = false }.let {
                list.add(0, it)
            }
            mAdapter.setData(list)
            mAdapter.notifyDataSetChanged()
        }else{
            // Later pages are appended with setDataALL.
            EventBus.getDefault().post("followFansMoreLoadMore")
            mAdapter.setDataALL(list)
            mAdapter.notifyDataSetChanged()
        }
        // The size includes the header bean that a refresh inserts. With a page size of 10, a
        // refresh that returns 9 entries counts as 10, so the event is not posted.
        if (list.size<onPresenter().pageSize())
            EventBus.getDefault().post("followFansMoreOther")
    }

    fun onError() {
        EventBus.getDefault().post("followFansMoreData")
    }

    /**
     * Negative positions are ignored. The swap maps 0 to 3, 1 to 2, 2 to 1, and 3 or any other
     * value to 0, then redraws only that row.
     */
    fun onFollow(position: Int) {
        if (position<0)
            return
        // 0/1 are followed states, 2/3 their unfollowed counterparts; swap between them
        mAdapter.list[position].isMyFans = (
            when (mAdapter.list[position].isMyFans) {
                0 -> 3
                1 -> 2
                2 -> 1
                else -> 0
            }
        )
        mAdapter.notifyItemChanged(position)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun changeFans(msg:EventMessage<Int>){
        // Scanning from the end, removes only the last row whose toUserId matches the message id
        // and notifies that removal. It then resets paging and requests the list again, even when
        // no row matched.
        if (msg.code=="FansChange"){
            msg.message?.toInt()?.also { id ->
                for (i in mAdapter.list.size-1 downTo 0){
                    if (id==mAdapter.list[i].toUserId){
                        mAdapter.list.remove(mAdapter.list[i])
                        mAdapter.notifyItemRemoved(i)
                        break
                    }
                }
                onPresenter().refresh()
                onPresenter().requestFollowIndex()
            }
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLogin(msg:String){
        // Reloads the follow list once a login succeeds.
        if (msg=="onLoginSuccess"){
            onPresenter().requestFollowIndex()
        }
    }
}
