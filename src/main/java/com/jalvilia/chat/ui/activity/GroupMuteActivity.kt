/*
 * Manages muting in a group: a switch mutes or unmutes all members, and a list shows the members
 * muted one by one, each with a cancel action. The group comes from GroupTools in init. onCreate
 * asks the presenter for the muted members, and the presenter reports back through resultData,
 * resultMute and onMute. A cancel passes the row position out and back in, so resultMute can
 * remove that row.
 */
package com.jalvilia.chat.ui.activity

import android.app.Activity
import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.meldaTec.common.util.UIUtil
import cn.meldaTec.lib.BodeLib
import cn.meldaTec.lib.NBBaseActivity
import cn.meldaTec.lib.bean.EventMessage
import cn.meldaTec.lib.util.ActivityUtil
import cn.meldaTec.lib.view.SwitchButton

import com.jalvilia.chat.R
import com.jalvilia.chat.adapter.GroupMuteRecAdapter
import com.jalvilia.chat.databinding.ActivityGroupMuteBinding
import com.jalvilia.chat.ui.presenter.GroupMutePresenter
import com.jalvilia.uedata.bean.CrowdMemberBean
import com.jalvilia.uedata.bean.GroupBean
import com.jalvilia.uedata.bean.msg.MessageData
import com.jalvilia.uedata.tools.GroupTools
import com.jalvilia.uedata.view.tools.LinearRecDecoration

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class GroupMuteActivity : NBBaseActivity<ActivityGroupMuteBinding, GroupMutePresenter>() {

    companion object {
        fun launch(activity: Activity) {
            // The target activity gets an empty bundle, because the group is read from GroupTools
            // instead.
            val bundle = Bundle()
            ActivityUtil
                .onBuild()
                .setExtras(bundle)
                .setCurActivity(activity)
                .setNextActivity(GroupMuteActivity::class.java)
                .build()
                .next()
        }
    }

    override fun getRootViewId(): Int {
        return R.layout.activity_group_mute
    }

    private lateinit var mAdapter: GroupMuteRecAdapter
    private lateinit var mGroupBean: GroupBean

    override fun init() {
        super.init()
        mGroupBean = GroupTools.getInstance(curContext()).getGroup()

        mAdapter = GroupMuteRecAdapter(curContext(), R.layout.item_chat_search)
        mAdapter.setNullText("暂无禁言成员")
        // Height is half of the screen less 100dp; for a 2000px screen where 100dp is 300px, that
        // gives 850px.
        mAdapter.setRecViewHeight((BodeLib.SCREEN_HEIGHT - UIUtil.dp2pxi(100)) / 2)
        mAdapter.setListener(object : GroupMuteRecAdapter.OnListener {
            override fun cancelMute(position: Int) {
                // The row's userId is sent as a string, and the position goes with it so
                // resultMute can remove the same row.
                onPresenter().setMemberMuteStatus(mAdapter.list[position].userId.toString(), mGroupBean.id ?: -1, position)
            }
        })
    }

    override fun initView() {
        findViewById<SwitchButton>(R.id.groupMuteSwitchButton).setOnCheckedChangeListener(object : SwitchButton.OnCheckedChangeListener {
            override fun onCheckedChanged(view: SwitchButton?, isChecked: Boolean) {
                // Checked sends 2 and unchecked sends 1; a null group id becomes -1.
                onPresenter().setMemberMuteALL(mGroupBean.id ?: -1, if (isChecked) 2 else 1)
            }
        })
        // The switch is turned on only when the stored status is exactly 2; a null status leaves
        // it off.
        if (mGroupBean.memberMuteStatus != null && mGroupBean.memberMuteStatus == 2) {
            findViewById<SwitchButton>(R.id.groupMuteSwitchButton).toggle()
        }
    }

    override fun initRecView() {
        findViewById<RecyclerView>(R.id.groupMuteRecView).apply {
            adapter = mAdapter
            layoutManager = LinearLayoutManager(curContext())
            addItemDecoration(LinearRecDecoration(UIUtil.dp2pxi(16), true))
        }
    }

    override fun initNavigationBar() {
        setNavVisibilityLine()
        setNavigationTitle("禁言管理", R.mipmap.icon_back)
    }

    override fun onCreate() {
        setBindingBus(true)
        // A null group id is sent as -1, as in the other presenter calls.
        onPresenter().requestMuteList(mGroupBean.id ?: -1)
    }

    fun resultData(list: ArrayList<CrowdMemberBean>) {
        mAdapter.setData(list)
        mAdapter.notifyDataSetChanged()
    }

    fun resultMute(position: Int) {
        // Removes the first element equal to the one at position, and notifies that same position;
        // the position must still point to the row that was cancelled.
        mAdapter.list.remove(mAdapter.list[position])
        mAdapter.notifyItemRemoved(position)
    }

    fun onMute() {
        // Flips the switch from whatever state it is in, without reading the group's status.
        findViewById<SwitchButton>(R.id.groupMuteSwitchButton).toggle()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun changeMember(msg: EventMessage<MessageData>) {
        // Only events with this exact code are handled, and a null message ends the handler.
        if (msg.code == "GroupMemberTypeChange") {
            val bean = msg.message ?: return
            if (null != bean.crowdId) {
                // A matching group is compared but nothing further is done with it.
                if (mGroupBean.id == bean.crowdId) {
                }
            }
        }
    }

}
