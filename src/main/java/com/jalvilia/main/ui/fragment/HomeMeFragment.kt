/*
 * Shows the current user's profile page on the home screen and sends each tap either to a login
 * prompt or to another screen, most of them resolved through ARouter paths. initView positions the
 * settings icon, registers one shared click listener, then calls initUserView, which switches
 * between a guest layout and a logged-in layout filled from the user info stored in UserTools. The
 * flags isLogin and isAuthentication are the shared state: init, initUserInfo and the EventBus
 * handlers write them, while needsLogin and the real-name branch of onClickR read them.
 * Pull-to-refresh posts "resetUserInfo" on the EventBus, and the page is redrawn and the refresh
 * animation stopped only when a "requestUserInfo" or "resetPartySignUpDetail" string arrives back.
 */
package com.jalvilia.main.ui.fragment

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import cn.meldaTec.common.tool.CALLBACKImpl
import cn.meldaTec.common.util.ScreenUtils
import cn.meldaTec.common.util.UIUtil
import cn.meldaTec.lib.BaseV4Fragment
import cn.meldaTec.lib.view.CornerImageView
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.scwang.smart.refresh.header.MaterialHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.jalvilia.main.R
import com.jalvilia.main.databinding.FragmentHomeMeBinding
import com.jalvilia.main.ui.activity.FansFollowActivity
import com.jalvilia.main.ui.activity.LoginActivity
import com.jalvilia.main.ui.activity.MainActivity
import com.jalvilia.main.ui.presenter.HomeMePresenter
import com.jalvilia.uedata.router.IGamePlayWeb
import com.jalvilia.uedata.router.auth.ICommunityAuth
import com.jalvilia.uedata.router.auth.ICommunityCertified
import com.jalvilia.uedata.router.mine.IComplaintsSuggestions
import com.jalvilia.uedata.router.mine.IEditInfo
import com.jalvilia.uedata.router.mine.IMyAuthentication
import com.jalvilia.uedata.router.mine.IMyParty
import com.jalvilia.uedata.router.mine.IMyPurse
import com.jalvilia.uedata.router.mine.INotice
import com.jalvilia.uedata.router.mine.ISetting
import com.jalvilia.uedata.router.mine.ISignIn
import com.jalvilia.uedata.router.mine.IWanziBill
import com.jalvilia.uedata.tools.DataTools
import com.jalvilia.uedata.tools.UserTools
import com.jalvilia.uedata.view.RefreshHeaderTools
import com.jalvilia.uedata.widget.TipsSelectDialog
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 首页 - 我的
 */
class HomeMeFragment : BaseV4Fragment<FragmentHomeMeBinding, HomeMePresenter, MainActivity>() {

    /**
     * Chooses the guest or logged-in layout in initUserView and decides in needsLogin whether a
     * tap is blocked; written from DataTools.hasLogin() in init, onRequestUserInfo and onLogin.
     */
    private var isLogin = false         // 是否登录
    /**
     * Stays false until initUserInfo or onRequestUserInfo sets it, so before user info is drawn
     * the real-name entry takes the presenter request path.
     */
    private var isAuthentication = false // 是否认证

    override fun getRootViewId(): Int {
        return R.layout.fragment_home_me
    }

    override fun init() {
        // This value is kept until one of the EventBus handlers reads the login state again.
        isLogin = DataTools.hasLogin()
    }

