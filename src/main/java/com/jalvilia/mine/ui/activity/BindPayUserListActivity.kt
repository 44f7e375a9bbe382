/*
 * Shows whether the current user has Alipay and WeChat payout accounts bound, using the UserInfo
 * cached from UserTools. For each platform, an empty id shows a bind button that starts that
 * platform's external authorization. A non-empty id shows a bound label, and clicking it opens a
 * confirm dialog that leads to UnbindingVerificationActivity. onCreate calls setBindingBus(true),
 * and the @Subscribe methods handle the results. A WeChat or Alipay event goes to the presenter. A
 * "bindPayInfoMoment" string shows a loading indicator. A "bindPayInfo" string reloads the user
 * info and redraws the screen through initView.
 */
package com.jalvilia.mine.ui.activity

import android.app.Activity
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import cn.meldaTec.common.tool.CALLBACKImpl
import cn.meldaTec.lib.NBBaseActivity
import cn.meldaTec.lib.bean.EventMessage
import cn.meldaTec.lib.util.ActivityUtil

import com.jalvilia.mine.R
import com.jalvilia.mine.databinding.ActivityBindPayListBinding
import com.jalvilia.mine.ui.presenter.BindPayUserListPresenter
import com.jalvilia.uedata.bean.UserInfo
import com.jalvilia.uedata.tools.UserTools
import com.jalvilia.uedata.utils.pay.PayUtils
import com.jalvilia.uedata.utils.pay.WeChatShareUtil
import com.jalvilia.uedata.widget.TipsSelectDialog

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class BindPayUserListActivity :
    NBBaseActivity<ActivityBindPayListBinding, BindPayUserListPresenter>() {

    companion object {
        fun launch(activity: Activity) {
            ActivityUtil.onBuild().setNextActivity(BindPayUserListActivity::class.java)
                .setCurActivity(activity).build().next()
        }
    }

    /**
     * Replaced with a fresh copy from UserTools whenever a "bindPayInfo" event arrives.
     */
    private lateinit var mUserInfo: UserInfo;

    override fun getRootViewId() = R.layout.activity_bind_pay_list
    override fun init() {
        super.init()
        mUserInfo = UserTools.getInstance(curContext()).userInfo
    }

    /**
     * Also called again from bindPayUser, so each branch sets the visibility of all three views
     * for that platform. A click listener is attached only to the view being shown. After a
     * redraw, the view that was shown earlier keeps its listener but is GONE.
     */
    override fun initView() {
        if (TextUtils.isEmpty(mUserInfo.shareMoneyAlipayUserid)) {
            findViewById<Button>(R.id.bindPayAliBTN).setOnClickListener(this)
            findViewById<Button>(R.id.bindPayAliBTN).visibility = View.VISIBLE
            findViewById<TextView>(R.id.bindPayListAliTV).visibility = View.GONE
            findViewById<ImageView>(R.id.bindPayListAliIconIV).visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.bindPayListAliTV).setOnClickListener(this)
            findViewById<Button>(R.id.bindPayAliBTN).visibility = View.GONE
            findViewById<TextView>(R.id.bindPayListAliTV).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.bindPayListAliIconIV).visibility = View.VISIBLE
            findViewById<TextView>(R.id.bindPayListAliInfoTV).text = "已绑定"
        }
        if (TextUtils.isEmpty(mUserInfo.shareMoneyWeixinOpenid)) {
            findViewById<Button>(R.id.bindPayWeBTN).setOnClickListener(this)
            findViewById<Button>(R.id.bindPayWeBTN).visibility = View.VISIBLE
            findViewById<TextView>(R.id.bindPayListWeTV).visibility = View.GONE
            findViewById<ImageView>(R.id.bindPayListWeIconIV).visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.bindPayListWeTV).setOnClickListener(this)
            findViewById<Button>(R.id.bindPayWeBTN).visibility = View.GONE
            findViewById<TextView>(R.id.bindPayListWeTV).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.bindPayListWeIconIV).visibility = View.VISIBLE
            findViewById<TextView>(R.id.bindPayListWeInfoTV).text = "已绑定"
        }
    }

    override fun initNavigationBar() {
        setNavVisibilityLine()
        setNavigationTitle("绑定支付账号", R.mipmap.icon_back)
    }

    override fun tryStatusBarContent() = true
    override fun onCreate() {
        setBindingBus(true)
    }

    override fun onClickR(view: View) {
        // Only the views given this activity as their listener in initView reach here; unmatched
        // ids are ignored.
        when (view.id) {
            R.id.bindPayAliBTN -> {
                // Starts Alipay authorization from this activity; its result is expected back as
                // the "AliEntryBindPay" event handled in aliBind.
                PayUtils.aliAuth(curActivity() as Activity)
            }
            R.id.bindPayWeBTN -> {
                // The WeChat login result is expected back as the "WxEntryBindPay" event handled
                // in wxBind.
                WeChatShareUtil.getInstance(curContext()).loginWx()
            }
            R.id.bindPayListAliTV -> {
                showUnbindDialog("支付宝支付已绑定 解绑后将无法使用该账号提现", BindPayUserActivity.ALI_PAY)
            }
            R.id.bindPayListWeTV -> {
                showUnbindDialog("微信支付已绑定 解绑后将无法使用该账号提现", BindPayUserActivity.WE_PAY)
            }
        }
    }

    /**
     * The type is passed through unchanged to UnbindingVerificationActivity. Only the left "解绑"
     * button acts; the right "暂不" button and the boolean argument of the callback are ignored.
     */
    private fun showUnbindDialog(text: String, type: Int) {
        val dialog = TipsSelectDialog()
        dialog.contentText = text
        dialog.leftBtnText = "解绑"
        dialog.rightBtnText = "暂不"
        dialog.setCallback(CALLBACKImpl { _: Boolean, tag: Int ->
            if (tag == TipsSelectDialog.LEFT) {
                UnbindingVerificationActivity.launch(curActivity() as Activity, type)
            }
        })
        dialog.show(supportFragmentManager, "UnbindPayDialog")
    }

    /**
     * Both String subscribers receive every String event posted on the bus, and each one filters
     * by the exact value. "bindPayInfoMoment" only shows the loading indicator, and "bindPayInfo"
     * later dismisses it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun bindPayUserMoment(type: String) {
        if (type == "bindPayInfoMoment") {
            showLoading("请稍后~")
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun bindPayUser(type: String) {
        if (type == "bindPayInfo") {
            // The cached mUserInfo must be refreshed before initView, because initView decides
            // bound versus unbound from its ids.
            mUserInfo = UserTools.getInstance(curContext()).userInfo
            dismissLoading()
            initView()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun wxBind(msg: EventMessage<String>) {
        // Both EventMessage subscribers receive every such message, and the code string picks
        // which one acts.
        if (msg.code == "WxEntryBindPay") {
            // The message is forwarded unchanged to updateUserInfo, even if it is null.
            onPresenter().updateUserInfo(msg.message)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun aliBind(msg: EventMessage<String>) {
        if (msg.code == "AliEntryBindPay") {
            // A null message is skipped. Otherwise the same string is passed as both the account
            // and the name arguments.
            msg.message?.let {
                onPresenter().bindPayPlatformAccount(BindPayUserActivity.ALI_PAY, it, it)
            }
        }
    }
}
