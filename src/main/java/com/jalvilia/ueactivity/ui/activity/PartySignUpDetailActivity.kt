/*
 * Shows the party sign-up screen: it renders the cached user, the party details and a list of
 * vests, then submits a free application or requests a paid order. init reads the party id and
 * builds the vest adapter, initView wires the pay and vest controls, and onCreate renders the user
 * and asks the presenter for the party details and the vest list. The presenter's answers land in
 * resultData, resultVestList and resultBaiduUrl, while EventBus subscribers refresh the user,
 * replace vest rows and forward payment outcomes. onClickR reads the flags and the detail bean
 * these methods leave behind to decide how to submit.
 */
package com.jalvilia.ueactivity.ui.activity

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.meldaTec.common.util.DateUtils
import cn.meldaTec.common.util.ListUtil
import cn.meldaTec.common.util.UIUtil
import cn.meldaTec.lib.NBBaseActivity
import cn.meldaTec.lib.adapter.listener.ItemClickListenerIMPL
import cn.meldaTec.lib.bean.EventMessage
import cn.meldaTec.lib.util.ActivityUtil
import cn.meldaTec.lib.view.CornerImageView

import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.jalvilia.ueactivity.R
import com.jalvilia.ueactivity.adapter.PartyVestRecAdapter
import com.jalvilia.ueactivity.databinding.ActivityPartySignUpDetailBinding
import com.jalvilia.ueactivity.ui.presenter.PartySignUpDetailPresenter
import com.jalvilia.uedata.bean.ActivityDetailBean
import com.jalvilia.uedata.bean.IdentityAuthentication
import com.jalvilia.uedata.bean.UserInfo
import com.jalvilia.uedata.bean.VestBean
import com.jalvilia.uedata.router.IGamePlayWeb
import com.jalvilia.uedata.router.mine.IMyAuthentication
import com.jalvilia.uedata.router.party.IPartyTool
import com.jalvilia.uedata.tools.UserTools

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 派对报名页面
 */
class PartySignUpDetailActivity : NBBaseActivity<ActivityPartySignUpDetailBinding, PartySignUpDetailPresenter>() {

    companion object {
        /**
         * Local selection codes only; on submit ALI_PAY maps to pay type 1 and every other value
         * to 2.
         */
        const val ALI_PAY = 10
        const val WE_PAY = 11

        /**
         * The bundle should carry "partyId"; the paid submit path parses it with toInt, which
         * throws if it is not an integer string.
         */
        fun launch(activity: Activity, bundle: Bundle) {
            ActivityUtil
                .onBuild()
                .setNextActivity(PartySignUpDetailActivity::class.java)
                .setCurActivity(activity)
                .setExtras(bundle)
                .build()
                .next()
        }

    }

    /**
     * Stays "" when the extras lack "partyId".
     */
    private var mPartyId = ""
    /**
     * initView calls selectPay(ALI_PAY), so Alipay is the visible default.
     */
    private var mPayStatus = ALI_PAY

    /**
     * Set in resultData; true when applyType is null or nonzero. False hides the certification
     * details and shows the vest checkbox.
     */
    private var isApplyType = false
    /**
     * True when identityAuthStatus is nonzero; it picks the certification row's action and is
     * passed to submitApply.
     */
    private var isAuthentication = false
    /**
     * Mirrors the vest checkbox; while false the submitted vest id is "0".
     */
    private var isVest = false
    /**
     * lateinit, so it must be assigned in init before initRecView or any vest callback reads it.
     */
    private lateinit var mVestAdapter: PartyVestRecAdapter
    private var user: UserInfo? = null
    private var userIcon: String? = null
    /**
     * Null until resultData runs; while null, submit takes the paid-order branch.
     */
    private var mActivityDetailBean: ActivityDetailBean? = null

    /** 布局文件 */
    override fun getRootViewId(): Int {
        return R.layout.activity_party_sign_up_detail
    }

    /** 初始化导航栏 */
    override fun initNavigationBar() {
        setNavVisibilityLine()
        setNavigationTitle("报名详情", R.mipmap.icon_back)
    }

