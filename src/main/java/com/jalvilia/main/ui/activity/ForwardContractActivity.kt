/*
 * Lets the user pick where to forward an activity detail or a piece of share text: the community
 * group, the residential group and individual chat members. The presenter supplies members through
 * resultData and group info through resultCommunityData and resultResidentialData, and
 * resultInitCommunity then binds the two group rows. One running total, mCheckNum, adds the two
 * group check boxes to the checked members and sets the enabled state and label of the right
 * navigation button. Typing in the search box filters the member list by name, and confirming
 * hands the checked targets and the payload to the presenter.
 */
package com.jalvilia.main.ui.activity

import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.meldaTec.common.tool.CALLBACKImpl
import cn.meldaTec.common.util.FormatTimeUtils
import cn.meldaTec.common.util.SoftKeyboardUtils
import cn.meldaTec.common.util.UIUtil
import cn.meldaTec.lib.NBBaseActivity
import cn.meldaTec.lib.util.ActivityUtil
import cn.meldaTec.lib.view.CornerImageView

import com.google.android.material.appbar.AppBarLayout
import com.jalvilia.main.R
import com.jalvilia.main.adapter.ForwardContractRecAdapter
import com.jalvilia.main.databinding.ActivityForwardContractBinding
import com.jalvilia.main.ui.presenter.ForwardContractPresenter
import com.jalvilia.uedata.bean.ActivityDetailBean
import com.jalvilia.uedata.bean.CommunityInfo
import com.jalvilia.uedata.bean.ResidentialInfo
import com.jalvilia.uedata.bean.chat.ChatUserBean
import com.jalvilia.uedata.tools.CommunityTools
import com.jalvilia.uedata.tools.DataTools

class ForwardContractActivity : NBBaseActivity<ActivityForwardContractBinding, ForwardContractPresenter>() {
    /**
     * Checked-member count from the previous list change, so that onCheckChange adds only the
     * difference to mCheckNum.
     */
    private var oldListCheckNum = 0
    private lateinit var mCommunityInfo: CommunityInfo
    private lateinit var mResidentialInfo: ResidentialInfo
    private var mKey = ""
    private var isCommunity = false
    private var isResidential = false
    private lateinit var mCommunityTools: CommunityTools
    /**
     * Total selection across the community box, the residential box and the members; zero disables
     * the confirm button.
     */
    private var mCheckNum = 0
    private lateinit var mAdapter: ForwardContractRecAdapter
    /**
     * Master member list from the presenter; the adapter may show a filtered subset that holds the
     * same objects.
     */
    private var mAllMemberArr = ArrayList<ChatUserBean>()
    private var mShareText: String? = null
    private var mActDetailBean: ActivityDetailBean? = null
    /**
     * Forwarding mode passed on to the presenter and to ForwardChatActivity; it stays 1 only when
     * the intent has no extras.
     */
    private var mType = 1

    companion object {
        private const val ACT_BEAN = "ActBean"
        private const val SHARE_TEXT = "shareText"
        private const val TEXT = "text"
        /**
         * Each payload is stored only when it is non-null, but type is always written, so init can
         * read TEXT without a fallback.
         */
        fun launch(activity: Activity, actBean: ActivityDetailBean? = null, shareText: String? = null, type: Int) {
            val bundle = Bundle()
            actBean?.run {
                bundle.putParcelable(ACT_BEAN, this)
            }
            shareText?.run {
                bundle.putString(SHARE_TEXT, this)
            }
            bundle.putInt(TEXT, type)
            ActivityUtil.onBuild()
                    .setExtras(bundle)
                    .setCurActivity(activity)
                    .setNextActivity(ForwardContractActivity::class.java)
                    .build()
                    .next()
        }
    }

    override fun getRootViewId(): Int {
        return R.layout.activity_forward_contract
    }

    override fun init() {
        super.init()
        this.intent.extras?.let {
            mActDetailBean = it.getParcelable(ACT_BEAN)
            mShareText = it.getString(SHARE_TEXT)
            mType = it.getInt(TEXT)
        }
        mCommunityTools = CommunityTools.getInstance(curContext())
        mAdapter = ForwardContractRecAdapter(curContext(), R.layout.item_chat_talk)
        mAdapter.nullText = "暂无聊天数据~"
        mAdapter.recViewHeight = UIUtil.dp2pxi(300)
        mAdapter.setListener(object : ForwardContractRecAdapter.OnListener {
            // The number argument is ignored, and the count is recomputed from the adapter's
            // current, possibly filtered, list. Example: with the community box and two members
            // checked, mCheckNum is 3 and oldListCheckNum is 2; checking a third member gives num
            // 3, so mCheckNum becomes 4.
            override fun onCheckChange(number: Int) {
                // Only the change in the list's checked count is added to the total
                val num = onChangeListStatus(mAdapter.list)
                mCheckNum += num - oldListCheckNum
                oldListCheckNum = num
                onChangeNumNavRight(mCheckNum)
            }
        })
    }

