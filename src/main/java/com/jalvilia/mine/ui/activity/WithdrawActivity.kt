/*
 * Runs the withdrawal screen: it shows the stored balance, hides each payout row whose account id
 * is empty, and re-checks the typed amount on every edit to choose which submit button and warning
 * are visible. Submitting opens a payment-password dialog, and the entered password goes to the
 * presenter's checkPayPwdCorrect. resultSuccess, resultData and resultError carry the flow on from
 * there and must run in that order: resultSuccess stores the timestamp in str and sends the
 * withdrawal, and resultData then reads str for the result screen. mStatus holds the chosen
 * method, 1 or 2, and is kept in step with the two checkboxes.
 */
package com.jalvilia.mine.ui.activity

import android.app.Activity
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import cn.meldaTec.common.model.Result
import cn.meldaTec.common.tool.CALLBACKImpl
import cn.meldaTec.common.util.ArithmeticUtils
import cn.meldaTec.lib.NBBaseActivity
import cn.meldaTec.lib.util.ActivityUtil

import com.jalvilia.mine.R
import com.jalvilia.mine.databinding.ActivityWithdrawBinding
import com.jalvilia.mine.ui.presenter.WithdrawPresenter
import com.jalvilia.mine.widget.PayPwdDialog
import com.jalvilia.uedata.bean.CorrectBean
import com.jalvilia.uedata.tools.UserTools
import com.jalvilia.uedata.widget.TipsSelectDialog

import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Date

import org.greenrobot.eventbus.EventBus

class WithdrawActivity : NBBaseActivity<ActivityWithdrawBinding, WithdrawPresenter>(), CompoundButton.OnCheckedChangeListener {

    companion object {
        /**
         * Opens this screen from the given activity through ActivityUtil's builder chain.
         */
        fun launch(activity: Activity) {
            ActivityUtil.onBuild().setNextActivity(WithdrawActivity::class.java)
                    .setCurActivity(activity).build().next();
        }
    }

    // 1 支付宝，2 微信
    private var mStatus = 1
    /**
     * Balance as text, captured in initView and parsed again by the amount watcher on each edit.
     */
    var holdMoney: String? = null
    /**
     * Formatted submit time, set only in resultSuccess; until then resultData's "$str" would
     * render "null".
     */
    var str: String? = null

    override fun getRootViewId(): Int {
        return R.layout.activity_withdraw
    }

    /**
     * Calling initView here reloads the balance and the visibility of the payout rows each time
     * the screen comes back to the front.
     */
    override fun onResume() {
        super.onResume()
        initView()
    }

