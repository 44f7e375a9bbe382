/*
 * Provides a base activity that sets up window bars, a per-instance session id, a presenter, an
 * optional local broadcast receiver and an optional EventBus registration, then calls the subclass
 * hooks in a fixed order. The presenter class is found by reflection from the subclass's generic
 * argument and is bound to this view and to the API taken from the application object, which must
 * be a BodeLib. Loading dialog colours and the activity cache also come from that application.
 * onDestroy undoes each piece that onCreate or addAction set up.
 */
package cn.meldaTec.lib

import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import cn.meldaTec.common.request.IRetrofitService
import cn.meldaTec.common.util.ScreenUtils
import cn.meldaTec.common.util.ToastUtil
import cn.meldaTec.lib.mvp.IContract
import cn.meldaTec.lib.mvp.impl.Presenter
import cn.meldaTec.lib.receiver.BodeReceiver
import cn.meldaTec.lib.receiver.ReceiveResult
import cn.meldaTec.lib.util.ActivityUtil
import cn.meldaTec.lib.widget.LoadDialog
import java.lang.reflect.ParameterizedType
import java.util.UUID
import kotlin.math.abs
import org.greenrobot.eventbus.EventBus

abstract class BaseActivity<IPRESENTER : Presenter<*, *, *>> : IActivity(), IContract.IView<IActivity>,
    View.OnClickListener, ReceiveResult {
    var bodeReceiver: BodeReceiver? = null
        private set
    var filter: IntentFilter? = null
        private set
    var loadDialog: LoadDialog? = null

    private var isBindingBus = false
    private var mSession: String? = null

    //    获取session
    override fun getSession(): String {
        // Throws if it is called before onCreate, because the id is only assigned there.
        return mSession!!
    }

    private var oldTime: Long = 0
    open fun isContentView(): Boolean {
        return isContentView
    }

    open fun setContentView(contentView: Boolean) {
        isContentView = contentView
    }

    /**
     * 自动的setContentView
     */
    private var isContentView = true
    protected abstract fun getRootViewId(): Int
    open fun onClickR(view: View) {}

    override fun onReceive(intent: Intent?) {}
    var localBroad: LocalBroadcastManager? = null
    private lateinit var mBode: BodeLib<*>
    private lateinit var mPresenter: IPRESENTER
    protected open fun init() {}
    protected open fun initCreate() {}

    protected open fun initView() {}
    protected open fun initRecView() {}
    protected abstract fun trySetupData()

    /**
     * 是否绑定EventBus
     *
     * @param isB
     */
    fun setBindingBus(isB: Boolean) {
        isBindingBus = isB
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate, so a subclass can switch off the automatic layout here with
        // setContentView(false), or call addAction before the receiver is registered.
        initCreate()
        super.onCreate(savedInstanceState)
        if (isContentView()) setContentView(getRootViewId())
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.statusBarColor = Color.TRANSPARENT
            window.navigationBarColor = Color.TRANSPARENT
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            // The subclass's tryStatusBarContent() value picks light status bars, meaning dark
            // icons, when it returns true.
            tryStatusBarContent(window, tryStatusBarContent())
        } else {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        }
        // A new random id is made on each onCreate, so a recreated activity, for example after
        // rotation, gets a different session.
        mSession = UUID.randomUUID().toString()
        // Throws ClassCastException unless the application class extends BodeLib.
        mBode = application as BodeLib<*>
        initPresenter(mBode.requestAPI())
        // All three fields are only set by addAction, so only actions added before this point, for
        // example in initCreate, lead to a registered receiver; calls from init or later just fill
        // the filter.
        if (bodeReceiver != null && filter != null && localBroad != null) {
            localBroad!!.registerReceiver(bodeReceiver!!, filter!!)
        }
        init()
        initView()
        initRecView()
        trySetupData()
        // Registration happens after every hook, so setBindingBus(true) must be called in
        // initCreate or in one of the hooks above.
        if (isBindingBus) EventBus.getDefault().register(this)
    }

    /**
     * 初始化presenter
     */
    private fun initPresenter(API: IRetrofitService<*>) {
        // Reads the type arguments of the direct superclass, so the concrete activity must extend
        // BaseActivity<SomePresenter> itself; if the argument is parameterized, the cast to Class
        // fails with an exception that these catch blocks do not handle.
        val type = javaClass.genericSuperclass as ParameterizedType
        val types = type.actualTypeArguments
        try {
            // If no argument is a Presenter, mPresenter stays uninitialized and the later reads in
            // onPresenter and onDestroy throw.
            for (type1 in types) {
                val tp = type1 as Class<*>
                //如果此类型是Presenter或其子类
                if (Presenter::class.java.isAssignableFrom(tp)) {
                    //那么实例化它
                    mPresenter = tp.newInstance() as IPRESENTER
                    //绑定View
                    (mPresenter as Presenter<*, *, *>).init(this, API)
                    break
                }
            }
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        } catch (e: InstantiationException) {
            e.printStackTrace()
        }
    }

    override fun onDestroy() {
        if (isBindingBus) EventBus.getDefault().unregister(this)
        if (bodeReceiver != null && localBroad != null) localBroad!!.unregisterReceiver(bodeReceiver!!)
        mPresenter.dispose()
        mPresenter.onDestroy()
        if (loadDialog != null) loadDialog!!.cancel()
        ToastUtil.clear()
        super.onDestroy()
    }

    @Deprecated("")
    override fun addAction(vararg actions: String) {
        if (localBroad == null) localBroad = LocalBroadcastManager.getInstance(this)
        if (bodeReceiver == null) bodeReceiver = BodeReceiver(this)
        if (filter == null) filter = IntentFilter()
        for (action in actions) {
            filter!!.addAction(action)
        }
    }

    val isLoadShow: Boolean
        get() = loadDialog!!.isShowing

    override fun showLoading(message: String) {
        if (loadDialog == null) loadDialog = LoadDialog(this)
        if (loadDialog != null) loadDialog!!.setCancelable(true)
        // When the dialog is already showing it is left as it is, so a new message is not applied
        // until the next show.
        if (!loadDialog!!.isShowing) {
            loadDialog!!.setCanceledOnTouchOutside(true)
            loadDialog!!.barColor(loadBarColor())
            loadDialog!!.bgColor(loadBgDrawable())
            loadDialog!!.textColor(loadTextColor())
            loadDialog!!.setLoadMessage(message)
            loadDialog!!.show()
        }
    }

    override fun dismissLoading() {
        if (loadDialog != null && loadDialog!!.isShowing) loadDialog!!.dismiss()
    }

    override fun showToast(message: String) {
        ToastUtil.showToast(this, message)
    }

    override fun onClick(view: View) {
        // abs also rejects taps when the clock moved backwards. For example, with taps at 1000 and
        // 1200 ms the second is dropped; oldTime stays at 1000, so a tap at 1350 passes.
        if (abs(oldTime - System.currentTimeMillis()) < 300) return
        oldTime = System.currentTimeMillis()
        onClickR(view)
    }

    fun loadBarColor(): Int {
        return mBode.barColor()
    }

    fun loadBgDrawable(): Int {
        return mBode.loadBgDrawable()
    }

    fun loadTextColor(): Int {
        return mBode.textColor()
    }

    override fun actCache(): ActivityCache {
        return mBode.actCache()
    }

    protected abstract fun tryStatusBarContent(): Boolean
    /**
     * From API 30 the insets controller sets the icon tone and lets content draw behind the bars.
     * Below that, light mode tries the Flyme helper, then the MIUI helper, and only if both return
     * false sets the system flags.
     */
    private fun tryStatusBarContent(win: Window, isStatusBarContent: Boolean) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val windowInsetsController = ViewCompat.getWindowInsetsController(win.decorView)
            windowInsetsController?.isAppearanceLightStatusBars = isStatusBarContent
            windowInsetsController?.show(WindowInsetsCompat.Type.statusBars())
            WindowCompat.setDecorFitsSystemWindows(win, false)
        } else if (isStatusBarContent) {
            if (!BaseTool.FlymeSetStatusBarLightMode(win, true)
                && !BaseTool.MIUISetStatusBarLightMode(this, win, true)) win.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        } else {
            win.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        }
    }

    fun tryStatusBarContent(isStatusBarContent: Boolean) {
        val win = this.window
        tryStatusBarContent(win, isStatusBarContent)
    }

    open fun setNavigationBarColor(color: Int) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.navigationBarColor = color
        }
    }

    fun setStatusBarHeight(rootView: View) {
        rootView.setPadding(0, ScreenUtils.getStatusHeight(this), 0, 0)
    }

    fun onPresenter(): IPRESENTER {
        return mPresenter
    }

    /**
     * Bound to the main looper, so runnables posted through onHandler run on the UI thread.
     */
    private val mHandler = Handler(Looper.getMainLooper())
    fun onHandler(): Handler {
        return mHandler
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * 获取当前控件的高度
     *
     * @return 高度
     */
    fun curParentHeight(): Int {
        // Returns the height of the window's visible display frame, which is top 0 and bottom 1800
        // giving 1800, for example.
        val rect = Rect()
        findViewById<FrameLayout>(android.R.id.content).getWindowVisibleDisplayFrame(rect)
        return rect.bottom - rect.top
    }


    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Only the first back press is handled by ActivityUtil.goBack and consumed; repeats from a
        // held key go to the default handling.
        return if (keyCode == KeyEvent.KEYCODE_BACK && event.repeatCount == 0) {
            ActivityUtil.goBack(this)
            true
        } else {
            super.onKeyDown(keyCode, event)
        }
    }
}
