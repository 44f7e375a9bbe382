/*
 * Runs the home screen: a bottom bar of three tabs swaps three fragments in one container, and the
 * presenter does the network, location, key and permission work. initView wires the tabs and fills
 * fragmentList in the fixed order home, chat, me. trySetupData then clears fragments the manager
 * already holds, shows tab 0 and asks for an app update. For a logged-in user it also calls the
 * presenter's initSocket, requestSelfInfo and requestOfflineChatRecord. mFragment holds the
 * visible fragment and is shared by switchContent and the tab handler, while EventBus posts
 * trigger re-fetches, forced logout and opening a chat.
 */
package com.jalvilia.main.ui.activity

import android.app.Activity
import android.content.Intent
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import cn.jiguang.analytics.android.api.JAnalyticsInterface
import cn.meldaTec.lib.ActivityCache
import cn.meldaTec.lib.BaseActivity
import cn.meldaTec.lib.bean.EventMessage
import cn.meldaTec.lib.util.ActivityUtil

import com.jalvilia.main.R
import com.jalvilia.main.ui.fragment.HomeChatFragment
import com.jalvilia.main.ui.fragment.HomeMainFragment
import com.jalvilia.main.ui.fragment.HomeMeFragment
import com.jalvilia.main.ui.presenter.MainPresenter
import com.jalvilia.uedata.bean.chat.ChatUserBean
import com.jalvilia.uedata.net.RequestAPI
import com.jalvilia.uedata.service.MQTTService
import com.jalvilia.uedata.tools.DataTools
import com.jalvilia.uedata.tools.GroupTools
import com.jalvilia.uedata.tools.LocationTools
import com.jalvilia.uedata.tools.NotificationManagerTools
import com.jalvilia.uedata.tools.OfflineTools
import com.jalvilia.uedata.tools.SQLMsgBox
import com.jalvilia.uedata.tools.SQLUserBox
import com.jalvilia.uedata.tools.UserTools

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 功能描述：主页面控制
 */
class MainActivity : BaseActivity<MainPresenter>() {

    /**
     * Fragment now shown in R.id.mainFragment; it is null until the first switchContent, which is
     * why that method hides it only when it is non-null.
     */
    private var mFragment: Fragment? = null
    private val homeFragment = HomeMainFragment()
    private val chatFragment = HomeChatFragment()
    private val meFragment = HomeMeFragment()
    /**
     * Position matches the index given to changeBottomMenu: 0 home, 1 chat, 2 me. Indexing it
     * before initView fills it would throw.
     */
    private val fragmentList = ArrayList<Fragment>()

    override fun getRootViewId(): Int {
        return R.layout.activity_main
    }