    /** 处理参数 */
    override fun init() {
        super.init()
        intent.extras?.let {
            mPartyId = it.getString("partyId", "")
        }
        // A snapshot of the cached user; resetUserInfo re-reads it.
        user = UserTools.getInstance(curContext()).userInfo
        mVestAdapter = PartyVestRecAdapter(curContext())
        mVestAdapter.setListener(object : PartyVestRecAdapter.OnListener {
            override fun onEdit(position: Int) {
                val vestBean = mVestAdapter.getData(position)
                // The edit icon opens the editor with true and the row's bean.
                VestEditActivity.launch(curActivity() as Activity, true, vestBean)
            }
        })
        mVestAdapter.setItemClickListener(ItemClickListenerIMPL { _, position ->
            val vestBean = mVestAdapter.getData(position)
            // Row clicks act only on the isAdd placeholder, which first gets the user's avatar
            // (null if no user was loaded) and then opens the editor with false.
            if (vestBean.isAdd) {
                vestBean.avatar = userIcon
                VestEditActivity.launch(curActivity() as Activity, false, vestBean)
            }
        })
    }

    /** 初始化 View */
    override fun initView() {
        findViewById<TextView>(R.id.partySignUpDetailSubmitIV).setOnClickListener(this)
        findViewById<ImageView>(R.id.partySignUpDetailWePayCheckIV).setOnClickListener(this)
        findViewById<ImageView>(R.id.partySignUpDetailAliPayCheckIV).setOnClickListener(this)
        // Toggling the checkbox shows or hides the vest list and decides whether a vest id is
        // sent.
        findViewById<CheckBox>(R.id.partySignUpDetailVestCheck).setOnCheckedChangeListener { _, isChecked ->
            isVest = isChecked
            findViewById<RecyclerView>(R.id.partySignUpDetailVestRecView).visibility = if (isVest) View.VISIBLE else View.GONE
        }
        selectPay(ALI_PAY)
    }

    /** 初始化 马甲列表 */
    override fun initRecView() {
        findViewById<RecyclerView>(R.id.partySignUpDetailVestRecView).run {
            adapter = mVestAdapter
            layoutManager = LinearLayoutManager(curContext())
            // The list's own nested scrolling is off, so it moves with the enclosing scroll
            // container.
            isNestedScrollingEnabled = false
            setHasFixedSize(true)
        }
    }

    /** 初始化 数据 */
    override fun onCreate() {
        setBindingBus(true)
        // Renders from the cached user before any network data arrives.
        initUserInfo()
        onPresenter().requestActivityInfo(mPartyId)
        onPresenter().requestVestList()
    }

    override fun onClickR(view: View) {
        when (view.id) {
            R.id.partySignUpDetailLabelCL -> {
                val nextP = ARouter.getInstance()
                    .build("/app/party/PartyReleaseActivity")
                    .navigation() as IPartyTool
                // Opens the party release screen through its ARouter service interface in
                // "Details" mode.
                nextP.nextActivity(curActivity() as Activity, mPartyId, "Details")
            }
            R.id.partySignUpDetailCertificationCL -> {
                // Verified users go to their authentication page; others ask the presenter for an
                // authorization URL, which resultBaiduUrl opens.
                if (isAuthentication) {
                    val nextA = ARouter.getInstance()
                        .build("/app/my/MyAuthenticationActivity")
                        .navigation() as IMyAuthentication
                    nextA.nextActivity(curActivity() as Activity)
                } else {
                    onPresenter().requestBaiduAuthorize()
                }
            }
            R.id.partySignUpDetailSubmitIV -> {
                val vestId = if (isVest) {
                    // Uses the first adapter row's id, so with vests on and rows [id 7, id 9] it
                    // sends "7"; an empty list falls back to "0".
                    if (ListUtil.isNotEmpty(mVestAdapter.data)) mVestAdapter.getData(0).id.toString() else "0"
                } else {
                    "0"
                }
                // Free only when the loaded price equals exactly 0f. A price of 25.0, a null price
                // or a null bean all go to requestPayOrder.
                if (0f == mActivityDetailBean?.applyPrice) {
                    onPresenter().submitApply(mPartyId, vestId, isAuthentication, isApplyType, mActivityDetailBean)
                } else {
                    val payType = if (mPayStatus == ALI_PAY) 1 else 2
                    onPresenter().requestPayOrder(payType, mPartyId.toInt(), vestId.toInt())
                }
            }
            R.id.partySignUpDetailWePayCheckIV -> {
                selectPay(WE_PAY)
            }
            R.id.partySignUpDetailAliPayCheckIV -> {
                selectPay(ALI_PAY)
            }
        }
    }

