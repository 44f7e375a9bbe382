/*
 * Screen for editing the signed-in user's profile. In init it reads the cached UserInfo from
 * UserTools, and in initView it fills the avatar, nickname, introduction, gender and four
 * visibility switches from it. Taps go either to EditInfoPresenter or to two reusable text
 * dialogs. Switch changes go through updateSetting, which fills any flag it is not given from the
 * cached setting, so the presenter always receives all six flags plus an index naming the switch.
 * The presenter then calls resultCurStatus on success, which stores the flags in the cached
 * setting, or resultErrorSetting on failure, which flips the switch back. Picked photos arrive as
 * an EventBus event and are passed to the presenter for upload.
 */
package com.jalvilia.mine.ui.activity

import android.app.Activity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import cn.meldaTec.common.tool.CALLBACKImpl
import cn.meldaTec.common.util.AndroidBug5497Workaround
import cn.meldaTec.common.util.ListUtil
import cn.meldaTec.common.util.UIUtil
import cn.meldaTec.lib.NBBaseActivity
import cn.meldaTec.lib.util.ActivityUtil
import cn.meldaTec.lib.view.CornerImageView
import cn.meldaTec.lib.view.SwitchButton

import com.bumptech.glide.Glide
import com.donkingliang.imageselector.ImageBusBean
import com.jalvilia.mine.R
import com.jalvilia.mine.databinding.ActivityEditInfoBinding
import com.jalvilia.mine.ui.presenter.EditInfoPresenter
import com.jalvilia.uedata.bean.UserInfo
import com.jalvilia.uedata.bean.UserSetting
import com.jalvilia.uedata.tools.UserTools
import com.jalvilia.uedata.widget.EditMoreTextDialog
import com.jalvilia.uedata.widget.EditNameDialog

import java.io.File

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 编辑个人资料
 */
class EditInfoActivity : NBBaseActivity<ActivityEditInfoBinding, EditInfoPresenter>(), SwitchButton.OnCheckedChangeListener {

    //用户个人信息
    private lateinit var mUserInfo: UserInfo

    /**
     * One dialog instance is reused for every nickname edit, and its callback is set once in init.
     */
    private var mEditNameDialog = EditNameDialog()

    private var mEditMoreDialog = EditMoreTextDialog()

    companion object {

        // Starts this screen from the given activity through the ActivityUtil builder.
        fun launch(activity: Activity) {
            ActivityUtil.onBuild()
                    .setNextActivity(EditInfoActivity::class.java)
                    .setCurActivity(activity)
                    .build()
                    .next()
        }
    }

    override fun getRootViewId(): Int {
        return R.layout.activity_edit_info
    }

    override fun init() {
        super.init()

        // Every later method reads this lateinit field, so it has to be assigned here before any
        // of them run.
        mUserInfo = UserTools.getInstance(curContext()).userInfo

        // The entered text goes to the presenter as the new nickname and is shown right away,
        // without waiting for the request's result.
        mEditNameDialog.setCallback(CALLBACKImpl { isOk, data ->
            onPresenter().updateUserInfo(nickname = data)
            setNickname(data)
        })

        // Same flow for the introduction: it is sent to the presenter and shown at once.
        mEditMoreDialog.setCallback(CALLBACKImpl { isOk, data ->
            onPresenter().updateUserInfo(introduce = data)
            setIntroduce(data)
        })
    }

