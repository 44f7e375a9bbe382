/*
 * Sets up the application process and watches its messaging service. trySetupData runs the
 * start-up steps in a fixed order: Glide's tag id, MultiDex, ARouter init followed by hand-built
 * provider route groups, the verification SDK, ObjectBox, a recurring service watchdog, the
 * process lifecycle observer, and an app key read from manifest meta-data. The ON_START and
 * ON_STOP callbacks update isForeground. Every 4 seconds the watchdog reads that flag, together
 * with login state and whether MainActivity is cached, to decide whether to restart MQTTService or
 * request a socket reset. The remaining overrides supply the Retrofit service and the loading-view
 * colors and text.
 */
package com.example.jalvilia6

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.os.Handler
import android.os.Looper
import android.text.TextUtils

import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.multidex.MultiDex

import cn.jiguang.verifysdk.api.JVerificationInterface
import cn.meldaTec.common.request.IRetrofitService
import cn.meldaTec.common.util.LogUtils
import cn.meldaTec.lib.ActivityCache
import cn.meldaTec.lib.BodeLib
import cn.meldaTec.lib.bean.EventMessage

import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.request.target.ViewTarget
import com.example.jalvilia6.router.ISponsorImpl
import com.example.jalvilia6.router.IVestIMPL
import com.example.jalvilia6.router.IWanziBillImpl
import com.example.uefun6.router.IActCheckImpl
import com.example.uefun6.router.IChatImpl
import com.example.uefun6.router.IChatReportImpl
import com.example.uefun6.router.IChatSearchMainImpl
import com.example.uefun6.router.IChatSearchMoreImpl
import com.example.uefun6.router.ICommunityAuthImpl
import com.example.uefun6.router.ICommunityCertifiedImpl
import com.example.uefun6.router.IComplaintsSuggestionsImpl
import com.example.uefun6.router.IEditInfoImpl
import com.example.uefun6.router.IForwardChatImpl
import com.example.uefun6.router.IForwardContractImpl
import com.example.uefun6.router.IGameImpl
import com.example.uefun6.router.IGamePlayWebImpl
import com.example.uefun6.router.IGroupMemberMoreImpl
import com.example.uefun6.router.ILeaveMessageImpl
import com.example.uefun6.router.ILoginImpl
import com.example.uefun6.router.IMQTTServiceImpl
import com.example.uefun6.router.IMyAuthenticationImpl
import com.example.uefun6.router.IMyPartyImpl
import com.example.uefun6.router.IMyPurseImpl
import com.example.uefun6.router.INoticeImpl
import com.example.uefun6.router.INotifyMessageImpl
import com.example.uefun6.router.IPartyAddImpl
import com.example.uefun6.router.IPartyDetailImpl
import com.example.uefun6.router.IPartyHomeImpl
import com.example.uefun6.router.IPartyScheduleIMPL
import com.example.uefun6.router.IPartyToolImpl
import com.example.uefun6.router.IScanCodeImpl
import com.example.uefun6.router.ISettingImpl
import com.example.uefun6.router.ISignInImpl
import com.example.uefun6.router.ISignListImpl
import com.example.uefun6.router.IWebImpl
import com.jalvilia.main.ui.activity.MainActivity
import com.jalvilia.uedata.net.ConstUrl
import com.jalvilia.uedata.net.IUEService
import com.jalvilia.uedata.net.RequestAPI
import com.jalvilia.uedata.router.RouterPath
import com.jalvilia.uedata.service.MQTTService
import com.jalvilia.uedata.tools.AppKeyTools
import com.jalvilia.uedata.tools.DataTools
import com.jalvilia.uedata.tools.ObjectBox

import java.util.ArrayList

import org.greenrobot.eventbus.EventBus

class UEApplication : BodeLib<IUEService>() , LifecycleObserver{

    /**
     * A main-looper handler that runs the watchdog passes and the delayed socket-reset post.
     */
    private val mHandler = Handler(Looper.getMainLooper())
    private var isFirstForeground = true
    /**
     * Starts as true, so the watchdog counts the app as foreground until the first ON_STOP; after
     * that the lifecycle callbacks keep it current.
     */
    private var isForeground = true

