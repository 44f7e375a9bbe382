/*
 * Shows the community certification screen. initView fills in the user's stored community and
 * residential names, sizes the banner image and disables the submit button. getNetTime reads a
 * timestamp from a web response's Date header on an IO coroutine, then, on the main thread,
 * enables the button only when more than 30 days separate it from the last residential auth
 * update. Clicking the enabled button opens CommunityAuthActivity.
 */
package com.jalvilia.mine.ui.activity

import android.app.Activity
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import cn.meldaTec.common.util.UIUtil
import cn.meldaTec.lib.BodeLib
import cn.meldaTec.lib.NBBaseActivity
import cn.meldaTec.lib.util.ActivityUtil

import com.jalvilia.mine.R
import com.jalvilia.mine.databinding.ActivityCommunityCertifiedBinding
import com.jalvilia.mine.ui.presenter.CommunityCertifiedPresenter
import com.jalvilia.uedata.tools.UserTools

import java.net.URL

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

//社区认证
class CommunityCertifiedActivity :  NBBaseActivity<ActivityCommunityCertifiedBinding,CommunityCertifiedPresenter>() ,
    View.OnClickListener{
    /**
     * Network time in seconds, written by the IO coroutine and 0 until that request succeeds.
     */
    var mNetTime:Long=0
    companion object {
        fun launch(activity: Activity) {
            ActivityUtil.onBuild().setNextActivity(CommunityCertifiedActivity::class.java).setCurActivity(activity).build().next()
        }
    }

    override fun getRootViewId(): Int=R.layout.activity_community_certified

    override fun onCreate() {
    }

    override fun init() {
        super.init()
        getNetTime()

    }
    override fun initView() {
        findViewById<View>(R.id.communityCertifiedSubmitBT).setOnClickListener(this)
        val user = UserTools.getInstance(curContext()).userInfo
        val communityInfo = user.authCommunityInfo
        val residentialInfo = user.authResidentialInfo
        val iv = findViewById<ImageView>(R.id.communityCertifiedBGIV)
        val params = iv.layoutParams
        // Keeps a 2.882:1 ratio across the screen width minus 16dp on each side; e.g. 1080px wide
        // at 3x density gives (1080 - 96) / 2.882 ≈ 341px.
        params.height = ((BodeLib.SCREEN_WIDTH - UIUtil.dp2pxi(16 * 2)) / 2.882f).toInt()
        onPresenter().onHtmlText(findViewById<TextView>(R.id.communityCertifiedTipsTV))
        findViewById<Button>(R.id.communityCertifiedSubmitBT).isEnabled = false

        if (null != communityInfo) {
            findViewById<TextView>(R.id.communityCertifiedNameTV).text = communityInfo.name
        }
        if (null != residentialInfo) {
            findViewById<TextView>(R.id.communityCertifiedContentTV).text = residentialInfo.name
        }

    }

    override fun initNavigationBar() {
        setNavVisibilityLine()
        setNavigationTitle("社区认证", R.mipmap.icon_back)
    }

    override fun onClick(view: View) {
       // Matches by view identity, so only the submit button reacts.
       if ( findViewById<View>(R.id.communityCertifiedSubmitBT)==view) {
           CommunityAuthActivity.launch(curActivity())
       }
    }

    /**
     * 获取准确的时间戳
     */
    private fun getNetTime(){
        GlobalScope.launch(Dispatchers.IO) {
            try {
                val netUrl = URL("http://www.baidu.com")
                val uc = netUrl.openConnection()
                uc.connect()
                val ld = uc.date
                // URLConnection.date is in milliseconds (0 if the header is absent), so dividing
                // gives seconds; 30 days is 2,592,000 seconds.
                mNetTime = ld/1000
                withContext(Dispatchers.Main){
                    val user = UserTools.getInstance(curContext()).userInfo
                    // 距上次小区认证超过30天才可再次提交
                    findViewById<Button>(R.id.communityCertifiedSubmitBT).isEnabled = Math.abs((user.authResidentialUpdatedAt?:0L)-mNetTime)>30*24*60*60
                }
            } catch (e: Exception) {
                // On any failure the button keeps the disabled state initView gave it.
                e.printStackTrace()
            }
        }

    }
}