    override fun initView() {
        // Cleared so the first switchContent treats nothing as visible and takes the add branch.
        mFragment = null
        findViewById<LinearLayout>(R.id.mainBottomHome).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.mainBottomChat).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.mainBottomMe).setOnClickListener(this)

        fragmentList.add(homeFragment)
        fragmentList.add(chatFragment)
        fragmentList.add(meFragment)
    }

    override fun trySetupData() {
        val transaction = supportFragmentManager.beginTransaction()
        //获得添加了的所有Fragment，并全部移除
        val fragments = supportFragmentManager.fragments
        // Any fragments the manager already holds are hidden and removed, so the add in
        // switchContent does not stack a second copy in the container; the transaction is
        // committed only when there was something to remove.
        if (fragments.size > 0) {
            for (fragment in fragments) {
                transaction.hide(fragment).remove(fragment)
            }
            transaction.commit()
        }

        setBindingBus(true)
        // The screen always opens on the home tab.
        switchContent(fragmentList[0])
        changeBottomMenu(0)

        // The update check runs whether or not the user is logged in; the other three calls need
        // DataTools.hasLogin().
        onPresenter().requestAppUpdate()
        if (DataTools.hasLogin()) {
            onPresenter().initSocket()
            onPresenter().requestSelfInfo()
            onPresenter().requestOfflineChatRecord()
        }
    }

    override fun onResume() {
        super.onResume()
        //进行定位
        onPresenter().onLocation()
        //极光页面数据统计
        JAnalyticsInterface.onPageStart(this, "MainActivity")
    }

    override fun onPause() {
        super.onPause()
        //极光页面数据统计
        JAnalyticsInterface.onPageEnd(this, "MainActivity")
    }

    override fun onClickR(view: View) {
        if (view == findViewById<LinearLayout>(R.id.mainBottomHome)) {
            switchContent(fragmentList[0])
            changeBottomMenu(0)
        } else if (view == findViewById<LinearLayout>(R.id.mainBottomChat)) {
            switchContent(fragmentList[1])
            changeBottomMenu(1)
        } else if (view == findViewById<LinearLayout>(R.id.mainBottomMe)) {
            switchContent(fragmentList[2])
            changeBottomMenu(2)
        }
    }

    /**
     * Each fragment is added once and afterwards only hidden or shown, so switching back does not
     * recreate it, and reselecting the visible tab returns early. Example: tab 0 at start adds
     * home; tab 1 hides home and adds chat; tab 0 again takes the else branch, hiding chat and
     * showing home.
     */
    private fun switchContent(targetFragment: Fragment) {
        if (targetFragment == mFragment) {
            return
        }
        val transaction = supportFragmentManager.beginTransaction()
        if (!targetFragment.isAdded) {
            if (mFragment != null) {
                transaction.hide(mFragment!!)
            }
            transaction.add(R.id.mainFragment, targetFragment, targetFragment.javaClass.name).commit()
        } else {
            transaction.hide(mFragment!!).show(targetFragment).commit()
        }
        mFragment = targetFragment
    }

    /**
     * A tab whose index matches gets its plain drawable and color29, and the others get the
     * drawable ending in "_" and colorB8. An index outside 0..2 leaves all three unselected.
     */
    private fun changeBottomMenu(index: Int) {
        findViewById<ImageView>(R.id.mainBottomHomeIV).setImageDrawable(ContextCompat.getDrawable(curContext(),
                if (index == 0) R.mipmap.icon_main_home else R.mipmap.icon_main_home_))
        findViewById<ImageView>(R.id.mainBottomChatIV).setImageDrawable(ContextCompat.getDrawable(curContext(),
                if (index == 1) R.mipmap.icon_main_chat else R.mipmap.icon_main_chat_))
        findViewById<ImageView>(R.id.mainBottomMeIV).setImageDrawable(ContextCompat.getDrawable(curContext(),
                if (index == 2) R.mipmap.icon_main_me else R.mipmap.icon_main_me_))
        findViewById<TextView>(R.id.mainBottomHomeTV).setTextColor(ContextCompat.getColor(curContext(),
                if (index == 0) R.color.color29 else R.color.colorB8))
        findViewById<TextView>(R.id.mainBottomChatTV).setTextColor(ContextCompat.getColor(curContext(),
                if (index == 1) R.color.color29 else R.color.colorB8))
        findViewById<TextView>(R.id.mainBottomMeTV).setTextColor(ContextCompat.getColor(curContext(),
                if (index == 2) R.color.color29 else R.color.colorB8))
    }

    /**
     * EventBus hands every posted String to each String subscriber, so onLogin, onSubmitActResult
     * and loginError all see every String post and each filters by value.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLogin(msg: String) {
        if (msg == "onLoginSuccess" || msg == "resetUserInfo" || msg == "GroupDelete") {
            onPresenter().requestSelfInfo()
            // Only a fresh login also starts the socket; "resetUserInfo" and "GroupDelete" just
            // re-fetch the user's info.
            if (msg == "onLoginSuccess") {
                onPresenter().initSocket()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSubmitActResult(msg: String) {
        if (msg == "SubmitActResult") {
            // Unlike the other callers, this one passes true to requestSelfInfo.
            onPresenter().requestSelfInfo(true)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun loginError(key: String) {
        // On forced logout it clears RequestAPI, tells the socket to log out, opens LoginActivity
        // and then wipes the login, user, group, location and notification data before finishAll.
        if (key == "LOGIN_ERROR") {
            RequestAPI.getInstance(this@MainActivity).clear()
            //通知socket登出
            EventBus.getDefault().post("ChatSocketLogout")
            LoginActivity.launch(curActivity(), true)

            OfflineTools.clear()
            DataTools.clearLoginInfo()
            DataTools.instance.clearClassALL()
            UserTools.getInstance(this).clear()
            GroupTools.getInstance(this).clear()
            LocationTools.clearLocation()
            NotificationManagerTools.getIns(this).clearAll()
            //缓存清空
            GlobalScope.launch(Dispatchers.IO) {
                SQLMsgBox.clear()
                SQLUserBox.clear()
            }
            ActivityCache.instance.finishAll()
        }
    }

    /**
     * 打开聊天页面
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun showChatFragment(msg: EventMessage<ChatUserBean>) {
        if (msg.code == "ChatFragmentShow") {
            // A "ChatFragmentShow" post with a null message throws here.
            onPresenter().showActivity(msg.message!!)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onForeground(msg: EventMessage<Boolean>) {
        // Offline chat is fetched again only on a true foreground event and only for a logged-in
        // user.
        if (msg.code == "isAppForeground" && msg.message == true) {
            if (DataTools.hasLogin()) {
                onPresenter().requestOfflineChatRecord()
            }
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // The presenter sees the key first, and returning true consumes the key.
        if (onPresenter().onKeyDown(keyCode, event)) return true
        return super.onKeyDown(keyCode, event)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only request code 200 is forwarded, and only the grant results reach the presenter.
        if (requestCode == 200) {
            onPresenter().onRequestPermissions(grantResults)
        }
    }

    override fun onDestroy() {
        // MQTTService is stopped before the base class tears down.
        stopService(Intent(this, MQTTService::class.java))
        super.onDestroy()
    }

    override fun tryStatusBarContent(): Boolean {
        return true
    }

    companion object {
        /**
         * With isFinish left at false, the calling activity stays on the stack.
         */
        fun launch(activity: Activity, isFinish: Boolean = false) {
            ActivityUtil.onBuild().setNextActivity(MainActivity::class.java).setCurActivity(activity).setFinish(isFinish).build().next()
        }
    }
}
