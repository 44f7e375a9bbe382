/*
 * Shows the current group's members in a five-column grid, with a search entry and tap handling
 * for each cell. init loads the group from GroupTools and builds the adapter. The view setup
 * methods then use that adapter. resultData takes the member list, may append a delete entry,
 * refreshes the grid and recomputes the title count. An event keyed "GroupDeleteMemberInfo" asks
 * the presenter for the list again.
 */
package com.jalvilia.chat.ui.activity

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.meldaTec.common.util.UIUtil
import cn.meldaTec.lib.NBBaseActivity
import cn.meldaTec.lib.adapter.listener.ItemClickListenerIMPL
import cn.meldaTec.lib.util.ActivityUtil
import com.jalvilia.chat.R
import com.jalvilia.chat.adapter.GroupMemberRecAdapter
import com.jalvilia.chat.databinding.ActivityGroupMemberBinding
import com.jalvilia.chat.ui.presenter.GroupMemberPresenter
import com.jalvilia.uedata.bean.CrowdMemberBean
import com.jalvilia.uedata.bean.GroupBean
import com.jalvilia.uedata.tools.GroupTools
import com.jalvilia.uedata.view.tools.GridItemDecoration
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.jalvilia.uedata.bean.GroupMember
import com.jalvilia.uedata.msg.UserType

class GroupMemberActivity: NBBaseActivity<ActivityGroupMemberBinding, GroupMemberPresenter>() {

    companion object {

        /**
         * An empty Bundle is passed because the group is read from GroupTools in init, not from
         * extras.
         */
        fun launch(activity: Activity) {
            ActivityUtil.onBuild()
                .setExtras(Bundle())
                .setCurActivity(activity)
                .setNextActivity(GroupMemberActivity::class.java)
                .build()
                .next()
        }
    }

    /**
     * Holds a default GroupBean until init replaces it with the group from GroupTools.
     */
    var mGroupBean = GroupBean()
    private var mAllMemberBean = ArrayList<CrowdMemberBean>()

    private lateinit var mAdapter: GroupMemberRecAdapter

    override fun getRootViewId(): Int {
        return R.layout.activity_group_member
    }

    override fun init() {
        super.init()

        // mAdapter is lateinit, so initRecView and initNavigationBar only work after this method
        // has run.
        mGroupBean = GroupTools.getInstance(curContext()).getGroup()
        mAdapter = GroupMemberRecAdapter(curContext(), R.layout.item_group_detail_member)

        mAdapter.setItemClickListener(ItemClickListenerIMPL { _, position ->
            val bean = mAdapter.list[position]
            // Cells of type DEFAULT open that member through the presenter, and DELETE opens the
            // operate screen with request code 2001. Any other itemType does nothing.
            when(bean.itemType) {
                // 成员列表点击
                GroupMember.DEFAULT -> onPresenter().onItemHeaderClick(bean, mGroupBean)

                // 编辑成员列表点击
                GroupMember.DELETE -> GroupMemberOperateActivity.launch(curActivity() as Activity, "删除成员",
                    2001)
            }
        })
    }

    override fun initView() {
        findViewById<View>(R.id.groupMemberSearchView).setOnClickListener(this)
    }

    override fun initRecView() {

        val recView = findViewById<RecyclerView>(R.id.groupMemberRecView)
        recView.adapter = mAdapter
        recView.layoutManager = GridLayoutManager(curContext(), 5)

        val spacing = UIUtil.dp2px(25f)
        // Adds 25dp of spacing between cells in the five-column grid.
        val itemDecoration = GridItemDecoration(spacing, false)
        recView.addItemDecoration(itemDecoration)
    }

    override fun initNavigationBar() {

        // 当前用户身份为类型1或20且群组类型不是1或2时列表含编辑栏，需要减少1个成员
        val whoCount = if( (mGroupBean.myCrowdUserInfo?.type == UserType.MASTER ||
                    mGroupBean.myCrowdUserInfo?.type == UserType.ADMINISTRATOR) &&
                    mGroupBean.type != 1 && mGroupBean.type != 2 ) 1 else 0

        setNavigationTitle("频道成员 (${ mAdapter.itemCount - whoCount })", R.mipmap.icon_back)
    }

    override fun onCreate() {
        setBindingBus(true)

        onPresenter().requestCrowdUserIndex(
            mGroupBean.id ?: -1
        )
    }

    override fun onClickR(view: View) {
        // 成员搜索
        if (view == findViewById<View>(R.id.groupMemberSearchView)) {

            // 搜索成员
            GroupMemberSearchActivity.launch(curActivity() as Activity, view, mAllMemberBean)
        }
    }

    fun resultData(list: ArrayList<CrowdMemberBean>) {

        // 只有身份类型为1或20时才能操作
        mAllMemberBean = list
        // The delete entry is only added for a MASTER or ADMINISTRATOR, and only when the group
        // type is not 1 or 2. The same list is kept in mAllMemberBean and handed to the search
        // screen.
        if((mGroupBean.myCrowdUserInfo?.type == UserType.MASTER ||
                mGroupBean.myCrowdUserInfo?.type == UserType.ADMINISTRATOR) ) {

            // 群组类型不是1或2时才添加编辑项
            if(mGroupBean.type != 1 && mGroupBean.type != 2) {
                val bean = CrowdMemberBean()
                bean.itemType = GroupMember.DELETE
                mAllMemberBean.add(bean)
            }
        }

        mAdapter.setData(mAllMemberBean)
        // Redraws the whole grid because the list can change in any position.
        mAdapter.notifyDataSetChanged()

        // 初始化navigationBar，并显示名称和数量
        initNavigationBar()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun resultMemberChange(key: String) {
        // Events with any other key are ignored. A deletion triggers a fresh request for the
        // member list.
        if(key == "GroupDeleteMemberInfo") {
            onPresenter().requestCrowdUserIndex(
                mGroupBean.id ?: -1
            )
        }
    }


}
