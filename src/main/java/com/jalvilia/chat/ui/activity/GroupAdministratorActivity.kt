/*
 * Lists a channel's administrators in a five-column grid and lets the user add or remove them or
 * open a member's page. init takes the current group from GroupTools and wires the click handler.
 * initView fills the header with the member the presenter picks as group master, and onCreate asks
 * the presenter for the administrator list. The presenter returns that list through resultData,
 * which appends the add and delete tiles. An EventBus post of "GroupAdministrator" repeats the
 * same request, so the grid is rebuilt after changes.
 */
package com.jalvilia.chat.ui.activity

import android.app.Activity
import android.os.Bundle
import android.widget.TextView

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.meldaTec.common.util.ListUtil
import cn.meldaTec.common.util.UIUtil
import cn.meldaTec.lib.NBBaseActivity
import cn.meldaTec.lib.adapter.listener.ItemClickListenerIMPL
import cn.meldaTec.lib.util.ActivityUtil
import cn.meldaTec.lib.view.CornerImageView

import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.jalvilia.chat.R
import com.jalvilia.chat.adapter.GroupMemberRecAdapter
import com.jalvilia.chat.databinding.ActivityGroupAdministratorBinding
import com.jalvilia.chat.ui.presenter.GroupAdministratorPresenter
import com.jalvilia.uedata.bean.CrowdMemberBean
import com.jalvilia.uedata.bean.GroupBean
import com.jalvilia.uedata.router.sponsor.ISponsor
import com.jalvilia.uedata.tools.GroupTools
import com.jalvilia.uedata.view.tools.GridItemDecoration

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.jalvilia.uedata.bean.GroupMember
import com.jalvilia.uedata.msg.UserType

class GroupAdministratorActivity : NBBaseActivity<ActivityGroupAdministratorBinding, GroupAdministratorPresenter>() {

    private lateinit var mAdapter: GroupMemberRecAdapter

    /**
     * Read once in init; it supplies the group id for the list requests and for profile
     * navigation.
     */
    var mGroupBean: GroupBean = GroupBean() // 频道详情

    override fun getRootViewId(): Int = R.layout.activity_group_administrator

    override fun init() {
        super.init()
        mGroupBean = GroupTools.getInstance(curContext()).getGroup()
        mAdapter = GroupMemberRecAdapter(curContext(), R.layout.item_group_detail_member)
        mAdapter.setItemClickListener(ItemClickListenerIMPL { _, position ->
            val dataItem = mAdapter.getDataItem(position)
            // The add and delete tiles are placeholder beans that resultData appends, so their
            // itemType picks the action; any other item is a real administrator.
            when (dataItem.itemType) {
                GroupMember.ADD -> {
                    // 添加管理员
                    GroupMemberOperateActivity.launch(curActivity() as Activity, "添加管理员", 2003)
                }
                GroupMember.DELETE -> {
                    // 删除管理员
                    GroupMemberOperateActivity.launch(curActivity() as Activity, "删除管理员", 2002)
                }
                else -> {
                    // 进入个人主页
                    ARouter.getInstance().build("/uemain/SponsorActivity").navigation().let {
                        it as ISponsor
                        // A missing user id or group id falls back to -1, and the viewer's own
                        // role in the group falls back to UserType.USER.
                        it.launch(curActivity() as Activity, dataItem?.userId?: -1, mGroupBean?.id?: -1, true,  mGroupBean?.myCrowdUserInfo?.type?:UserType.USER)
                    }
                }
            }
        })
    }

    override fun initNavigationBar() {
        setNavigationTitle("频道管理员", R.mipmap.icon_back)
    }

    override fun initView() {
        // If the presenter finds no master, the header keeps its layout defaults.
        onPresenter().getGroupMaster(mGroupBean?.users?: ArrayList())?.let {
            Glide.with(curActivity() as FragmentActivity).load(it.user?.avatar).placeholder(R.mipmap.icon_header_default).into(findViewById<CornerImageView>(R.id.groupAdministratorIconIV))
            it.user?.nickname?.let { findViewById<TextView>(R.id.groupAdministratorNameTV).text = it }
        }
    }

    override fun initRecView() {
        findViewById<RecyclerView>(R.id.groupAdministratorRecView).let {
            it.adapter = mAdapter
            it.layoutManager = GridLayoutManager(curContext(), 5)
            it.addItemDecoration(GridItemDecoration(UIUtil.dp2px(25f), false))
        }
    }

    override fun onCreate() {
        setBindingBus(true)
        onPresenter().crowdManagerList(mGroupBean?.id?: -1)
    }

    fun resultData(list: ArrayList<CrowdMemberBean>) {
        // The count is taken before the tiles are added, so it shows real administrators out of
        // the limit of 10.
        findViewById<TextView>(R.id.groupAdministratorNumTV).text = "频道管理员 (${list.size}/10)"
        // For example, 4 administrators become 6 items (ADD, then DELETE). 10 administrators
        // become 11 items with only DELETE, since the limit is reached. An empty list gets only
        // ADD, because there is nothing to delete. The caller's list is changed in place.
        if (ListUtil.isNotEmpty(list)){
            if (list.size == 10){
                list.add(CrowdMemberBean().apply { itemType = GroupMember.DELETE })
            } else{
                list.add(CrowdMemberBean().apply { itemType = GroupMember.ADD })
                list.add(CrowdMemberBean().apply { itemType = GroupMember.DELETE })
            }
        } else{
            list.add(CrowdMemberBean().apply { itemType = GroupMember.ADD })
        }
        mAdapter.setData(list)
        mAdapter.notifyDataSetChanged()
    }

    /**
     * This runs on the main thread, so it may touch the presenter and views; keys other than
     * "GroupAdministrator" are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onResultType(key: String) {
        when (key) {
            "GroupAdministrator" -> onPresenter().crowdManagerList(mGroupBean?.id?: -1)
            else -> {}
        }
    }

    companion object {

        fun launch(activity: Activity) {
            ActivityUtil.onBuild()
                .setExtras(Bundle().apply {})
                .setCurActivity(activity)
                .setNextActivity(GroupAdministratorActivity::class.java)
                .build()
                .next()
        }
    }
}