    override fun initView() {
        val userInfo = UserTools.getInstance(curContext()).userInfo
        // Alipay row is hidden when the user has no Alipay id stored; the WeChat row follows the
        // same rule with its openid.
        if (TextUtils.isEmpty(userInfo.shareMoneyAlipayUserid)) {
            findViewById<ConstraintLayout>(R.id.zhifubao).visibility = View.GONE
        }
        if (TextUtils.isEmpty(userInfo.shareMoneyWeixinOpenid)) {
            findViewById<ConstraintLayout>(R.id.weixin).visibility = View.GONE
        }
        findViewById<TextView>(R.id.withdrawAllMoneyTV).setOnClickListener(this)
        findViewById<TextView>(R.id.withDrawMoney).text = "当前余额为${userInfo.money}"
        holdMoney = userInfo.money.toString()
        findViewById<EditText>(R.id.money).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // The local shadows the field; the field's string is parsed on every edit. An
                // entry that is not a number yet, such as ".", shows the plain button, as an empty
                // one does.
                val holdMoney = holdMoney?.toBigDecimalOrNull()
                val withdrawValue = s?.toString()?.toBigDecimalOrNull()
                if (holdMoney != null && withdrawValue != null) {
                    // Worked cases with a balance of 50: entry 20 leaves 30 > 0, so the high
                    // button shows; entry 60 leaves -10, so the warning shows with the normal
                    // button.
                    if (holdMoney.subtract(withdrawValue).toDouble() > 0) {
                        findViewById<ImageView>(R.id.withdrawWarningIV).visibility = View.GONE
                        findViewById<TextView>(R.id.withdrawWarningTV).visibility = View.GONE
                        findViewById<Button>(R.id.withdrawSubmitHighBTN).visibility = View.VISIBLE
                        findViewById<Button>(R.id.withdrawSubmitNormalBTN).visibility = View.GONE
                    } else if (holdMoney.subtract(withdrawValue).toDouble() == 0.0) {
                        // Equal amounts show the high button only for a positive balance, so a
                        // zero balance with a zero entry keeps the normal button.
                        if (holdMoney.toDouble() > 0) {
                            findViewById<ImageView>(R.id.withdrawWarningIV).visibility = View.GONE
                            findViewById<TextView>(R.id.withdrawWarningTV).visibility = View.GONE
                            findViewById<Button>(R.id.withdrawSubmitHighBTN).visibility = View.VISIBLE
                            findViewById<Button>(R.id.withdrawSubmitNormalBTN).visibility = View.GONE
                        } else {
                            findViewById<ImageView>(R.id.withdrawWarningIV).visibility = View.GONE
                            findViewById<TextView>(R.id.withdrawWarningTV).visibility = View.GONE
                            findViewById<Button>(R.id.withdrawSubmitHighBTN).visibility = View.GONE
                            findViewById<Button>(R.id.withdrawSubmitNormalBTN).visibility = View.VISIBLE
                        }
                    } else {
                        findViewById<ImageView>(R.id.withdrawWarningIV).visibility = View.VISIBLE
                        findViewById<TextView>(R.id.withdrawWarningTV).visibility = View.VISIBLE
                        findViewById<Button>(R.id.withdrawSubmitHighBTN).visibility = View.GONE
                        findViewById<Button>(R.id.withdrawSubmitNormalBTN).visibility = View.VISIBLE
                    }
                } else {
                    findViewById<ImageView>(R.id.withdrawWarningIV).visibility = View.GONE
                    findViewById<TextView>(R.id.withdrawWarningTV).visibility = View.GONE
                    findViewById<Button>(R.id.withdrawSubmitHighBTN).visibility = View.GONE
                    findViewById<Button>(R.id.withdrawSubmitNormalBTN).visibility = View.VISIBLE
                }
            }
        })

        findViewById<CheckBox>(R.id.withdrawAlipayCB).setOnCheckedChangeListener(this)
        findViewById<CheckBox>(R.id.withdrawWeChatCB).setOnCheckedChangeListener(this)
    }

    /**
     * Tapping a row sets mStatus and both checkboxes directly; setting isChecked also fires
     * onCheckedChanged, which comes to the same state.
     */
    override fun onClickR(view: View) {
        when (view.id) {
            R.id.zhifubao -> {
                mStatus = 1
                findViewById<CheckBox>(R.id.withdrawWeChatCB).isChecked = false
                findViewById<CheckBox>(R.id.withdrawAlipayCB).isChecked = true
            }
            R.id.weixin -> {
                mStatus = 2
                findViewById<CheckBox>(R.id.withdrawWeChatCB).isChecked = true
                findViewById<CheckBox>(R.id.withdrawAlipayCB).isChecked = false
            }
            R.id.withdrawSubmitHighBTN -> {
                if (mStatus == -1) {
                    showToast("请选择支付方式")
                } else {
                    showPayPwdDialog()
                }
            }
            // Fills the field with the full stored balance, and the text watcher then updates the
            // buttons for it.
            R.id.withdrawAllMoneyTV -> {
                val userInfo = UserTools.getInstance(curContext()).userInfo
                findViewById<EditText>(R.id.money).setText("${userInfo.money}")
            }
        }
    }

    /**
     * Only a box that becomes checked changes mStatus, so the re-entrant call made for the other
     * box leaves the choice as it is.
     */
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        if (findViewById<CheckBox>(R.id.withdrawAlipayCB) === buttonView) {
            if (isChecked) mStatus = 1
            // Checking one box unchecks the other and vice versa, so exactly one stays checked.
            // Setting the other box fires this listener again for that box, which sets
            // mStatus to that box's method only when that box becomes checked.
            findViewById<CheckBox>(R.id.withdrawWeChatCB).isChecked = !isChecked
        } else if (findViewById<CheckBox>(R.id.withdrawWeChatCB) === buttonView) {
            if (isChecked) mStatus = 2
            findViewById<CheckBox>(R.id.withdrawAlipayCB).isChecked = !isChecked
        }
    }

    override fun initNavigationBar() {
        setNavigationTitle("提现", R.mipmap.icon_back)
    }

    /**
     * Only the high submit button gets this activity as its click listener, so the normal button
     * does nothing here; taps on the checkboxes reach onClickR but match no branch, and their
     * state is handled in onCheckedChanged.
     */
    override fun onCreate() {
        findViewById<ConstraintLayout>(R.id.zhifubao).setOnClickListener(this)
        findViewById<ConstraintLayout>(R.id.weixin).setOnClickListener(this)
        findViewById<CheckBox>(R.id.withdrawWeChatCB).setOnClickListener(this)
        findViewById<CheckBox>(R.id.withdrawAlipayCB).setOnClickListener(this)
        findViewById<Button>(R.id.withdrawSubmitHighBTN).setOnClickListener(this)
    }

    override fun tryStatusBarContent(): Boolean {
        return true;
    }

    private fun showPayPwdDialog() {
        val money = findViewById<EditText>(R.id.money).text.toString()
        val valueOf = money.toDouble()
        // Amounts below 0.1 stop here with a toast, and no dialog opens.
        if (valueOf < 0.1) {
            showToast("提现价格不得小于0.1元")
        } else {
            val dialog = PayPwdDialog()
            dialog.money = money
            dialog.serviceMoney = "0.00"
            // Below 100 the value is the fixed "0.1"; from 100 up it comes from
            // ArithmeticUtils.strMul2 with money, "0.002" and 2, for example 99.99 gives "0.1" and
            // 100 takes the strMul2 branch.
            dialog.yhMoney = if (valueOf < 100.0) "0.1" else ArithmeticUtils.strMul2(money, "0.002", 2)
            dialog.setListener(object : PayPwdDialog.OnListener {

                override fun onClose() {
                    dialog.dismiss()
                }

                // The dialog stays open here; what happens next depends on the presenter's
                // password check.
                override fun pwdOver(pwd: String) {
                    //检查支付密码
                    onPresenter().checkPayPwdCorrect(pwd)
                }

            })
            dialog.show(supportFragmentManager, "PayPwdDialog")
        }
    }

    /**
     * Stamps the time first, then submits mStatus as "1" or "2", the amount text and the already
     * checked password to commentWithover.
     */
    fun resultSuccess(result: Result<CorrectBean>, pay_password: String) {
        val simpleDateFormat = SimpleDateFormat("yyyy年MM月dd日   HH:mm")
        val date = Date(System.currentTimeMillis())
        str = simpleDateFormat.format(date)
        onPresenter().commentWithover(mStatus.toString(), findViewById<EditText>(R.id.money).text.toString(), pay_password)
    }

    fun resultData() {
        // Posts the plain string "resetUserInfo" on the default EventBus so that subscribers can
        // reload the user data.
        EventBus.getDefault().post("resetUserInfo")
        // Any mStatus other than 1 is labelled WeChat.
        var type = if (mStatus == 1) "支付宝" else "微信"
        WithResultActivity.launch(curActivity() as Activity, "$str", "$type", findViewById<EditText>(R.id.money).text.toString())

    }

    /**
     * Offers two ways on after a wrong password: the left button opens PhoneVerificationActivity
     * and the right one reopens the password dialog with the current amount.
     */
    fun resultError() {
        val dialog = TipsSelectDialog()
        dialog.titleText = "支付密码错误，请重试"
        dialog.leftBtnText = "忘记密码"
        dialog.rightBtnText = "重试"
        dialog.setCallback(CALLBACKImpl<Int> { _, action ->
            when (action) {
                TipsSelectDialog.LEFT -> PhoneVerificationActivity.launch(curActivity() as Activity)
                TipsSelectDialog.RIGHT -> {
                    showPayPwdDialog();
                }
            }
        })
        dialog.show(supportFragmentManager, "TipsSelectDialog")
    }
}
