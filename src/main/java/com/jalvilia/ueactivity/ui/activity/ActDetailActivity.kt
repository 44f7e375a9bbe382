/*
 * Shows the detail screen of an activity, either one fetched from the server by id or a preview of
 * one not yet published, passed in as a parcel. `launch` packs the id and the optional release
 * bean into extras, `init` reads them back, and a non-null release bean switches `initView`,
 * `initNavigationBar` and `onCreate` into preview mode. The loaded detail arrives through
 * `resultData`, which stores it in `mDetailBean`. Sharing, click handling and collection toggling
 * all read that stored bean. `onStatusUI` sets `mSubmitStatus` and `mPwdPhone`, and these later
 * decide what the submit and call taps do. A bus message of `"UpdateActDetail"` reloads the data
 * by id.
 */
package com.jalvilia.ueactivity.ui.activity

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity

import cn.meldaTec.common.tool.CALLBACKImpl
import cn.meldaTec.common.util.DateUtils
import cn.meldaTec.common.util.ListUtil
import cn.meldaTec.common.util.StringUtil
import cn.meldaTec.common.util.UIUtil
import cn.meldaTec.lib.NBBaseActivity
import cn.meldaTec.lib.util.ActivityUtil

import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.jalvilia.ueactivity.R
import com.jalvilia.ueactivity.databinding.ActivityActDetailBinding
import com.jalvilia.ueactivity.ui.presenter.ActDetailPresenter
import com.jalvilia.uedata.bean.ActReleaseBean
import com.jalvilia.uedata.bean.ActivityDetailBean
import com.jalvilia.uedata.bean.DetailUser
import com.jalvilia.uedata.router.mine.ILogin
import com.jalvilia.uedata.router.party.ILeaveMessage
import com.jalvilia.uedata.router.party.IPartyAdd
import com.jalvilia.uedata.tools.DataTools
import com.jalvilia.uedata.view.tools.GlideCircleWithBorder

