/*
 * Shows a group member's profile in one of two modes picked by a boolean extra: the real avatar
 * and name with the tip views visible, or the vest avatar and name with the tips hidden. launch
 * packs the member and the flag into extras that init reads back for initView to render, and the
 * report link opens a chat report screen for the member's user id.
 */
package com.jalvilia.main.ui.activity

import android.app.Activity
import android.graphics.Paint
import android.os.Bundle
import android.view.View

import androidx.fragment.app.FragmentActivity

import cn.meldaTec.lib.NBBaseActivity
import cn.meldaTec.lib.util.ActivityUtil

import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.jalvilia.main.R
import com.jalvilia.main.databinding.ActivityVestBinding
import com.jalvilia.main.ui.presenter.VestPresenter
import com.jalvilia.uedata.bean.chat.GroupMemberBean
import com.jalvilia.uedata.router.chat.IChatReport

import kotlinx.android.synthetic.main.activity_vest.*

/**
 * 马甲信息页面
 */
class VestActivity : NBBaseActivity<ActivityVestBinding, VestPresenter>() {

    // When null, no avatar or name is set, and user id -1 is sent to the presenter and to the
    // report screen.
    private var mMemberBean: GroupMemberBean? = null
    // Picks the vest name and avatar when true; it is false if the extra is missing.
    private var mIsVest = false

    override fun getRootViewId(): Int = R.layout.activity_vest

    override fun init() {
        super.init()
        intent.extras?.also {
            mMemberBean = it.getParcelable<GroupMemberBean>(GROUP_MEMBER)
            mIsVest = it.getBoolean(IS_VEST)
        }
    }

    override fun initView() {
        vestReportTV.setOnClickListener(this)
        // Assigning flags replaces all existing paint flags with just underline and anti-aliasing.
        vestReportTV.paint.flags = Paint.UNDERLINE_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
        mMemberBean?.also {
            if (!mIsVest) {
                vestTipsView.visibility = View.VISIBLE
                vestTipsIV.visibility = View.VISIBLE
                vestTipsTV.visibility = View.VISIBLE
                // A null avatar is loaded as an empty string rather than skipped, and CircleCrop
                // makes the icon round.
                Glide.with(curActivity() as FragmentActivity)
                    .load(it.avatar ?: "")
                    .transform(CircleCrop())
                    .into(vestIconIV)
                // A null name keeps the text vestNameTV already has.
                it.name?.also { name ->
                    vestNameTV.text = name
                }

            } else {
                vestTipsView.visibility = View.GONE
                vestTipsIV.visibility = View.GONE
                vestTipsTV.visibility = View.GONE
                Glide.with(curActivity() as FragmentActivity)
                    .load(it.vestAvatar ?: "")
                    .transform(CircleCrop())
                    .into(vestIconIV)
                it.vestName?.also { name ->
                    vestNameTV.text = name
                }
            }
        }
    }

    override fun initNavigationBar() {
        setNavigationTitle("", R.mipmap.icon_back)
    }

    override fun onCreate() {
        onPresenter().onPromptText(vestTipsTV, mMemberBean?.userId ?: -1)
    }

    override fun onClickR(view: View) {
        when (view) {
            vestReportTV -> {
                // The router result is cast to IChatReport, so a route that yields another type or
                // null throws here.
                val report = ARouter.getInstance()
                    .build("/uechat/ChatReportActivity")
                    .navigation() as IChatReport
                report.launch(curActivity() as Activity, mMemberBean?.userId ?: -1, false)
            }
        }
    }

    companion object {

        private const val IS_VEST = "isVest"
        private const val GROUP_MEMBER = "groupMember"

        fun launch(activity: Activity, bean: GroupMemberBean, isVest: Boolean) {
            val bundle = Bundle()
            bundle.putParcelable(GROUP_MEMBER, bean)
            bundle.putBoolean(IS_VEST, isVest)
            ActivityUtil.onBuild().setExtras(bundle)
                .setCurActivity(activity)
                .setNextActivity(VestActivity::class.java)
                .build().next()
        }

    }

}