    /**
     * The chosen option gets icon_sign_in_check_ and the other gets icon_sign_in_check, so the two
     * icons always show one selection.
     */
    private fun selectPay(status: Int) {
        mPayStatus = status
        findViewById<ImageView>(R.id.partySignUpDetailWePayCheckIV).setImageResource(
            if (status == WE_PAY) R.mipmap.icon_sign_in_check_ else R.mipmap.icon_sign_in_check
        )
        findViewById<ImageView>(R.id.partySignUpDetailAliPayCheckIV).setImageResource(
            if (status == ALI_PAY) R.mipmap.icon_sign_in_check_ else R.mipmap.icon_sign_in_check
        )
    }

    private fun initUserInfo() {
        // Does nothing without a cached user. It can be rerun, because every view it sets is
        // overwritten rather than appended to.
        user?.let { info ->
            isAuthentication = info.identityAuthStatus != 0
            userIcon = info.avatar
            //设置头像
            Glide.with(curActivity() as FragmentActivity)
                .load(userIcon)
                .transform(CircleCrop())
                .placeholder(R.mipmap.icon_header_default)
                .into(findViewById<ImageView>(R.id.partySignUpDetailIconIV))
            info.nickname?.let {
                //设置昵称
                findViewById<TextView>(R.id.partySignUpDetailUsernameIV).text = it
            }
            //设置认证
            findViewById<ImageView>(R.id.partySignUpDetailCertificationIV).setImageDrawable(
                ContextCompat.getDrawable(
                    curContext(),
                    if (isAuthentication) R.mipmap.shiming_dingdan_icon else R.mipmap.weishiming
                )
            )
            // A verified user shows the masked real name; any other user shows "未实名".
            if (isAuthentication) onAuthText(info.identityAuthentication)
            else findViewById<TextView>(R.id.partySignUpDetailNameIV).text = "未实名"
        }
    }

    /** 获活动详情 */
    fun resultData(info: ActivityDetailBean) {
        mActivityDetailBean = info
        // Examples: null gives true, 0 gives false and 2 gives true.
        isApplyType = info.applyType?.let { it != 0 } ?: true

        //设置标题
        findViewById<TextView>(R.id.partySignUpDetailTitleIV).text = info.name ?: ""
        //封面
        findViewById<CornerImageView>(R.id.partySignUpDetailCoverIV).setRoundCorner(UIUtil.dp2px(6f).toInt())
        Glide.with(curActivity() as FragmentActivity)
            .load(info.thumb)
            .placeholder(R.mipmap.icon_header_default)
            .into(findViewById<CornerImageView>(R.id.partySignUpDetailCoverIV))
        //时间
        val showTime = info.startTime
        findViewById<TextView>(R.id.partySignUpDetailTimeTV).isSelected = true
        findViewById<TextView>(R.id.partySignUpDetailTimeTV).text =
            DateUtils.dateFormat(1000 * showTime).toString()
        //地址
        info.address?.let {
            findViewById<TextView>(R.id.partySignUpDetailLocationTV).isSelected = true
            findViewById<TextView>(R.id.partySignUpDetailLocationTV).text = it
        }
        //费用
        info.applyPrice?.let {
            // A price of 0.0 shows "0.0" and hides the payment title and choices. A null price
            // leaves both the price text and the payment section as they were.
            val price = it.toFloat()
            findViewById<TextView>(R.id.partySignUpDetailPriceTV).text = "$price"
            if (price == 0f) {
                findViewById<TextView>(R.id.partySignUpDetailPayTitleIV).visibility = View.GONE
                findViewById<ConstraintLayout>(R.id.partySignUpDetailPayCL).visibility = View.GONE
            }
        }
        //在类型修改字体颜色
        findViewById<TextView>(R.id.partySignUpDetailUsernameIV).setTextColor(
            ContextCompat.getColor(
                curContext(),
                if (isApplyType) R.color.color67 else R.color.color9B
            )
        )
        // When the type is not an application, the certification icon, name and arrow are hidden,
        // the vest checkbox is shown and "(我的账号)" is appended to the name.
        if (!isApplyType) {
            findViewById<ImageView>(R.id.partySignUpDetailCertificationIV).visibility = View.GONE
            findViewById<TextView>(R.id.partySignUpDetailNameIV).visibility = View.GONE
            findViewById<ImageView>(R.id.partySignUpDetailNextIV).visibility = View.GONE
            findViewById<CheckBox>(R.id.partySignUpDetailVestCheck).visibility = View.VISIBLE

            findViewById<TextView>(R.id.partySignUpDetailUsernameIV).also {
                it.text = "${it.text} (我的账号)"
            }
            // Copies the certification container's constraints, pins the username's bottom to the
            // avatar's bottom, and applies the result back to the same container.
            ConstraintSet().also {
                it.clone(findViewById<ConstraintLayout>(R.id.partySignUpDetailCertificationCL))
                it.connect(
                    R.id.partySignUpDetailUsernameIV, ConstraintSet.BOTTOM,
                    R.id.partySignUpDetailIconIV, ConstraintSet.BOTTOM
                )
                it.applyTo(findViewById(R.id.partySignUpDetailCertificationCL))
                it.clear(R.id.partySignUpDetailCertificationCL)
            }
        } else {
            findViewById<CheckBox>(R.id.partySignUpDetailVestCheck).visibility = View.GONE
        }
    }

