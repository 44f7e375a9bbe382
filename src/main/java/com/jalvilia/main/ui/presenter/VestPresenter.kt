/*
 * Builds a prompt whose first four characters are an underlined, tappable link that opens a
 * confirmation dialog, and choosing the dialog's left button calls the model's offVest for the
 * current group. On success, the group object held by GroupTools is edited in place: its own
 * member entry loses its vest fields, then it is saved back. Two EventBus posts announce the
 * change, and the screen then routes to the sponsor screen and finishes itself. A missing group id
 * or a request error only shows a toast.
 */
package com.jalvilia.main.ui.presenter

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import cn.meldaTec.common.model.Result
import cn.meldaTec.common.tool.CALLBACKImpl
import cn.meldaTec.lib.bean.EventMessage
import cn.meldaTec.lib.mvp.impl.Presenter

import com.alibaba.android.arouter.launcher.ARouter
import com.jalvilia.main.ui.activity.VestActivity
import com.jalvilia.main.ui.model.VestModel
import com.jalvilia.uedata.bean.GroupBean
import com.jalvilia.uedata.bean.UserInfo
import com.jalvilia.uedata.net.IUEService
import com.jalvilia.uedata.router.sponsor.ISponsor
import com.jalvilia.uedata.tools.GroupTools
import com.jalvilia.uedata.widget.TipsSelectDialog

import org.greenrobot.eventbus.EventBus

class VestPresenter: Presenter<IUEService, VestModel, VestActivity>() {

    /**
     * Only characters 0 to 4 of the prompt respond to taps; LinkMovementMethod is what lets the
     * ClickableSpan receive clicks, and the transparent highlight hides the pressed background.
     */
    fun onPromptText(textView: TextView, userId: Int) {
        val builder = SpannableStringBuilder()
        builder.append("脱下马甲才能查看该成员的详细信息，同时其他人也能看到你的详细信息。")
        //点击的文字区域
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                showVest(userId)
            }
            // This override replaces the default link styling without calling super, so no
            // underline is drawn here; that is why a separate UnderlineSpan covers the same range.
            override fun updateDrawState(ds: TextPaint) {
                ds.color = ContextCompat.getColor(onBodeUI(), com.jalvilia.common.R.color.color2881CA)
                ds.isLinearText = true
            }
        }
        builder.setSpan(clickableSpan, 0, 4, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        builder.setSpan(UnderlineSpan(), 0, 4, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        textView.highlightColor = Color.TRANSPARENT
        textView.movementMethod = LinkMovementMethod.getInstance()
        textView.text = builder
    }

    /**
     * The callback acts only on TipsSelectDialog.LEFT, and any other button type falls through the
     * when with nothing further happening.
     */
    private fun showVest(crowdId: Int) {
        val dialog = TipsSelectDialog()
        dialog.titleText = "确定要脱下马甲吗？"
        dialog.leftBtnText = "脱下马甲"
        dialog.rightBtnText = "暂不"
        dialog.isChangeDrawable = true
        dialog.show(onBodeUI().supportFragmentManager, "TipsSelectDialog")
        dialog.setCallback(CALLBACKImpl { _: Boolean, type: Int ->
            when (type) {
                TipsSelectDialog.LEFT -> offVest(crowdId)
            }
        })
    }

    private fun offVest(userId: Int) {
        val instance = GroupTools.getInstance(onBodeUI())
        val group = instance.getGroup()
        // A null group id becomes -1, which stops the flow with a failure toast before any request
        // is made.
        val groupId = group.id ?: -1
        if (groupId == -1) {
            onBodeUI().showToast("马甲脱下失败")
            return
        }
        onBodeModel().offVest(groupId).subscribe(onBaseObserver(true, successBack = CALLBACKImpl { _: Boolean, _: Result<UserInfo> ->
            onBodeUI().showToast("已脱下马甲")
            // The same group instance read from GroupTools is changed and then passed to setGroup,
            // so later readers see vestId 0 and a null vestInfo.
            val myCrowdUserInfo = group.myCrowdUserInfo
            if (myCrowdUserInfo != null) {
                myCrowdUserInfo.vestId = 0
                myCrowdUserInfo.vestInfo = null
            }
            instance.setGroup(group)
            onChangeVestEvent(group)

            // crowdType is read after the edit; when it is null, nextSponsor falls back to 30.
            val crowdType = group.myCrowdUserInfo?.crowdType
            nextSponsor(userId, groupId, crowdType)
        }, errorBack = CALLBACKImpl { _: Boolean, result: String ->
            onBodeUI().showToast(result)
        }))
    }

    /**
     * Subscribers can react to either message: an EventMessage carrying the updated group, or the
     * bare string.
     */
    private fun onChangeVestEvent(groupBean: GroupBean) {
        EventBus.getDefault().post(EventMessage("GroupChangeVest", groupBean))
        EventBus.getDefault().post("GroupOffVest")
    }

    /**
     * The sponsor screen is resolved by its ARouter path and launched, and then this activity is
     * finished so it does not stay under it.
     */
    private fun nextSponsor(userId: Int, groupId: Int, type: Int?) {
        val sponsor = ARouter.getInstance().build("/uemain/SponsorActivity")
            .navigation() as ISponsor
        sponsor.launch(onBodeUI(), userId, groupId, true,
            type ?: 30)
        onBodeUI().finishAct()
    }
}
