/*
 * Runs the screen for setting or changing a payment password, using one code-entry widget and a
 * two-entry confirmation. In change mode, the first completed entry is sent to the presenter as
 * the old password. resultCheckPwd then switches the screen to new-password mode. In new-password
 * mode, newPwd keeps the first entry, clears the widget and asks again. The second entry enables
 * submit, and setOrChangePWD compares the two entries. It then calls either setPayPassword or
 * resetPayPwd, depending on whether an id card and name were passed in. All steps share mFirstPwd,
 * mSecondPwd, isEditEmpty and the submit flag pair.
 */
package com.jalvilia.mine.ui.activity

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import cn.meldaTec.lib.NBBaseActivity
import cn.meldaTec.lib.util.ActivityUtil

import com.google.android.material.snackbar.Snackbar
import com.jalvilia.mine.R
import com.jalvilia.mine.databinding.ActivitySetPaypwdBinding
import com.jalvilia.mine.ui.presenter.SetPayPwdPresenter
import com.jalvilia.uedata.view.CEditText
import com.jalvilia.uedata.widget.GrayPromptDialog

import kotlinx.android.synthetic.main.activity_set_paypwd.*

/**
 * 设置支付密码
 */
class SetPayPwdActivity : NBBaseActivity<ActivitySetPaypwdBinding, SetPayPwdPresenter>() {

    // When true, the next completed entry is treated as the old password and goes to checkPWD;
    // resultCheckPwd sets it to false so later entries go to newPwd.
    private var isChangePwd = false
    // Stays true until a confirmation entry is complete; changeSubmitStatus reads it to decide
    // whether submit is enabled.
    private var isEditEmpty: Boolean = true
    private var mFirstPwd = ""              //第一次输入的密码
    // The confirmation entry; undone clears it, so a half-typed second entry never counts as a
    // match.
    private var mSecondPwd = ""
    // Only when both mIdCard and mName are non-empty does submit take the resetPayPwd path.
    private var mIdCard: String = ""        //身份证号
    private var mName: String = ""          //姓名

    //输入框里面有内容-'提交'按钮状态
    private var isSubmitStatus: Boolean = true
    // isSubmitStatus and isSubmitNotStatus together remember the last state applied to the button,
    // so changeSubmitStatus only writes isEnabled on a change; both start true, so the first call
    // in either direction takes effect.
    private var isSubmitNotStatus: Boolean = true

    companion object {
        private const val IS_CHANGE_PWD = "isChangePwd"         //是否是修改密码
        private const val ID_CARD = "idCard"
        private const val NAME = "name"

        /**
         * The default empty idCard and name select the setPayPassword path on submit; isFinish
         * closes the calling screen.
         */
        fun launch(activity: Activity, isChangePwd: Boolean, isFinish: Boolean = false, idCard: String = "", name: String = "") {
            val bundle = Bundle()
            bundle.putBoolean(IS_CHANGE_PWD, isChangePwd)
            bundle.putString(ID_CARD, idCard)
            bundle.putString(NAME, name)
            ActivityUtil
                    .onBuild()
                    .setNextActivity(SetPayPwdActivity::class.java) //下一个Activity
                    .setCurActivity(activity) //当前Activity
                    .setExtras(bundle) //携带到下一个页面的数据
                    .setFinish(isFinish) //是否关闭当前页面
                    .build() //执行跳转事件
                    .next()
        }
    }

    override fun getRootViewId(): Int {
        return R.layout.activity_set_paypwd
    }

    override fun init() {
        super.init()
        // Without extras, the defaults stay in place: set mode with no identity data.
        val bundle = this.intent.extras
        if (bundle != null) {
            isChangePwd = bundle.getBoolean(IS_CHANGE_PWD)
            // Defaulting to an empty string keeps these non-null fields valid when the key is
            // absent.
            mIdCard = bundle.getString(ID_CARD, "")
            mName = bundle.getString(NAME, "")
        }
    }

    override fun initView() {
        setPayPwdForgetTV.setOnClickListener(this)
        setPayPwdSubmitBTN.setOnClickListener(this)
        // Submit stays disabled until a confirmation entry has been completed.
        setPayPwdSubmitBTN.isEnabled = false

        // onFinish receives the full entry and routes it by mode; undone drops the confirmation
        // entry and disables submit again.
        setPayPwdCEdit.setOnFinishListener(object : CEditText.OnFinishListener {
            override fun onFinish(msg: String) {
                if (isChangePwd) {      //此时输入的是原密码
                    checkPWD(msg)
                } else {
                    newPwd(msg)
                }
            }

            override fun undone() {
                mSecondPwd = ""
                //监测按钮状态
                isEditEmpty = true
                changeSubmitStatus()
            }
        })

        //初始化设置密码-标题
        val title = if (isChangePwd) "请输入原支付密码，以确认身份" else "请设置新的支付密码"
        setPayPwdTitleTV.text = title
        // The forget link, which leads to PhoneVerificationActivity, only makes sense when an old
        // password is being asked for.
        setPayPwdForgetTV.visibility = if (isChangePwd) View.VISIBLE else View.GONE
    }

