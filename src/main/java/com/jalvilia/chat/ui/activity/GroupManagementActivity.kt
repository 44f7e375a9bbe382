/*
 * Builds the management menu for a group or channel. The group is read from GroupTools in init,
 * and its type is mapped to GROUP, COMMUNITY or INTEREST. That mapping chooses the navigation
 * title, while the group's data fills the manager row. An EventBus string event reloads the group
 * and refreshes those rows. The same GROUP_INFO key is used for launch extras and for saved
 * instance state. Each row opens its own sub-screen.
 */
package com.jalvilia.chat.ui.activity

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import cn.meldaTec.lib.NBBaseActivity
import cn.meldaTec.lib.util.ActivityUtil
import com.jalvilia.chat.R
import com.jalvilia.chat.databinding.ActivityGroupManagementBinding
import com.jalvilia.chat.ui.presenter.GroupManagementPresenter
import com.jalvilia.uedata.bean.GroupBean
import com.jalvilia.uedata.tools.GroupTools
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.jalvilia.uedata.msg.UserType

class GroupManagementActivity :
    NBBaseActivity<ActivityGroupManagementBinding, GroupManagementPresenter>() {

    private var mTitle = ""
    /**
     * Starts as an empty bean. It is replaced in init, on restore and on change events.
     */
    private var mGroupBean = GroupBean()
    /**
     * -1 means type not yet mapped. After init it always holds one of the three constants.
     */
    private var mType = -1

    override fun getRootViewId(): Int = R.layout.activity_group_management

    override fun init() {
        super.init()
        // The group comes from the GroupTools instance, not from the extras that launch puts into
        // the bundle.
        mGroupBean = GroupTools.getInstance(curContext()).getGroup()
        // Type 1 or 2 maps to COMMUNITY, type 3 to INTEREST, and any other value to GROUP.
        mType = when (mGroupBean.type) {
            1 -> {
                mTitle = "频道"
                COMMUNITY
            }
            2 -> {
                mTitle = "频道"
                COMMUNITY
            }
            3 -> {
                mTitle = "频道"
                INTEREST
            }
            else -> {
                mTitle = "频道"
                GROUP
            }
        }
    }

    override fun initView() {
        mQue<LinearLayout>(R.id.groupManagementEditInfoLL).setOnClickListener(this)
        mQue<LinearLayout>(R.id.groupManagementManagerLL).setOnClickListener(this)
        mQue<LinearLayout>(R.id.groupManagementMuteLL).setOnClickListener(this)
        mQue<LinearLayout>(R.id.groupManagementLimitLL).setOnClickListener(this)
        initViewInfo()
    }

    private fun initViewInfo() {
        mQue<TextView>(R.id.groupManagementManagerTV).text = "${mTitle}管理员"
        // The manager row is hidden unless this user's type is MASTER; a null myCrowdUserInfo also
        // hides it. Nothing here sets it back to VISIBLE on a later refresh.
        if (mGroupBean.myCrowdUserInfo?.type != UserType.MASTER) {
            mQue<LinearLayout>(R.id.groupManagementManagerLL).visibility = View.GONE
        }
        // A null managerTotal leaves the count text unchanged.
        mGroupBean.managerTotal?.let {
            mQue<TextView>(R.id.groupManagementManagerNumTV).text = "共${it}人"
        }
    }

    override fun initNavigationBar() {
        setNavVisibilityLine()
        // Relies on init having set mType first; the leftover -1 would match no branch and set no
        // title.
        when (mType) {
            GROUP -> {
                setNavigationTitle("群管理", R.mipmap.icon_back)
            }
            COMMUNITY -> {
                setNavigationTitle("${mTitle}管理", R.mipmap.icon_back)
            }
            INTEREST -> {
                setNavigationTitle("频道管理", R.mipmap.icon_back)
            }
        }
    }

    override fun onCreate() {
        // onChangeInfo is an EventBus subscriber and gets posts only while this activity is
        // registered on the bus.
        setBindingBus(true)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Written before super so the bean is in the bundle that gets saved.
        outState.putParcelable(GROUP_INFO, mGroupBean)
        super.onSaveInstanceState(outState)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // The saved bean replaces the one init loaded; the non-null assertion fails if the key is
        // absent.
        mGroupBean = savedInstanceState.getParcelable<GroupBean>(GROUP_INFO)!!
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onChangeInfo(key: String) {
        if (key == "groupDetailInfoChangeStatus") {
            mGroupBean = GroupTools.getInstance(curContext()).getGroup()
            initViewInfo()
        }
    }

    override fun onClickR(view: View) {
        when (view) {
            // Only the edit-info row passes the current group bean on; the other sub-screens take
            // just the activity.
            mQue<LinearLayout>(R.id.groupManagementEditInfoLL) -> GroupEditInfoActivity.launch(curActivity() as Activity, mGroupBean)
            mQue<LinearLayout>(R.id.groupManagementManagerLL) -> GroupAdministratorActivity.launch(curActivity() as Activity)
            mQue<LinearLayout>(R.id.groupManagementMuteLL) -> GroupMuteActivity.launch(curActivity() as Activity)
            mQue<LinearLayout>(R.id.groupManagementLimitLL) -> GroupLimitActivity.launch(curActivity() as Activity)
        }
    }

    companion object {
        /**
         * Shared by launch and the save/restore pair, so both write under the same key.
         */
        private const val GROUP_INFO = "GroupInfo"

        const val GROUP = 101
        const val COMMUNITY = 102
        const val INTEREST = 103

        fun launch(activity: Activity, groupInfo: GroupBean) {
            val bundle = Bundle()
            bundle.putParcelable(GROUP_INFO, groupInfo)
            ActivityUtil
                .onBuild()
                .setExtras(bundle)
                .setCurActivity(activity)
                .setNextActivity(GroupManagementActivity::class.java)
                .build()
                .next()
        }
    }

}