    override fun trySetupData() {
        // Glide expects its tag id to be set before any view target is used, so this runs first.
        ViewTarget.setTagId(R.id.glide_tag)
        MultiDex.install(this)
        if (!ConstUrl.IS_ONLINE_SERVICE) {
            // 这两行必须写在init之前，否则这些配置在init过程中将无效
            ARouter.openLog()    // 打印日志
            ARouter.openDebug()  // 开启调试模式
        }
        ARouter.init(this) // 尽可能早，推荐在Application中初始化
        // This must follow ARouter.init, because ARouter.getInstance needs an initialised router
        // before route groups can be added.
        registerRoutes()

        JVerificationInterface.setDebugMode(true)
        JVerificationInterface.init(this)

        ObjectBox.init(this)
        // Starts a check that reschedules itself; each pass reads isForeground and the login state
        // as they are at that moment.
        checkUpServiceStatus()
        registerActivityLifecycle()

        // 读取清单meta-data中的MY_APP_LABEL作为应用key
        val appName = getApplicationPlaceholders(this, "MY_APP_LABEL")

        LogUtils.e("====" + appName)
        // The meta-data value read above becomes the app key; it is empty when the manifest has no
        // such entry.
        AppKeyTools.setKey(appName)
    }

    /**
     * No annotation processor builds the route tables, so each group registers its providers here.
     */
    private fun registerRoutes() {
        // Each key is a route path and each value is the provider class served at that path, so a
        // new provider needs one more pair here.
        val routes = mapOf(
            RouterPath.NEXT_LOGIN to ILoginImpl::class.java,
            RouterPath.NEXT_CHAT_SERVICE to IMQTTServiceImpl::class.java,
            RouterPath.NEXT_CHAT to IChatImpl::class.java,
            RouterPath.NEXT_CHAT_NOTIFY to INotifyMessageImpl::class.java,
            RouterPath.NEXT_CHAT_REPORT to IChatReportImpl::class.java,
            RouterPath.NEXT_CHAT_SEARCH to IChatSearchMainImpl::class.java,
            RouterPath.NEXT_CHAT_SEARCH_MORE to IChatSearchMoreImpl::class.java,
            RouterPath.NEXT_GROUP_MEMBER_MORE to IGroupMemberMoreImpl::class.java,
            RouterPath.NEXT_SPONSOR to ISponsorImpl::class.java,
            RouterPath.NEXT_VEST to IVestIMPL::class.java,
            RouterPath.NEXT_SCAN_CODE to IScanCodeImpl::class.java,
            RouterPath.NEXT_FORWARD_CHAT to IForwardChatImpl::class.java,
            RouterPath.NEXT_FORWARD_CONTRACT to IForwardContractImpl::class.java,
            RouterPath.NEXT_MY_PURSE to IMyPurseImpl::class.java,
            RouterPath.NEXT_SETTING to ISettingImpl::class.java,
            RouterPath.NEXT_EDIT_INFO to IEditInfoImpl::class.java,
            RouterPath.NEXT_COMMUNITY_AUTH to ICommunityAuthImpl::class.java,
            RouterPath.NEXT_COMMUNITY_CERTIFIED to ICommunityCertifiedImpl::class.java,
            RouterPath.NEXT_COMPLAINTS_SUGGESTION to IComplaintsSuggestionsImpl::class.java,
            RouterPath.NEXT_MY_AUTHENTICATION to IMyAuthenticationImpl::class.java,
            RouterPath.NEXT_WANZI_BILL to IWanziBillImpl::class.java,
            RouterPath.NEXT_PARTY_HOME to IPartyHomeImpl::class.java,
            RouterPath.NEXT_PARTY_DETAIL to IPartyDetailImpl::class.java,
            RouterPath.NEXT_PARTY_ADD to IPartyAddImpl::class.java,
            RouterPath.NEXT_MY_PARTY to IMyPartyImpl::class.java,
            RouterPath.NEXT_PARTY_TOOL to IPartyToolImpl::class.java,
            RouterPath.NEXT_MY_SCHEDULE to IPartyScheduleIMPL::class.java,
            RouterPath.NEXT_ATTEND_HOME to ISignListImpl::class.java,
            RouterPath.NEXT_CHECK_RESULT to IActCheckImpl::class.java,
            RouterPath.NEXT_LEAVE_MESSAGE to ILeaveMessageImpl::class.java,
            RouterPath.NEXT_NOTICE to INoticeImpl::class.java,
            RouterPath.NEXT_SIGN_IN to ISignInImpl::class.java,
            RouterPath.NEXT_GAME_BROWSER to IGameImpl::class.java,
            RouterPath.NEXT_AUTHENTICATION to IGamePlayWebImpl::class.java,
            RouterPath.NEXT_WEB_ACTIVITY to IWebImpl::class.java)
        // The group is the path segment after the leading slash: a path like "/chat/search" splits
        // into "", "chat" and "search", so it goes into group "chat". A path with no slash has no
        // index 1 and throws. Each group gets one loader that fills the atlas with PROVIDER
        // metadata at priority -1.
        routes.entries.groupBy { it.key.split("/")[1] }.forEach { (group, entries) ->
            ARouter.getInstance().addRouteGroup { atlas ->
                entries.forEach { atlas[it.key] = RouteMeta.build(RouteType.PROVIDER, it.value, it.key, group, null, -1, Int.MIN_VALUE) }
            }
        }
    }

