/*
 * Phone-number-and-SMS-code login screen whose submit button only changes look, while the real
 * checks run on tap. Text watchers on the two fields and the agreement checkbox update three
 * flags, and each change calls changeSubmitStatus, which swaps the submit background between two
 * drawables loaded in init. Because initView reads those drawables, init has to run before it.
 * Taps go through onClickR, which hands the code request, the login and the main-screen entry to
 * LoginPresenter, or opens the agreement and privacy web pages through an ARouter-provided IWeb.
 */
package com.jalvilia.main.ui.activity

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import cn.jiguang.analytics.android.api.JAnalyticsInterface
import cn.meldaTec.common.util.ScreenUtils
import cn.meldaTec.common.util.StringUtil
import cn.meldaTec.common.util.UIUtil
import cn.meldaTec.lib.BaseActivity
import cn.meldaTec.lib.util.ActivityUtil
import cn.meldaTec.lib.widget.CountDown
import com.alibaba.android.arouter.launcher.ARouter
import com.jalvilia.main.R
import com.jalvilia.main.ui.presenter.LoginPresenter
import com.jalvilia.uedata.router.IWeb
import kotlin.math.abs

class LoginActivity : BaseActivity<LoginPresenter>() {
    /**
     * Set on the first tap of the code button and never cleared, so one request satisfies the
     * submit check for the rest of this screen's life.
     */
    private var isClickCode = false
    private var isPhoneEmpty = true
    private var isCodeEmpty = true
    /**
     * This flag and the next are latches, so changeSubmitStatus only reassigns the background on a
     * real change; both start true so the first call applies a background whichever branch it
     * takes.
     */
    private var isSubmitStatus = true
    private var isSubmitNotStatus = true
    private var mIsChecked = false
    private lateinit var mSubmitDN: Drawable
    private lateinit var mSubmitDH: Drawable

    override fun getRootViewId(): Int {
        return R.layout.activity_login
    }

    override fun init() {
        // The first drawable is the not-ready submit look and the second the ready one; the !!
        // means a missing resource crashes here.
        mSubmitDN = ContextCompat.getDrawable(curContext(), R.drawable.shape_login_submit_)!!
        mSubmitDH = ContextCompat.getDrawable(curContext(), R.drawable.shape_login_submit)!!
    }

    override fun initView() {
        val lp = findViewById<ImageView>(R.id.loginTopIconIV).layoutParams as ViewGroup.MarginLayoutParams
        // Pushes the icon below the status bar: the top margin is the status bar height plus 38dp
        // converted to pixels by UIUtil.dp2px.
        lp.topMargin = (ScreenUtils.getStatusHeight(this) + UIUtil.dp2px(38f)).toInt()

        val submitBTN = findViewById<Button>(R.id.loginSubmitBTN)
        submitBTN.background = mSubmitDN

        // The code button stays disabled until the phone watcher sees a number it accepts.
        findViewById<TextView>(R.id.loginCodeTV).isEnabled = false
            findViewById<TextView>(R.id.loginCodeTV).setOnClickListener(this)
        findViewById<Button>(R.id.loginSubmitBTN).setOnClickListener(this)
        findViewById<TextView>(R.id.loginMainTV).setOnClickListener(this)
        findViewById<TextView>(R.id.loginBottomTV2).setOnClickListener(this)
        findViewById<TextView>(R.id.loginBottomTV4).setOnClickListener(this)

        val loginPhoneET = findViewById<EditText>(R.id.loginPhoneET)
        loginPhoneET.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                isPhoneEmpty = TextUtils.isEmpty(s.toString())
                changeSubmitStatus()
                // Both checks must pass, so a 10-digit entry keeps the code button disabled and
                // dimmed even if checkPhoneNum accepts it.
                val enable = StringUtil.checkPhoneNum(s.toString()) && s.toString().length == 11
                findViewById<TextView>(R.id.loginCodeTV).isEnabled = enable
                findViewById<TextView>(R.id.loginCodeTV).setTextColor(ContextCompat.getColor(curContext(), if (enable) R.color.colorTheme else R.color.colorThemeTr))
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        val loginCodeET = findViewById<EditText>(R.id.loginCodeET)
        loginCodeET.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                isCodeEmpty = TextUtils.isEmpty(s.toString())
                changeSubmitStatus()
            }

            override fun beforeTextChanged(
                s: CharSequence?, start: Int, count: Int, after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        // The agreement state feeds both the submit look and the checks in onClickR.
        findViewById<CheckBox>(R.id.loginCheckBox).setOnCheckedChangeListener { _, isChecked ->
            mIsChecked = isChecked
            changeSubmitStatus()
        }
    }

