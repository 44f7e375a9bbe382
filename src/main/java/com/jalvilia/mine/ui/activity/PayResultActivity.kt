/*
 * Shows the outcome of a recharge from two extras, a success flag and a message. launch packs them
 * into a bundle, and init reads them back. initView then uses them to choose the text, icon,
 * button label and whether the service link shows. The submit button and the back arrow both go to
 * the presenter's onPaySuccess or onPayError, depending on the flag. On failure, the service link
 * opens the complaints screen.
 */
package com.jalvilia.mine.ui.activity

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import cn.meldaTec.common.tool.CALLBACKImpl
import cn.meldaTec.lib.NBBaseActivity
import cn.meldaTec.lib.util.ActivityUtil

import com.jalvilia.mine.R
import com.jalvilia.mine.databinding.ActivityPayResultBinding
import com.jalvilia.mine.ui.presenter.PayResultPresenter

import kotlinx.android.synthetic.main.activity_pay_result.*

class PayResultActivity : NBBaseActivity<ActivityPayResultBinding,PayResultPresenter>() {
    override fun getRootViewId(): Int = R.layout.activity_pay_result

    // Without extras these defaults stay, so the screen falls back to the failure layout with the
    // fixed failure text.
    private var isSuccess = false
    private var resultText = ""

    companion object{
        private const val IS_SUCCESS = "IsSuccess"
        private const val RESULT_TEXT = "resultText"
        fun launch(activity: Activity, isSuccess:Boolean,resultText:String) {
            val bundle = Bundle()
            bundle.putBoolean(IS_SUCCESS,isSuccess)
            bundle.putString(RESULT_TEXT,resultText)
            // The success flag is also passed to setFinish, so the builder's finish setting
            // differs between the two outcomes.
            ActivityUtil.onBuild()
                    .setNextActivity(PayResultActivity::class.java)
                    .setCurActivity(activity)
                    .setExtras(bundle)
                    .setFinish(isSuccess)
                    .build()
                    .next()
        }
    }

    override fun init() {
        super.init()
        // initView reads the fields set here, so it relies on init having run first.
        val bundle = intent.extras
        if(bundle != null){
            isSuccess = bundle.getBoolean(IS_SUCCESS)
            resultText = bundle.getString(RESULT_TEXT,"")
        }
    }

    override fun initView() {
        // Empty or missing text falls back to the fixed failure message even when isSuccess is
        // true.
        payResultContentTV.text = if(TextUtils.isEmpty(resultText)) "支付失败" else resultText
        payResultSubmitBTN.setOnClickListener(this)
        if(isSuccess){
            payResultSubmitBTN.text = "确定"
            payResultServiceTV.visibility = View.GONE
            payResultIconIV.setImageResource(R.mipmap.wancheng_button)
        }else{
            payResultSubmitBTN.text = "重新充值"
            payResultServiceTV.visibility = View.VISIBLE
            payResultServiceTV.setOnClickListener(this)
            payResultIconIV.setImageResource(R.mipmap.jinggao_red)
        }
    }

    override fun onClickR(view: View) {
        // Matching is on the view objects themselves, not on ids as in the other screens.
        when(view){
            payResultSubmitBTN -> {
                if(isSuccess){
                    onPresenter().onPaySuccess()
                }else{
                    onPresenter().onPayError()
                }
            }
            payResultServiceTV -> { ComplaintsSuggestionsActivity.launch(curActivity()) }
        }
    }

    // No bus binding happens here, so this screen receives no bus events.
    override fun onCreate() {}
    override fun initNavigationBar() {
        setNavigationTitle("充值结果")
        setNavVisibilityLine()
        // The back arrow simulates a submit tap, so leaving calls the same presenter method as the
        // main button.
        setNavigationLeftImageButton(R.mipmap.icon_back,CALLBACKImpl{ _: Boolean, _: Any ->
            payResultSubmitBTN.performClick()
        })
    }
}
