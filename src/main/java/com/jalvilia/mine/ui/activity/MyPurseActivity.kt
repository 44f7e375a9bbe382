/*
 * Shows the user's balance from the userInfo cached by UserTools and sends taps to the recharge,
 * withdrawal and wallet-list screens. onCreate turns on event-bus binding and loads the data.
 * rechargeResult reloads the data when one of two specific string events arrives on the main
 * thread. Withdrawal opens only when the user has at least one bound payout id. resultBaiduUrl
 * opens, with the given URL, a web activity that ARouter looks up by path.
 */
package com.jalvilia.mine.ui.activity

import android.app.Activity
import android.view.View

import cn.meldaTec.common.tool.CALLBACKImpl
import cn.meldaTec.lib.NBBaseActivity
import cn.meldaTec.lib.util.ActivityUtil

import com.alibaba.android.arouter.launcher.ARouter
import com.jalvilia.mine.R
import com.jalvilia.mine.databinding.ActivityMyPurseBinding
import com.jalvilia.mine.ui.presenter.MyPursePresenter
import com.jalvilia.mine.widget.AuthenticationTipDialog
import com.jalvilia.uedata.router.IGamePlayWeb
import com.jalvilia.uedata.tools.UserTools

import kotlinx.android.synthetic.main.activity_my_purse.*

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 钱包
*/
class MyPurseActivity : NBBaseActivity<ActivityMyPurseBinding,MyPursePresenter>() {
    private var isAuthentication = false
    companion object {
        fun launch(activity: Activity) {
            // Navigation to this screen carries no extras, so everything shown comes from
            // UserTools.
            ActivityUtil.onBuild()
                    .setNextActivity(MyPurseActivity::class.java)
                    .setCurActivity(activity)
                    .build()
                    .next()
        }
    }

    override fun getRootViewId(): Int = R.layout.activity_my_purse

    override fun initView() {
        myPurseRechargeLL.setOnClickListener(this)
        myPurseWithdrawalRL.setOnClickListener(this)
        myPurseWalletRL.setOnClickListener(this)
    }

    private fun initData() {
        val user = UserTools.getInstance(curContext()).userInfo
        // Any status other than 0 counts as authenticated, so values such as 1 or 2 both set the
        // flag to true.
        isAuthentication = user.identityAuthStatus != 0
        // The balance is shown through toString of money, so its format follows that type.
        myPursePriceTV.text = user.money.toString()
    }

    override fun initNavigationBar() {
        setNavVisibilityLine()
        setNavigationTitle(resources.getString(R.string.my_purse_money_page),R.mipmap.icon_back)
        setNavigationRightButtonColor(resources.getColor(R.color.black_29))
        // The callback's two arguments are ignored, and the button always opens the detail list.
        setNavigationRightButtonText(resources.getString(R.string.my_purse_detail),CALLBACKImpl{ _: Boolean, _: Any -> PurseListActivity.launch(curActivity()) })
    }

    override fun onCreate() {
        // Binding to the bus is what lets rechargeResult refresh the balance after a recharge
        // elsewhere.
        setBindingBus(true)
        initData()
    }

    override fun onClickR(view: View) {
        when(view.id){
            R.id.myPurseRechargeLL -> {
                RechargeActivity.launch(curActivity())
            }
            R.id.myPurseWithdrawalRL -> {
                // run is inline, so the return inside it exits onClickR itself and skips
                // WithdrawActivity.launch. userInfo is read again here instead of relying on
                // initData's earlier read.
                run {
                    val user = UserTools.getInstance(curContext()).userInfo
                    // Only null blocks withdrawal: an empty-string id still counts as bound.
                    if(user.shareMoneyAlipayUserid == null && user.shareMoneyWeixinOpenid == null){
                        showToast("请先绑定支付账号")
                        return
                    }
                }
                WithdrawActivity.launch(curActivity())
            }
            R.id.myPurseWalletRL -> {
                WalletListActivity.launch(curActivity())
            }
        }
    }

    private fun showDialog() {
        val dialog = AuthenticationTipDialog()
        dialog.content = "需要实名后才能提现"
        // Only returnCode 1 starts the presenter request; any other code closes the dialog with no
        // action.
        dialog.setCallback(CALLBACKImpl{ isChoice: Boolean, returnCode: Int ->
            if(returnCode == 1){
                onPresenter().requestBaiduAuthorize()
            }
        })
        dialog.show(supportFragmentManager,"AuthenticationTipDialog")

    }

    //百度授权数据返回
    fun resultBaiduUrl(url:String){
        // The cast throws if the navigation result is null or is not an IGamePlayWeb.
        val iGamePlayWeb = ARouter.getInstance().build("/app/play/GamePlayWebActivity").navigation() as IGamePlayWeb
        iGamePlayWeb.nextWebActivity(curActivity(),url)
    }

    // 充值结果回调
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun rechargeResult(text: String) {
        // Only these two exact strings reload the data; any other String posted on the bus is
        // ignored.
        if ((text == "RechargeSuccess") or
                (text == "resetPartySignUpDetail")) {
            initData()
        }

    }
}