    override fun onResume() {
        super.onResume()
        JAnalyticsInterface.onPageStart(this, "LoginActivity")
    }

    override fun onPause() {
        super.onPause()
        JAnalyticsInterface.onPageEnd(this, "LoginActivity")
    }

    override fun onClickR(view: View) {
        // Each branch finds the tapped view by comparing it with a fresh findViewById result.
        if (view == findViewById<TextView>(R.id.loginCodeTV)) {
            isClickCode = true
            onPresenter().sendSMSCode(findViewById<EditText>(R.id.loginPhoneET).text.toString())
            // Starts a 60-second countdown, ticking each second, on the code button right after
            // the request, whatever the request's outcome.
            CountDown(60000L, 1000L, findViewById(R.id.loginCodeTV), Color.parseColor("#F2C827"), Color.parseColor("#9C9C9C")).start()

        } else if (view == findViewById<Button>(R.id.loginSubmitBTN)) {
            // The checks run in this order and the first one that fails shows its toast and
            // returns, so only the earliest unmet condition is reported.
            if (!isClickCode) {
                showToast("请先点击获取验证码")
                return
            }
            if (isPhoneEmpty) {
                showToast("请输入手机号")
                return
            }
            if (isCodeEmpty) {
                showToast("请输入验证码")
                return
            }

            if (!mIsChecked) {
                showToast("请先同意用户协议及隐私协议")
                return
            }
            onPresenter().sendCodeLogin(
                findViewById<EditText>(R.id.loginPhoneET).text.toString(),
                findViewById<EditText>(R.id.loginCodeET).text.toString()
            )
        } else if (view == findViewById<TextView>(R.id.loginMainTV)) {
            // This entry skips the phone and code checks and only needs the agreement box ticked.
            if (!mIsChecked) {
                showToast("请先同意用户协议及隐私协议")
                return
            }
            onPresenter().startMain()
        } else if (view == findViewById<TextView>(R.id.loginBottomTV2)) {
            // The router result is cast straight to IWeb, then used to open the agreement page
            // with its title.
            val web = ARouter.getInstance().build("/app/web/WebActivity").navigation() as IWeb
            web.nextWebActivity(
                curActivity() as Activity,
                "https://static.example/htmlForApp/xieyi.html",
                "用户协议"
            )
        } else if (view == findViewById<TextView>(R.id.loginBottomTV4)) {
            // Same route as the agreement link, but opens the privacy page instead.
            val web = ARouter.getInstance().build("/app/web/WebActivity").navigation() as IWeb
            web.nextWebActivity(
                curActivity() as Activity,
                "https://static.example/htmlForApp/yinsi.html",
                "隐私政策"
            )
        }
    }

    /**
     * For example, with a phone typed, a code typed and the box ticked, the else branch runs once,
     * sets the ready drawable and clears isSubmitStatus; unticking then takes the first branch,
     * and later identical calls do nothing until the state flips again.
     */
    private fun changeSubmitStatus() {
        if (isPhoneEmpty || isCodeEmpty || !mIsChecked) {
            if (isSubmitNotStatus) {
                isSubmitNotStatus = false
                isSubmitStatus = true
                val submitBTN = findViewById<Button>(R.id.loginSubmitBTN)
                submitBTN.background = mSubmitDN
            }
        } else {
            if (isSubmitStatus) {
                isSubmitStatus = false
                isSubmitNotStatus = true
                val submitBTN = findViewById<Button>(R.id.loginSubmitBTN)
                submitBTN.background = mSubmitDH
            }
        }
    }

    override fun trySetupData() {}
    override fun tryStatusBarContent(): Boolean {
        return true
    }

    companion object {
        /**
         * Kept in the companion, so one timestamp is shared by every launch call in the process.
         */
        private var oldTime: Long = 0

        // Launches are ignored if the previous one was less than 3 seconds ago
        @JvmStatic
        fun launch(activity: Activity, isFinish: Boolean = false) {
            // With oldTime at 10000, a call at 12000 gives a gap of 2000 and is dropped, a call at
            // exactly 13000 is dropped too, and one at 13001 launches; abs also drops calls made
            // less than 3 seconds before oldTime if the clock moves back.
            if (abs(oldTime - System.currentTimeMillis()) > 3000L) {
                oldTime = System.currentTimeMillis()
                ActivityUtil.onBuild()
                    .setNextActivity(LoginActivity::class.java)
                    .setCurActivity(activity)
                    .setFinish(isFinish)
                    .build().next()
            }
        }
    }
}
