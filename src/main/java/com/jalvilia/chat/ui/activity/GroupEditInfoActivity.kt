/*
 * Shows a group's name, avatar, cover, labels and introduction, and lets the user edit each one.
 * init loads the group from GroupTools. initView fills the rows from tribeInfo when it exists and
 * from the group's own fields otherwise. onCreate asks the presenter for fresh details and for the
 * system avatar list. Each edit goes through updateCrowd, which resends every field and fills the
 * ones not passed from the current bean; edits come from dialog callbacks, a chosen avatar URL, or
 * EventBus events for labels, cover and picked photos. The onChange* methods refresh the views,
 * and with isChange set they also store the value in the bean and its tribeInfo.
 */
package com.jalvilia.chat.ui.activity

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.meldaTec.common.tool.CALLBACKImpl
import cn.meldaTec.common.util.AndroidBug5497Workaround
import cn.meldaTec.common.util.ListUtil
import cn.meldaTec.common.util.UIUtil
import cn.meldaTec.lib.NBBaseActivity
import cn.meldaTec.lib.bean.EventMessage
import cn.meldaTec.lib.util.ActivityUtil
import cn.meldaTec.lib.view.CornerImageView

import com.bumptech.glide.Glide
import com.donkingliang.imageselector.ImageBusBean
import com.jalvilia.chat.R
import com.jalvilia.chat.adapter.GroupEditInfoLabelRecAdapter
import com.jalvilia.chat.databinding.ActivityGroupEditInfoBinding
import com.jalvilia.chat.ui.presenter.GroupEditInfoPresenter
import com.jalvilia.uedata.bean.CoverBean
import com.jalvilia.uedata.bean.GroupBean
import com.jalvilia.uedata.bean.GroupLabelBean
import com.jalvilia.uedata.bean.msg.MessageData
import com.jalvilia.uedata.tools.GroupTools
import com.jalvilia.uedata.widget.DefaultImgSelectDialog
import com.jalvilia.uedata.widget.EditMoreTextDialog
import com.jalvilia.uedata.widget.EditNameDialog
import com.jalvilia.uedata.widget.PosterPhotoSelectDialog

import java.io.File

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 编辑频道资料
 */
class GroupEditInfoActivity : NBBaseActivity<ActivityGroupEditInfoBinding, GroupEditInfoPresenter>() {
    /**
     * Built in init, so initRecView and onChangeLabel must not run before init.
     */
    private lateinit var mLabelAdapter: GroupEditInfoLabelRecAdapter
    /**
     * Filled by resultSystemHeader and passed to the avatar dialog each time it opens; until then
     * it is empty.
     */
    private var systemHeaderList = arrayListOf<CoverBean>()

    /**
     * Working copy of the group, replaced in init and in resultData; updateCrowd defaults and
     * dialog prefills read from it.
     */
    private var mGroupBean: GroupBean = GroupBean()

    /**
     * Each dialog is created once and reused; every show method returns early if that dialog is
     * already showing.
     */
    private val mEditNameDialog = EditNameDialog()
    private val mEditMoreDialog = EditMoreTextDialog()

    //头像选择弹框----------
    private val mImgSelectDialog = DefaultImgSelectDialog()
    private val mPhotoSelectDialog = PosterPhotoSelectDialog()

    /**
     * Set in init from the group type: 1 or 2 gives COMMUNITY, 3 gives INTEREST, and any other
     * value gives GROUP.
     */
    private var mType = -1
    /**
     * Prefix for the five row titles built in initView.
     */
    private var mTitle = ""

    override fun getRootViewId(): Int {
        return R.layout.activity_group_edit_info

    }

    override fun init() {
        super.init()
        mGroupBean = GroupTools.getInstance(curContext()).getGroup()
        when (mGroupBean.type) {
            1 -> {
                mTitle = "频道"
                mType = COMMUNITY
            }
            2 -> {
                mTitle = "频道"
                mType = COMMUNITY
            }
            3 -> {
                mTitle = "频道"
                mType = INTEREST
            }
            else -> {
                mTitle = "频道"
                mType = GROUP
            }
        }
        mLabelAdapter = GroupEditInfoLabelRecAdapter(curContext(), R.layout.item_group_edit_info_label)
    }

