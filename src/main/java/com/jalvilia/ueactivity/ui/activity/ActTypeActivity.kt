/*
 * Lets the user choose an activity category from a list and an offline or online type, and stores
 * both in an ActReleaseBean that the confirm button passes to ActReleaseActivity. launch passes an
 * optional activity id, and init reads it. init also makes list clicks check a row and enable the
 * button. onCreate requests the category list. resultTypeList then either starts an empty bean or
 * requests the existing activity, whose data resultData uses to restore the checked row and radio
 * button.
 */
package com.jalvilia.ueactivity.ui.activity

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.widget.RadioButton
import android.widget.RadioGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.meldaTec.common.tool.CALLBACKImpl
import cn.meldaTec.common.util.UIUtil
import cn.meldaTec.lib.BodeLib
import cn.meldaTec.lib.NBBaseActivity
import cn.meldaTec.lib.adapter.listener.ItemClickListenerIMPL
import cn.meldaTec.lib.util.ActivityUtil

import com.jalvilia.ueactivity.R
import com.jalvilia.ueactivity.adapter.ActTypeRecAdapter
import com.jalvilia.ueactivity.databinding.ActivityActTypeBinding
import com.jalvilia.ueactivity.ui.presenter.ActTypePresenter
import com.jalvilia.uedata.bean.ActReleaseBean
import com.jalvilia.uedata.bean.ActTypeBean

import java.util.ArrayList

class ActTypeActivity : NBBaseActivity<ActivityActTypeBinding, ActTypePresenter>() {

    private lateinit var mAdapter: ActTypeRecAdapter

    /**
     * Stays null until resultTypeList or resultData sets it, so list clicks and radio changes
     * before then update nothing.
     */
    var releaseBean: ActReleaseBean? = null

    /**
     * -1 means no row clicked yet. Only list clicks set it, not the restore in resultData.
     */
    var mClickIndex = -1

    companion object {

        private const val ACT_ID = "ActID"

        fun launch(activity: Activity, actId: String?) {
            val extras = Bundle()
            extras.putString(ACT_ID, actId)

            ActivityUtil.onBuild().setExtras(extras)
                .setCurActivity(activity).setNextActivity(ActTypeActivity::class.java)
                .build().next()
        }
    }

    override fun getRootViewId(): Int = R.layout.activity_act_type

    override fun init() {
        super.init()

        val extras = intent.extras
        if (extras != null) {
            // A missing key leaves mActId null, which resultTypeList treats as creating a new
            // activity.
            mActId = extras.getString(ACT_ID, null)
        }

        mAdapter = ActTypeRecAdapter(curContext(), R.layout.item_act_type)
        mAdapter.setItemClickListener(ItemClickListenerIMPL { itemview, position ->
            mAdapter.setCheck(position)
            mClickIndex = position
            releaseBean?.let {
                // The row's string id is parsed with toInt(). A null id stores -1.
                it.classifyId = mAdapter.list[position].id?.toInt() ?: -1
            }
            onChangeRightButton(true)
        })
    }

    override fun initView() {
        onChangeRightButton(false)

        // The three radio buttons split the width left after 78dp. For example, on a 1080px screen
        // at density 3, (1080 - 234) / 3 gives 282px each.
        val rbWidth = ((BodeLib.SCREEN_WIDTH - UIUtil.dp2pxi(78)) / 3f).toInt()

        findViewById<RadioButton>(R.id.actTypeOfflineRB).layoutParams.width = rbWidth
        findViewById<RadioButton>(R.id.actTypeLineRB).layoutParams.width = rbWidth
        findViewById<RadioButton>(R.id.actTypePriceRB).layoutParams.width = rbWidth

        findViewById<RadioGroup>(R.id.actTypeStatusRG)
            .setOnCheckedChangeListener { group, checkedId ->
                when (checkedId) {
                    R.id.actTypeOfflineRB -> {
                        releaseBean?.let {
                            it.activityType = 1
                        }
                    }

                    R.id.actTypeLineRB -> {
                        releaseBean?.let {
                            it.activityType = 2
                        }
                    }

                    R.id.actTypePriceRB -> {
                    }
                    else -> {

                    }
                }
            }
    }

    override fun initRecView() {
        findViewById<RecyclerView>(R.id.actTypeRecView)
            .apply {
                adapter = mAdapter
                layoutManager = LinearLayoutManager(curContext())
            }
    }

    override fun initNavigationBar() {
        setNavVisibilityLine()
        setNavigationTitle("活动类型", R.mipmap.icon_back)
        // Confirm hands the current releaseBean to ActReleaseActivity and closes this screen.
        setNavigationRightButtonText("确定", CALLBACKImpl<Any> { _, _ ->
            ActReleaseActivity.launch(curActivity() as Activity, releaseBean)
            finishAct()
        })
    }

    override fun onCreate() {
        // The category list is requested first. resultTypeList is the method that fills the
        // adapter from it.
        onPresenter().requestActTypeList()
    }

    /**
     * Keeps the right button's enabled state and its colour in step: colorTheme when enabled,
     * colorThemeTr when disabled.
     */
    fun onChangeRightButton(isEnable: Boolean) {
        if (isEnable) {
            setNavRightButtonEnable(true)
            setNavigationRightButtonColor(ContextCompat.getColor(curContext(), R.color.colorTheme))
        } else {
            setNavRightButtonEnable(false)
            setNavigationRightButtonColor(
                ContextCompat.getColor(
                    curContext(),
                    R.color.colorThemeTr
                )
            )
        }
    }

    fun resultTypeList(list: ArrayList<ActTypeBean>) {
        mAdapter.setData(list)
        mAdapter.notifyDataSetChanged()

        // The existing activity is requested only after the list is in the adapter, so resultData
        // has rows to match classifyId against.
        if (TextUtils.isEmpty(mActId)) {
            releaseBean = ActReleaseBean().apply {

            }
        } else {
            // isEmpty returned false, so mActId is non-null here.
            onPresenter().requestActivityInfo(mActId!!)
        }
    }

    private var mActId: String? = null
    /**
     * Replaces the bean with the loaded one, so any earlier list or radio choices are discarded.
     */
    fun resultData(bean: ActReleaseBean) {
        releaseBean = bean

        releaseBean?.let {
            it.classifyId = it.classifyId
        }

        var typeId: Int? = null

        // Check the first list item whose id matches the activity category
        val list = mAdapter.list
        for (index in list.indices) {
            // An item with a null id is read as -1, so it never matches a real category. This
            // compares against classifyId.
            if ((list[index].id ?: "-1").toInt() == bean.classifyId) {
                // For example, with classifyId 3 and row ids "1" and "3", row 1 is checked and
                // confirm is enabled. With no match, the button stays disabled.
                mAdapter.setCheck(index)
                onChangeRightButton(true)
                break
            }
        }

        typeId = releaseBean?.activityType

        if(typeId != null){
            // 1 checks offline and 2 checks online. Any other value leaves the group unchanged.
            // Checking a button fires the group listener, which writes the same activityType back.
            when(typeId){
                1 -> findViewById<RadioButton>(R.id.actTypeOfflineRB).isChecked = true
                2 -> findViewById<RadioButton>(R.id.actTypeLineRB).isChecked = true
            }
        }
    }
}
