/*
 * Shows the "more" settings for one contact, either inside a group or in a one-to-one chat:
 * chat-record search, report, and switches for manager role, pin-to-top, mute and blacklist. init
 * reads the ids and role from the extras and asks the presenter whether the user exists. initView
 * then decides which rows are visible, and onCreate starts the presenter requests. The results
 * arrive through the public result and change methods, which set the switches to match the server
 * state. Each skip flag is raised just before such a programmatic toggle so that onCheckedChanged
 * ignores that one event instead of sending a request.
 */
package com.jalvilia.chat.ui.activity

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout

import cn.meldaTec.lib.NBBaseActivity
import cn.meldaTec.lib.bean.EventMessage
import cn.meldaTec.lib.util.ActivityUtil
import cn.meldaTec.lib.view.SwitchButton

import com.jalvilia.chat.R
import com.jalvilia.chat.databinding.GroupMemberMoreBinding
import com.jalvilia.chat.ui.presenter.MemberMorePresenter
import com.jalvilia.uedata.bean.CrowdMemberBean
import com.jalvilia.uedata.bean.UserInfo
import com.jalvilia.uedata.bean.msg.MessageData
import com.jalvilia.uedata.tools.GroupTools

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.jalvilia.uedata.msg.UserType

/**
 * 联系人更多
 */