    override fun initView() {
        // 状态栏高度
        val homeMeSettingIV = requireView().findViewById<ImageView>(R.id.homeMeSettingIV)
        // The cast requires the icon's parent to supply margin layout params; any other params
        // type throws ClassCastException here.
        val layoutParams = homeMeSettingIV.layoutParams as ViewGroup.MarginLayoutParams
        // Status bar height plus 10dp, e.g. a 72px status bar on a 3x screen gives 72 + 30 =
        // 102px, so the icon sits below the status bar.
        layoutParams.topMargin = ScreenUtils.getStatusHeight(curContext()) + UIUtil.dp2px(10f).toInt()

        // 圆角
        val homeMeHeaderIV = requireView().findViewById<CornerImageView>(R.id.homeMeHeaderIV)
        homeMeHeaderIV.setRoundCorner(UIUtil.dp2pxi(4))

        // 点击事件
        requireView().findViewById<ImageView>(R.id.homeMeSettingIV) .setOnClickListener(this) // 设置
        requireView().findViewById<LinearLayout>(R.id.homeMeEditLL).setOnClickListener(this) // 编辑信息

        requireView().findViewById<TextView>(R.id.homeMeSignInIV).setOnClickListener(this) // 签到

        // Both the number and the title of each counter get the listener, so tapping either half
        // opens the same screen in onClickR.
        requireView().findViewById<TextView>(R.id.homeMeFollowNumTV).setOnClickListener(this) // 关注
        requireView().findViewById<TextView>(R.id.homeMeFollowTitleTV).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.homeMeFansNumTV).setOnClickListener(this) // 粉丝
        requireView().findViewById<TextView>(R.id.homeMeFansTitleTV).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.homeMeWanZiNumTV).setOnClickListener(this) // 玩子
        requireView().findViewById<TextView>(R.id.homeMeWanZiTitleTV).setOnClickListener(this)

        requireView().findViewById<LinearLayout>(R.id.homeMeWalletLL).setOnClickListener(this) // 钱包
        requireView().findViewById<LinearLayout>(R.id.homeMeActivityLL).setOnClickListener(this) // 活动

        requireView().findViewById<LinearLayout>(R.id.homeMeCommunityCL).setOnClickListener(this) // 社区

        requireView().findViewById<LinearLayout>(R.id.homeMeAuthenticationLL).setOnClickListener(this) // 实名认证
        requireView().findViewById<LinearLayout>(R.id.homeMeMessageLL).setOnClickListener(this) // 消息
        requireView().findViewById<LinearLayout>(R.id.homeMeComplaintLL).setOnClickListener(this) // 投诉建议

        // 初始化View
        initUserView()
    }
    /** 先初始化View */
    private fun initUserView() {
        // Clearing the avatar and nickname listeners stops them from reaching the login branch of
        // onClickR once the user is logged in.
        if (isLogin) { // 已登录
            requireView().findViewById<TextView>(R.id.homeMeIdTV).visibility = View.VISIBLE
            requireView().findViewById<LinearLayout>(R.id.homeMeEditLL).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.homeMeLabelTV).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.homeMeLoginPromptTV).visibility = View.GONE
            requireView().findViewById<CornerImageView>(R.id.homeMeHeaderIV).setOnClickListener(null)
            requireView().findViewById<TextView>(R.id.homeMeNicknameTV).setOnClickListener(null)
            initUserInfo()
        } else {
            // Guest state: the avatar and nickname are given the listener so they open
            // LoginActivity, and the edit entry is hidden.
            requireView().findViewById<TextView>(R.id.homeMeNicknameTV).text = "点击登录"
            requireView().findViewById<TextView>(R.id.homeMeIdTV).visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.homeMeEditLL).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.homeMeLabelTV).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.homeMeLoginPromptTV).visibility = View.VISIBLE
            requireView().findViewById<CornerImageView>(R.id.homeMeHeaderIV).setOnClickListener(this)
            requireView().findViewById<TextView>(R.id.homeMeNicknameTV).setOnClickListener(this)
        }
    }
    /** 初始化用户信息Data */
    private fun initUserInfo() {
        // User info is fetched afresh on every call; nickname, seed, mark, sex, authResidentialId
        // and authResidentialInfo are null-checked, while avatar, id, identityAuthStatus,
        // idolTotal and fansTotal are used as returned.
        val userInfo = UserTools.getInstance(curContext()).userInfo
        Glide.with(curActivity()).load(userInfo.avatar).into(requireView().findViewById<ImageView>(R.id.homeMeHeaderIV))
        // 昵称
        val nickname = userInfo.nickname
        // A null nickname leaves whatever text the view already shows.
        nickname?.let { requireView().findViewById<TextView>(R.id.homeMeNicknameTV).text = it }
        // ID
        val id: Int = userInfo.id
        requireView().findViewById<TextView>(R.id.homeMeIdTV).text = "id: $id"
        // 认证
        val identityAuthStatus = userInfo.identityAuthStatus
        // Any non-zero status counts as authenticated, e.g. 0 gives false while 1 or 2 give true.
        isAuthentication = (identityAuthStatus != 0)
        // 关注
        val idolTotal = userInfo.idolTotal
        requireView().findViewById<TextView>(R.id.homeMeFollowNumTV).text = idolTotal.toString()
        // 粉丝
        val fansTotal = userInfo.fansTotal
        requireView().findViewById<TextView>(R.id.homeMeFansNumTV).text = fansTotal.toString()
        // 玩子
        val seed = userInfo.seed
        seed?.let {
            // Converted with toInt() before display; a null seed leaves the counter text
            // unchanged, and the charm value below is handled the same way.
            val wanzi = it.toInt()
            requireView().findViewById<TextView>(R.id.homeMeWanZiNumTV).text = wanzi.toString()
        }
        // 魅力
        val mark = userInfo.mark
        mark?.let {
            val charm = it.toInt()
            requireView().findViewById<TextView>(R.id.homeMeMarTV).text = charm.toString()
        }
        // 性别
        val genderIV = requireView().findViewById<ImageView>(R.id.homeMeGenderIV)
        val sex = userInfo.sex
        // Null is treated as 0, so null, 0 and 1 show the man icon and 2 or more show the woman
        // icon.
        genderIV.setImageResource(if((sex ?: 0) <2) R.mipmap.icon_gender_man else R.mipmap.icon_gender_women)
        // 小区
        val labelTV = requireView().findViewById<TextView>(R.id.homeMeLabelTV)
        val authResidentialId = userInfo.authResidentialId
        // The label is hidden only when the id is exactly 0; null or any other value keeps it
        // visible, e.g. null gives hasAuth true.
        val hasAuth = if (null != authResidentialId && authResidentialId == 0) false else true
        labelTV.visibility = if (hasAuth) View.VISIBLE else View.GONE
        // 小区名
        val authResidentialInfo = userInfo.authResidentialInfo
        // The community name replaces the label text only when the info object is non-null;
        // otherwise the label keeps its previous text.
        authResidentialInfo?.let {
            requireView().findViewById<TextView>(R.id.homeMeLabelTV).text = it.name
        }
    }

    override fun initRecView() {
        val refreshLayout = requireView().findViewById<SmartRefreshLayout>(R.id.homeMeRefreshLayout)
        // Loading more is closed off with no more data, leaving only pull-to-refresh active on
        // this page.
        refreshLayout.finishLoadMoreWithNoMoreData()
        refreshLayout.setOnRefreshListener {
            // The refresh animation is not stopped here; finishRefresh runs in onRequestUserInfo
            // when a matching reply string arrives.
            EventBus.getDefault().post("resetUserInfo") // 更新用户信息
        }
    }

    override fun trySetupData(savedInstanceState: Bundle?) {
        setContentShown(true)
        setBindingBus(true)
        // 刷新
        RefreshHeaderTools().initRefreshLayout(requireView().findViewById<SmartRefreshLayout>(R.id.homeMeRefreshLayout), requireView().findViewById<MaterialHeader>(R.id.homeMeHeaderView))
    }

    override fun onClickR(v: View) {
        // A single handler for every registered view, dispatched by view id; each branch except
        // the login one first calls needsLogin and returns for guests after the prompt has been
        // shown.
        val vID = v.id
        if (vID == R.id.homeMeSettingIV) { // 设置
            if (needsLogin()) return
            // The router result is cast to the expected interface; the cast throws if navigation
            // returns anything else, and the other routed branches behave the same way.
            val iSetting = ARouter.getInstance().build("/uemine/setting/SettingActivity").navigation() as ISetting
            iSetting.nextActivity(curActivity())
        } else if (vID == R.id.homeMeHeaderIV || vID == R.id.homeMeNicknameTV) { // 登录
            // There is no login check because the avatar and nickname only have a listener while
            // the user is a guest.
            LoginActivity.launch(curActivity(), false)
        } else if (vID == R.id.homeMeEditLL) { // 编辑信息
            if (needsLogin()) return
            val iEditInfo = ARouter.getInstance().build("/uemine/EditInfoActivity").navigation() as IEditInfo
            iEditInfo.launch(curActivity())
        } else if (vID == R.id.homeMeSignInIV) { // 签到
            if (needsLogin()) return
            val iSignIn = ARouter.getInstance().build("/app/sign/SignInActivity").navigation() as ISignIn
            iSignIn.nextActivity(curActivity())
        } else if (vID == R.id.homeMeFollowNumTV || vID == R.id.homeMeFollowTitleTV) { // 关注
            if (needsLogin()) return
            // Follow entries pass 0 and fans entries pass 1 to the same activity.
            FansFollowActivity.launch(curActivity(), 0)
        } else if (vID == R.id.homeMeFansNumTV || vID == R.id.homeMeFansTitleTV) { // 粉丝
            if (needsLogin()) return
            FansFollowActivity.launch(curActivity(), 1)
        } else if (vID == R.id.homeMeWanZiNumTV || vID == R.id.homeMeWanZiTitleTV) { // 玩子
            if (needsLogin()) return
            val iWanziBill = ARouter.getInstance().build("/uemine/WanziBillActivity").navigation() as IWanziBill
            iWanziBill.launch(curActivity())
        } else if (vID == R.id.homeMeWalletLL) { // 钱包
            if (needsLogin()) return
            val iMyPurse = ARouter.getInstance().build("/uemine/purse/MyPurseActivity").navigation() as IMyPurse
            iMyPurse.nextActivity(curActivity())
        } else if (vID == R.id.homeMeActivityLL) { // 活动
            if(needsLogin()) return
            val iMyParty = ARouter.getInstance().build("/app/party/MyPartyActivity").navigation() as IMyParty
            iMyParty.nextActivity(curActivity())
        } else if (vID == R.id.homeMeCommunityCL) { // 社区认证
            if(needsLogin()) return
            // Read from the stored user at tap time rather than from what initUserInfo drew;
            // exactly 0 opens the community auth screen, and null or any other value opens the
            // certified screen, matching hasAuth in initUserInfo.
            val authResidentialId = UserTools.getInstance(curContext()).userInfo.authResidentialId
            if (null != authResidentialId && authResidentialId == 0) {
                val iCommunityAuth = ARouter.getInstance().build("/uemine/CommunityAuthActivity").navigation() as ICommunityAuth
                iCommunityAuth.launch(curActivity())
            } else {
                val iCommunityCertified = ARouter.getInstance().build("/uemine/CommunityCertifiedActivity").navigation() as ICommunityCertified
                iCommunityCertified.launch(curActivity())
            }
        } else if (vID == R.id.homeMeAuthenticationLL) { //实名认证
            if(needsLogin()) return
            // Depends on isAuthentication, which is refreshed only by initUserInfo and
            // onRequestUserInfo.
            if (isAuthentication) {
                val iMyAuth = ARouter.getInstance().build("/app/my/MyAuthenticationActivity").navigation() as IMyAuthentication
                iMyAuth.nextActivity(curActivity())
            } else { // 百度认证
                onPresenter().requestBaiduAuthorize()
            }
        } else if (vID == R.id.homeMeMessageLL) { // 消息通知
            if (needsLogin()) return
            val iNotice = ARouter.getInstance().build("/app/notice/NoticeMainActivity").navigation() as INotice
            iNotice.nextActivity(curActivity())
        } else if (vID == R.id.homeMeComplaintLL) { // 投诉与建议
            if (needsLogin()) return
            val iComplaintsSuggestions = ARouter.getInstance().build("/uemine/complaints/ComplaintsSuggestionsActivity").navigation() as IComplaintsSuggestions
            iComplaintsSuggestions.nextActivity(curActivity())
        }
    }
    /**
     * Each guarded tap by a guest builds and shows a new dialog; only the right button opens
     * LoginActivity, and the left button just closes it with no action here.
     */
    private fun needsLogin(): Boolean {
        if (!isLogin) {
            val tipsSelectDialog = TipsSelectDialog()
            tipsSelectDialog.titleText = "您还未登录"
            tipsSelectDialog.contentText = "请先登录再进行操作"
            tipsSelectDialog.leftBtnText = "暂不登录"
            tipsSelectDialog.rightBtnText = "现在登录"
            tipsSelectDialog.show(curActivity().supportFragmentManager, "")
            tipsSelectDialog.setCallback(CALLBACKImpl { _: Boolean, state: Int ->
                if (state == TipsSelectDialog.RIGHT) { // 登录
                    LoginActivity.launch(curActivity(), false)
                }
            })
        }
        // Returns true when the user is NOT logged in, after showing the login prompt, so every
        // caller's "if (needsLogin()) return" aborts the action for guests and continues only for
        // logged-in users.
        return !isLogin
    }
    /**
     * Opens the given URL in the web screen resolved through the router; nothing in this class
     * calls it, so its caller lives outside the fragment.
     */
    fun resultBaiduUrl(url: String) {
        val iGameWeb = ARouter.getInstance().build("/app/play/GamePlayWebActivity").navigation() as IGamePlayWeb
        iGameWeb.nextWebActivity(curActivity(), url)
    }

    @Subscribe(threadMode = ThreadMode.MAIN) // 更新用户信息
    fun onRequestUserInfo(msg: String) {
        // Both strings trigger the same reload: the login state and the auth flag are read again,
        // the refresh animation is stopped, and the layout is rebuilt for the current state.
        if (msg == "requestUserInfo" || msg == "resetPartySignUpDetail") {
            isLogin = DataTools.hasLogin()
            isAuthentication = UserTools.getInstance(curContext()).userInfo.identityAuthStatus != 0
            // finishRefresh is called for every matching message, whether or not a pull-to-refresh
            // started it.
            requireView().findViewById<SmartRefreshLayout>(R.id.homeMeRefreshLayout).finishRefresh()
            initUserView()
        }
    }

    /**
     * Both subscribers receive every String posted on the default bus and react only to their own
     * values.
     */
    @Subscribe(threadMode = ThreadMode.MAIN) // 登录成功
    fun onLogin(msg: String) {
        if (msg == "onLoginSuccess") {
            // Only the flag changes; the guest layout stays on screen until onRequestUserInfo
            // rebuilds it, though guarded taps already pass needsLogin.
            isLogin = DataTools.hasLogin()
        }
    }
}
