/*
 * Shows the chat tab: two fixed header rows for the community group and the residential group,
 * above a list of chat users. Requests go through the presenter, which sends results back through
 * resultData, resultCommunityData, resultResidentialData and resultInitCommunity. String and
 * EventMessage events from EventBus trigger later refreshes: a community change, an update to the
 * user list, a login, or a newly created group. mCommunityTools is assigned in init and is then
 * read by onChangeCommunity, which initView runs.
 */
package com.jalvilia.main.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.meldaTec.common.util.FormatTimeUtils
import cn.meldaTec.common.util.UIUtil
import cn.meldaTec.lib.BaseV4Fragment
import cn.meldaTec.lib.bean.EventMessage
import cn.meldaTec.lib.view.CornerImageView

import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.appbar.AppBarLayout
import com.jalvilia.main.R
import com.jalvilia.main.adapter.ChatTalkRecAdapter
import com.jalvilia.main.databinding.FragmentChatTalkBinding
import com.jalvilia.main.ui.activity.MainActivity
import com.jalvilia.main.ui.presenter.ChatTalkPresenter
import com.jalvilia.uedata.bean.CommunityInfo
import com.jalvilia.uedata.bean.ResidentialInfo
import com.jalvilia.uedata.bean.chat.ChatUserBean
import com.jalvilia.uedata.router.chat.IChatSearchMain
import com.jalvilia.uedata.tools.CommunityTools
import com.jalvilia.uedata.tools.DataTools

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ChatTalkFragment : BaseV4Fragment<FragmentChatTalkBinding, ChatTalkPresenter, MainActivity>() {

    /**
     * Holds the chat user rows; the index from onNext and onDelete points into this adapter's
     * list.
     */
    private lateinit var mAdapter: ChatTalkRecAdapter
    private lateinit var mCommunityTools: CommunityTools

    /**
     * Both lateinit fields are read by initCommunity, so they must be set first, by
     * onChangeCommunity or by the two result methods; reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mResidentialInfo: ResidentialInfo
    private lateinit var mCommunityInfo: CommunityInfo

    override fun init() {
        mCommunityTools = CommunityTools.getInstance(curContext())

        mAdapter = ChatTalkRecAdapter(curContext(), R.layout.item_chat_talk)
        mAdapter.nullText = "暂无聊天数据~"
        mAdapter.recViewHeight = UIUtil.dp2pxi(300)

        mAdapter.setListener(object : ChatTalkRecAdapter.OnListener {
            override fun onNext(index: Int) {
                val bean = mAdapter.list[index]
                // Sends the selected user bean out on the bus instead of opening a chat screen
                // from here.
                EventBus.getDefault().post(EventMessage("ChatFragmentShow", bean))
            }

            override fun onDelete(index: Int) {
                //本地移除
                val bean = mAdapter.list[index]
                // The row is dropped from the adapter straight away, without waiting for the
                // presenter's deleteChat to finish.
                onPresenter().deleteChat(bean)
                mAdapter.list.remove(bean)
                mAdapter.notifyItemRemoved(index)
            }
        })
    }

    override fun getRootViewId(): Int {
        return R.layout.fragment_chat_talk
    }

    override fun initView() {
        // Runs the same path as a ChangeCommunity bus event, so the header rows match the stored
        // community data once the view exists.
        onChangeCommunity("ChangeCommunity")

        requireView().findViewById<View>(R.id.chatTalkSearchView).setOnClickListener(this)

        val recyclerView = requireView().findViewById<RecyclerView>(R.id.chatTalkRecView)
        recyclerView.adapter = mAdapter
        recyclerView.layoutManager = LinearLayoutManager(curContext())
    }

    //初始布局
    private fun initCommunity() {
        // Both header rows use the same child ids, so each lookup is done inside its own row view
        // rather than the fragment root.
        val communityView = requireView().findViewById<View>(R.id.chatTalkCommunity)
        communityView.findViewById<CornerImageView>(R.id.chatTalkIconIV).setImageResource(R.mipmap.icon_chat_community_header)
        communityView.findViewById<ImageView>(R.id.chatTalkLabelIV).visibility = View.VISIBLE
        communityView.findViewById<ImageView>(R.id.chatTalkLabelIV).setImageResource(R.mipmap.icon_chat_community_label)
        val chatTalkNameTV = communityView.findViewById<TextView>(R.id.chatTalkNameTV)
        // A null name, and likewise a null lastMsg below, leaves the row's current text unchanged.
        mCommunityInfo.name?.let { chatTalkNameTV.text = it }

        val lastMsg = mCommunityInfo.lastMsg
        if (lastMsg != null) {
            communityView.findViewById<TextView>(R.id.chatTalkContentTV).text = lastMsg
        }
        communityView.findViewById<View>(R.id.chatTalkTipsView).visibility = if (mCommunityInfo.isNewMsg) View.VISIBLE else View.GONE

        val time = mCommunityInfo.updatedAt
        // The time is hidden only when updatedAt is exactly 0. For null the view is shown but
        // keeps its old text; any other value, such as 1, is shown formatted by FormatTimeUtils.
        if (time == null || time != 0L) {
            communityView.findViewById<TextView>(R.id.chatTalkTimeTV).visibility = View.VISIBLE
            if (time != null) {
                communityView.findViewById<TextView>(R.id.chatTalkTimeTV).text = FormatTimeUtils.timeTextFor(time)
            }
        } else {
            communityView.findViewById<TextView>(R.id.chatTalkTimeTV).visibility = View.GONE
        }

        communityView.findViewById<ConstraintLayout>(R.id.chatTalkCL).setOnClickListener {
            // When the community has no crowd, -1 is passed to the presenter.
            onPresenter().nextAct(mCommunityInfo.crowd?.id ?: -1)
        }

        val villageView = requireView().findViewById<View>(R.id.chatTalkVillage)
        villageView.findViewById<CornerImageView>(R.id.chatTalkIconIV).setImageResource(R.mipmap.icon_chat_village_header)
        villageView.findViewById<ImageView>(R.id.chatTalkLabelIV).visibility = View.VISIBLE
        villageView.findViewById<ImageView>(R.id.chatTalkLabelIV).setImageResource(R.mipmap.icon_chat_village_label)
        val name2 = villageView.findViewById<TextView>(R.id.chatTalkNameTV)
        mResidentialInfo.name?.let { name2.text = it }

        val lastMsg2 = mResidentialInfo.lastMsg
        if (lastMsg2 != null) {
            villageView.findViewById<TextView>(R.id.chatTalkContentTV).text = lastMsg2
        }
        villageView.findViewById<View>(R.id.chatTalkTipsView).visibility = if (mResidentialInfo.isNewMsg) View.VISIBLE else View.GONE

        val time2 = mResidentialInfo.updatedAt
        // Follows the same time rule as the community row: hidden only for 0, and shown with
        // unchanged text for null.
        if (time2 == null || time2 != 0L) {
            villageView.findViewById<TextView>(R.id.chatTalkTimeTV).visibility = View.VISIBLE
            if (time2 != null) {
                villageView.findViewById<TextView>(R.id.chatTalkTimeTV).text = FormatTimeUtils.timeTextFor(time2)
            }
        } else {
            villageView.findViewById<TextView>(R.id.chatTalkTimeTV).visibility = View.GONE
        }
        villageView.findViewById<ConstraintLayout>(R.id.chatTalkCL).setOnClickListener {
            // When the residential group has no crowd, -1 is passed to the presenter.
            onPresenter().nextAct(mResidentialInfo.crowd?.id ?: -1)
        }
    }

    override fun trySetupData(savedInstanceState: Bundle?) {
        setContentShown(true)

        setBindingBus(true)
        initUpdate()
    }

    private fun initUpdate() {
        // Without a login the app bar is hidden and the list is emptied, so no user list request
        // is made.
        if (DataTools.hasLogin()) {
            requireView().findViewById<AppBarLayout>(R.id.chatTalkAppBar).visibility = View.VISIBLE

            onPresenter().requestUserList(true)  //获取列表数据
        } else {
            requireView().findViewById<AppBarLayout>(R.id.chatTalkAppBar).visibility = View.GONE
            //清空
            mAdapter.setData(ArrayList())
            mAdapter.notifyDataSetChanged()
        }
    }

    override fun onClickR(v: View) {
        when (v) {
            // The when branch checks the clicked view against the search view found again by id;
            // clicks on any other view do nothing.
            requireView().findViewById<View>(R.id.chatTalkSearchView) -> {
                val main = ARouter.getInstance()
                        .build("/uechat/ChatSearchMainActivity")
                        .navigation() as IChatSearchMain
                main.launch(curActivity(), v)
            }
        }
    }

    fun resultData(list: ArrayList<ChatUserBean>) {
        // Replaces the whole adapter list and redraws every row rather than applying item changes.
        mAdapter.setData(list)
        mAdapter.notifyDataSetChanged()
    }

    fun resultCommunityData(communityInfo: CommunityInfo) {
        // Keeps the field in step with the stored copy, so the next initCommunity draws this data.
        mCommunityInfo = communityInfo
        //保存社区信息
        mCommunityTools.setCommunity(communityInfo)
    }

    fun resultResidentialData(residentialInfo: ResidentialInfo) {
        mResidentialInfo = residentialInfo
        //保存小区信息
        mCommunityTools.setResidential(residentialInfo)
    }

    fun resultInitCommunity() {
        // Draws the rows from whatever the two fields hold at the moment of the call.
        initCommunity()
    }

    //配置
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onChangeCommunity(msg: String) {
        // EventBus sends each posted String to every String subscriber in this class (this one,
        // updateList and onLogin), so each method acts only on its own value.
        if (msg == "ChangeCommunity") {
            mCommunityInfo = mCommunityTools.getCommunity()
            mResidentialInfo = mCommunityTools.getResidential()

            // The top rows are shown if either group has a crowd, and the presenter then receives
            // both infos. When neither has one, the rows are hidden and no request is made.
            if (mCommunityInfo.crowd != null || mResidentialInfo.crowd != null) {
                requireView().findViewById<LinearLayout>(R.id.chatTalkTopListLL).visibility = View.VISIBLE

                onPresenter().setData(mResidentialInfo, mCommunityInfo)
            } else {
                requireView().findViewById<LinearLayout>(R.id.chatTalkTopListLL).visibility = View.GONE
            }

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateList(key: String) {
        if (key == "chatUserUpdate") {
            // Passes false, unlike the login path, which passes true.
            onPresenter().requestUserList(false)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLogin(msg: String) {
        if (msg == "onLoginSuccess") {
            // After a login, the app bar and the user list are set up again through the same path
            // trySetupData uses.
            initUpdate()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCreatedGroupInfo(msg: EventMessage<Int>) {
        if (msg.code == "CreatedGroupInfo") {
            // Because of type erasure, every EventMessage reaches this method, including the
            // ChatFragmentShow one that carries a bean. The code check comes first, and a missing
            // id or -1 is ignored.
            if (msg.message == null || msg.message == -1) return

            // The !! cannot fail here, because null was already rejected above.
            onPresenter().requestGroupDetailInfo(msg.message!!)
        }
    }
}
