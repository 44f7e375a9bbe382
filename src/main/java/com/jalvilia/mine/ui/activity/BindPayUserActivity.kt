/*
 * Shows a form for binding one payout account, whose kind (ALI_PAY or WE_PAY) arrives as an extra
 * through launch. init reads that kind into mType. initView then fills in the titles, hint and
 * icon, shows the name field only for ALI_PAY, and attaches text watchers that keep two emptiness
 * flags current. Each edit calls changeSubmitStatus, which enables the submit button only when
 * every required field has text. A click hands the kind, the account text and the name text to the
 * presenter's bindPayPlatformAccount.
 */
package com.jalvilia.mine.ui.activity

import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import cn.meldaTec.lib.NBBaseActivity
import cn.meldaTec.lib.util.ActivityUtil

import com.jalvilia.mine.R
import com.jalvilia.mine.databinding.ActivityBindPayBinding
import com.jalvilia.mine.ui.presenter.BindPayUserPresenter

class BindPayUserActivity : NBBaseActivity<ActivityBindPayBinding, BindPayUserPresenter>() {

    companion object {
        private const val TYPE = "type"
        const val ALI_PAY = 1
        const val WE_PAY = 2
        /**
         * The kind is stored under TYPE. initView compares only against ALI_PAY, so any other
         * value, WE_PAY included, gets the WeChat labels and the single-field form.
         */
        fun launch(activity: Activity, type: Int) {
            val bundle = Bundle()
            bundle.putInt(TYPE, type)
            ActivityUtil.onBuild().setNextActivity(BindPayUserActivity::class.java)
                .setCurActivity(activity).setExtras(bundle).build().next()
        }
    }

    /**
     * Stays -1 if the intent has no extras; Bundle.getInt returns 0 when the key is absent from a
     * bundle that exists.
     */
    private var mType = -1
    /**
     * Both flags start true, which matches the button being disabled in initView before any
     * typing.
     */
    private var isEditEmpty = true
    private var isNameEmpty = true
    /**
     * These latches are paired so that one is always true and the other false after the first
     * toggle; initially both are true, so the first call of either branch may act.
     */
    private var isSubmitStatus = true
    private var isSubmitNotStatus = true

    override fun getRootViewId() = R.layout.activity_bind_pay
    override fun init() {
        super.init()
        // initView branches on mType, so this read must happen before initView runs.
        intent.extras?.let {
            mType = it.getInt(TYPE)
        }
    }

    override fun initView() {
        findViewById<Button>(R.id.bindPaySubmitBTN).isEnabled = false
        findViewById<Button>(R.id.bindPaySubmitBTN).setOnClickListener(this)
        findViewById<EditText>(R.id.bindPaySubmitBTNPayEditText)
            .addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    isEditEmpty = TextUtils.isEmpty(s.toString())
                    changeSubmitStatus()
                }
            })
        findViewById<EditText>(R.id.bindPaySubmitBTNPayNameEditText)
            .addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    isNameEmpty = TextUtils.isEmpty(s.toString())
                    changeSubmitStatus()
                }
            })
        // Every check tests only mType == ALI_PAY, so a missing extra (-1 or 0) falls into the
        // WeChat case.
        val payName = if (mType == ALI_PAY) "支付宝" else "微信"
        val iconRes =
            if (mType == ALI_PAY) R.mipmap.zhifubao else R.mipmap.weixinzhifu
        findViewById<TextView>(R.id.bindPaySubmitBTNPayTitleTV).text = "绑定$payName"
        findViewById<TextView>(R.id.bindPaySubmitBTNPayPayUserTV).text = "${payName}账号"
        findViewById<EditText>(R.id.bindPaySubmitBTNPayEditText).hint = "请输入您的${payName}账号"
        findViewById<ImageView>(R.id.bindPaySubmitBTNPayIconIV).setImageResource(iconRes)
        if (mType == ALI_PAY) {
            findViewById<TextView>(R.id.bindPaySubmitBTNPayPayNameTV).visibility = View.VISIBLE
            findViewById<EditText>(R.id.bindPaySubmitBTNPayNameEditText).visibility = View.VISIBLE
            findViewById<View>(R.id.bindPaySubmitBTNPayNameEditLineV).visibility = View.VISIBLE
        } else {
            // The name field stays hidden for non-Alipay kinds, so its watcher never fires.
            // Clearing the flag lets the account field alone decide whether the button is enabled.
            isNameEmpty = false
        }
    }

    override fun initNavigationBar() {
        setNavVisibilityLine()
        setNavigationTitle("绑定支付账号", R.mipmap.icon_back)
    }

    override fun onCreate() {}

    override fun onClickR(view: View) {
        if (view == findViewById<Button>(R.id.bindPaySubmitBTN)) {
            // For non-Alipay kinds the hidden name field is normally empty, so an empty string is
            // passed as the name.
            onPresenter().bindPayPlatformAccount(
                mType,
                findViewById<EditText>(R.id.bindPaySubmitBTNPayEditText).text.toString(),
                findViewById<EditText>(R.id.bindPaySubmitBTNPayNameEditText).text.toString()
            )
        }
    }

    // The two flags make sure the button is only toggled when its state actually changes
    private fun changeSubmitStatus() {
        // Trace for WE_PAY: typing "a" makes both flags false, and isSubmitStatus is true, so the
        // button is enabled and the latches flip. Deleting "a" sets isEditEmpty true,
        // isSubmitNotStatus is true, so the button is disabled. Further edits that keep the same
        // emptiness change nothing.
        if (isEditEmpty || isNameEmpty) {
            if (isSubmitNotStatus) {
                isSubmitNotStatus = false
                isSubmitStatus = true
                findViewById<Button>(R.id.bindPaySubmitBTN).isEnabled = false
            }
        } else {
            if (isSubmitStatus) {
                isSubmitStatus = false
                isSubmitNotStatus = true
                findViewById<Button>(R.id.bindPaySubmitBTN).isEnabled = true
            }
        }
    }

}
