/*
 * Opens a screen that takes an ActReleaseBean from its caller. launch puts the bean into a Bundle
 * under the private ACT_BEAN key and starts the screen through ActivityUtil. init then reads the
 * bean back into mActBean.
 */
package com.jalvilia.ueactivity.ui.activity

import android.app.Activity
import android.os.Bundle

import cn.meldaTec.lib.NBBaseActivity
import cn.meldaTec.lib.util.ActivityUtil

import com.jalvilia.ueactivity.R
import com.jalvilia.ueactivity.databinding.ActivityActBiddingBinding
import com.jalvilia.ueactivity.ui.presenter.ActBiddingPresenter
import com.jalvilia.uedata.bean.ActReleaseBean

class ActBiddingActivity: NBBaseActivity<ActivityActBiddingBinding, ActBiddingPresenter>() {

    /**
     * Null until init runs, and still null if the intent has no extras or nothing is stored under
     * ACT_BEAN.
     */
    private var mActBean: ActReleaseBean?=null

    override fun getRootViewId(): Int =R.layout.activity_act_bidding

    override fun init() {
        super.init()
        intent.extras?.run{
            // The key must match the one launch writes, or getParcelable finds nothing and
            // mActBean stays null.
            mActBean=getParcelable(ACT_BEAN)
        }

    }

    override fun initNavigationBar() {
        setNavVisibilityLine()
        setNavigationTitle("竞拍设置",R.mipmap.icon_back)
    }

    override fun onCreate() {

    }


    companion object{
        private const val ACT_BEAN="actBean"

        fun launch(activity: Activity, actBean: ActReleaseBean){
            val bundle=Bundle()
            bundle.putParcelable(ACT_BEAN,actBean)
            ActivityUtil.onBuild().setExtras(bundle)
                .setCurActivity(activity).setNextActivity(ActBiddingActivity::class.java).build().next()
        }
    }
}
