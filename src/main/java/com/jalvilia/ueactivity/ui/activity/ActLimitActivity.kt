/*
 * Shows a layout with a navigation title, a back icon and a visible navigation line. launch starts
 * the screen from the given Activity through ActivityUtil and passes no extras.
 */
package com.jalvilia.ueactivity.ui.activity

import android.app.Activity

import cn.meldaTec.lib.NBBaseActivity
import cn.meldaTec.lib.util.ActivityUtil

import com.jalvilia.ueactivity.R
import com.jalvilia.ueactivity.databinding.ActivityActLimitBinding
import com.jalvilia.ueactivity.ui.presenter.ActLimitPresenter

class ActLimitActivity:NBBaseActivity<ActivityActLimitBinding, ActLimitPresenter>() {


    override fun getRootViewId(): Int =R.layout.activity_act_limit

    override fun onCreate() {


    }

    override fun initNavigationBar() {
        setNavigationTitle("活动报名须知",R.mipmap.icon_back)
        setNavVisibilityLine()
    }


    companion object{

        /**
         * The caller Activity is the only input, so this screen reads no state from its intent.
         */
        fun launch(activity: Activity){
            ActivityUtil.onBuild()
                .setCurActivity(activity).setNextActivity(ActLimitActivity::class.java).build().next()
        }

    }

}
