/*
 * Lets the user write or edit a channel notice with text, one attached image and a pin switch,
 * then hands all three to the presenter's update. init reads the optional existing notice and
 * group id from the launch extras, loads the colours and drawables, and builds the image adapter.
 * initView then fills the form from that notice and attaches the listeners. Each text change
 * recounts the characters and calls changeSubmitStatus, which enables the submit button only for
 * 10 to 300 characters. Images come back from the image picker through the EventBus subscriber
 * onPhotoResult, which replaces the adapter's list.
 */
package com.jalvilia.chat.ui.activity

import android.app.Activity
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.meldaTec.common.util.ListUtil
import cn.meldaTec.lib.BodeLib
import cn.meldaTec.lib.NBBaseActivity
import cn.meldaTec.lib.adapter.listener.ItemClickListenerIMPL
import cn.meldaTec.lib.bean.EventMessage
import cn.meldaTec.lib.util.ActivityUtil
import cn.meldaTec.lib.view.SwitchButton

import com.donkingliang.imageselector.ImageBusBean
import com.donkingliang.imageselector.entry.Image
import com.donkingliang.imageselector.utils.ImageSelector
import com.jalvilia.chat.R
import com.jalvilia.chat.adapter.ImageSelectRecAdapter
import com.jalvilia.chat.databinding.ActivityGroupNoticeAddEditBinding
import com.jalvilia.chat.ui.presenter.GroupNoticeAddEditPresenter
import com.jalvilia.uedata.bean.GroupNoticeBean
import com.jalvilia.uedata.bean.msg.MessageData
import com.jalvilia.uedata.widget.ImageSelectDialog

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class GroupNoticeAddEditActivity :
    NBBaseActivity<ActivityGroupNoticeAddEditBinding, GroupNoticeAddEditPresenter>() {
    private lateinit var mAdapter: ImageSelectRecAdapter
    /**
     * Null when the screen is opened to create a new notice; otherwise its content, images and
     * isTop prefill the form.
     */
    private var mNoticeBean: GroupNoticeBean? = null
    /**
     * Current character count of the content field; it drives the "n/300" counter and the validity
     * check.
     */
    private var mTextNum = 0

    private lateinit var submitDHigh: Drawable
    private lateinit var submitDNormal: Drawable
    private var submitTextH = 0
    private var submitTextN = 0
    private var textColorH = 0
    private var textColorN = 0
    private val mMaxNum = 300
    /**
     * Stays -1 only if the activity starts with no extras; launch always stores a group id.
     */
    private var mGroupId: Int = -1

    override fun getRootViewId(): Int {
        return R.layout.activity_group_notice_add_edit
    }

    override fun init() {
        super.init();
        if(intent.extras!=null){
            // A null notice passed to launch is stored as null, so this stays null and the form
            // opens empty.
            mNoticeBean = intent.extras!!.getParcelable<GroupNoticeBean>(NOTICE_BEAN)
            mGroupId = intent.extras!!.getInt(GROUP_ID)
        }
        textColorN = ContextCompat.getColor(curContext(), R.color.color7E)
        textColorH = ContextCompat.getColor(curContext(), R.color.colorE04646)
        submitTextN = ContextCompat.getColor(curContext(), R.color.color56)
        submitTextH = ContextCompat.getColor(curContext(), R.color.ColorWhite)
        submitDNormal = ContextCompat.getDrawable(
                curContext(),
                R.drawable.shape_complaint_suggestions_btn
        )!!
        submitDHigh =
                ContextCompat.getDrawable(curContext(), R.drawable.shape_corner_18_solid_theme)!!
        mAdapter = ImageSelectRecAdapter(curContext())
        // Only items whose view type is 0 open the source dialog; taps on other items are ignored.
        mAdapter.setItemClickListener(ItemClickListenerIMPL { _: View, position: Int ->
            if (mAdapter.getItemViewType(position) == 0) {
                showSelectDialog()
            }
        })
    }

    override fun initView() {
        // Called before any prefill, while isContentNotEmpty is false, so the button starts
        // disabled with the normal style.
        changeSubmitStatus()
        findViewById<Button>(R.id.groupNoticeAddSubmitBT).setOnClickListener(this)
        // The content area's height follows the screen width, e.g. a width of 1080 gives (1080 *
        // 0.5451).toInt() = 588 pixels.
        findViewById<View>(R.id.groupNoticeAddContentView).getLayoutParams().height =
            (BodeLib.SCREEN_WIDTH * 0.5451f).toInt()
        findViewById<View>(R.id.groupNoticeAddContentView).requestLayout()
        if(mNoticeBean!=null){
            val content = mNoticeBean!!.content
            if(content!=null){
                mTextNum = content.length
                findViewById<EditText>(R.id.groupNoticeAddContentET).setText(content)
                // Applies the same 10 to 300 rule as afterTextChanged, so a prefilled notice can
                // be submitted without being edited.
                isContentNotEmpty = mTextNum >= 10 && mTextNum <= mMaxNum
                changeSubmitStatus()
            }
            val images = mNoticeBean!!.images
            if(images!=null){
                // The notice's images value is used as the path of one Image, so at most one
                // existing image is shown.
                var image = Image()
                image.path = images
                mAdapter.addData(image)
                mAdapter.notifyDataSetChanged()
            }
            val top = mNoticeBean!!.isTop
            if(top!=null){
                if(top==1){
                    // The checked-change listener is only attached further down, so toggling here
                    // does not update isSwitchButton and the flag is set by hand on the next line.
                    findViewById<SwitchButton>(R.id.groupNoticeAddEditSB).toggle()
                    isSwitchButton = true
                }
            }
        }
        findViewById<TextView>(R.id.groupNoticeAddContentNumTV).setText("${mTextNum}/${mMaxNum}")
        findViewById<EditText>(R.id.groupNoticeAddContentET).addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Empty or null text counts as 0 characters.
                mTextNum = if (TextUtils.isEmpty(s)) 0 else s!!.length
                findViewById<TextView>(R.id.groupNoticeAddContentNumTV).setText("${mTextNum}/${mMaxNum}")
                val isMax: Boolean = mTextNum > mMaxNum
                // Example: 9 characters keeps submit disabled; 301 characters turns the counter
                // red and also disables submit; 10 to 300 enables it.
                isContentNotEmpty = mTextNum >= 10 && !isMax
                findViewById<TextView>(R.id.groupNoticeAddContentNumTV)
                        .setTextColor(if (isMax) textColorH else textColorN)
                changeSubmitStatus()
            }
        })
        findViewById<SwitchButton>(R.id.groupNoticeAddEditSB).setOnCheckedChangeListener {
            view, isChecked ->
            isSwitchButton = isChecked
        }
    }

    override fun initRecView() {
        findViewById<RecyclerView>(R.id.groupNoticeAddImgRecView).run {
            adapter = mAdapter
            layoutManager = LinearLayoutManager(curContext(), RecyclerView.HORIZONTAL, false)
            isNestedScrollingEnabled = false
            setHasFixedSize(true)
        }
    }

    override fun initNavigationBar() {
        setNavVisibilityLine()
        setNavigationTitle("频道公告编辑", R.mipmap.icon_back)
    }

    // 是否可以提交
    private var isSubmitStatus = true
    /**
     * Together with isSubmitStatus, this makes changeSubmitStatus restyle the button only when
     * validity changes. Both start true, so the first call in either direction always applies its
     * style.
     */
    private var isSubmitNotStatus = true
    private var isContentNotEmpty = false
    private var isSwitchButton = false
    /**
     * 切换提交按钮状态
     */
    private fun changeSubmitStatus() {
        // Each branch clears its own flag and sets the other's. This way, repeated calls with the
        // same validity skip the findViewById and styling work.
        if (isContentNotEmpty) {
            if (isSubmitStatus) {
                isSubmitStatus = false
                isSubmitNotStatus = true
                findViewById<Button>(R.id.groupNoticeAddSubmitBT).isEnabled = true
                findViewById<Button>(R.id.groupNoticeAddSubmitBT).setTextColor(submitTextH)
                findViewById<Button>(R.id.groupNoticeAddSubmitBT).background = submitDHigh
            }
        } else {
            if (isSubmitNotStatus) {
                isSubmitNotStatus = false
                isSubmitStatus = true
                findViewById<Button>(R.id.groupNoticeAddSubmitBT).isEnabled = false
                findViewById<Button>(R.id.groupNoticeAddSubmitBT).setTextColor(submitTextN)
                findViewById<Button>(R.id.groupNoticeAddSubmitBT).background = submitDNormal
            }
        }
    }

    override fun onCreate() {
        setBindingBus(true)
    }

    /**
     * 点击事件处理
     *
     * @param view
     */
    override fun onClickR(view: View) {
        if (view == findViewById<Button>(R.id.groupNoticeAddSubmitBT)) {
            var image: Image? = null
            // Only the first image in the adapter is sent; with no images, null is passed.
            if (mAdapter.size() > 0) {
                image = mAdapter.getData(0)
            }
            val content = findViewById<EditText>(R.id.groupNoticeAddContentET).text.toString()
            // The pin switch is sent as 1 when on and 0 when off, the same encoding as isTop on a
            // loaded notice.
            onPresenter().update(mGroupId, content, image,
                if(isSwitchButton) 1 else 0
            )
        }
    }

    private fun showSelectDialog() {
        val dialog = ImageSelectDialog()
        dialog.setListener(object : ImageSelectDialog.OnListener {
            override fun onCamera() {
                startCamera()
            }

            override fun onPhoto() {
                startImageSelect()
            }
        })
        // The listener is set before show, so the camera or album choice routes to startCamera or
        // startImageSelect.
        dialog.show(supportFragmentManager, "ComplaintsImgSelectDialog")
    }

    private fun startCamera() {
        var builder = ImageSelector.builder()
                .onlyTakePhoto(true)
                .setCrop(false)
        // The adapter's current images are passed as already selected. Both picker paths start
        // with request code 0.
        builder.setSelected(mAdapter.data).start(this, 0)
    }

    private fun startImageSelect() {
        // 从相册选择图片
        var builder = ImageSelector.builder()
                .useCamera(true)
                .setSingle(true)
                .setCrop(false)
                .canPreview(true)
        // The chosen images come back through onPhotoResult rather than through a result callback
        // here.
        builder.setSelected(mAdapter.data).start(this, 0)
    }

    override fun tryStatusBarContent(): Boolean {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPhotoResult(bean: ImageBusBean) {
        var imageArrayList = bean.imageArrayList
        // An empty or missing list leaves the current images unchanged; a non-empty one replaces
        // them entirely.
        if (ListUtil.isNotEmpty(imageArrayList)) {
            mAdapter.data = imageArrayList
            mAdapter.notifyDataSetChanged()
        }
    }

    /**
     * 成员关系变动
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun changeMember(msg: EventMessage<MessageData>) {
        // Only events whose code is "GroupMemberTypeChange" and which carry a message are
        // examined.
        if (msg.code == "GroupMemberTypeChange") {
            var message: MessageData? = msg.message
            if (message == null) return
            if (message.crowdId != null) {
                val crowdId = message.crowdId
                if (crowdId != null) {
                    crowdId.toInt()
                }
            }
        }
    }

    companion object {
        private const val NOTICE_BEAN: String = "NoticeBean"
        private const val GROUP_ID: String = "GroupId"
        /**
         * The activity is started for a result with REQUEST_CODE. A null noticeBean opens the
         * screen in create mode, while a non-null one prefills it for editing.
         */
        fun launch(activity: Activity, groupId: Int, noticeBean: GroupNoticeBean?) {
            val bundle = Bundle()
            bundle.putInt(GROUP_ID, groupId);
            bundle.putParcelable(NOTICE_BEAN, noticeBean)
            ActivityUtil.onBuild()
                    .setExtras(bundle)
                    .setCurActivity(activity)
                    .setReqCode(REQUEST_CODE)
                    .setNextActivity(GroupNoticeAddEditActivity::class.java)
                    .build()
                    .next()
        }

        const val REQUEST_CODE = 1005
    }
}