    override fun initView() {
        // Must run first, because it fills the lateinit group fields that initCommunity and the
        // confirm button read later.
        onChangeCommunity()
        // The activity is the listener for these three views, but onClickR has a branch only for
        // forwardContractView.
        findViewById<View>(R.id.forwardContractView).setOnClickListener(this)
        findViewById<View>(R.id.forwardContractCommunity).setOnClickListener(this)
        findViewById<View>(R.id.forwardContractVillage).setOnClickListener(this)
        val editText = findViewById<EditText>(R.id.forwardContractEditText)
        editText.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Every edit stores the key on the adapter and refilters the list; an empty key
                // restores the full list.
                mKey = s.toString()
                mAdapter.findKey = mKey
                findChangeList(mKey)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }
        })
        val recView = findViewById<RecyclerView>(R.id.forwardContractRecView)
        recView.adapter = mAdapter
        recView.layoutManager = LinearLayoutManager(curContext())
    }

    private fun initCommunity() {
        val community = findViewById<View>(R.id.forwardContractCommunity)
        // Both group rows use the same item layout, so each child is looked up inside its own row
        // by the shared ids.
        community.findViewById<CheckBox>(R.id.chatTalkCheckBox).visibility = View.VISIBLE
        community.findViewById<CornerImageView>(R.id.chatTalkIconIV)
                .setImageResource(R.mipmap.icon_chat_community_header)
        community.findViewById<ImageView>(R.id.chatTalkLabelIV).visibility = View.VISIBLE
        community.findViewById<ImageView>(R.id.chatTalkLabelIV)
                .setImageResource(R.mipmap.icon_chat_community_label)
        val name = mCommunityInfo.name
        if (name != null) {
            community.findViewById<TextView>(R.id.chatTalkNameTV).text = name
        }
        val lastMsg = mCommunityInfo.lastMsg
        if (lastMsg != null) {
            community.findViewById<TextView>(R.id.chatTalkContentTV).text = lastMsg
        }
        val lastTime = mCommunityInfo.updatedAt
        // An updatedAt of 0 hides the time; a null value leaves the time visible with whatever
        // text it already has.
        if (lastTime == 0L) {
            community.findViewById<TextView>(R.id.chatTalkTimeTV).visibility = View.GONE
        } else {
            community.findViewById<TextView>(R.id.chatTalkTimeTV).visibility = View.VISIBLE
            if (lastTime != null) community.findViewById<TextView>(R.id.chatTalkTimeTV)
                    .text = FormatTimeUtils.timeTextFor(lastTime)
        }
        // The group boxes bypass onCheckChange and change mCheckNum directly, leaving
        // oldListCheckNum untouched.
        community.findViewById<CheckBox>(R.id.chatTalkCheckBox).setOnCheckedChangeListener { _, isChecked ->
            isCommunity = isChecked
            if (isChecked) {
                mCheckNum++
            } else {
                mCheckNum--
            }
            onChangeNumNavRight(mCheckNum)
        }

        val village = findViewById<View>(R.id.forwardContractVillage)
        village.findViewById<CheckBox>(R.id.chatTalkCheckBox).visibility = View.VISIBLE
        village.findViewById<CornerImageView>(R.id.chatTalkIconIV)
                .setImageResource(R.mipmap.icon_chat_village_header)
        village.findViewById<ImageView>(R.id.chatTalkLabelIV).visibility = View.VISIBLE
        village.findViewById<ImageView>(R.id.chatTalkLabelIV)
                .setImageResource(R.mipmap.icon_chat_village_label)
        val villageName = mResidentialInfo.name
        if (villageName != null) {
            village.findViewById<TextView>(R.id.chatTalkNameTV).text = villageName
        }
        val villageLastMsg = mResidentialInfo.lastMsg
        if (villageLastMsg != null) {
            village.findViewById<TextView>(R.id.chatTalkContentTV).text = villageLastMsg
        }
        val villageLastTime = mResidentialInfo.updatedAt
        if (villageLastTime == 0L) {
            village.findViewById<TextView>(R.id.chatTalkTimeTV).visibility = View.GONE
        } else {
            village.findViewById<TextView>(R.id.chatTalkTimeTV).visibility = View.VISIBLE
            if (villageLastTime != null) village.findViewById<TextView>(R.id.chatTalkTimeTV)
                    .text = FormatTimeUtils.timeTextFor(villageLastTime)
        }
        village.findViewById<CheckBox>(R.id.chatTalkCheckBox).setOnCheckedChangeListener { _, isChecked ->
            isResidential = isChecked
            if (isChecked) {
                mCheckNum++
            } else {
                mCheckNum--
            }
            onChangeNumNavRight(mCheckNum)
        }
    }

    override fun initNavigationBar() {
        setNavVisibilityLine()
        setNavigationTitle("转发")
        // The confirm button starts disabled, with no count, until something is checked.
        onChangeNumNavRight(0)
        setNavigationLeftButton("取消", -1, CALLBACKImpl { isSucceed: Boolean, dat: Any ->
            if (SoftKeyboardUtils.isSoftShowing(curActivity() as Activity)) {
                SoftKeyboardUtils.hideSoftKeyboard(curActivity() as Activity)
            }
            finishAct()
        })
        setNavRightButtonClick(CALLBACKImpl { isSucceed: Boolean, dat: Any ->
            val community = if (isCommunity) mCommunityInfo else null
            val village = if (isResidential) mResidentialInfo else null
            mActDetailBean?.run {
                onPresenter().setCheckInfo(community, village, mAllMemberArr, this)
            }
            mShareText?.run {
                onPresenter().setCheckText(community, village, mAllMemberArr, this, mType)
            }
        })
    }

    private fun onChangeNumNavRight(num: Int) {
        // Example: num 0 gives a disabled button with the plain label and the translucent theme
        // colour; num 3 enables it and appends " (3)" to the label.
        if (num == 0) {
            setNavRightButtonEnable(false)
            setNavigationRightButtonText("确定")
            setNavigationRightButtonColor(ContextCompat.getColor(curContext(), R.color.colorThemeTr))
        } else {
            setNavRightButtonEnable(true)
            setNavigationRightButtonText("确定 ($num)")
            setNavigationRightButtonColor(ContextCompat.getColor(curContext(), R.color.colorTheme))
        }
    }

    // Copies the check states into the full member list and returns its checked count
    private fun onChangeListStatus(arrays: ArrayList<ChatUserBean>): Int {
        // Members are matched by id in a nested loop, so the cost grows with the visible items
        // times all members.
        for (item1 in arrays) {
            for (item2 in mAllMemberArr) {
                if (item2.id == item1.id) {
                    item2.isCheck = item1.isCheck
                }
            }
        }
        // The count runs over the master list, so members checked earlier and now filtered out
        // still count.
        var i = 0
        for (item in mAllMemberArr) {
            if (item.isCheck) {
                i++
            }
        }
        return i
    }

    override fun onCreate() {
        // When logged out, the app bar is hidden, no request is made and the adapter gets an empty
        // list.
        if (DataTools.hasLogin()) {
            findViewById<AppBarLayout>(R.id.forwardContractAppBar).visibility = View.VISIBLE
            onPresenter().requestUserList()
        } else {
            findViewById<AppBarLayout>(R.id.forwardContractAppBar).visibility = View.GONE
            mAdapter.setData(ArrayList())
            mAdapter.notifyDataSetChanged()
        }
    }

    override fun onClickR(view: View) {
        when (view) {
            findViewById<View>(R.id.forwardContractView) -> {
                // Opens ForwardChatActivity with the same payload and mode, and passes the clicked
                // view along with them.
                ForwardChatActivity.launch(curActivity() as Activity, view, mActDetailBean, mShareText, mType)
            }
        }
    }

    fun resultData(list: ArrayList<ChatUserBean>) {
        // Replaces the master list and shows it unfiltered, even when a key is already in the
        // search box.
        mAllMemberArr = list
        mAdapter.setData(list)
        mAdapter.notifyDataSetChanged()
    }

    private fun findChangeList(key: String) {
        if (TextUtils.isEmpty(key)) {
            mAdapter.setData(mAllMemberArr)
            mAdapter.notifyDataSetChanged()

        } else {
            val arr = ArrayList<ChatUserBean>()
            for (item in mAllMemberArr) {
                // Case-insensitive substring match on the name, using the default locale. The
                // filtered list holds the same member objects, so a check made on it also changes
                // the master entry.
                if (item.name.toLowerCase().contains(key.toLowerCase())) {
                    arr.add(item)
                }
            }
            mAdapter.setData(arr)
            mAdapter.notifyDataSetChanged()
        }
    }

    fun resultCommunityData(communityInfo: CommunityInfo) {
        mCommunityInfo = communityInfo
        // Also stores the info in CommunityTools, which onChangeCommunity reads from.
        mCommunityTools.setCommunity(communityInfo)
    }

    fun resultResidentialData(residentialInfo: ResidentialInfo) {
        mResidentialInfo = residentialInfo
        mCommunityTools.setResidential(residentialInfo)
    }

    fun resultInitCommunity() {
        // Requires mCommunityInfo and mResidentialInfo to be assigned; otherwise the lateinit
        // reads throw.
        initCommunity()
    }

    private fun onChangeCommunity() {
        mCommunityInfo = mCommunityTools.getCommunity()
        mResidentialInfo = mCommunityTools.getResidential()
        // The group area is hidden only when neither group has a crowd; otherwise both infos go to
        // the presenter's setData.
        if (mCommunityInfo.crowd == null && mResidentialInfo.crowd == null) {
            findViewById<LinearLayout>(R.id.forwardContractListLL).visibility = View.GONE
        } else {
            findViewById<LinearLayout>(R.id.forwardContractListLL).visibility = View.VISIBLE
            onPresenter().setData(mResidentialInfo, mCommunityInfo)
        }
    }
}
