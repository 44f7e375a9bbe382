/*
 * Builds the entry-limit screen, where a switch shows or hides the number-limit row. Nothing is
 * loaded in onCreate, and no state is saved or submitted.
 */
package com.jalvilia.chat.ui.activity

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import cn.meldaTec.lib.NBBaseActivity
import cn.meldaTec.lib.util.ActivityUtil
import cn.meldaTec.lib.view.SwitchButton
import com.jalvilia.chat.R
import com.jalvilia.chat.databinding.ActivityGroupLimitBinding
import com.jalvilia.chat.ui.presenter.GroupLimitPresenter

class GroupLimitActivity : NBBaseActivity<ActivityGroupLimitBinding, GroupLimitPresenter>() {

    override fun getRootViewId(): Int = R.layout.activity_group_limit

    override fun initView() {
        // The row is shown only while the switch is on and is GONE otherwise, so it takes no
        // layout space when off.
        mQue<SwitchButton>(R.id.groupLimitSwitchButton).setOnCheckedChangeListener(object : SwitchButton.OnCheckedChangeListener {
            override fun onCheckedChanged(view: SwitchButton, isChecked: Boolean) {
                mQue<LinearLayout>(R.id.groupLimitNumLL).visibility =
                    if (isChecked) View.VISIBLE else View.GONE
            }
        })
    }

    override fun initNavigationBar() {
        setNavVisibilityLine()
        setNavigationTitle("进入限制", R.mipmap.icon_back)
    }

    /**
     * Left empty, so the screen has no data to load.
     */
    override fun onCreate() {

    }

    companion object {
        /**
         * Takes no arguments and passes an empty bundle.
         */
        fun launch(activity: Activity) {
            val bundle = Bundle()
            ActivityUtil
                .onBuild()
                .setExtras(bundle)
                .setCurActivity(activity)
                .setNextActivity(GroupLimitActivity::class.java)
                .build()
                .next()
        }
    }

}