    override fun onClickR(view: View) {
        when (view) {
            setPayPwdSubmitBTN -> { //点击提交(设置支付密码)
                setOrChangePWD()
            }
            setPayPwdForgetTV -> { //忘记密码
                PhoneVerificationActivity.launch(curActivity() as Activity)
            }
            else -> {
            }
        }
    }

    // Example: after the second entry, isEditEmpty is false and isSubmitStatus is true, so the
    // button is enabled and isSubmitStatus becomes false; repeating the call changes nothing;
    // undone then sets isEditEmpty, and because isSubmitNotStatus is true, the button is disabled.
    private fun changeSubmitStatus() {
        if (!isEditEmpty) {
            if (isSubmitStatus) {
                isSubmitStatus = false
                isSubmitNotStatus = true
                setPayPwdSubmitBTN.isEnabled = true
            }
        } else {
            if (isSubmitNotStatus) {
                isSubmitNotStatus = false
                isSubmitStatus = true
                setPayPwdSubmitBTN.isEnabled = false
            }
        }
    }

    override fun initNavigationBar() {
        val title = if (isChangePwd) "修改支付密码" else "设置支付密码"
        setNavigationTitle(title, R.mipmap.icon_back)
        setNavVisibilityLine()
    }

    override fun onCreate() {

    }

    /***----------------------------------------------------设置支付密码---------------------------------------------------------***/

    //判断密码是否正确
    private fun checkPWD(msg: String) {
        // The check goes through the presenter; this screen leaves change mode only when
        // resultCheckPwd runs.
        onPresenter().checkPayPwdCorrect(msg)
    }

    // Moves from old-password checking to new-password entry and refreshes the navigation title to
    // match, since initNavigationBar reads isChangePwd.
    fun resultCheckPwd() {
        isChangePwd = false
        //初始化设置密码-标题
        val title = "请设置新的支付密码"
        setPayPwdTitleTV.text = title
        // Clears the old password from the widget and both fields, so it is not taken as the first
        // new entry.
        resetPwd()
        initNavigationBar()
        Snackbar.make(setPayPwdCooL, "请设置新的支付密码", 2000).show()
    }

    //密码重置
    fun resetPwd() {
        mFirstPwd = ""
        mSecondPwd = ""
        isEditEmpty = true
        setPayPwdCEdit.setText("")
        //监测按钮状态
        changeSubmitStatus()
    }

    //保存密码
    private fun newPwd(msg: String) {
        // An empty mFirstPwd marks the first entry. For example, entering 123456 stores it and
        // prompts again; entering 123456 a second time stores mSecondPwd and enables submit.
        if (TextUtils.isEmpty(mFirstPwd)) {
            mFirstPwd = msg
            setPayPwdCEdit.setText("")
            setPayPwdTitleTV.text = "请再次填写以确认"
            // Submit becomes visible once a first entry exists.
            setPayPwdSubmitBTN.visibility = View.VISIBLE
            Snackbar.make(setPayPwdCooL, "请再次填写以确认", 2000).show()
        } else {
            mSecondPwd = msg
            isEditEmpty = false
            //监测按钮状态
            changeSubmitStatus()
        }
    }

    // 设置密码
    private fun setOrChangePWD() {
        // On a mismatch, only the dialog is shown; both entries are kept, and the user can edit
        // the second one.
        if (mFirstPwd != mSecondPwd) {
            val grayPromptDialog = GrayPromptDialog()
            grayPromptDialog.text = "两次密码不一致，请重新设置"
            grayPromptDialog.show(supportFragmentManager, "TipDialog")
        } else {
            // If either identity field is empty, this is a plain set or change; both present means
            // the forgotten-password reset.
            if (TextUtils.isEmpty(mIdCard) || TextUtils.isEmpty(mName)) {
                onPresenter().setPayPassword(isChangePwd, mFirstPwd, "")
            } else {
                //忘记密码重新设置
                onPresenter().resetPayPwd(mFirstPwd, mIdCard, mName)
            }
        }
    }
}
