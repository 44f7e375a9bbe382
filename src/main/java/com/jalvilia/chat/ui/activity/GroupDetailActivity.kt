/*
 * Shows the detail screen for one group. It reads the group id from the launch extras and asks the
 * presenter for the group's details and pinned state. It then draws whatever the presenter returns
 * through resultData, resultUserTop and cancelVest. resultData is the central step: it keeps the
 * GroupBean in mGroupBean, which the click handlers and the member-tile listener read later, and
 * uses the group's type and the viewer's role to decide which rows, buttons and member tiles
 * appear. Two switches use skip flags so that the changes made while drawing do not reach the
 * presenter as if the user had tapped. Bus events reload the details or take off the vest.
 */
package com.jalvilia.chat.ui.activity

import android.app.Activity
import android.graphics.Paint
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.meldaTec.common.util.ListUtil
import cn.meldaTec.common.util.UIUtil
import cn.meldaTec.lib.NBBaseActivity
import cn.meldaTec.lib.adapter.listener.ItemClickListenerIMPL
import cn.meldaTec.lib.bean.EventMessage
import cn.meldaTec.lib.util.ActivityUtil
import cn.meldaTec.lib.view.CornerImageView
import cn.meldaTec.lib.view.SwitchButton

import com.bumptech.glide.Glide
import com.jalvilia.chat.R
import com.jalvilia.chat.adapter.GroupDetailLabelRecAdapter
import com.jalvilia.chat.adapter.GroupMemberRecAdapter
import com.jalvilia.chat.databinding.ActivityGroupDetailBinding
import com.jalvilia.chat.ui.presenter.GroupDetailPresenter
import com.jalvilia.uedata.bean.CrowdMemberBean
import com.jalvilia.uedata.bean.GroupBean
import com.jalvilia.uedata.bean.msg.MessageData
import com.jalvilia.uedata.tools.GroupTools
import com.jalvilia.uedata.view.tools.GridItemDecoration

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.jalvilia.uedata.bean.GroupMember
import com.jalvilia.uedata.msg.UserType