    override fun initView() {

        // The rows use this activity as their click listener, and onClickR tells them apart by
        // comparing views.
        findViewById<LinearLayout>(R.id.editInfoHeaderLL).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.editInfoNicknameLL).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.editInfoGenderLL).setOnClickListener(this)
        findViewById<ConstraintLayout>(R.id.editInfoIntroduceCL).setOnClickListener(this)

        // All four switches report to onCheckedChanged below.
        findViewById<SwitchButton>(R.id.editInfoRecordSB).setOnCheckedChangeListener(this)
        findViewById<SwitchButton>(R.id.editInfoWanziSB).setOnCheckedChangeListener(this)
        findViewById<SwitchButton>(R.id.editInfoInterestSB).setOnCheckedChangeListener(this)
        findViewById<SwitchButton>(R.id.editInfoFansSB).setOnCheckedChangeListener(this)

        findViewById<CornerImageView>(R.id.editInfoHeaderIV).setRoundCorner(UIUtil.dp2pxi(4))

        // Each text setter skips a null value, so a missing field keeps the layout's text.
        setAvatar(mUserInfo.avatar)
        setNickname(mUserInfo.nickname)
        setIntroduce(mUserInfo.introduce)
        setGender(mUserInfo.sex)
        setSwitchButton(mUserInfo.setting)
    }

    override fun initNavigationBar() {
        setNavVisibilityLine()
        setNavigationTitle("编辑个人资料", R.mipmap.icon_back)
    }

    override fun onCreate() {
        setBindingBus(true)

        onPresenter().requestSystemAvatarList()

        // While the soft keyboard is visible, the dialogs' cancel controls are hidden, and they
        // are shown again when it closes.
        AndroidBug5497Workaround.assistActivity(curActivity(), object : AndroidBug5497Workaround.OnKeyBoardListener {
            override fun onVisible(visible: Boolean, keyBoardHeight: Int) {
                mEditNameDialog.setCancelVisible(!visible)
                mEditMoreDialog.setCancelVisible(!visible)
            }
        })
    }

    override fun onClickR(view: View) {
        // Each branch compares the tapped view with the view found by id; a view that matches none
        // of them does nothing.
        if (view == findViewById<LinearLayout>(R.id.editInfoHeaderLL)) {
            onPresenter().showHeader()
        } else if (view == findViewById<LinearLayout>(R.id.editInfoNicknameLL)) {
            showNameDialog()
        } else if (view == findViewById<LinearLayout>(R.id.editInfoGenderLL)) {
            onPresenter().showGender()
        } else if (view == findViewById<ConstraintLayout>(R.id.editInfoIntroduceCL)) {
            showInfoDialog()
        }
    }

    override fun onCheckedChanged(view: SwitchButton?, isChecked: Boolean) {
        // Each switch has a fixed index from 1 to 4, which resultErrorSetting uses to find it
        // again. The second and fourth switches each drive two flags together: turning the fourth
        // on sends showMyFansTotal=1 and showMyIdolTotal=1.
        if (view == findViewById<SwitchButton>(R.id.editInfoRecordSB)) { // 我的申请
            updateSetting(showMyAppliedActivity = if (isChecked) 1 else 0, index = 1)
        } else if (view == findViewById<SwitchButton>(R.id.editInfoWanziSB)) {//我的种草
            updateSetting(showMySeedTotal = if (isChecked) 1 else 0, showMyMarkTotal = if (isChecked) 1 else 0, index = 2)
        } else if (view == findViewById<SwitchButton>(R.id.editInfoInterestSB)) { // 我加入的部落
            updateSetting(showMyJoinedTribe = if (isChecked) 1 else 0, index = 3)
        } else if (view == findViewById<SwitchButton>(R.id.editInfoFansSB)) { // 我的粉丝
            updateSetting(showMyFansTotal = if (isChecked) 1 else 0, showMyIdolTotal = if (isChecked) 1 else 0, index = 4)
        }
    }

    /**
     * 跟新用户设置
     */
    private fun updateSetting(showMyAppliedActivity: Int = mUserInfo.setting?.showMyAppliedActivity
    ?: 0, showMySeedTotal: Int = mUserInfo.setting?.showMySeedTotal
                              ?: 0, showMyMarkTotal: Int = mUserInfo.setting?.showMyMarkTotal
                              ?: 0, showMyJoinedTribe: Int = mUserInfo.setting?.showMyJoinedTribe
                              ?: 0, showMyFansTotal: Int = mUserInfo.setting?.showMyFansTotal
                              ?: 0, showMyIdolTotal: Int = mUserInfo.setting?.showMyIdolTotal
                              ?: 0, index: Int) {
        // Flags left out take the cached setting's value, or 0 when setting is null. For example,
        // turning the first switch on with a cached setting of all 0 sends 1,0,0,0,0,0 with index
        // 1.
        onPresenter().updateSetting(showMyAppliedActivity,
                showMySeedTotal,
                showMyMarkTotal,
                showMyJoinedTribe,
                showMyFansTotal,
                showMyIdolTotal,
                index)
    }

    /**
     *  设置失败回调
     *  设置失败 需要将switch恢复到之前的状态
     */
    fun resultErrorSetting(index: Int) {
        // Flips the switch back to undo the failed change; an index outside 1 to 4 changes
        // nothing.
        when (index) {
            1 -> findViewById<SwitchButton>(R.id.editInfoRecordSB).toggle()
            2 -> findViewById<SwitchButton>(R.id.editInfoWanziSB).toggle()
            3 -> findViewById<SwitchButton>(R.id.editInfoInterestSB).toggle()
            4 -> findViewById<SwitchButton>(R.id.editInfoFansSB).toggle()
        }
    }

    /**
     * 设置成功回调 记录当前修改的状态
     */
    fun resultCurStatus(showMyAppliedActivity: Int, showMySeedTotal: Int, showMyMarkTotal: Int, showMyJoinedTribe: Int, showMyFansTotal: Int, showMyIdolTotal: Int) {
        // Because of ?., nothing is recorded when the cached setting is null, so later
        // updateSetting calls keep defaulting to 0.
        mUserInfo.setting?.showMyAppliedActivity = showMyAppliedActivity
        mUserInfo.setting?.showMySeedTotal = showMySeedTotal
        mUserInfo.setting?.showMyMarkTotal = showMyMarkTotal
        mUserInfo.setting?.showMyJoinedTribe = showMyJoinedTribe

        mUserInfo.setting?.showMyFansTotal = showMyFansTotal
        mUserInfo.setting?.showMyIdolTotal = showMyIdolTotal
    }

    private fun showNameDialog() {
        // The title and current nickname are set even when the dialog is already open; the check
        // below only prevents showing it a second time.
        mEditNameDialog.titleText = "修改昵称"
        mUserInfo.nickname?.let {
            mEditNameDialog.contentText = it
        }
        if (null != mEditNameDialog.getDialog() && mEditNameDialog.getDialog()!!.isShowing()) {
            return
        }
        mEditNameDialog.initEditData()
        mEditNameDialog.show(supportFragmentManager, "EditNameDialog")
    }

    private fun showInfoDialog() {
        mEditMoreDialog.titleText = "编辑简介"
        mEditMoreDialog.contentHint = "用一句话介绍一下自己，让别人更好地了解你"
        // The dialog is given length limits of 1 to 24 characters for the introduction.
        mEditMoreDialog.minContentLength = 1
        mEditMoreDialog.maxContentLength = 24
        mUserInfo.introduce?.let {
            mEditMoreDialog.contentText = it
        }
        if (null != mEditMoreDialog.getDialog() && mEditMoreDialog.getDialog()!!.isShowing()) {
            return
        }
        mEditMoreDialog.initEditData()
        mEditMoreDialog.show(supportFragmentManager, "EditMoreTextDialog")
    }

    fun setAvatar(url: String?) {
        // Glide loads the url into the avatar view and shows the default header icon as a
        // placeholder.
        Glide.with(curActivity())
                .load(url)
                .placeholder(R.mipmap.icon_header_default)
                .into(findViewById<CornerImageView>(R.id.editInfoHeaderIV))
    }

    fun setNickname(name: String?) {
        // A null name leaves the current text in place.
        if (name != null){
            findViewById<TextView>(R.id.editInfoNicknameTV).setText(name)
        }
    }

    fun setIntroduce(introduce: String?) {
        if (introduce != null){
            findViewById<TextView>(R.id.editInfoIntroduceTV).setText(introduce)
        }
    }

    fun setGender(sex: Int?) {
        if (sex != null) {
            // A value of 1 shows 男 and 2 shows 女, and any other value also shows 男; a null sex
            // leaves the text unchanged.
            findViewById<TextView>(R.id.editInfoGenderTV).text = when (sex) {
                1 -> "男"
                2 -> "女"
                else -> "男"
            }
        }
    }

    fun setSwitchButton(setting: UserSetting?) {
        if (setting != null) {
            // A switch is toggled only when its flag is 1, so a flag of 0 or a null setting keeps
            // the state the layout gave it. The second switch follows showMyMarkTotal and the
            // fourth follows showMyFansTotal; their partner flags are not read here.
            if (setting.showMyAppliedActivity == 1) {
                findViewById<SwitchButton>(R.id.editInfoRecordSB).toggle()
            }
        }
        if (setting != null) {
            if (setting.showMyMarkTotal == 1) {
                findViewById<SwitchButton>(R.id.editInfoWanziSB).toggle()
            }
        }
        if (setting != null) {
            if (setting.showMyJoinedTribe == 1) {
                findViewById<SwitchButton>(R.id.editInfoInterestSB).toggle()
            }
        }
        if (setting != null) {
            if (setting.showMyFansTotal == 1) {
                findViewById<SwitchButton>(R.id.editInfoFansSB).toggle()
            }
        }
    }

    /**
     * 系统图库后的回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPhotoResult(bean: ImageBusBean) {
        // Only the first picked image is uploaded, and an empty list does nothing.
        val imageArrayList = bean.imageArrayList
        if (ListUtil.isNotEmpty(imageArrayList)) {
            onPresenter().uploadImg(File(imageArrayList[0].path))
        }
    }
}
