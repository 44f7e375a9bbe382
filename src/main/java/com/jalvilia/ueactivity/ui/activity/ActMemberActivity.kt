/*
 * Shows who has joined an activity and a single action button whose label and effect depend on the
 * viewer. init reads the activity and its organizer from the launch extras and sets up a grid for
 * the member list. onCreate relies on that: it sets the button state and then asks the presenter
 * for the time display, the member count and the member list. resultMember and resultData fill in
 * those results, and onClickR routes taps to the full member list, the sign-up screen or closing
 * this one.
 */
package com.jalvilia.ueactivity.ui.activity

import android.app.Activity
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.meldaTec.common.util.UIUtil
import cn.meldaTec.lib.NBBaseActivity
import cn.meldaTec.lib.util.ActivityUtil

import com.jalvilia.ueactivity.R
import com.jalvilia.ueactivity.adapter.ActMemberRecAdapter
import com.jalvilia.ueactivity.databinding.ActivityActMemberBinding
import com.jalvilia.ueactivity.ui.presenter.ActMemberPresenter
import com.jalvilia.uedata.bean.ActMemberNumBean
import com.jalvilia.uedata.bean.ActivityDetailBean
import com.jalvilia.uedata.bean.UserInfo
import com.jalvilia.uedata.tools.DataTools
import com.jalvilia.uedata.view.tools.GridItemDecoration

import kotlinx.android.synthetic.main.activity_act_member.*

class ActMemberActivity : NBBaseActivity<ActivityActMemberBinding, ActMemberPresenter>() {

    private var mBean: ActivityDetailBean? = null
    private var mUser: UserInfo? = null

    // These keys must match the literal strings that launch puts into the bundle, or init reads
    // nothing back.
    private val BEAN = "bean"
    private val USER_INFO = "userInfo"

    private lateinit var mAdapter: ActMemberRecAdapter
    private lateinit var mManager: GridLayoutManager

    //0:未登录;1:组织者;2:未报名
    private var mSubmitStatus = -1

    private lateinit var highDrawable: Drawable
    private lateinit var normalDrawable: Drawable

    private var mActId = ""

    companion object {
        @JvmStatic
        fun launch(activity: Activity, bean: ActivityDetailBean) {
            val bundle = Bundle()
            bundle.putParcelable("bean", bean)
            // The user stored here is the activity's own user, which onStatusUI compares with the
            // logged-in id to detect the organizer.
            bundle.putSerializable("userInfo", bean.user)
            ActivityUtil.onBuild()
                    .setExtras(bundle)
                    .setCurActivity(activity)
                    .setNextActivity(ActMemberActivity::class.java)
                    .build()
                    .next()
        }
    }

    override fun getRootViewId(): Int {
        return R.layout.activity_act_member
    }

    override fun init() {
        super.init()
        mAdapter = ActMemberRecAdapter(curContext(), R.layout.item_act_member)
        // Starts with one column; resultData switches to five once members arrive.
        mManager = GridLayoutManager(curContext(), 1)
        mAdapter.setRecViewHeight(UIUtil.dp2pxi(300))
        mAdapter.setNullText("暂时无人报名~")

        // If there are no extras, mBean stays null and mActId stays empty. With extras, a bean
        // with id 42 gives "42", and a missing bean gives "-1".
        intent.extras?.run {
            mBean = getParcelable(BEAN)
            mUser = getSerializable(USER_INFO) as UserInfo?
            mActId = "${mBean?.id ?: -1}"
        }
        // The `!!` throws if the drawable cannot be loaded. Both drawables must exist before
        // onStatusUI, which applies them.
        highDrawable = ContextCompat.getDrawable(curContext(), R.drawable.shape_corner_4dp_solid_theme)!!
        normalDrawable = ContextCompat.getDrawable(curContext(), R.drawable.shape_corner_4_solid_e7)!!
    }

    override fun initView() {
        actMemberMoreLL.setOnClickListener(this)
        actMemberSubmitBTN.setOnClickListener(this)
    }