    /**
     * 获活取马甲列表
     */
    fun resultVestList(list: ArrayList<VestBean>) {
        // An empty list gets a single VestBean(true) entry before it reaches the adapter, so the
        // list always shows at least one row.
        if (list.size in 0..0) {
            list.add(VestBean(true))
        }
        mVestAdapter?.addData(list)
        mVestAdapter?.notifyDataSetChanged()
    }

    /** 设置实名的名字 */
    private fun onAuthText(info: IdentityAuthentication?) {
        // Names longer than two characters show the first character plus "*", so "Alice" becomes
        // "A*" while "Al" is shown whole. A null info or name leaves the text unchanged.
        info?.let {
            it.name?.let { name ->
                findViewById<TextView>(R.id.partySignUpDetailNameIV).text = if (name.length > 2) {
                    "${name.substring(0, 1)}*"
                } else {
                    name
                }
            }
        }
    }

    /**
     * The web service is resolved even when url is null, but the web page opens only for a
     * non-null url.
     */
    fun resultBaiduUrl(url: String?) {
        (ARouter.getInstance().build("/app/play/GamePlayWebActivity").navigation() as IGamePlayWeb).also {
            url?.let { url ->
                it.nextWebActivity(curActivity() as Activity, url)
            }
        }
    }

    //========================================事件通知================================================

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun resetUserInfo(key: String) {
        // Other keys are ignored. The matching key re-reads the cached user and re-renders the
        // header.
        if (key == "resetPartySignUpDetail") {
            user = UserTools.getInstance(curContext()).userInfo
            initUserInfo()
        }
    }

    /**
     * 获活动马甲变化
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun resultVestChange(event: EventMessage<VestBean>) {
        // EventBus matches subscribers by class, so this method and wePayResult both receive every
        // EventMessage; the code check filters them.
        if (event.code.equals("VestAddResult")) {
            //新增马甲后刷新马甲列表
            val list = mVestAdapter.data
            // Throws if the event carries no message.
            val bean = event.message!!
            var index = 0
            val size = list.size
            // Scans all rows captured at the start. A row with the same id, or the placeholder, is
            // replaced, so [placeholder] plus bean id 5 becomes [bean 5]. A bean that matches no
            // row, with no placeholder present, is not added.
            if (size > 0) {
                do {
                    val item = list[index]
                    if (item.id == bean.id) {
                        mVestAdapter.data[index] = bean
                        mVestAdapter.notifyDataSetChanged()
                    }
                    if (item.isAdd) {
                        mVestAdapter.data[index] = bean
                        mVestAdapter.notifyDataSetChanged()
                    }
                    index++
                } while (index < size)
            }
        }
    }

    /**
     * 支付结果
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun wePayResult(event: EventMessage<String>) {
        // paySuccess passes the loaded detail bean to the presenter, payError passes the event's
        // message, and other codes are ignored.
        when (event.code) {
            "paySuccess" -> {
                onPresenter().onPaySuccess(mActivityDetailBean)
            }
            "payError" -> {
                onPresenter().onPayError(event.message)
            }
        }
    }

    override fun tryStatusBarContent(): Boolean {
        return true
    }
}