    override fun initView() {
        // All five rows pass clicks to onClickR through this activity.
        findViewById<LinearLayout>(R.id.groupEditInfoNameLL).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.groupEditInfoHeaderLL).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.groupEditInfoCoverLL).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.groupEditInfoLabelLL).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.groupEditInfoIntroductionLL).setOnClickListener(this)

        //名称
        mEditNameDialog.setCallback(CALLBACKImpl { _, t ->
            updateCrowd(name = t)
        })
        //介绍
        mEditMoreDialog.setCallback(CALLBACKImpl { _, t -> updateCrowd(description = t) })

        onTextInfo(findViewById(R.id.groupEditInfoNameTitleTV), "${mTitle}名称")
        onTextInfo(findViewById(R.id.groupEditInfoHeaderTitleTV), "${mTitle}头像")
        onTextInfo(findViewById(R.id.groupEditInfoCoverTitleTV), "${mTitle}封面")
        onTextInfo(findViewById(R.id.groupEditInfoLabelTitleTV), "${mTitle}标签")
        onTextInfo(findViewById(R.id.groupEditInfoIntroductionTitleTV), "${mTitle}介绍")

        // tribeInfo takes precedence over the group's own fields, the same order updateCrowd uses
        // for its defaults.
        if (mGroupBean.tribeInfo == null) {
            onChangeName(mGroupBean.name)
            onChangeThumb(mGroupBean.thumb)
            onChangeBackgroundImage(mGroupBean.backgroundImage)
            onChangeDescription(mGroupBean.description)
        } else {
            mGroupBean.tribeInfo!!.let {
                onChangeName(it.name)
                onChangeThumb(it.thumb)
                onChangeBackgroundImage(it.backgroundImage)
                onChangeDescription(it.description)
            }
        }
    }

    /**
     * 名称
     */
    fun onChangeName(name: String?, isChange: Boolean = false) {
        // With isChange false the method only displays the value; with true it also writes into
        // the bean and tribeInfo, so later defaults and dialog prefills use the new name.
        if (isChange) {
            mGroupBean.name = name
            if (mGroupBean.tribeInfo != null) {
                mGroupBean.tribeInfo!!.name = name
            }
        }

        // A null name leaves the previously shown text in place.
        if (name != null) {
            findViewById<TextView>(R.id.groupEditInfoNameTV).text = name
        }
    }

    /**
     * 头像
     */
    fun onChangeThumb(thumb: String?, isChange: Boolean = false) {
        if (isChange) {
            mGroupBean.thumb = thumb
            if (mGroupBean.tribeInfo != null) {
                mGroupBean.tribeInfo!!.thumb = thumb
            }
        }
        // Unlike name and description, the image is loaded even when thumb is null; the
        // placeholder is the default header icon.
        Glide.with(curActivity() as FragmentActivity).load(thumb)
            .placeholder(R.mipmap.icon_header_default)
            .into(findViewById<CornerImageView>(R.id.groupEditInfoHeaderIV))
        // Applies a 4dp corner radius, converted to pixels by UIUtil.
        findViewById<CornerImageView>(R.id.groupEditInfoHeaderIV).setRoundCorner(UIUtil.dp2pxi(4))
    }

    /**
     * 封面
     */
    fun onChangeBackgroundImage(backgroundImage: String?, isChange: Boolean = false) {
        if (isChange) {
            mGroupBean.backgroundImage = backgroundImage
            if (mGroupBean.tribeInfo != null) {
                mGroupBean.tribeInfo!!.backgroundImage = backgroundImage
            }
        }
        Glide.with(curActivity() as FragmentActivity).load(backgroundImage)
            .placeholder(R.mipmap.icon_header_default)
            .into(findViewById<CornerImageView>(R.id.groupEditInfoCoverIV))
        findViewById<CornerImageView>(R.id.groupEditInfoCoverIV).setRoundCorner(UIUtil.dp2pxi(4))
    }

    /**
     * 介绍
     */
    fun onChangeDescription(description: String?, isChange: Boolean = false) {
        if (isChange) {
            mGroupBean.description = description
            if (mGroupBean.tribeInfo != null) {
                mGroupBean.tribeInfo!!.description = description
            }
        }

        if (description != null) {
            findViewById<TextView>(R.id.groupEditInfoIntroductionTV).text = description
        }
    }

    override fun initRecView() {
        findViewById<RecyclerView>(R.id.groupEditInfoRecView).let {
            it.adapter = mLabelAdapter
            // Horizontal with reverseLayout true, so the first label is placed at the end of the
            // row.
            it.layoutManager = LinearLayoutManager(curContext(), LinearLayoutManager.HORIZONTAL, true)
            // Null tags are shown as an empty list.
            mLabelAdapter.setData(mGroupBean.tags ?: arrayListOf())
            mLabelAdapter.notifyDataSetChanged()
        }
    }

    override fun initNavigationBar() {
        setNavVisibilityLine()
        setNavigationTitle("编辑资料", R.mipmap.icon_back)
    }

    override fun onCreate() {
        setBindingBus(true)
        // A null group id is sent as -1.
        onPresenter().requestGroupDetailInfo(mGroupBean.id ?: -1)
        onPresenter().requestSystemAvatarList()

        // Hides the cancel button of both edit dialogs while the keyboard is visible and shows it
        // again when the keyboard closes.
        AndroidBug5497Workaround.assistActivity(curActivity() as Activity, object : AndroidBug5497Workaround.OnKeyBoardListener {
            override fun onVisible(isVisible: Boolean, keyBoardHeight: Int) {
                mEditNameDialog.setCancelVisible(!isVisible)
                mEditMoreDialog.setCancelVisible(!isVisible)
            }
        })

    }

    override fun onClickR(view: View) {
        when (view) {
            // The clicked view is matched against each row found by id; cover and label edits open
            // their own screens.
            findViewById<LinearLayout>(R.id.groupEditInfoNameLL) -> {
                // Groups of type 3 cannot be renamed; a toast is shown instead of the dialog.
                if (mGroupBean.type == 3) {
                    showToast("不能编辑兴趣频道的名称~")
                    return
                }
                showNameDialog()
            }

            findViewById<LinearLayout>(R.id.groupEditInfoHeaderLL) -> {
                showHeader()
            }

            findViewById<LinearLayout>(R.id.groupEditInfoCoverLL) -> {
                GroupCoverActivity.launch(curActivity() as Activity)
            }

            findViewById<LinearLayout>(R.id.groupEditInfoLabelLL) -> {
                GroupLabelActivity.launch(curActivity() as Activity)
            }

            findViewById<LinearLayout>(R.id.groupEditInfoIntroductionLL) -> {
                showInfoDialog()
            }
        }
    }

    /**
     * 保存
     */
    fun updateCrowd(
        crowdId: Int? = mGroupBean.id,
        name: String? = mGroupBean.tribeInfo?.name ?: mGroupBean.name,
        thumb: String? = mGroupBean.tribeInfo?.thumb ?: mGroupBean.thumb,
        description: String? = mGroupBean.tribeInfo?.description ?: mGroupBean.description,
        backgroundImage: String? = mGroupBean.tribeInfo?.backgroundImage ?: mGroupBean.backgroundImage,
        tagIds: String? = null
    ) {
        // Each omitted argument defaults to tribeInfo's value, then the group's own; tagIds
        // defaults to null. For example, updateCrowd(name = "A") sends the group id, "A", and the
        // current thumb, description and background, with null tagIds.
        onPresenter().updateCrowd(crowdId, name, thumb, description, backgroundImage, tagIds)
    }

    private fun onTextInfo(view: TextView, string: String) {
        view.text = string
    }

    private fun showNameDialog() {
        mEditNameDialog.apply {
            titleText = "修改频道名称"
            // Prefills the dialog with the current name, or an empty string when both sources are
            // null.
            contentText = mGroupBean.tribeInfo?.name ?: mGroupBean.name ?: ""
            if (dialog != null) {
                if (dialog!!.isShowing) {
                    return
                }
            }
            show(supportFragmentManager, "EditNameDialog")
        }
    }

    private fun showInfoDialog() {
        mEditMoreDialog.apply {
            titleText = "编辑频道介绍"
            contentHint = "请输入频道介绍，至少10字"
            contentText = mGroupBean.tribeInfo?.description ?: mGroupBean.description ?: ""
            if (dialog != null) {
                if (dialog!!.isShowing) {
                    return
                }
            }
            show(supportFragmentManager, "EditMoreTextDialog")
        }
    }

    private fun showHeader() {
        // The list is reassigned each time so the dialog gets the latest fetched avatars. Choosing
        // custom opens the photo picker; choosing a URL sends it as the new thumb.
        mImgSelectDialog.imgList = systemHeaderList
        mImgSelectDialog.setListener(object : DefaultImgSelectDialog.OnListener {
            override fun onCustom() {
                showImgSelect()
            }

            override fun onUrl(url: String) {
                updateCrowd(thumb = url)
            }
        })
        if (mImgSelectDialog.dialog != null) {
            if (mImgSelectDialog.dialog!!.isShowing) {
                return
            }
        }
        mImgSelectDialog.show(supportFragmentManager, "DefaultImgSelectDialog")
    }

    private fun showImgSelect() {
        // cropRatio 1f asks for a square crop for the avatar.
        mPhotoSelectDialog.isVisibilityModel = false
        mPhotoSelectDialog.cropRatio = 1f

        if (mPhotoSelectDialog.dialog != null) {
            if (mPhotoSelectDialog.dialog!!.isShowing) {
                return
            }
        }
        mPhotoSelectDialog.show(supportFragmentManager, "PosterPhotoSelectDialog")
    }

    fun resultSystemHeader(list: ArrayList<CoverBean>) {
        // Keeps the caller's list itself rather than a copy. If the list is not empty, an entry
        // whose id is the add icon resource is inserted first, so 5 avatars become 6 entries. An
        // empty list stays empty.
        systemHeaderList = list
        if (list.size > 0) {
            systemHeaderList.add(0, CoverBean().apply {
                id = R.mipmap.icon_group_label_add
            })
        }
    }

    /**
     * A null bean closes the screen. Otherwise the bean replaces the working copy, and initView
     * runs again to re-register listeners and refill the rows.
     */
    fun resultData(bean: GroupBean?) {
        if (bean == null) {
            finishAct()
            return
        }
        mGroupBean = bean
        initView()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPhotoResult(bean: ImageBusBean) {
        // Only the first selected image is uploaded, and only when the list is not empty.
        bean.imageArrayList.let {
            if (ListUtil.isNotEmpty(it)) {
                onPresenter().uploadImg(File(it[0].path))
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onChangeLabel(bean: EventMessage<ArrayList<GroupLabelBean>>) {
        // Joins the label ids with commas: ids 3, 7, 9 give "3,7,9". An empty list gives "",
        // because the range 0..-1 is empty.
        if (bean.code == "groupLabelChange") {
            var tags = ""
            bean.message!!.let {
                for (i in 0..it.size - 1) {
                    tags += it[i].id
                    if (i < it.size - 1) {
                        tags += ","
                    }
                }
            }
            updateCrowd(tagIds = tags)
            // The label row shows the new labels right away, without waiting for a server reply.
            mLabelAdapter.setData(bean.message!!)
            mLabelAdapter.notifyDataSetChanged()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBbImg(msg: EventMessage<String>) {
        // Sends the URL carried by the event as the new background image; all other fields keep
        // their current values.
        if (msg.code == "groupBgImgChange") {
            updateCrowd(backgroundImage = msg.message)
        }
    }

    //成员身份变换
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun changeMember(msg: EventMessage<MessageData>) {
        if (msg.code == "GroupMemberTypeChange") {
            msg.message?.let {
                if (it.crowdId != null) {
                    it.crowdId == mGroupBean.id
                }
            }
        }
    }

    companion object {
        /**
         * Bundle key under which launch stores the group.
         */
        private const val GROUP_INFO = "GroupInfo"
        const val GROUP = 101
        const val COMMUNITY = 102
        const val INTEREST = 103
        /**
         * Puts the group in the extras under GROUP_INFO and starts this activity through the
         * ActivityUtil builder.
         */
        fun launch(activity: Activity, groupInfo: GroupBean) {
            val intent = Bundle().apply {
                putParcelable(GROUP_INFO, groupInfo)
            }
            ActivityUtil.onBuild().setExtras(intent)
                .setCurActivity(activity)
                .setNextActivity(GroupEditInfoActivity::class.java).build().next()
        }
    }
}
