/*
 * Shows one group notice: the poster's avatar, name and time, the notice text and an optional
 * image, plus a delete action for group owners and administrators. launch packs the notice into
 * the extras, init reads it back together with the current group, and initView and
 * initNavigationBar then fill the screen from those two fields. Deleting goes through a
 * confirmation dialog and then to the presenter's deleteNotice. The activity also subscribes to
 * event-bus messages on the main thread.
 */
package com.jalvilia.chat.ui.activity

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.widget.TextView

import androidx.core.content.ContextCompat

import cn.meldaTec.common.tool.CALLBACKImpl
import cn.meldaTec.common.util.DateUtils
import cn.meldaTec.common.util.UIUtil
import cn.meldaTec.lib.BodeLib
import cn.meldaTec.lib.NBBaseActivity
import cn.meldaTec.lib.bean.EventMessage
import cn.meldaTec.lib.util.ActivityUtil
import cn.meldaTec.lib.view.CornerImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.jalvilia.chat.R
import com.jalvilia.chat.databinding.ActivityGroupNoticeDetailBinding
import com.jalvilia.chat.ui.presenter.GroupNoticeDetailPresenter
import com.jalvilia.uedata.bean.GroupBean
import com.jalvilia.uedata.bean.GroupNoticeBean
import com.jalvilia.uedata.bean.msg.MessageData
import com.jalvilia.uedata.tools.GroupTools
import com.jalvilia.uedata.widget.TipsSelectDialog

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.jalvilia.uedata.msg.UserType

/**
 * 群公告详情界面
 */
class GroupNoticeDetailActivity : NBBaseActivity<ActivityGroupNoticeDetailBinding, GroupNoticeDetailPresenter>() {

    /**
     * Stays an empty bean when the activity starts without extras; init replaces it with the
     * parceled notice, and initView reads it afterwards.
     */
    private var mNoticeBean = GroupNoticeBean()
    /**
     * Loaded from GroupTools in init; only its myCrowdUserInfo.type is read here, to decide
     * whether the delete button is shown.
     */
    private var mGroupBean = GroupBean()

    override fun getRootViewId(): Int {
        return R.layout.activity_group_notice_detail
    }

    override fun init() {
        super.init()
        mGroupBean = GroupTools.getInstance(curContext()).getGroup()
        intent.extras?.also {
            // The !! throws if extras exist but hold nothing under NOTICE_INFO; with no extras at
            // all, the default bean is kept and every optional field below is skipped.
            mNoticeBean = it.getParcelable(NOTICE_INFO)!!
        }

    }