    override fun requestAPI(): IRetrofitService<IUEService> = RequestAPI.getInstance(this)

    override fun barColor(): Int = getAppColor(R.color.Color333) // 加载横线颜色
    override fun textColor(): Int = getAppColor(R.color.Color333) // 加载文字颜色
    override fun loadBgDrawable(): Int = getAppColor(R.color.colorTheme) // 加载背景
    override fun progressBgColor(): Int = getAppColor(R.color.ColorWhite) // 加载进度背景
    override fun reloadTextColor(): Int = getAppColor(R.color.Color333) // 加载失败文字
    override fun reloadBgDrawable(): Int = getAppColor(R.color.Color333) // 加载失败背景

    /**
     * Turns a color resource id into an ARGB int for the loading-view overrides above.
     */
    private fun getAppColor(color: Int): Int = ContextCompat.getColor(this, color)

    // 检测类似意外终止后的MQTT服务
    private fun checkUpServiceStatus() {
        // Each pass runs 4000 ms after the previous one was scheduled. It schedules the next pass
        // at its end, so the check repeats for the life of the process.
        mHandler.postDelayed({
            val isService = isServiceRunning(this, "com.jalvilia.uedata.service.MQTTService")
            val isSocket = MQTTService.isConnected()
            val isMain = ActivityCache.instance.isContain(MainActivity::class.java)
            LogUtils.v("ServiceStatus = $isService , isSocket = $isSocket , isMain = $isMain , isForeground = $isForeground")

            // The service is started again only when it is not running, a user is logged in,
            // MainActivity is in the activity cache and the app is in the foreground.
            if(!isService && DataTools.hasLogin() && isMain && isForeground) {
                val intentService = Intent(this, MQTTService::class.java)
                startService(intentService)
            }
            // When the connection is down and the same three conditions hold, the string event
            // "ChatSocketReset" is posted to EventBus 300 ms later.
            if(!isSocket && DataTools.hasLogin() && isMain && isForeground) {
                LogUtils.v("ServiceStatus = socket: 它进来了")
                mHandler.postDelayed({ EventBus.getDefault().post("ChatSocketReset") }, 300)
            }
            // This call from inside the runnable is what keeps the polling loop going.
            checkUpServiceStatus()
        }, 4000)
    }

    /**
     * APP前后台监听
     */
    private fun registerActivityLifecycle() {
        // The observer is tied to the whole process rather than one activity, so ON_START fires
        // when the app's first activity becomes visible and ON_STOP fires after the last one
        // stops.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onForeground() {
        LogUtils.i(("Lifecycle 前台"))
        // The first ON_START only clears the flag.
        if(isFirstForeground) isFirstForeground = false // 第一次是否在前台
        else mHandler.postDelayed({ }, 1500)
        // EventBus subscribers and MQTTService get the new state at once; the watchdog sees it on
        // its next pass.
        EventBus.getDefault().post(EventMessage("isAppForeground", true))
        MQTTService.isForeground = true
        isForeground = true
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onBackground() {
        LogUtils.i(("Lifecycle 后台"))
        // Clearing isForeground stops the watchdog from restarting the service or resetting the
        // socket while the app is in the background.
        EventBus.getDefault().post(EventMessage("isAppForeground", false))
        MQTTService.isForeground = false
        isForeground = false
    }

    private fun isServiceRunning(context: Context, s: String): Boolean {
        // An empty class name matches nothing, so it returns false without a system query.
        if (TextUtils.isEmpty(s)) {
            return false
        }
        val myManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // Asks for up to 1000 running services and compares each service's fully qualified class
        // name with s.
        val runningService = myManager.getRunningServices(1000) as ArrayList<ActivityManager.RunningServiceInfo>
        val size = runningService.size
        var i = 0
        while (i < size) {
            if (runningService[i].service.className == s) {
                return true
            }
            i++
        }
        return false
    }

    private fun getApplicationPlaceholders(context: Context, key: String): String {
        var s = ""
        try {
            val applicationInfo: ApplicationInfo? = context.packageManager
                .getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            // A missing ApplicationInfo, metadata bundle or key, or a NameNotFoundException, all
            // give an empty string.
            if (applicationInfo == null) return ""
            val metaData = applicationInfo.metaData ?: return ""
            metaData.getString(key)?.let { s = it }
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return s
    }

    override fun isDebug(): Boolean = true

    override fun reloadText(): String  =  "加载中..." // 加载失败文字
}