class MemberMoreActivity : NBBaseActivity<GroupMemberMoreBinding, MemberMorePresenter>(),
    SwitchButton.OnCheckedChangeListener {

    /**
     * Both ids stay -1 without extras; when the extras exist but lack the key, Bundle.getInt gives
     * 0 instead.
     */
    private var mUserId = -1
    private var mGroupId = -1
    private var isGroupChannel = false
    private var isUserExist = false
    /**
     * This is the viewer's role in the group, taken from the extras. initView matches it against
     * 20 and 1, and onCreate matches it against UserType.MASTER.
     */
    private var groupManagerType = UserType.USER
    /**
     * Replaced by resultUserInfo; until then crowdUserInfo is whatever the default UserInfo holds,
     * which decides the first mute request.
     */
    private var mUserInfo = UserInfo()
    /**
     * Each skip flag is used once: the next onCheckedChanged for its switch clears it and returns
     * without a presenter call.
     */
    private var skipManagerChange = false
    private var skipTopChange = false
    private var skipMuteChange = false
    private var skipBlackChange = false

    override fun getRootViewId(): Int {
        return R.layout.group_member_more
    }

    override fun init() {
        super.init()
        intent.extras?.also {
            mUserId = it.getInt("userId")
            mGroupId = it.getInt("groupId")
            isGroupChannel = it.getBoolean("isGroupChannel")
            groupManagerType = it.getInt("groupManagerType")
        }
        // Worked out here because initView and onCreate both branch on it, so it must be ready
        // before they run.
        isUserExist = onPresenter().isUserExist(mUserId)

    }

    override fun initView() {
        findViewById<LinearLayout>(R.id.memberMoreRecordLL).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.memberMoreReportLL).setOnClickListener(this)
        findViewById<SwitchButton>(R.id.memberMoreSetManagerSB).setOnCheckedChangeListener(this)
        findViewById<SwitchButton>(R.id.memberMoreTopSB).setOnCheckedChangeListener(this)
        findViewById<SwitchButton>(R.id.memberMoreMuteSB).setOnCheckedChangeListener(this)
        findViewById<SwitchButton>(R.id.memberMoreBlackSB).setOnCheckedChangeListener(this)
        if (isGroupChannel) {
            val group = GroupTools.getInstance(curContext()).getGroup()
            if (group.type != 1 || group.type != 2) {
                if (isUserExist) {
                    findViewById<LinearLayout>(R.id.memberMoreTopLL).visibility = View.VISIBLE
                    findViewById<View>(R.id.memberMoreTopLine).visibility = View.VISIBLE
                }
            }

            // With role 20 only the mute row is shown; with role 1 the mute and set-manager rows
            // are shown. Any other role shows neither, and the layout defaults apply.
            when (groupManagerType) {
                20 -> {
                    findViewById<LinearLayout>(R.id.memberMoreMuteLL).visibility = View.VISIBLE
                    findViewById<View>(R.id.memberMoreMuteLine).visibility = View.VISIBLE

                }
                1 -> {
                    findViewById<LinearLayout>(R.id.memberMoreMuteLL).visibility = View.VISIBLE
                    findViewById<View>(R.id.memberMoreMuteLine).visibility = View.VISIBLE
                    findViewById<LinearLayout>(R.id.memberMoreSetManagerLL).visibility =
                        View.VISIBLE
                    findViewById<View>(R.id.memberMoreSetManagerLine).visibility = View.VISIBLE
                }

            }
        } else {
            // Outside a group the pin-to-top row simply follows whether the user exists.
            val visibility = if (isUserExist) {
                View.VISIBLE
            } else {
                View.GONE
            }
            findViewById<LinearLayout>(R.id.memberMoreTopLL).visibility = visibility
            findViewById<View>(R.id.memberMoreTopLine).visibility = visibility
        }
        // The blacklist and chat-record rows are shown or hidden for every channel type, depending
        // only on isUserExist.
        if (isUserExist) {
            findViewById<LinearLayout>(R.id.memberMoreBlackLL).visibility = View.VISIBLE
            findViewById<View>(R.id.memberMoreBlackLine).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.memberMoreRecordLL).visibility = View.VISIBLE
        } else {
            findViewById<LinearLayout>(R.id.memberMoreBlackLL).visibility = View.GONE
            findViewById<View>(R.id.memberMoreBlackLine).visibility = View.GONE
            findViewById<LinearLayout>(R.id.memberMoreRecordLL).visibility = View.GONE
        }


    }

    override fun initNavigationBar() {
        setNavigationTitle("更多", R.mipmap.icon_back)
        setNavVisibilityLine()
    }

    override fun onCreate() {
        if (isUserExist) {
            onPresenter().isUserTop(mUserId)
        }
        // User info is requested whether or not the user exists; mute and blacklist start from the
        // response in resultUserInfo.
        onPresenter().requestUserInfo(mUserId, mGroupId)
        if (isGroupChannel) {
            // The manager list is only fetched for a MASTER viewer, and resultManageData handles
            // such a list.
            if (groupManagerType == UserType.MASTER) {
                onPresenter().crowdManagerList(mGroupId)
            }
        }
    }

    override fun onClickR(view: View) {
        when (view) {
            // Each when branch looks up the view again and compares it with the clicked one.
            findViewById(R.id.memberMoreRecordLL) as LinearLayout -> {
                ChatContentFindActivity.launch(
                    curActivity(),
                    mUserId,
                    false,
                    ""
                )
            }
            findViewById(R.id.memberMoreReportLL) as LinearLayout -> {
                ChatReportActivity.launch(curActivity(), mUserId, false)
            }
        }
    }

    /**
     * When the user appears in the manager list, the switch is toggled from its initial state.
     * This also fires onCheckedChanged, which skips the request for this toggle.
     */
    fun resultManageData(list: ArrayList<CrowdMemberBean>) {
        if (list.isNotEmpty()) {
            // The loop does not break, so a userId that appears twice toggles the switch twice.
            for (bean in list) {
                if (bean.userId == mUserId) {
                    skipManagerChange = true
                    findViewById<SwitchButton>(R.id.memberMoreSetManagerSB).toggle()
                }
            }
        }
    }

    override fun onCheckedChanged(view: SwitchButton, isChecked: Boolean) {
        when (view) {
            findViewById(R.id.memberMoreSetManagerSB) as SwitchButton -> {
                if (skipManagerChange) {
                    skipManagerChange = false
                    return
                }
                onPresenter().setMemberRole(
                    mGroupId,
                    mUserId,
                    if (isChecked) 20 else 30
                )
            }
            findViewById(R.id.memberMoreTopSB) as SwitchButton -> {
                if (skipTopChange) {
                    skipTopChange = false
                    return
                }
                onPresenter().onChatTop(mUserId)
            }
            findViewById(R.id.memberMoreMuteSB) as SwitchButton -> {
                if (skipMuteChange) {
                    skipMuteChange = false
                    return
                }
                // The request is chosen from the stored mute status, not from isChecked. Status 2
                // sends 1; any other value sends 2. That status only changes through muteChange,
                // so two toggles without a muteChange in between send the same value twice.
                if (mUserInfo.crowdUserInfo?.status == 2) {
                    //取消禁言
                    onPresenter().setMemberMuteStatus(
                        mUserId.toString(),
                        mGroupId,
                        1
                    )

                } else {
                    //设置禁言
                    onPresenter().setMemberMuteStatus(
                        mUserId.toString(),
                        mGroupId,
                        2
                    )
                }
            }
            findViewById(R.id.memberMoreBlackSB) as SwitchButton -> {
                if (skipBlackChange) {
                    skipBlackChange = false
                    return
                }
                // The checked state is handed on as-is; if the blacklist change is abandoned,
                // cancelBlack flips the switch back.
                onPresenter().showBlacklistTips(isChecked, mUserId)
            }
        }
    }

    /**
     * Each toggle here flips the switch from its current state, not to a set value, and fires
     * onCheckedChanged, which skips the request for these toggles.
     */
    fun resultUserInfo(userInfo: UserInfo) {
        mUserInfo = userInfo
        if (mUserInfo.crowdUserInfo?.status == 2) {
            skipMuteChange = true
            findViewById<SwitchButton>(R.id.memberMoreMuteSB).toggle()
        }
        if (mUserInfo.isInMyBlacklist == 1) {
            skipBlackChange = true
            findViewById<SwitchButton>(R.id.memberMoreBlackSB).toggle()
        }
        // Hides the mute row for a MASTER target even when initView showed it because of the
        // viewer's role.
        if (mUserInfo.crowdUserInfo?.type == UserType.MASTER) {
            //隐藏禁言开关
            findViewById<LinearLayout>(R.id.memberMoreMuteLL).visibility = View.GONE
            findViewById<View>(R.id.memberMoreMuteLine).visibility = View.GONE
        }
    }

    /**
     * A false answer leaves the pin switch untouched, so it keeps its initial state.
     */
    fun resultUserTop(isTop: Boolean) {
        if (isTop) {
            skipTopChange = true
            findViewById<SwitchButton>(R.id.memberMoreTopSB).toggle()
        }
    }

    /**
     * This flips the blacklist switch back; onCheckedChanged skips the request for this toggle.
     */
    fun cancelBlack() {
        skipBlackChange = true
        findViewById<SwitchButton>(R.id.memberMoreBlackSB).toggle()
    }

    /**
     * Flips the locally stored mute status so the next switch event sends the opposite request: 2
     * becomes 1, and any other value becomes 2. Nothing happens when crowdUserInfo is null.
     */
    fun muteChange() {
        mUserInfo.crowdUserInfo?.also {
            it.status =
                if (mUserInfo.crowdUserInfo?.status == 2) {
                    1
                } else {
                    2
                }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun changeMember(msg: EventMessage<MessageData>) {
        // Events are ignored entirely outside a group channel.
        if (!isGroupChannel) return
        if (msg.code == "GroupMemberTypeChange") {
            // GroupMemberTypeChange events without a message payload are dropped here.
            val message = msg.message ?: return
            if (message.crowdId != null) {
                message.crowdId?.toInt()
            }
        }
    }

    companion object {
        /**
         * 启动方法
         */
        fun launch(activity: Activity, bundle: Bundle) {
            // The caller builds the bundle; init reads "userId", "groupId", "isGroupChannel" and
            // "groupManagerType" from it.
            ActivityUtil.onBuild().setExtras(bundle)
                .setCurActivity(activity).setNextActivity(MemberMoreActivity::class.java).build()
                .next()
        }
    }

}
