/*
 * Runs the main screen's start-up and background work, with each request handing its result to
 * private steps. initEnd starts the analytics, push and X5 SDKs on a worker thread and looks up
 * the chat module through the router. It then checks the location and storage permissions and
 * either starts a one-shot AMap location fix or requests both permissions, whose answer comes back
 * through onRequestPermissions. The update check, self-info and offline-chat requests run through
 * the model's observables; their results update local stores and are announced as EventBus strings
 * on the main thread. isShowAuthTips and authTips link the update dialog to the community auth
 * tips, so an update found first keeps the tips from showing.
 */
package com.jalvilia.main.ui.presenter

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.text.TextUtils
import android.util.Log
import android.view.KeyEvent
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import cn.jiguang.analytics.android.api.JAnalyticsInterface
import cn.jpush.android.api.JPushInterface
import cn.meldaTec.common.model.Result
import cn.meldaTec.common.tool.CALLBACKImpl
import cn.meldaTec.common.util.CoreUtil
import cn.meldaTec.common.util.ListUtil
import cn.meldaTec.common.util.ToastUtil
import cn.meldaTec.lib.ActivityCache
import cn.meldaTec.lib.mvp.impl.Presenter
import com.alibaba.android.arouter.launcher.ARouter
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.donkingliang.imageselector.utils.ImageSelector
import com.tencent.smtt.sdk.QbSdk
import com.jalvilia.main.ui.activity.MainActivity
import com.jalvilia.main.ui.model.MainModel
import com.jalvilia.uedata.bean.Tribe
import com.jalvilia.uedata.bean.UpdateData
import com.jalvilia.uedata.bean.UserInfoDetail
import com.jalvilia.uedata.bean.chat.ChatUserBean
import com.jalvilia.uedata.bean.msg.OfflineBean
import com.jalvilia.uedata.net.IUEService
import com.jalvilia.uedata.router.auth.ICommunityAuth
import com.jalvilia.uedata.router.chat.IChat
import com.jalvilia.uedata.service.MQTTService
import com.jalvilia.uedata.tools.LocationTools
import com.jalvilia.uedata.tools.OfflineTools
import com.jalvilia.uedata.tools.SQLUserBox
import com.jalvilia.uedata.tools.UserTools
import com.jalvilia.uedata.widget.CommunityAuthTipsDialog
import com.jalvilia.uedata.widget.UpdateAPKDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import kotlin.math.abs

/**
 * @Description : 首页
 */
class MainPresenter : Presenter<IUEService, MainModel, MainActivity>() {
    private lateinit var mManager: FragmentManager
    /**
     * Set in initEnd from the "/uechat/ChatFragment" route, so showActivity works only after
     * initEnd has run.
     */
    private lateinit var mChatImpl: IChat