class GroupDetailActivity :
    NBBaseActivity<ActivityGroupDetailBinding, GroupDetailPresenter>() {

    /*************************************************************************
     *                                Object                                 *
     ************************************************************************/

    private var mGroupBean: GroupBean = GroupBean()
    private lateinit var mMemberAdapter: GroupMemberRecAdapter
    private lateinit var mLabelAdapter: GroupDetailLabelRecAdapter
    /**
     * Stays -1 when the intent has no extras; when extras exist but lack GROUP_ID, Bundle.getInt
     * yields 0 instead.
     */
    private var mId: Int = -1
    /**
     * Set only by resultData's switch on the group type: 1 and 2 give COMMUNITY, 3 and 4 give
     * INTEREST, and any other value, null included, gives GROUP; mTitle gets the same text in
     * every branch.
     */
    private var mType: Int = -1
    private var mTitle: String = ""
    /**
     * Raised just before a programmatic change to the pinned switch; the listener clears it and
     * returns without calling onChatTop.
     */
    private var skipTopChange = false
    private var skipVestChange = false

    /*************************************************************************
     *                                Config                                 *
     ************************************************************************/

    companion object{
        /**
         * The id travels under GROUP_ID, the same key that init and onRestoreInstanceState read
         * back.
         */
        fun launch(activity: Activity, groupId: Int){
            val bundle = Bundle()
            bundle.putInt(GROUP_ID, groupId)
            ActivityUtil.onBuild().setExtras(bundle).setCurActivity(activity)
                .setNextActivity(GroupDetailActivity::class.java)
                .build().next()
        }

        const val GROUP = 101
        const val COMMUNITY = 102
        const val INTEREST = 103

        private const val GROUP_ID = "GroupId"
    }

    /*************************************************************************
     *                             Super Method                              *
     ************************************************************************/

    override fun getRootViewId(): Int {
        return R.layout.activity_group_detail
    }

    override fun init() {
        super.init()

        intent.extras?.let {
            mId = it.getInt(GROUP_ID)
        }

        mMemberAdapter = GroupMemberRecAdapter(curContext(), R.layout.item_group_detail_member)
        // Looks up the tapped tile in the list that resultData last handed to the adapter. A
        // DEFAULT tile goes to the presenter together with the current group, a DELETE tile opens
        // the member-operation screen with request code 2001, and any other item type does
        // nothing.
        mMemberAdapter.setItemClickListener(ItemClickListenerIMPL { _, index ->
            val bean: CrowdMemberBean = mMemberAdapter.list[index]
            val itemType = bean.itemType
            if (itemType == GroupMember.DEFAULT) {
                onPresenter().onItemHeaderClick(bean, mGroupBean)
            } else if (itemType == GroupMember.DELETE) {
                GroupMemberOperateActivity.launch(
                    curActivity(),
                    "删除成员",
                    2001
                )
            }

        })


        mLabelAdapter =
            GroupDetailLabelRecAdapter(curContext(), R.layout.item_group_detail_label)
    }

    /**CurView Transform Target*/
    override fun initView() {
        findViewById<View>(R.id.groupDetailMenuFindLL).setOnClickListener(this)
        findViewById<View>(R.id.groupDetailClearRecordTV).setOnClickListener(this)
        findViewById<View>(R.id.groupDetailExitTV).setOnClickListener(this)
        findViewById<View>(R.id.groupDetailReportTV).setOnClickListener(this)
        findViewById<View>(R.id.groupDetailMemberBgView).setOnClickListener(this)
        findViewById<View>(R.id.groupDetailManagementBgCL).setOnClickListener(this)
        findViewById<View>(R.id.groupDetailNoticeBgView).setOnClickListener(this)
        val topSB: SwitchButton  = findViewById(R.id.groupDetailTopSB)
        // This listener fires on every state change; the toggle() made by resultUserTop, which
        // only restores the pinned state, is skipped.
        topSB.setOnCheckedChangeListener(object : SwitchButton.OnCheckedChangeListener{
            override fun onCheckedChanged(view: SwitchButton?, isChecked: Boolean) {
                if (skipTopChange) {
                    skipTopChange = false
                    return
                }
                onPresenter().onChatTop(mId, mGroupBean)
            }
        })
        val vestSB:SwitchButton  = findViewById(R.id.groupDetailVestSB)
        // The changes made by resultData and cancelVest also reach this listener; they only show
        // the state, so they are skipped and onVest runs for the user's own taps.
        vestSB.setOnCheckedChangeListener(object : SwitchButton.OnCheckedChangeListener{
            override fun onCheckedChanged(view: SwitchButton?, isChecked: Boolean) {
                if (skipVestChange) {
                    skipVestChange = false
                    return
                }
                onPresenter().onVest(mId, isChecked)
            }
        })

        findViewById<CornerImageView>(R.id.groupDetailIconIV).setRoundCorner(
            UIUtil.dp2pxi(
                4
            )
        )
        // Replaces every paint flag with exactly underline plus anti-alias; the two are separate
        // bits, so the sum equals their bitwise or.
        findViewById<TextView>(R.id.groupDetailReportTV).paint.flags =
            Paint.UNDERLINE_TEXT_FLAG + Paint.ANTI_ALIAS_FLAG
    }

    override fun initRecView() {
        val rview: RecyclerView = findViewById(R.id.groupDetailMemberRecView)
        rview.adapter = mMemberAdapter
        // Five columns match the cap of five cells that resultData puts into the member list, so
        // the members fill a single row.
        rview.layoutManager = GridLayoutManager(curContext(), 5)
        rview.addItemDecoration(GridItemDecoration(UIUtil.dp2px(16f), false))

        val recView:RecyclerView  = findViewById(R.id.groupDetailRecView)
        recView.adapter = mLabelAdapter
        // reverseLayout is true, so the tags are laid out starting from the end edge of the row.
        recView.layoutManager = LinearLayoutManager(curContext(), LinearLayoutManager.HORIZONTAL, true)
    }

    /**Need set Title ,if has NavigationBar*/
    override fun initNavigationBar() {
        findViewById<TextView>(R.id.groupDetailManagementTV).text = "频道管理"
        findViewById<TextView>(R.id.groupDetailNoticeTitleTV).text = "频道公告"
        findViewById<TextView>(R.id.groupDetailMemberTitleTV).text = "频道成员"

        setNavigationTitle("频道详情", R.mipmap.icon_back)
    }

    override fun onCreate() {
        setBindingBus(true)


        // Both requests key on mId, which init filled from the extras; their answers come back
        // through resultData and resultUserTop.
        onPresenter().requestGroupDetailInfo(mId)
        onPresenter().isUserTop(mId)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Keeps the id across recreation of the activity; onRestoreInstanceState puts it back into
        // mId.
        outState.putInt(GROUP_ID, mId)
        super.onSaveInstanceState(outState)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        mId = savedInstanceState.getInt(GROUP_ID)
    }

    override fun onClickR(view : View){
        // Compares the clicked view against a fresh lookup of each registered view; a view that
        // matches none of them does nothing.
        if (view == findViewById<View>(R.id.groupDetailMemberBgView)){
            //群成员列表界面
            GroupMemberActivity.launch(curActivity())
        }else if (view == findViewById<View>(R.id.groupDetailManagementBgCL)){
            //群管理
            GroupManagementActivity.launch(curActivity(), mGroupBean)

        }else if (view == findViewById<View>(R.id.groupDetailNoticeBgView)){
            //群公告
            GroupNoticeActivity.launch(curActivity(), mGroupBean, mGroupBean.announcement != null)


        }else if (view == findViewById<View>(R.id.groupDetailMenuFindLL)){
            //聊天搜索
            ChatContentFindActivity.launch(curActivity(), mId, true, "")

        }else if (view == findViewById<View>(R.id.groupDetailClearRecordTV)){
            //清空聊天记录
            onPresenter().clearRecord(mId)

        }else if (view == findViewById<View>(R.id.groupDetailExitTV)){
            //退出/解散群聊天
            if (mGroupBean.type != null && mGroupBean.type == 4 &&
                mGroupBean.myCrowdUserInfo?.type != null && mGroupBean.myCrowdUserInfo?.type == UserType.MASTER){
                // Disbanding happens only in a type 4 group where the viewer is UserType.MASTER,
                // the same case in which resultData gives the button its disband text. Every other
                // case exits, including a click made before the details have loaded.
                onPresenter().disbandGroup(mId)
            }else{
                onPresenter().exitGroup(mId)
            }

        }else if (view == findViewById<View>(R.id.groupDetailReportTV)){
            //违规举报
            ChatReportActivity.launch(curActivity(), mId)
        }

    }

    fun resultData(bean: GroupBean?, isVestChange: Boolean = true){
        // A null bean shows a toast and closes the screen without touching mGroupBean or any view.
        if (bean == null){
            showToast("群消息获取失败，请重试")
            finishAct()
            return
        }
        mGroupBean = bean
        GroupTools.getInstance(curContext()).setGroup(mGroupBean)
        val groupDetailIconIV: CornerImageView  = findViewById(R.id.groupDetailIconIV)
        Glide.with(curActivity())
            .load(mGroupBean.thumb)
            .placeholder(R.mipmap.icon_header_default)
            .into(groupDetailIconIV)

        findViewById<TextView>(R.id.groupDetailNameTV).text = mGroupBean.name
        findViewById<TextView>(R.id.groupDetailIntroductionIV).text = mGroupBean.description

        val memberNum:TextView  = findViewById(R.id.groupDetailMemberNumTV)
        // A null userTotal is shown as 0 members.
        memberNum.text = "${mGroupBean.userTotal ?: 0}名群成员"

        val announcement = mGroupBean.announcement
        if (announcement != null) {
            findViewById<TextView>(R.id.groupDetailNoticeContentTV).visibility = View.VISIBLE
            findViewById<TextView>(R.id.groupDetailNoticeNullTV).visibility = View.GONE
            findViewById<TextView>(R.id.groupDetailNoticeContentTV).text = announcement.content
        } else {
            findViewById<TextView>(R.id.groupDetailNoticeContentTV).visibility = View.GONE
            findViewById<TextView>(R.id.groupDetailNoticeNullTV).visibility = View.VISIBLE
        }

        //刷新member
        if (ListUtil.isNotEmpty(mGroupBean.users)) {
            val users = mGroupBean.users!!
            val targetList: ArrayList<CrowdMemberBean> = ArrayList()
            // When myCrowdUserInfo is missing, the viewer counts as UserType.USER, which keeps the
            // delete tile off.
            var type: Int =
                mGroupBean.myCrowdUserInfo?.type ?: UserType.USER

            // isExBool holds when the group type is neither 1 nor 2 and the viewer's type is 1 or
            // 20. Example: with 7 users, group type 4 and viewer type 20, the list takes users 0
            // to 3 and then the delete tile, 5 cells in total. With 3 users, all 3 go in, followed
            // by the tile.
            var isExBool = mGroupBean.type != 1 && mGroupBean.type != 2
            val hasExBool = type == 1 || type == 20
            isExBool = isExBool and hasExBool
            if (users.size >= 5) {
                for (i in 0 until users.size) {
                    if (isExBool) {
                        if (i < 4) targetList.add(users[i])
                    } else {
                        if (i < 5) targetList.add(users[i])
                    }
                }
            } else {
                targetList.addAll(users)
            }

            // The type test repeats hasExBool, so the delete tile is added exactly when isExBool
            // is true.
            if (type == 20 || type == 1) {
                if (isExBool){
                    val itemBean = CrowdMemberBean()
                    itemBean.itemType = GroupMember.DELETE
                    targetList.add(itemBean)
                }
            }

            mMemberAdapter.setData(targetList)
            mMemberAdapter.notifyDataSetChanged()
        }

        // Same gate as the member list: the block runs only when ListUtil.isNotEmpty returns true,
        // and tags is asserted non-null with !!.
        if (ListUtil.isNotEmpty(mGroupBean.tags)) {
            mLabelAdapter.setData(mGroupBean.tags!!)
            mLabelAdapter.notifyDataSetChanged()
        }

        // The management row shows only for UserType.MASTER or UserType.ADMINISTRATOR; a null
        // myCrowdUserInfo hides it.
        if (mGroupBean.myCrowdUserInfo?.type != UserType.MASTER &&
            mGroupBean.myCrowdUserInfo?.type != UserType.ADMINISTRATOR
        ) {
            findViewById<View>(R.id.groupDetailManagementBgView).visibility = View.GONE
            findViewById<ConstraintLayout>(R.id.groupDetailManagementBgCL).visibility = View.GONE
        } else {
            findViewById<View>(R.id.groupDetailManagementBgView).visibility = View.VISIBLE
            findViewById<ConstraintLayout>(R.id.groupDetailManagementBgCL).visibility =
                View.VISIBLE
        }

        // Types 1 and 2 hide the exit button, its line, the top-find row and the menu-find line.
        // Type 3 and any other type hide the exit button only for a MASTER viewer. No branch makes
        // a view visible again that another branch hid, so a view hidden by an earlier load stays
        // hidden unless this branch shows it.
        when (mGroupBean.type) {
            1 -> {
                findViewById<View>(R.id.groupDetailExitTV).visibility = View.GONE
                findViewById<View>(R.id.groupDetailExitLine).visibility = View.GONE
                findViewById<View>(R.id.groupDetailTopFindLL).visibility = View.GONE
                findViewById<View>(R.id.groupDetailMenuFindLine).visibility = View.GONE
                mTitle = "频道"
                mType = COMMUNITY
            }
            2 -> {
                findViewById<View>(R.id.groupDetailExitTV).visibility = View.GONE
                findViewById<View>(R.id.groupDetailExitLine).visibility = View.GONE
                findViewById<View>(R.id.groupDetailTopFindLL).visibility = View.GONE
                findViewById<View>(R.id.groupDetailMenuFindLine).visibility = View.GONE
                mTitle = "频道"
                mType = COMMUNITY
            }
            3 ->{
                if (bean.myCrowdUserInfo?.type != null && bean.myCrowdUserInfo?.type == UserType.MASTER){
                    findViewById<View>(R.id.groupDetailExitTV).visibility = View.GONE
                }else{
                    findViewById<View>(R.id.groupDetailExitTV).visibility = View.VISIBLE
                }
                mTitle = "频道"
                mType = INTEREST
            }
            4 -> {
                // Only a USER viewer has the exit button and the vest rows made visible here; for
                // any other viewer these views keep their layout or earlier state.
                if (bean.myCrowdUserInfo?.type != null && bean.myCrowdUserInfo?.type == UserType.USER){
                    findViewById<View>(R.id.groupDetailExitTV).visibility = View.VISIBLE
                    findViewById<View>(R.id.groupDetailVestLine).visibility = View.VISIBLE
                    findViewById<View>(R.id.groupDetailVestLL).visibility = View.VISIBLE
                }
                if (bean.myCrowdUserInfo?.type != null && bean.myCrowdUserInfo?.type == UserType.MASTER){
                    findViewById<TextView>(R.id.groupDetailExitTV).text = "解散频道"
                }else{
                    findViewById<TextView>(R.id.groupDetailExitTV).text = "退出频道"
                }
                mTitle = "频道"
                mType = INTEREST
            }
            else -> {
                if (bean.myCrowdUserInfo?.type != null && bean.myCrowdUserInfo?.type == UserType.MASTER){
                    findViewById<View>(R.id.groupDetailExitTV).visibility = View.GONE
                }else{
                    findViewById<View>(R.id.groupDetailExitTV).visibility = View.VISIBLE
                }
                mTitle = "频道"
                mType = GROUP
            }
        }



        // A worn vest sets the switch on, however often the details reload; the flag is cleared
        // again when the switch was on already and its listener did not run.
        if ((bean.myCrowdUserInfo?.vestId ?: 0) != 0 && isVestChange) {
            skipVestChange = true
            (findViewById<View>(R.id.groupDetailVestSB) as SwitchButton).isChecked = true
            skipVestChange = false
        }
    }
    /**
     * Only true changes the switch. toggle flips whatever state the switch has at that moment, so
     * the result is "pinned" only if the switch was off before.
     */
    fun resultUserTop(isTop:Boolean){
        if(isTop){
            skipTopChange = true
            (findViewById<View>(R.id.groupDetailTopSB) as SwitchButton).toggle()
        }
    }
    /**
     * Flips the vest switch instead of setting it to off, and relies on the listener to consume
     * skipVestChange so that onVest is not sent.
     */
    fun cancelVest(){
        skipVestChange = true
        findViewById<SwitchButton>(R.id.groupDetailVestSB).toggle()
    }

    /*************************************************************************
     *                              Bus Method                               *
     ************************************************************************/

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun changeDetailInfo(key: String) {
        // EventBus delivers a posted String to every subscribed method that takes a String. This
        // method, onChangeVest and onResultType therefore each receive every such event and keep
        // only their own value.
        if (key == "groupDetailInfoChange") {
            onPresenter().requestGroupDetailInfo(mId)
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onChangeVest(msg: String) {
        if (msg == "GroupOffVest") {
            // Informs the presenter and then flips the switch through cancelVest, which keeps the
            // switch's listener from calling onVest.
            onPresenter().offVestInfo(mId)
            cancelVest()
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onResultType(key: String) {
        // After a member is deleted, the details are reloaded, which rebuilds the member tiles and
        // the member count in resultData.
        if (key == "GroupDeleteMember") {
            onPresenter().requestGroupDetailInfo(mId)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun changeMember(msg: EventMessage<MessageData>) {
        if (msg.code == "GroupMemberTypeChange"){
            val message = msg.message ?: return
            // Reloads only for an event about this group; a null message or another crowdId is
            // ignored.
            if (message.crowdId != null && mId == message.crowdId){
                onPresenter().requestGroupDetailInfo(mId)
            }
        }
    }

    /*************************************************************************
     *                                Get/Set                                *
     ************************************************************************/

    fun onID(): Int {
        // Returns the current group id, which can be -1 or 0 when the launch extras did not supply
        // one.
        return mId
    }
}
