/*
 * Edits one vest profile (avatar and nickname), seeded from a VestBean and an edit flag passed in
 * the launch Bundle. Picking an avatar or confirming a nickname in EditNameDialog both lead into
 * onChangeVest, which calls the presenter's updateVest when isEdit is true and addVest otherwise.
 * The presenter reports back through resultData, resultChangeEdit or resultDataError, which
 * rewrite mVestBean and isEdit so the next change picks the right call. Leaving through the back
 * arrow posts the current bean as a "VestAddResult" EventMessage before finishing.
 */
package com.jalvilia.ueactivity.ui.activity

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import cn.meldaTec.common.tool.CALLBACKImpl
import cn.meldaTec.lib.NBBaseActivity
import cn.meldaTec.lib.bean.EventMessage
import cn.meldaTec.lib.util.ActivityUtil

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.jalvilia.ueactivity.R
import com.jalvilia.ueactivity.databinding.ActivityVestEditBinding
import com.jalvilia.ueactivity.ui.presenter.VestEditPresenter
import com.jalvilia.uedata.bean.VestBean
import com.jalvilia.uedata.widget.EditNameDialog

import kotlinx.android.synthetic.main.activity_vest_edit.*

import org.greenrobot.eventbus.EventBus

class VestEditActivity : NBBaseActivity<ActivityVestEditBinding, VestEditPresenter>() {
    override fun getRootViewId(): Int {
        return R.layout.activity_vest_edit
    }

    /**
     * Defaults to an empty VestBean when no bean was passed, so later field writes always have an
     * object to modify.
     */
    private var mVestBean = VestBean()
    /**
     * Decides update versus add in onChangeVest; false until the launch flag or a presenter result
     * sets it.
     */
    private var isEdit = false

    override fun init() {
        super.init()
        val bundle = intent.extras
        if (bundle != null) {
            isEdit = bundle.getBoolean(IS_EDIT, false)
            val vestBean = bundle.getParcelable<VestBean>(VEST_BEAN)
            if (vestBean != null) {
                mVestBean = vestBean
            }
        }
        // mEditNameDialog is a property initialised when the activity object is built, so it
        // already exists here even though it is declared further down.
        mEditNameDialog.setCallback(CALLBACKImpl {
            _, result ->
            onNicknameChange(result)
        })
    }

    override fun initView() {
        vestEditIconLL.setOnClickListener(this)
        vestEditNicknameLL.setOnClickListener(this)
        initViewInfo()
    }

    private fun initViewInfo() {
        Glide.with(curContext()).load(mVestBean.avatar).transform(CircleCrop()).into(vestEditIconIV)
        // The prompt text shown for an empty nickname is never stored in the bean.
        vestEditNicknameIV.text = if (TextUtils.isEmpty(mVestBean.nickname)) "编辑马甲昵称" else mVestBean.nickname
    }

    override fun initNavigationBar() {
        setNavigationTitle("编辑马甲资料")
        setNavVisibilityLine()
        setNavigationLeftImageButton(R.mipmap.icon_back, CALLBACKImpl {
            _, _ ->
            EventBus.getDefault().post(EventMessage("VestAddResult", mVestBean))
            finishAct()
        })
    }

    override fun onCreate() {
        onPresenter().requestSystemAvatarList()
    }

    override fun onClickR(view: View) {
        when (view.id) {
            R.id.vestEditIconLL -> {
                onPresenter().showHeader()
            }
            R.id.vestEditNicknameLL -> {
                showNameDialog()
            }
        }
    }

    /**
     * The entered values are kept locally and the vest is treated as not yet created, so the next
     * change calls addVest again.
     */
    fun resultDataError(icon: String, nickname: String) {
        mVestBean.avatar = icon
        mVestBean.nickname = nickname
        mVestBean.isAdd = true
        isEdit = false
    }

    /**
     * Copies the returned id so later updateVest calls target it, then redraws the views from the
     * returned values.
     */
    fun resultData(bean: VestBean) {
        mVestBean.id = bean.id
        mVestBean.avatar = bean.avatar
        mVestBean.nickname = bean.nickname
        mVestBean.isAdd = false
        isEdit = true
        initViewInfo()
    }

    /**
     * Unlike resultData, the id is left unchanged and the views are not redrawn.
     */
    fun resultChangeEdit(icon: String, nickname: String) {
        isEdit = true
        mVestBean.isAdd = false
        mVestBean.avatar = icon
        mVestBean.nickname = nickname
    }

    fun onIconChange(url: String) {
        Glide.with(curContext()).load(url).transform(CircleCrop()).into(vestEditIconIV)
        // Without a nickname yet, generate a random default one
        val nickName = if (TextUtils.isEmpty(mVestBean.nickname)) {
            "会玩${(10000..500000).random()}"
        } else ""
        // Example: with no nickname, a name such as 会玩123456 from the inclusive range
        // 10000..500000 is stored and sent; with an existing nickname, an empty string is sent and
        // the bean keeps its old name.
        if (!TextUtils.isEmpty(nickName)) {
            mVestBean.nickname = nickName
        }
        onChangeVest(url, nickName)
    }

    private fun onNicknameChange(nickname: String) {
        vestEditNicknameIV.text = nickname
        // Reuses the bean's current avatar so only the nickname changes in the request.
        onChangeVest(mVestBean.avatar!!, nickname)
    }

    private fun onChangeVest(icon: String, nickname: String) {
        if (isEdit) {
            onPresenter().updateVest(icon, nickname, "${mVestBean.id}")
        } else {
            onPresenter().addVest(icon, nickname)
        }
    }

    /**
     * One dialog instance serves every nickname edit, so the callback set in init stays attached.
     */
    private val mEditNameDialog = EditNameDialog()

    private fun showNameDialog() {
        mEditNameDialog.titleText = "修改昵称"
        mVestBean.nickname?.let { mEditNameDialog.contentText = it }
        // Title and content are updated first, but an already showing dialog is not shown a second
        // time.
        if (mEditNameDialog.dialog != null && mEditNameDialog.dialog!!.isShowing)
            return
        mEditNameDialog.initEditData()
        mEditNameDialog.show(supportFragmentManager, "EditNameDialog")
    }

    companion object {
        private const val IS_EDIT = "isEdit"
        private const val VEST_BEAN = "VestBean"
        /**
         * Both values go under the keys init reads; without a bean the activity falls back to its
         * empty default.
         */
        fun launch(activity: Activity, isEdit: Boolean, bean: VestBean) {
            val paramsBundle = Bundle().apply {
                putBoolean(IS_EDIT, isEdit)
                putParcelable(VEST_BEAN, bean)
            }
            ActivityUtil.onBuild()
                    .setNextActivity(VestEditActivity::class.java)
                    .setCurActivity(activity).setExtras(paramsBundle).build().next()
        }
    }

    override fun tryStatusBarContent(): Boolean = true

}