    /**
     * Set to true once a newer version is found, and nothing in this class sets it back to false;
     * after that, showAuthTips returns at once.
     */
    private var isShowAuthTips = false
    /**
     * Kept so onVersionCheck can close the tips dialog if it is still showing when an update
     * dialog opens.
     */
    private var authTips: CommunityAuthTipsDialog? = null
    override fun initEnd() {
        initSDK()

        mManager = onBodeUI().supportFragmentManager

        mChatImpl = ARouter.getInstance()
                .build("/uechat/ChatFragment")
                .navigation() as IChat

        // Collects whether either permission is missing, so a single request asks for both
        // permissions, even one that is already granted.
        var isRequestPermissions = false
        //判断是否授予了定位权限
        if (ContextCompat.checkSelfPermission(onBodeUI(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            isRequestPermissions = true
        } else {
            onLocation()
        }

        // When storage is already granted, isInitImg records that the preload has run, so
        // onRequestPermissions does not repeat it.
        if (ContextCompat.checkSelfPermission(onBodeUI(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            //读写sd卡权限
            isInitImg = true
            //预加载
            ImageSelector.preload(onBodeUI())
        } else {
            isRequestPermissions = true
        }

        // Request code 200; the array order puts location first, which is the only entry
        // onRequestPermissions reads.
        if (isRequestPermissions) {
            //表示没权限，申请权限，接下来看回调result
            ActivityCompat.requestPermissions(
                    onBodeUI(),
                    arrayOf(
                            Manifest.permission.ACCESS_FINE_LOCATION,//访问精确位置
                            Manifest.permission.WRITE_EXTERNAL_STORAGE//读写 sd 卡中的内容
                    ),
                    200
            )
        }

    }

    /**
     * 极光统计 -- 极光推送 -- x5内核
     */
    private fun initSDK() {
        // SDK set-up runs off the main thread, but every step calls onBodeUI(), so the UI must
        // still be bound when the thread runs.
        val th = Thread {
            //初始化JAnalyticsInterface
            JAnalyticsInterface.init(onBodeUI().applicationContext)
            //开启debug日志
            JAnalyticsInterface.setDebugMode(true)
            //初始化channel
            JAnalyticsInterface.setChannel(onBodeUI().applicationContext, "Android")

            JPushInterface.setDebugMode(true)
            JPushInterface.init(onBodeUI().applicationContext)

            val cb = object : QbSdk.PreInitCallback {
                override fun onViewInitFinished(arg0: Boolean) {
                    //x5內核初始化完成的回调，为true表示x5内核加载成功，否则表示x5内核加载失败，会自动切换到系统内核。
                    Log.d("app", " onViewInitFinished is $arg0")
                }

                override fun onCoreInitFinished() {
                    // X5內核引擎初始化完成
                }
            }
            // x5内核初始化接口
            QbSdk.initX5Environment(onBodeUI().applicationContext, cb)
        }
        th.start()
    }

    private var isJPushAlias = false
    private var isJPushTag = false

    /**
     * socket
     */
    fun initSocket() {
        // Starts MQTTService with the activity as context; calling it again re-delivers a start to
        // the running service rather than creating a second one.
        val intent = Intent(onBodeUI(), MQTTService::class.java)
        onBodeUI().startService(intent)
    }


    /**
     * App更新
     */
    fun requestAppUpdate() {
        // Success passes result.rows to onVersionCheck, which does nothing when it is null; errors
        // only show the message as a toast.
        onBodeModel().appUpdate()
                .subscribe(
                        onBaseObserver(
                                successBack = CALLBACKImpl { _, result: Result<UpdateData> ->
                                    onVersionCheck(result.rows)
                                },
                                errorBack = CALLBACKImpl { _, result: String ->
                                    onBodeUI().showToast(result)
                                }
                        )
                )
    }

    /**
     * 获取当前登录人信息
     */
    fun requestSelfInfo(isSubmitAct: Boolean = false) {
        // isSubmitAct is passed through to resultData; a null rows skips all caching and events.
        onBodeModel().getSelfInfo()
                .subscribe(
                        onBaseObserver(
                                successBack = CALLBACKImpl { _, result: Result<UserInfoDetail> ->
                                    result.rows?.let {
                                        resultData(it, isSubmitAct)
                                    }
                                },
                                errorBack = CALLBACKImpl { _, result: String ->
                                    onBodeUI().showToast(result)
                                }
                        )
                )
    }

    /**
     * 间断时间段内离线聊天消息
     */
    fun requestOfflineChatRecord() {
        // The last stored uuid and send time mark where the previous catch-up stopped and are sent
        // as the query bounds.
        val oldUUID = OfflineTools.getLastMsgUUID()
        val timestamp = OfflineTools.getLastMsgSendAt()
        onBodeModel().getOfflineChatRecord(oldUUID, timestamp)
                .subscribe(onBaseObserver(successBack = CALLBACKImpl { _, result: Result<ArrayList<OfflineBean>> ->
                    val list = if (ListUtil.isNotEmpty(result.rows)) result.rows!! else arrayListOf()
                    offlineAssembly(oldUUID, list)
                }))
    }

    /**
     * 离线聊天数据过滤装配
     */
    private fun offlineAssembly(oldUUID: String, list: ArrayList<OfflineBean>) {
        // An empty list returns before launching, so the stored uuid and send time stay unchanged.
        if (!ListUtil.isNotEmpty(list)) return
        GlobalScope.launch(Dispatchers.IO) {
            // These end up holding the uuid and send time of the last message, in list order, for
            // which a chat record came back.
            var newUUID = ""
            var newSendAt: Long = 0
            list.forEach {
                val originalData = it.originalData
                // A crowdId of 0 is handled as a single chat, resolving the sender first; any
                // other value is handled as a group message.
                val chatType = it.crowdId == 0
                originalData?.let { bean ->
                    val chat = if (chatType) {
                        val user = MQTTService.onSingleUser(bean.messageData?.user!!)
                        MQTTService.onSingleMsg(bean.messageData!!, bean.messageData?.user!!, user, true)
                    } else {
                        val group = MQTTService.onGroupUser(bean.messageData!!)
                        MQTTService.onGroupMsg(bean.messageData!!, group, true)
                    }
                    chat?.let { msg ->
                        newUUID = msg.messageUuid
                        newSendAt = msg.sendAt
                    }
                }
            }
            // 最后一个是新的uuid
            OfflineTools.setLastMsgUUID(newUUID)
            OfflineTools.setLastMsgSendAt(newSendAt)
            // 数据一致的话就不需要更新UI
            if (oldUUID == newUUID)
                return@launch
            // Events are posted on the main thread so subscribers that run on the posting thread
            // can touch the UI.
            withContext(Dispatchers.Main) {
                EventBus.getDefault().post("chatUserUpdate")
                EventBus.getDefault().post("ChangeCommunity")
                EventBus.getDefault().post("chatOfflineUpdate")
            }
        }
    }

    private fun resultData(bean: UserInfoDetail, isSubmitAct: Boolean) {
        // User info is saved to UserTools and the model before the events below are posted, so
        // subscribers read the new data.
        bean.userInfo!!.let {
            UserTools.getInstance(onBodeUI()).setUserInfo(it)
            onBodeModel().setUserInfo(bean)
            //缓存小默群信息
            initTribeChat(it.tribeList)
            //显示社区认证提示框
            if (it.authResidentialId == 0 && ActivityCache.instance.peek() == MainActivity::class.java) {
                showAuthTips()
            }
            EventBus.getDefault().post("resetPartySignUpDetail")
            EventBus.getDefault().post("RechargeSuccess")
            EventBus.getDefault().post("bindPayInfo")
            EventBus.getDefault().post("GroupDeleteDataChange")

            // ChatAllSubscribe is posted only when the caller passed isSubmitAct = true.
            if (isSubmitAct)
                EventBus.getDefault().post("ChatAllSubscribe")


        }
    }

    /**
     * 存储小默群聊信息
     */
    private fun initTribeChat(tribeList: ArrayList<Tribe>?) {
        // Runs on IO; chatUserUpdate is posted even when the tribe list is null or empty.
        GlobalScope.launch(Dispatchers.IO) {
            if (ListUtil.isNotEmpty(tribeList)) {
                for (tribe in tribeList!!) {
                    val crowd = tribe.crowd
                    // A tribe without a crowd or crowd id maps to -1 and is skipped.
                    val id = crowd?.id ?: -1
                    if (id == -1) continue
                    // An existing row is reused so fields not set here keep their stored values;
                    // otherwise a new ChatUserBean is filled in.
                    var bean = SQLUserBox.getUser(id)
                    if (bean == null) bean = ChatUserBean()
                    bean.userId = id
                    bean.userType = 0
                    bean.isGroup = 1
                    bean.groupType = 3
                    bean.followStatus = bean.followStatus
                    // The tribe name fills both name and communityName; a null name or thumb
                    // leaves the stored value as it was.
                    tribe.name?.let { bean.name = it }
                    tribe.name?.let { bean.communityName = it }
                    tribe.thumb?.let { bean.avatar = it }
                    SQLUserBox.putChatUser(bean)
                }
            }
            withContext(Dispatchers.Main) {
                EventBus.getDefault().post("chatUserUpdate")
            }
        }
    }

    private var isInitImg = false

    fun onRequestPermissions(grantResults: IntArray) {
        // Only the first result is checked, which is location given the request order; the storage
        // result is ignored.
        if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            //用户同意授予权限
            onLocation()

            // Preloads only if initEnd did not already do it because storage was granted.
            if (!isInitImg) {
                //预加载
                ImageSelector.preload(onBodeUI())
            }
        } else {  //用户拒绝授予权限
            onBodeUI().showToast("未开启定位权限,请手动到设置去开启权限")
        }

    }

    private fun setLocation(lat: Double, lng: Double) {
        LocationTools.lat = lat
        LocationTools.lng = lng
    }

    /**
     * Each call builds a new client and sets up the shared option: high accuracy, a single fix
     * with address, and a 20000 ms HTTP timeout.
     */
    fun onLocation() {
        // 高德定位服务
        mLocationClient = AMapLocationClient(onBodeUI().applicationContext)
        mLocationClient?.setLocationListener(mLocationListener)
        mLocationOption.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
        mLocationOption.locationPurpose = AMapLocationClientOption.AMapLocationPurpose.SignIn
        mLocationOption.isOnceLocation = true
        mLocationOption.isNeedAddress = true
        mLocationOption.httpTimeOut = 20000
        mLocationClient?.setLocationOption(mLocationOption)
        // Stopping before starting makes each call begin a fresh request.
        mLocationClient?.stopLocation()
        mLocationClient?.startLocation()
    }

    /**
     * Starts at 0, so the first back press is always far more than 2000 ms after it and only shows
     * the toast.
     */
    private var mPressedTime = 0L
    fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.repeatCount == 0) {
            val mNowTime = System.currentTimeMillis()//获取第一次按键时间
            // Example: a press at 10000 ms stores that time; a press at 11500 ms differs by 1500 ≤
            // 2000 and finishes, while one at 13000 ms differs by 3000 and shows the toast again.
            if (abs(mNowTime - mPressedTime) > 2000) {
                //比较两次按键时间差
                onBodeUI().showToast("再按一次退出程序")
                mPressedTime = mNowTime
                // Returning true consumes the first press so the activity stays open.
                return true
            } else { //退出程序
                onBodeUI().finish()
            }
        }
        // Other keys, repeats and the exiting press return false, leaving the event to default
        // handling.
        return false

    }

    /**
     * 版本更新检测
     */
    private fun onVersionCheck(bean: UpdateData?) {
        if (bean != null) {
            // The third entry of getVersion is the installed version string compared with
            // androidVersion.
            val version = CoreUtil.getVersion(onBodeUI())
            if (CoreUtil.isNewVersion(version?.get(2)!!, bean.androidVersion!!)) {
                // The flag is set before the URL check, so auth tips stay suppressed even when no
                // update dialog can be shown.
                isShowAuthTips = true
                val dialog = UpdateAPKDialog()
                val apkUrl = bean.androidDownloadUrl
                if (TextUtils.isEmpty(apkUrl)) {
                    ToastUtil.showToast("未获取到下载地址")
                    return
                }
                dialog.setApkUrl(apkUrl!!)
                // Whether the update is compulsory is read from iosForceUpdate == 1.
                dialog.setCompulsoryUpdate(bean.iosForceUpdate == 1)
                dialog.show(onBodeUI().supportFragmentManager, "updateApk")
                //停止认证弹窗
                if (authTips != null) {
                    if (authTips!!.dialog?.isShowing == true) {
                        authTips!!.dismiss()
                    }
                }
            }
        }
    }

    /**
     * 跳转到对应的聊天地址
     */
    fun showActivity(bean: ChatUserBean) {
        mChatImpl.launch(onBodeUI(), bean)
    }

    /**
     * 认证提示
     */
    private fun showAuthTips() {
        if (isShowAuthTips) return
        authTips = CommunityAuthTipsDialog()
        // The callback ignores its value and opens the community auth screen through the router.
        authTips?.setCallback(CALLBACKImpl { _, t: Int ->
            (ARouter.getInstance()
                    .build("/uemine/CommunityAuthActivity")
                    .navigation() as ICommunityAuth)
                    .launch(onBodeUI())
        })
        authTips?.show(onBodeUI().supportFragmentManager, "AuthTipsDialog")
    }

    /************************************ 定位 ****************************************/
    /**
     * 声明AMapLocationClient类对象
     */
    private var mLocationClient: AMapLocationClient? = null

    /**
     * 高德定位监听
     */
    private val mLocationListener = AMapLocationListener { aMapLocation ->
        //可在其中解析amapLocation获取相应内容。
        setLocation(aMapLocation.latitude, aMapLocation.longitude)
    }

    /**
     * 声明AMapLocationClientOption对象
     */
    private val mLocationOption = AMapLocationClientOption()
    /************************************ 定位 ****************************************/

}
