/*
 * Lets the user choose one of two payment methods for a price passed in as an extra, then asks the
 * presenter to create a recharge order. The choice is held in isPayState. Taps on either row and
 * the two checkbox listeners keep it in step, and the listeners keep the boxes mutually exclusive.
 * onCreate turns on bus binding, and wePayResult forwards paySuccess and payError events to the
 * presenter.
 */
package com.jalvilia.mine.ui.activity

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.CompoundButton

import cn.meldaTec.common.tool.CALLBACKImpl
import cn.meldaTec.lib.NBBaseActivity
import cn.meldaTec.lib.bean.EventMessage
import cn.meldaTec.lib.util.ActivityUtil

import com.jalvilia.mine.R
import com.jalvilia.mine.databinding.ActivityPayWayBinding
import com.jalvilia.mine.ui.presenter.PayWayPresenter

import kotlinx.android.synthetic.main.activity_pay_way.*

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PayWayActivity : NBBaseActivity<ActivityPayWayBinding,PayWayPresenter>(),CompoundButton.OnCheckedChangeListener {
    /**
     * The price stays a string from launch through to payRechargeOrder and is never parsed.
     * Without extras it stays "0.0".
     */
    private var mPrice = "0.0"
    companion object{
        private const val PRICE = "price"
        /**
         * These codes are what payRechargeOrder receives; isPayState uses -1 to mean nothing has
         * been chosen yet.
         */
        private const val ALI_PAY = 1
        private const val WE_PAY = 2
        fun launch(activity: Activity,price:String) {
            val bundle = Bundle()
            bundle.putString(PRICE,price)
            ActivityUtil.onBuild()
                    .setNextActivity(PayWayActivity::class.java)
                    .setCurActivity(activity)
                    .setExtras(bundle)
                    .build()
                    .next()
        }
    }
    override fun getRootViewId(): Int = R.layout.activity_pay_way

    override fun init() {
        super.init()
        val bundle = intent.extras
        if(bundle != null){
            mPrice = bundle.getString(PRICE,"0.0")
        }
    }

    override fun initView() {
        payWayAliPayCB.setOnCheckedChangeListener(this)
        payWayWePayCB.setOnCheckedChangeListener(this)
        payWayAliPayCL.setOnClickListener(this)
        payWayWePayCL.setOnClickListener(this)
        payWebSubmitTV.setOnClickListener(this)
        payWayPriceTV.text = mPrice
    }

    override fun initNavigationBar() {
        setNavigationTitle(resources.getString(R.string.my_purse_chongzhi))
        setNavigationLeftImageButton(R.mipmap.icon_back,CALLBACKImpl{ _: Boolean, _: Any ->
            finishAct()
        })
    }

    override fun onCreate() {
        setBindingBus(true)
    }

    private var isParentClick = false
    private var isPayState = -1
    override fun onClickR(view: View) {
        when(view.id){
            R.id.payWayAliPayCL -> {
                isParentClick = true
                isPayState = ALI_PAY
                // Setting isChecked also fires onCheckedChanged, which sets the same state again,
                // so the two paths agree.
                payWayAliPayCB.isChecked = true
                payWayWePayCB.isChecked = false
            }
            R.id.payWayWePayCL -> {
                isParentClick = true
                isPayState = WE_PAY
                payWayAliPayCB.isChecked = false
                payWayWePayCB.isChecked = true
            }
            R.id.payWebSubmitTV -> {
                // Submitting before any choice shows a toast and sends no order.
                if(isPayState == -1){
                    showToast("请选择支付方式")
                    return
                }
                onPresenter().payRechargeOrder(isPayState, mPrice)
            }
        }
    }

    /**
     * CompoundButton notifies only on a real state change, so the cross-updates stop after one
     * step. Trace: tapping a checked first box unchecks it, which sets the second box to true. The
     * second box's listener then sets the first to false (no change) and sets isPayState to
     * WE_PAY. Once either box has been chosen, one box is always checked. isPayState changes only
     * when a box becomes checked.
     */
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        if(buttonView == payWayAliPayCB){
            payWayWePayCB.isChecked = !isChecked
            if(isChecked){
                isPayState = ALI_PAY
            }
        }
        if(buttonView == payWayWePayCB){
            payWayAliPayCB.isChecked = !isChecked
            if(isChecked){
                isPayState = WE_PAY
            }
        }

    }

    // 微信支付回调
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun wePayResult(event: EventMessage<String>) {
        // Event codes other than these two are ignored; for payError, the event's message is
        // passed to the presenter.
        when(event.code){
            "paySuccess" -> onPresenter().onPaySuccess()
            "payError" -> onPresenter().onPayError(event.message)
        }
    }
}