import kotlinx.android.synthetic.main.activity_act_detail.*

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ActDetailActivity : NBBaseActivity<ActivityActDetailBinding, ActDetailPresenter>() {

    companion object {
        /**
         * Extras keys shared by `launch` and `init`; both must use the same constants or the
         * screen opens without its data.
         */
        private const val ACT_ID = "ActId"
        private const val RELEASE_BEAN = "releaseBeanF"
        @JvmStatic
        fun launch(activity: Activity, actId: String, actBean: ActReleaseBean? = null) {
            val bundle = Bundle().apply {
                putString(ACT_ID, actId)
                putParcelable(RELEASE_BEAN, actBean)
            }
            ActivityUtil.onBuild()
                    .setExtras(bundle)
                    .setCurActivity(activity)
                    .setNextActivity(ActDetailActivity::class.java)
                    .build()
                    .next()
        }
    }

    /**
     * When non-null, this marks preview mode, and every later branch on it hides detail-only
     * features.
     */
    private var mReleaseBean: ActReleaseBean? = null
    /**
     * Stays empty when the extra is missing; `onCreate` and `updateActDetail` treat empty as no id
     * and skip the request.
     */
    private var mActId: String = ""
    override fun getRootViewId(): Int = R.layout.activity_act_detail

    override fun init() {
        super.init()
        // With no extras at all, both fields keep their defaults, so `onCreate` ends with the
        // failure toast.
        intent.extras?.let {
            mActId = it.getString(ACT_ID, "")
            mReleaseBean = it.getParcelable(RELEASE_BEAN)
        }

        // These `lateinit` drawables are read by `onStatusUI`; the `!!` throws here if either
        // resource cannot be resolved.
        highDrawable = ContextCompat.getDrawable(curContext(), R.drawable.shape_corner_4dp_solid_theme)!!
        normalDrawable = ContextCompat.getDrawable(curContext(), R.drawable.shape_corner_4_solid_e7)!!
    }

    override fun initView() {
        actDetailHeaderIV.setRoundCorner(UIUtil.dp2pxi(4))
        actDetailSignTypeCL.setOnClickListener(this)
        actDetailLocationCL.setOnClickListener(this)
        actDetailMemberCL.setOnClickListener(this)
        actDetailCallLL.setOnClickListener(this)
        actDetailCommentLL.setOnClickListener(this)
        actDetailCollectionLL.setOnClickListener(this)
        actDetailSubmitTV.setOnClickListener(this)

        // In preview mode, only the back-edit and release buttons get listeners, and the member
        // row and its divider are hidden; the author icon and name get no listener, so they cannot
        // open a profile.
        mReleaseBean?.let {
            actDetailBackEditTV.setOnClickListener(this)
            actDetailReleaseTV.setOnClickListener(this)

            actDetailBTNLL.visibility = View.GONE
            actDetailEditLL.visibility = View.VISIBLE

            actDetailMemberCL.visibility = View.GONE
            actDetailLine5.visibility = View.GONE
        } ?: let {
            // In normal mode the author avatar and name become clickable, leading to the user
            // detail branch in `onClickR`.
            actDetailUserIconIV.setOnClickListener(this)
            actDetailUserNameTV.setOnClickListener(this)

            actDetailBTNLL.visibility = View.VISIBLE
            actDetailEditLL.visibility = View.GONE
        }
    }

    override fun initNavigationBar() {
        setNavigationTitle("活动详情", R.mipmap.icon_back)
        // The share button is added only outside preview mode; its callback does nothing until
        // `mDetailBean` has been loaded.
        mReleaseBean ?: let {
            setNavigationRightImageButton(R.mipmap.icon_act_share, CALLBACKImpl { _, _ ->
                mDetailBean?.let {
                    onPresenter().startShare(it, mActId)
                }
            })
        }
    }

    override fun onCreate() {
        setBindingBus(true)

        mReleaseBean?.let {
            onPresenter().onAssemblyInfo(it)
        } ?: let {
            // Without an id no request is made and the screen stays unfilled.
            if (TextUtils.isEmpty(mActId)) {
                showToast("活动信息获取失败")
                return
            }
            onPresenter().requestActivityInfo(mActId)
        }
    }

    private var mDetailBean: ActivityDetailBean? = null
    /**
     * When `isPreview` is true, the statement block is hidden and the status, collection and tips
     * setup is skipped, so `mSubmitStatus` stays -1.
     */
    fun resultData(info: ActivityDetailBean, isPreview: Boolean = false) {
        mDetailBean = info

        if (isPreview) {
            actDetailStatementCL.visibility = View.GONE
        } else {
            onStatusUI(info)
            onCollectionUI(info)
            onPresenter().initWebTips(actDetailPromptWV, info.statement ?: "")
        }
        onPresenter().initWebContent(actDetailContentWV, info.detail ?: "")
        // The cast requires the current activity to be a `FragmentActivity`; otherwise it throws.
        Glide.with(curActivity() as FragmentActivity)
                .load(info.thumb)
                .placeholder(R.mipmap.icon_header_default)
                .into(actDetailHeaderIV)
        Glide.with(curActivity() as FragmentActivity)
                .load(info.user?.avatar)
                .transform(CircleCrop())
                .placeholder(R.mipmap.icon_header_default)
                .into(actDetailUserIconIV)

        info.name?.let {
            actDetailTitleTV.text = it
        }
        info.user?.let {
            it.nickname?.let { nickname ->
                actDetailUserNameTV.text = nickname
            }
        }
        // A `sex` value of 0 or 1 shows the man icon, and 2 or more shows the women icon.
        info.user?.let { u ->
            u.sex?.let { sex ->
                actDetailGenderIV.setImageResource(if (sex < 2) R.mipmap.icon_gender_man else R.mipmap.icon_gender_women)
            }
        }
        info.customerServiceContact?.let { phone ->
            actDetailPhoneTV.text = phone
        }
        info.applyLimit?.let { applyLimit ->
            actDetailSignTypeTV.text = applyLimit
            // The no-limit text hides the arrow, and `onClickR` also ignores taps on this row for
            // that value.
            if (applyLimit == "无限制") {
                actDetailSignTypeIV.visibility = View.GONE
            }
        }
        // Start and end times are stored in seconds and multiplied by 1000 for the
        // millisecond-based formatter.
        actDetailTimeTV.text = "${DateUtils.getTime(info.startTime * 1000, "yyyy-MM-dd HH:mm:ss")} 至 ${DateUtils.getTime(info.endTime * 1000, "yyyy-MM-dd HH:mm:ss")}"

        // Only type 2 hides the address row; every other value shows it and fills in the address
        // when one is present.
        when (info.activityType) {
            2 -> {
                actDetailLocationCL.visibility = View.GONE
            }
            else -> {
                actDetailLocationCL.visibility = View.VISIBLE
                info.address?.let {
                    actDetailLocationTV.text = it
                }
            }
        }

        info.applyPrice?.let {
            // A zero price shows the free label; otherwise the value is prefixed, for example 25.5
            // becomes `"￥25.5"`.
            actDetailPriceTV.text = if (it == 0.0F) {
                "免费"
            } else {
                "￥$it"
            }
        }
        info.applyUsersTotal?.let {
            actDetailActUserNumTV.text = "${it}人参加"
        }

        // At most the first three recent users are shown, each index in its own view. With a size
        // of 2, the views for index 1 and index 0 become visible and member3 keeps its layout
        // visibility.
        val actApplyUsersList = info.recentApplyUserList
        if (ListUtil.isNotEmpty(actApplyUsersList)) {
            val imgBorder = GlideCircleWithBorder(curContext(), 1, Color.WHITE)
            val size = actApplyUsersList!!.size
            if (size >= 3) {
                actDetailMember3.visibility = View.VISIBLE
                onImgGlide(actApplyUsersList[2], actDetailMember3, imgBorder)
            }
            if (size >= 2) {
                actDetailMember2.visibility = View.VISIBLE
                onImgGlide(actApplyUsersList[1], actDetailMember2, imgBorder)
            }
            if (size >= 1) {
                actDetailMember1.visibility = View.VISIBLE
                onImgGlide(actApplyUsersList[0], actDetailMember1, imgBorder)
            }
        }
    }

    /**
     * When `vestInfo` exists, its avatar is used even if that avatar is null; the user's own
     * avatar is used only when `vestInfo` is null.
     */
    private fun onImgGlide(user: DetailUser, iv: ImageView, glideBorder: GlideCircleWithBorder) {
        user.vestInfo?.let {
            Glide.with(this)
                    .load(user.vestInfo?.avatar)
                    .transform(glideBorder)
                    .placeholder(R.mipmap.icon_header_default)
                    .into(iv)
        } ?: let {
            Glide.with(this)
                    .load(user.avatar)
                    .transform(glideBorder)
                    .placeholder(R.mipmap.icon_header_default)
                    .into(iv)
        }
    }

    override fun onClickR(view: View) {
        when (view) {
            actDetailUserIconIV, actDetailUserNameTV -> {//用户头像
                // Passes -1 when the detail has not loaded yet.
                onPresenter().nextUserDetail(mDetailBean?.userId ?: -1)
            }
            actDetailSignTypeCL -> {//报名限制
                if (mDetailBean?.applyLimit == "无限制") {
                    return
                }
                ActLimitActivity.launch(curActivity())
            }
            actDetailLocationCL -> {//活动地址
                mDetailBean?.addressPoint?.let {
                    onPresenter().showLocation(it)
                }
            }
            actDetailMemberCL -> {//参与成员
                mDetailBean?.let {
                    ActMemberActivity.launch(curActivity(), it)
                } ?: let {
                    showToast("活动信息获取失败，请重新加载")
                }
            }
            actDetailCallLL -> {//联系电话
                // `mPwdPhone` starts true, so the call action works only after `onStatusUI` has
                // shown the number unmasked.
                if (mPwdPhone) return
                mDetailBean?.let {
                    it.customerServiceContact?.let {
                        phone ->
                        onPresenter().showPhotoSelect(phone)
                    }
                }
            }
            actDetailSubmitTV -> onSubmitClick()//登录、编辑活动、报名
            actDetailCommentLL -> {//留言
                // When `needsLogin` returns true, navigation stops here.
                if (onPresenter().needsLogin()) return
                (ARouter.getInstance().build("/app/party/LeaveMessageActivity")
                        .navigation() as ILeaveMessage)
                        .launch(curActivity(), mActId)
            }
            actDetailCollectionLL -> {//收藏

                if (onPresenter().needsLogin()) return

                // The tap toggles according to the current flag; the new state comes back through
                // `resultCollection`.
                if (mDetailBean?.isMeCollection == 1) {//是否收藏：0：否，1：是
                    onPresenter().requestActCancelCollection(mActId)
                } else {
                    onPresenter().requestActCollection(mActId)
                }
            }
            actDetailBackEditTV -> {
                finishAct()
            }
            actDetailReleaseTV -> {
                mReleaseBean?.let {
                    onPresenter().requestCreatedAct(it)
                }
            }
        }
    }

    /**
     * Holds the submit action: -1 none, 0 log in, 1 edit, 2 sign up; `onSubmitClick` switches on
     * it.
     */
    private var mSubmitStatus = -1
    /**
     * The checks run in order: not logged in, then author, then activity status; the first match
     * sets the button. Each call resets the value to -1 first, so stale actions are cleared.
     */
    private fun onStatusUI(bean: ActivityDetailBean) {
        mSubmitStatus = -1

        val phone: String = bean.customerServiceContact ?: ""
        if (!DataTools.hasLogin()) {
            mSubmitStatus = 0
            onSubmitText(phone, false, "请登录", highDrawable)
            return
        }

        val authorId = bean.user?.id

        /***
         * 判断报名资格：
         * 0：代表没有报名资格
         * 1：代表有报名资格
         */
        val canApply = bean.canApply

        // If `user` is null, `authorId` is null and the author branch is normally skipped.
        if (authorId == DataTools.getId()) {
            mSubmitStatus = 1
            onSubmitText(phone, false, "编辑活动", highDrawable)
        } else {

            /**
             * 判断当前用户是否报名：
             * 0：未报名
             * 1：已报名
             */
            val isMeApply = bean.isMeApply

            when (bean.status) {
                1, 2 -> {
                    when {
                        // Eligibility is checked before `isMeApply`, so an ineligible user sees
                        // started or not started even after applying; the current time is
                        // converted to seconds to compare with `startTime`.
                        canApply != 1 -> {//没有报名资格
                            when {
                                (System.currentTimeMillis() / 1000) > bean.startTime -> onSubmitText(phone, true, "活动已开始", normalDrawable)
                                else -> onSubmitText(phone, true, "活动未开始", normalDrawable)
                            }
                        }
                        isMeApply != 0 -> {//已报名
                            onSubmitText(phone, false, "已报名", normalDrawable)
                        }
                        else -> {
                            mSubmitStatus = 2
                            onSubmitText(phone, true, "报名", highDrawable)
                        }
                    }
                }
                /**
                 * 判断活动状态：
                 * 3：已结束
                 */
                3 -> {
                    // For ended or cancelled activities, the phone is masked only when the user
                    // has not applied. A status outside 1 to 4 leaves the button unchanged and the
                    // action at -1.
                    onSubmitText(phone, isMeApply == 0, "已结束", normalDrawable)
                }
                /**
                 * 判断活动状态：
                 * 4：已取消
                 */
                4 -> {
                    onSubmitText(phone, isMeApply == 0, "活动已取消", normalDrawable)
                }
            }
        }
    }

    private var mPwdPhone = true
    /**
     * `isPWD` true means masked; the flag is stored so the call tap is refused while masked.
     */
    private fun onPhoneText(phone: String, isPWD: Boolean) {
        mPwdPhone = isPWD
        // 号码过短时无法打码，原样显示
        if (isPWD && phone.length >= 7) {
            val sL = phone.substring(0, 4)
            val sR = phone.substring(7)
            actDetailPhoneTV.text = "$sL****$sR"
        } else {
            actDetailPhoneTV.text = phone
        }
    }

    /**
     * Keeps the phone masking, button text and background in step, so every status branch updates
     * all three together.
     */
    private fun onSubmitText(phone: String, isPWD: Boolean, text: String, drawable: Drawable) {
        onPhoneText(phone, isPWD)
        actDetailSubmitTV.text = text
        actDetailSubmitTV.background = drawable
    }

    private lateinit var highDrawable: Drawable
    private lateinit var normalDrawable: Drawable

    /**
     * 更新收藏状态
     * @param isCollection
     */
    fun resultCollection(isCollection: Boolean) {

        mDetailBean?.let {
            it.isMeCollection = if (isCollection) 1 else 0
            onCollectionUI(it)
        }
    }

    private fun onCollectionUI(bean: ActivityDetailBean) {
        val commentTotal = bean.commentTotal ?: 0
        // Counts above 1000 are shown divided by 1000 with a `"k"` suffix; exactly 1000 stays
        // plain.
        val commentStr = if (commentTotal > 1000) StringUtil.onDecimalFormat(commentTotal / 1000, 2) + "k"
        else commentTotal.toString()
        actDetailCommentTV.text = commentStr

        // Only the value 1 counts as collected; any other value shows the uncollected icon and
        // text.
        val isCollection = bean.isMeCollection == 1
        actDetailCollectionIV.setImageResource(if (isCollection) R.mipmap.icon_act_collection_ else R.mipmap.icon_act_collection)
        actDetailCollectionTV.text = if (isCollection) "已收藏" else "收藏"
    }

    /**
     * 刷新
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateActDetail(msg: String) {
        // Only this exact string triggers a reload; a preview without an id ignores it.
        when (msg) {
            "UpdateActDetail" -> {
                if (TextUtils.isEmpty(mActId)) return
                onPresenter().requestActivityInfo(mActId)
            }
        }
    }

    /**
     * 检测报名状态
     */
    private fun onSubmitClick() {
        // Status -1 and any other value make the submit tap do nothing.
        when (mSubmitStatus) {
            0 -> (ARouter.getInstance().build("/uemine/login/LoginActivity").navigation() as ILogin).nextActivity(curActivity(), false)
            1 -> (ARouter.getInstance().build("/app/party/PartyAddActivity").navigation() as IPartyAdd).nextActivity(curActivity(), mActId)
            2 -> {
                // The sign-up screen receives the activity id under the key `"partyId"`.
                val bundle = Bundle().apply {
                    putString("partyId", mActId)
                }
                PartySignUpDetailActivity.launch(curActivity(), bundle)
            }
        }
    }

}
