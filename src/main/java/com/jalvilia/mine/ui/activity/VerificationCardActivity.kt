/*
 * Collects a name and an ID card number, keeps the submit button enabled only while both fields
 * are non-empty, checks the number's format on click, and then either opens the pay-password setup
 * with the entered values or asks the presenter to unbind using the type given at launch. launch
 * packs the type and the isChangePwd flag into extras. init copies them into fields, and initView
 * reads isChangePwd for the button label, so it relies on init having run first.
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
import cn.meldaTec.common.util.StringUtil
import cn.meldaTec.lib.NBBaseActivity
import cn.meldaTec.lib.util.ActivityUtil
import com.jalvilia.mine.R
import com.jalvilia.mine.databinding.ActivityVerificationCardBinding
import com.jalvilia.mine.ui.presenter.VerificationCardPresenter
import com.jalvilia.mine.widget.PromptCardDialog

/**
 * 身份证验证
 */
class VerificationCardActivity : NBBaseActivity<ActivityVerificationCardBinding, VerificationCardPresenter>() {

    /**
     * Both empty flags start true, so the input counts as incomplete until each text watcher
     * updates its own flag and calls changeSubmitStatus.
     */
    private var isCardEmpty = true
    private var isChangePwd = false
    private var isNameEmpty = true
    /**
     * Stays -1 if the activity starts without extras; with extras but no type key, getInt gives 0.
     * The value is passed unchanged to the unbind request.
     */
    private var mType: Int = -1
    /**
     * This pair of guards makes changeSubmitStatus write the button state only when input moves
     * between incomplete and complete, not on every keystroke.
     */
    private var isSubmitStatus = true
    private var isSubmitNotStatus = true

    companion object {
        private const val TYPE = "type"
        private const val IS_CHANGE_PWD = "isChangePwd"
        fun launch(activity: Activity, type: Int, isChangePwd: Boolean = false) {
            val bundle = Bundle()
            bundle.putInt(TYPE, type)
            bundle.putBoolean(IS_CHANGE_PWD, isChangePwd)
            ActivityUtil.onBuild()
                .setNextActivity(VerificationCardActivity::class.java)
                .setCurActivity(activity)
                .setExtras(bundle)
                .setFinish(true)
                .build()
                .next()
        }
    }

    override fun getRootViewId(): Int {
        return R.layout.activity_verification_card
    }

    override fun init() {
        super.init()
        val extras = intent.extras
        extras?.let {
            mType = it.getInt(TYPE)
            isChangePwd = it.getBoolean(IS_CHANGE_PWD)
        }
    }

    override fun initNavigationBar() {
        setNavigationTitle("验证本人身份证", R.mipmap.icon_back)
        setNavVisibilityLine()
    }

    override fun initView() {
        findViewById<Button>(R.id.verificationCardSubmitBTN).isEnabled = false
        findViewById<Button>(R.id.verificationCardSubmitBTN).setOnClickListener(this)
        findViewById<EditText>(R.id.verificationCardNameET).addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                isNameEmpty = TextUtils.isEmpty(s.toString())
                changeSubmitStatus()
            }
        })
        findViewById<EditText>(R.id.verificationCardCodeET).addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                isCardEmpty = TextUtils.isEmpty(s.toString())
                changeSubmitStatus()
            }
        })
        findViewById<Button>(R.id.verificationCardSubmitBTN).text = if (isChangePwd) "下一步" else "解绑"
    }

    override fun onClickR(view: View) {
        if (view == findViewById<Button>(R.id.verificationCardSubmitBTN)) {
            val name = findViewById<EditText>(R.id.verificationCardNameET).text.toString()
            val code = findViewById<EditText>(R.id.verificationCardCodeET).text.toString()
            // The format is checked only at submit time; an invalid number stops here, so neither
            // path below runs.
            if (!StringUtil.IDCardValidate(code)) {
                // 身份证号码格式不正确时弹出提示
                PromptCardDialog().show(supportFragmentManager, "PromptCardDialog")
                return
            }
            if (isChangePwd) {
                nextChangePwd(code, name)
            } else {
                unBind(code, name)
            }
        }
    }

    /**
     * Example: both guards start true. Typing a name while the card is empty takes the first
     * branch, clears isSubmitNotStatus and disables the button. Typing a card next takes the else
     * branch, clears isSubmitStatus, sets isSubmitNotStatus and enables the button. Further typing
     * in the same state changes nothing.
     */
    private fun changeSubmitStatus(){
        if (isNameEmpty || isCardEmpty) {
            if (isSubmitNotStatus) {
                isSubmitNotStatus = false
                isSubmitStatus = true
                findViewById<Button>(R.id.verificationCardSubmitBTN).isEnabled = false
            }
        } else {
            if (isSubmitStatus) {
                isSubmitStatus = false
                isSubmitNotStatus = true
                findViewById<Button>(R.id.verificationCardSubmitBTN).isEnabled = true
            }
        }
    }

    /**
     * 下一步设置支付密码
     */
    private fun nextChangePwd(card: String, name: String) {
        // The entered card and name are forwarded as given; the two boolean arguments are fixed
        // for this path.
        SetPayPwdActivity.launch(curActivity() as Activity, false, true, card, name)
    }

    /**
     * 解绑
     */
    private fun unBind(card: String, name: String) {
        onPresenter().unbindPayAccountIDCard(mType, card, name)
    }

    override fun onCreate() {
    }
}