    override fun initView() {
        // The same radius is used for the avatar view, the RoundedCorners transform and the
        // content image view, so all the corners match.
        val corner = UIUtil.dp2pxi(4)
        // The widest the notice image may be drawn: the screen width minus 56dp, converted to
        // pixels.
        val maxWidth = BodeLib.SCREEN_WIDTH - UIUtil.dp2px(56f)
        findViewById<CornerImageView>(R.id.groupNoticeDetailIconIV).setRoundCorner(corner)
        Glide.with(curActivity())
            .load(mNoticeBean.user?.avatar)
            .placeholder(R.mipmap.icon_header_default)
            .into(findViewById<CornerImageView>(R.id.groupNoticeDetailIconIV))
        // The image view is only sized and filled when the notice has images; otherwise it keeps
        // its layout defaults.
        mNoticeBean.images?.also {
            Glide.with(curActivity())
                .asBitmap()
                .load(mNoticeBean.images)
                .transform(
                    MultiTransformation(
                        CenterCrop(),
                        RoundedCorners(corner)
                    )
                )
                .into(object : CustomTarget<Bitmap>() {
                    // Left empty, so the image view keeps its bitmap when Glide clears this
                    // target.
                    override fun onLoadCleared(placeholder: Drawable?) {
                    }

                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        val width = resource.width.toFloat()
                        val height = resource.height.toFloat()
                        // Wide images are scaled down so their width equals maxWidth, keeping the
                        // aspect ratio: with maxWidth 1000 and a 2000x1500 bitmap, rate is 2 and
                        // the view becomes 1000x750. Smaller images keep their own pixel size.
                        if (width > maxWidth) {
                            val rate = width / maxWidth
                            findViewById<CornerImageView>(R.id.groupNoticeDetailImgIV).layoutParams.width =
                                (width / rate).toInt()
                            findViewById<CornerImageView>(R.id.groupNoticeDetailImgIV).layoutParams.height =
                                (height / rate).toInt()
                        } else {
                            findViewById<CornerImageView>(R.id.groupNoticeDetailImgIV).layoutParams.width =
                                width.toInt()
                            findViewById<CornerImageView>(R.id.groupNoticeDetailImgIV).layoutParams.height =
                                height.toInt()
                        }
                        findViewById<CornerImageView>(R.id.groupNoticeDetailImgIV).setImageBitmap(
                            resource
                        )
                        // The corner radius is set on the view again after the bitmap, on top of
                        // the corners the transform has already cut.
                        findViewById<CornerImageView>(R.id.groupNoticeDetailImgIV).setRoundCorner(
                            corner
                        )
                    }

                })
        }
        mNoticeBean.user?.nickname?.also { findViewById<TextView>(R.id.groupNoticeDetailNameTV).text = it }
        mNoticeBean.createdAt?.also {
            // createdAt is treated as seconds and multiplied by 1000 into the milliseconds
            // DateUtils expects, so a value of 60 becomes 60000.
            findViewById<TextView>(R.id.groupNoticeDetailTimeTV).text =
                DateUtils.getTime(it.toLong() * 1000, "yyyy-MM-dd HH:mm")
        }
        mNoticeBean.content?.also { findViewById<TextView>(R.id.groupNoticeDetailContentTV).text = it }

    }

    override fun initNavigationBar() {
        setNavVisibilityLine()
        setNavigationTitle("公告详情", R.mipmap.icon_back)
        setNavigationBarBackground(ContextCompat.getColor(curContext(), R.color.ColorFA))
        // The delete button only appears when the current user's role in the group is MASTER or
        // ADMINISTRATOR; a null myCrowdUserInfo or type hides it.
        if (mGroupBean.myCrowdUserInfo?.type == UserType.MASTER || mGroupBean.myCrowdUserInfo?.type == UserType.ADMINISTRATOR) {
            setNavigationRightButtonText(
                "删除公告",
                CALLBACKImpl<Any> { isSuccess, `object` ->
                    showTips()
                }
            )
        }

    }

    override fun onCreate() {
        // Passes true to setBindingBus, which the @Subscribe handler below relies on to receive
        // EventMessage posts.
        setBindingBus(true)
    }

    private fun showTips() {
        val dialog = TipsSelectDialog()
        dialog.titleText = "删除公告"
        dialog.contentText = "确认删除该公告"
        dialog.leftBtnText = "删除"
        dialog.rightBtnText = "取消"
        // Only the left button, labelled as delete, triggers the request; the right cancel button
        // and a dismissal do nothing.
        dialog.setCallback(CALLBACKImpl { isSuccess, `object` ->
            if (`object` == TipsSelectDialog.LEFT) {
                // A missing crowdId or id is sent as -1 rather than skipping the call.
                onPresenter().deleteNotice(mNoticeBean.crowdId ?: -1, mNoticeBean.id ?: -1)
            }
        })
        dialog.show(
            supportFragmentManager,
            "TipsSelectDialog"
        )
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun changeMember(msg: EventMessage<MessageData>) {
        if (msg.code == "GroupMemberTypeChange") {
            val message = msg.message ?: return
            if (message.crowdId != null && mGroupBean.id == message.crowdId) {
            }

        }
    }

    companion object {
        /**
         * The same key is used by launch to write the notice and by init to read it.
         */
        private const val NOTICE_INFO = "noticeInfo"
        /**
         * 启动方法
         */
        fun launch(activity: Activity, info: GroupNoticeBean) {
            val bundle = Bundle()
            bundle.putParcelable(NOTICE_INFO, info)
            // ActivityUtil is given the bundle, the calling activity and this class, and next()
            // starts the screen.
            ActivityUtil.onBuild().setExtras(bundle)
                .setCurActivity(activity).setNextActivity(GroupNoticeDetailActivity::class.java)
                .build().next()
        }
    }

}
