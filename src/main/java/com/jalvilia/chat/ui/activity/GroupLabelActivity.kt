/*
 * Builds the screen where a user picks labels for a channel and can add custom labels. Labels flow
 * from the presenter into the adapter through resultData (whole list) and resultItemData (one
 * added label). Each item click either toggles a label's check state or opens the custom-label
 * dialog. After every toggle the checked count is read back from the adapter, and
 * changeSubmitStatus uses it to enable or disable the submit button. Submitting hands the
 * adapter's list to the presenter.
 */
package com.jalvilia.chat.ui.activity

import android.app.Activity
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import cn.meldaTec.common.tool.CALLBACKImpl
import cn.meldaTec.common.util.UIUtil
import cn.meldaTec.lib.BodeLib
import cn.meldaTec.lib.NBBaseActivity
import cn.meldaTec.lib.adapter.listener.ItemClickListenerIMPL
import cn.meldaTec.lib.util.ActivityUtil
import cn.meldaTec.lib.view.CornerImageView
import com.google.android.flexbox.FlexboxLayoutManager
import com.jalvilia.chat.R
import com.jalvilia.chat.adapter.GroupLabelRecAdapter
import com.jalvilia.chat.databinding.ActivityGroupLabelBinding
import com.jalvilia.chat.ui.presenter.GroupLabelPresenter
import com.jalvilia.uedata.bean.GroupLabelBean
import com.jalvilia.uedata.widget.EditNameDialog
import java.util.ArrayList

class GroupLabelActivity : NBBaseActivity<ActivityGroupLabelBinding, GroupLabelPresenter>() {

    /**
     * Created in init and attached to the RecyclerView in initRecView, so init must run before
     * initRecView.
     */
    private lateinit var mAdapter: GroupLabelRecAdapter
    /**
     * isSubmitStatus and isSubmitNotStatus are paired guards: each is true when its branch of
     * changeSubmitStatus has not yet been applied, so each state switch touches the button once.
     */
    private var isSubmitStatus = true
    private var isSubmitNotStatus = true
    /**
     * Derived from mCheckNum after every toggle; changeSubmitStatus reads only this flag, not the
     * count.
     */
    var isCheckNotEmpty = false
    var mCheckNum = 0
    private lateinit var submitDHigh: Drawable
    private lateinit var submitDNormal: Drawable

    override fun getRootViewId(): Int = R.layout.activity_group_label

    override fun init() {
        super.init()
        mAdapter = GroupLabelRecAdapter(curContext())
        mAdapter.setItemClickListener(ItemClickListenerIMPL { _: View, position: Int ->
            // the slot after the last label opens the custom label dialog
            if (position == mAdapter.data.size) {
                showCustomize()
            } else {
                // The adapter owns the check state; the count is re-read from it instead of being
                // kept here with a +1/-1.
                mAdapter.setCheck(position)
                mCheckNum = mAdapter.getCheckNum()
                isCheckNotEmpty = mCheckNum > 0
                // The button text shows the current checked count against 3, e.g. two checked
                // labels put a 2 in front of /3.
                mQue<Button>(R.id.groupLabelSubmitBTN).text = "已选${mCheckNum}/3个"
                changeSubmitStatus()
            }
        })
        // Both drawables are loaded once here with a non-null assertion, so changeSubmitStatus can
        // only swap references.
        submitDNormal =
            ContextCompat.getDrawable(curContext(), com.jalvilia.common.R.drawable.shape_complaint_suggestions_btn)!!
        submitDHigh = ContextCompat.getDrawable(curContext(), com.jalvilia.common.R.drawable.shape_corner_18_solid_theme)!!
    }

    override fun initView() {
        mQue<Button>(R.id.groupLabelSubmitBTN).setOnClickListener(this)
        val parama = mQue<CornerImageView>(R.id.groupLabelTopIV).layoutParams
        // The banner height is one third of the screen width minus 60dp; e.g. 1080px wide at
        // density 3 gives (1080 - 180) * 0.333 ≈ 300px.
        parama.height = ((BodeLib.SCREEN_WIDTH - UIUtil.dp2px(60f)) * 0.33333333f).toInt()
        mQue<CornerImageView>(R.id.groupLabelTopIV).setRoundCorner(UIUtil.dp2pxi(4))
        // Starts disabled, which matches the flags' start state: the first nonzero count enables
        // it.
        mQue<Button>(R.id.groupLabelSubmitBTN).isEnabled = false
    }

    override fun initRecView() {
        // Flexbox wraps labels into rows; vertical scrolling is always reported as allowed.
        val layoutManager = object : FlexboxLayoutManager(curContext()) {
            override fun canScrollVertically(): Boolean {
                return true
            }
        }
        mQue<RecyclerView>(R.id.groupLabelRecView).adapter = mAdapter
        mQue<RecyclerView>(R.id.groupLabelRecView).layoutManager = layoutManager
    }

    override fun initNavigationBar() {
        setNavVisibilityLine()
        setNavigationTitle("频道标签", R.mipmap.icon_back)
    }

    override fun onCreate() {
        // Asks the presenter for the tag list, which comes back through resultData.
        onPresenter().requestTagList()
    }

    override fun onClickR(view: View) {
        when (view) {
            // Passes the whole adapter list, not only the checked items.
            mQue<Button>(R.id.groupLabelSubmitBTN) -> onPresenter().submit(mAdapter.data)
        }
    }

    /**
     * Trace: a 0→1 check enables the button and applies the highlight; 1→2 changes nothing,
     * because isSubmitStatus is now false; 1→0 disables the button and resets both flags.
     */
    fun changeSubmitStatus() {
        if (isCheckNotEmpty) {
            if (isSubmitStatus) {
                isSubmitStatus = false
                isSubmitNotStatus = true
                mQue<Button>(R.id.groupLabelSubmitBTN).isEnabled = true
                mQue<Button>(R.id.groupLabelSubmitBTN).background = submitDHigh
            }
        } else {
            if (isSubmitNotStatus) {
                isSubmitNotStatus = false
                isSubmitStatus = true
                mQue<Button>(R.id.groupLabelSubmitBTN).isEnabled = false
                mQue<Button>(R.id.groupLabelSubmitBTN).background = submitDNormal
            }
        }
    }

    fun showCustomize() {
        val dialog = EditNameDialog()
        dialog.titleText = "自定义标签"
        // Custom labels are limited to 7 characters in the dialog.
        dialog.maxContentLength = 7
        // The callback's Boolean is ignored; the entered text always goes to the presenter's
        // addTag.
        dialog.setCallback(CALLBACKImpl { _: Boolean, result: String ->
            onPresenter().addTag(result)
        })
        dialog.show(supportFragmentManager, "EditNameDialog")
    }

    /**
     * Replaces the whole list and redraws everything.
     */
    fun resultData(list: ArrayList<GroupLabelBean>) {
        mAdapter.data = list
        mAdapter.notifyDataSetChanged()
    }

    /**
     * Appends one label, e.g. a custom label entered in the dialog, and then redraws the full
     * list.
     */
    fun resultItemData(bean: GroupLabelBean) {
        mAdapter.addData(bean)
        mAdapter.notifyDataSetChanged()
    }

    companion object {
        /**
         * Starts the screen with an empty extras bundle.
         */
        fun launch(activity: Activity) {
            val bundle = Bundle()
            ActivityUtil
                .onBuild()
                .setExtras(bundle)
                .setCurActivity(activity)
                .setNextActivity(GroupLabelActivity::class.java)
                .build()
                .next()
        }
    }

}