    override fun initRecView() {
        actMemberRecView.adapter = mAdapter
        actMemberRecView.layoutManager = mManager
        actMemberRecView.addItemDecoration(GridItemDecoration(UIUtil.dp2px(16f), true))
    }

    override fun initNavigationBar() {
        setNavigationTitle("参与者列表", R.mipmap.icon_back)
        setNavVisibilityLine()
    }

    override fun onCreate() {
        if (mBean == null) {
            showToast("信息获取失败")
            return
        }
        // The early return above guarantees mBean is non-null here.
        onStatusUI(mBean!!)

        // The presenter receives the time label and the submit button directly, so it may change
        // them after onStatusUI has set them.
        onPresenter().startTimeRun(mBean!!, actMemberTimeTV, actMemberSubmitBTN)
        onPresenter().requestActMemberNum(mActId)
        onPresenter().requestActUserList(mActId)
    }

    override fun onClickR(view: View) {
        when(view) {
            actMemberMoreLL -> {
                MemberListActivity.launch(curActivity() as Activity, mActId)
            }
            actMemberSubmitBTN -> {
                if (mSubmitStatus == 2) {
                    val bundle = Bundle()
                    bundle.putString("partyId", mActId)
                    PartySignUpDetailActivity.launch(curActivity() as Activity, bundle)
                }
                // Closes this screen on every press; it opens sign-up first only in state 2.
                // States 0 and 1 hide the button, so this tap only happens for other states.
                finishAct()
            }
        }
    }

    private fun onStatusUI(bean: ActivityDetailBean) {
        val hasLogin = DataTools.hasLogin()
        if (!hasLogin) {
            mSubmitStatus = 0
            actMemberSubmitBTN.visibility = View.GONE
            return
        }
        //当前用户不是活动的组织者
        if (mUser?.id != DataTools.getId()) {
            // A null mUser compares unequal to a non-null logged-in id, so it is treated as a
            // non-organizer.
            val canApply = bean.canApply
            //当前用户是否报名
            val meApply = bean.isMeApply
            //1、2:报名中;3:已结束;4:已取消
            val status = bean.status
            // For example, status 1 with canApply 1 and meApply 0 gives the highlighted sign-up
            // label and state 2. A meApply of null or 1 shows "already signed up". A status other
            // than 1 to 4 leaves the button as the layout defined it.
            if (status == 1 || status == 2) {
                if (canApply == null || canApply != 1) {
                    onSubmitText("活动未开始", normalDrawable)
                } else {
                    if (meApply == null || meApply != 0) {
                        onSubmitText("已报名", normalDrawable)
                    } else {
                        mSubmitStatus = 2
                        onSubmitText("报名", highDrawable)
                    }
                }
            } else if (status == 3) {
                onSubmitText("已结束", normalDrawable)
            } else if (status == 4){
                onSubmitText("活动已取消", normalDrawable)
            }
        } else {
            mSubmitStatus = 1
            actMemberSubmitBTN.visibility = View.GONE
        }
    }

    private fun onSubmitText(txt: String, drawable: Drawable) {
        actMemberSubmitBTN.text = txt
        actMemberSubmitBTN.background = drawable
    }

    fun resultMember(bean: ActMemberNumBean) {
        // The first label holds the maximum number of participants; the second holds the remaining
        // places.
        actMemberNumTV1.text = "共计${bean.applyMaxNumber}人参与，剩余"
        actMemberNumTV.text = "${bean.surplusApplyQuantity}"
    }

    fun resultData(list: ArrayList<ActivityDetailBean>) {
        // An empty list keeps one column, so the adapter's empty-state text spans the full width.
        if (list.isEmpty()) {
            mManager.spanCount = 1
        } else {
            mManager.spanCount = 5
        }
        mAdapter.setData(list)
        mAdapter.notifyDataSetChanged()

        // At 30 or more entries the "more" link appears; nothing here hides it again.
        if (list.size >= 30) {
            actMemberMoreLL.visibility = View.VISIBLE
        }
    }

}
