/*
 * Provides an abstract MVP base fragment that inflates a data-bound layout, wraps it in a
 * progress/content/empty layout, and creates its presenter by reflection from the subclass's type
 * arguments. onCreateView builds both layouts and returns the progress wrapper. onActivityCreated
 * then moves the bound root into the wrapper's content container and runs setup in a fixed order:
 * session, presenter, receiver, the init hooks, trySetupData, EventBus. The presenter-facing view
 * methods switch between the progress container and the content container, and the empty-state
 * methods fill the empty views. onDestroyView and onDestroy release the cached views, receiver,
 * EventBus registration and presenter.
 */
package cn.meldaTec.lib

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import cn.meldaTec.common.request.IRetrofitService
import cn.meldaTec.common.util.LogUtils
import cn.meldaTec.common.util.ToastUtil
import cn.meldaTec.lib.mvp.IContract
import cn.meldaTec.lib.mvp.impl.FgPresenter
import cn.meldaTec.lib.receiver.BodeReceiver
import cn.meldaTec.lib.receiver.ReceiveResult
import cn.meldaTec.lib.util.ActivityUtil
import cn.meldaTec.lib.widget.LoadDialog
import cn.meldaTec.lib.widget.ProgressWheel
import java.lang.reflect.ParameterizedType
import java.util.UUID
import net.kantan.lib.R
import org.greenrobot.eventbus.EventBus

/**
 *  通过MVP模式实现的Fragment
 */
@Suppress("PrivatePropertyName")
abstract class BaseV4Fragment<BD : ViewDataBinding, IPRESENTER : FgPresenter<*, *, *, *>, ACTIVITY : IActivity>
    : IFragment<BD, ACTIVITY>(), IContract.IFgView<ACTIVITY>, View.OnClickListener, ReceiveResult {

    /**
     * Set in onCreateView by casting the host activity, so curContext, curActivity and curIntent
     * throw if they are called before the view is first created.
     */
    private var mActivity: ACTIVITY? = null // Activity
    /**
     * Created by initPresenter and set back to null in onDestroy, so onPresenter and
     * onActivityResult must not run outside that window.
     */
    private var mPresenter: IPRESENTER? = null // /P层操作
    /**
     * A fresh random UUID is generated on every onActivityCreated, and getSession throws if it is
     * read before then.
     */
    private lateinit var mSession: String // 当前Context的记录
    /**
     * Read both when registering in onActivityCreated and when unregistering in onDestroy, so it
     * must be set before onActivityCreated runs and must not change afterwards.
     */
    private var isBindingBus = false // 是否绑定eventBus

    var mBD: BD? = null // 渲染布局，可直接用 mBD?.变量名?.xxx 调用
    /**
     * Time of the last accepted click in milliseconds, used by onClick to drop repeats.
     */
    private var oldTime: Long = 0//点击事件的时间间隔

    /**
     * Returns the progress wrapper rather than the bound layout; the bound root kept in
     * inflaterView is inserted into the wrapper's content container later, by setContentView in
     * onActivityCreated. Resetting isFirst here makes onResume call initData again after every
     * view recreation.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        isOk = true
        isFirst = true
        mActivity = activity as ACTIVITY
        this.mBode = (activity as IActivity).application as BodeLib<*>

        mBD = DataBindingUtil.inflate(inflater, getRootViewId(), container, false)
        inflaterView = mBD!!.root

        // Wrapper layout that holds the progress, content and empty views which ensureContent
        // looks up by id.
        val root = inflater.inflate(R.layout.layout_progress, container, false)
        root.findViewById<ProgressWheel>(R.id.progress_wheel).barColor = progressBarColor()
        val textView = root.findViewById<TextView>(R.id.progress_text)
        textView.setTextColor(reloadTextColor())
        textView.text = progressText()

        if (inflaterView == null) onInitContentView()
        return if (inflaterView == null) super.onCreateView(inflater, container, savedInstanceState) else root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initVariable()
    }

    private fun initVariable() {
        hasCreateView = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Must run before the hooks below, so that the bound views are inside the fragment's view
        // tree when subclasses touch them.
        setContentView(inflaterView)
        // 初始化Context
        mSession = UUID.randomUUID().toString()
        // 初始化P层内容
        initPresenter(mBode!!.requestAPI())
        // 初始化Recever
        if (mLocalBroad != null && mBodeReceiver != null && mFilter != null)
            // A receiver is registered only if addAction was called earlier, for example in
            // onCreate, since that call creates all three objects.
            mLocalBroad!!.registerReceiver(mBodeReceiver!!, mFilter!!)
        // 初始化view以及设置监听
        init()
        initView()
        initRecView()
        // 绑定数据内容（子类复写）
        trySetupData(savedInstanceState)
        // 绑定eventBus
        if (isBindingBus) if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards every activity result to the presenter, which must exist by then.
        mPresenter!!.onActivityResult(requestCode, resultCode, data)
    }

    /*P层内容*/

    // 初始化Presenter层
    private fun initPresenter(REQUEST: IRetrofitService<*>) {
        // Only access and instantiation failures are caught; they are printed and leave mPresenter
        // null.
        try {
            // 通过反射取得子类声明的泛型参数，并实例化其中的Presenter
            val type = this.javaClass.genericSuperclass
            //参数化类型(ParameterizedType即泛型)Type是Java语言中所有类型的公共高级接口而i,具体来说包括原始类型,参数化类型,数组类型
            // ,类型变量和基本类型，实际情况即是Class
            //根据Class利用参数化类型获取得到IPresenter的类型限定
            val temp = (type as ParameterizedType).actualTypeArguments
            // Index 1 is the IPRESENTER argument, so the concrete fragment must directly extend
            // this class with concrete type arguments, and the presenter class needs a no-argument
            // constructor.
            mPresenter = (temp[1] as Class<*>).newInstance() as IPRESENTER
            if (mPresenter != null) {
                mPresenter!!.init(activity as IActivity, this, REQUEST)
            }
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        } catch (e: InstantiationException) {
            e.printStackTrace()
        }
    }

    fun onPresenter(): IPRESENTER {
        return mPresenter!!
    }

    /*销毁(Activity-Presenter-View)*/

    override fun onDestroy() {
        // Mirrors the registration in onActivityCreated through the same flag.
        if (isBindingBus) EventBus.getDefault().unregister(this)
        //注销广播
        if (mBodeReceiver != null && mLocalBroad != null) {
            mLocalBroad!!.unregisterReceiver(mBodeReceiver!!)
        }
        // The presenter is disposed before its onDestroy runs, and it is then dropped so a later
        // onPresenter call throws rather than reaching a destroyed presenter.
        if (mPresenter != null) {
            mPresenter!!.dispose()
            mPresenter!!.onDestroy()
            mPresenter = null
        }
        super.onDestroy()
    }

    override fun onDestroyView() {
        // The chained assignment nulls every cached container and empty view, so ensureContent
        // looks them up again in the next view hierarchy instead of keeping views from the old
        // one.
        mContentShown = false
        mIsContentEmpty = false
        mReLoad = null
        mEmptyImage = mReLoad
        mEmptyView = mEmptyImage
        mContentView = mEmptyView
        mContentContainer = mContentView
        mProgressContainer = mContentContainer
        super.onDestroyView()
    }

    /**
     * 基础功能实现
     */

    /**
     * 添加广播，需要监听广播时在模块onCreate中进行添加
     *
     * @param actions 频道
     */
    override fun addAction(vararg actions: String) {
        // Lazily creates the broadcast manager, receiver and filter, so repeated calls only add
        // more actions to the same filter. The fragment must already be attached to its activity,
        // as it is from onCreate on.
        if (mLocalBroad == null) mLocalBroad = LocalBroadcastManager.getInstance(mActivity ?: activity!!)
        // The receiver is given this fragment as its ReceiveResult.
        if (mBodeReceiver == null) mBodeReceiver = BodeReceiver(this)
        if (mFilter == null) mFilter = IntentFilter()
        actions.forEach { mFilter!!.addAction(it) }
    }

    /**
     * @return 上下文
     */
    override fun curContext(): Context {
        return mActivity!!
    }

    /**
     * @return Activity
     */
    override fun curActivity(): ACTIVITY {
        return mActivity!!
    }

    /**
     * @return Intent
     */
    override fun curIntent(): Intent {
        return mActivity!!.intent
    }

    override fun actCache(): ActivityCache {
        return mBode!!.actCache()
    }

    /**
     * 销毁Activity
     */
    override fun finishAct() {
        if (mActivity != null) ActivityUtil.goBack(mActivity!!)
    }

    /**
     * 公共点击实现
     *
     * @param v 控件信息
     */
    override fun onClick(v: View) {
        // Debounce: for example, with oldTime 1000, a click at 1200 (difference 200) is ignored,
        // and since oldTime is not updated on ignored clicks, a click at 1350 (difference 350) is
        // accepted.
        if (Math.abs(oldTime - System.currentTimeMillis()) < 300) {
            return
        }//300毫秒内不得重复点击
        oldTime = System.currentTimeMillis()

        // The subclass hook runs for every accepted click, before the built-in reload handling.
        onClickR(v)

        when (v.id) {
            // The reload button switches back to the progress view, then calls the presenter. A
            // tag of -1 selects the no-argument onReloadClick, and any other value is passed
            // through; the view's tag must hold an Int.
            R.id.empty_reload -> {
                setContentShown(false)
                val tag: Int = v.tag as Int
                if (tag == -1) mPresenter!!.onReloadClick()
                else mPresenter!!.onReloadClick(tag)
            }
        }
    }

    /**
     * Empty by default; override it to handle clicks from views that use this fragment as their
     * listener.
     */
    open fun onClickR(v: View) {

    }

    /**
     * 显示加载动画
     */
    override fun showLoading(message: String) {
        // One dialog is created lazily and reused for the fragment's lifetime.
        if (mLoadDialog == null) mLoadDialog = LoadDialog(mActivity!!)
        // Colours and message are applied only when the dialog is not already showing, so a second
        // call with a new message while it is visible changes nothing.
        if (!mLoadDialog!!.isShowing) {
            mLoadDialog!!.setCanceledOnTouchOutside(true)
            mLoadDialog!!.show()
            mLoadDialog!!.barColor(loadBarColor())
            mLoadDialog!!.bgColor(loadBgDrawable())
            mLoadDialog!!.textColor(loadTextColor())
            mLoadDialog!!.setLoadMessage(message)
        }
    }

    /**
     * 关闭加载动画
     */
    override fun dismissLoading() {
        if (mLoadDialog != null) {
            if (mLoadDialog!!.isShowing) {
                mLoadDialog!!.dismiss()
            }
        }
    }

    /**
     * 统一Toast
     *
     * @param message 内容
     */
    override fun showToast(message: String) {
        ToastUtil.showToast(this.curActivity() as Context, message)
    }

    /**
     * 显示内容，隐藏加载效果
     */
    override fun showContent() {
        // Clearing the empty flag first means the content container shows real content rather than
        // the empty views.
        setContentEmpty(false)
        setContentShown(true)
    }

    /**
     * 隐藏内容，显示加载效果
     */
    override fun hideContent() {
        setContentEmpty(false)
        setContentShown(false)
    }

    /**
     * 显示限定内容
     *
     * @param str 提示文字
     */
    override fun emptyText(str: String) {
        // The empty-state variants all follow the same pattern: mark the content empty, fill the
        // empty views, then show the content container. A value of -1 means no image or no reload
        // tag, and the final flag turns the reload button on or off.
        setContentEmpty(true)
        setEmptyTextAndImage(str, "", -1, -1, false)
        setContentShown(true)
    }

    /**
     * 显示限定内容
     *
     * @param str 提示文字
     */
    override fun emptyTextAndReload(str: String) {
        setContentEmpty(true)
        setEmptyTextAndImage(str, "", -1, -1, true)
        setContentShown(true)
    }

    /**
     * 显示限定内容
     *
     * @param str        提示文字
     * @param reloadTag  点击事件位标识
     * @param reloadText 按钮内容
     */
    override fun emptyTextAndReloadTag(str: String, reloadText: String, reloadTag: Int) {
        // reloadTag later reaches the presenter through onClick; passing -1 makes the click use
        // the untagged onReloadClick.
        setContentEmpty(true)
        setEmptyTextAndImage(str, reloadText, -1, reloadTag, true)
        setContentShown(true)
    }

    /**
     * 显示限定内容
     *
     * @param str      提示文字
     * @param imageRes 图标
     */
    override fun emptyTextAndImage(str: String, imageRes: Int) {
        setContentEmpty(true)
        setEmptyTextAndImage(str, "", imageRes, -1, false)
        setContentShown(true)
    }


    /**
     * 显示限定内容
     *
     * @param str      提示文字
     * @param imageRes 图标
     */
    override fun emptyTextAndImageReload(str: String, imageRes: Int) {
        setContentEmpty(true)
        setEmptyTextAndImage(str, "", imageRes, -1, true)
        setContentShown(true)
    }

    /**
     * 显示限定内容
     *
     * @param str        提示文字
     * @param imageRes   图标
     * @param reloadText 按钮内容
     * @param reloadTag  点击事件位标识
     */
    override fun emptyTextAndImageReloadTag(str: String, reloadText: String, imageRes: Int, reloadTag: Int) {
        setContentEmpty(true)
        setEmptyTextAndImage(str, reloadText, imageRes, reloadTag, true)
        setContentShown(true)
    }

    /**
     * 配置开放信息，需要相应部分时复写
     */
    protected open fun initRecView() {

    }

    /**
     * Hooks run in the order init, initView, initRecView, after the presenter and receiver are set
     * up and before trySetupData.
     */
    protected open fun init() {

    }

    protected open fun initView() {

    }

    /**
     * 空白内容设置显示
     *
     * @param view 当前内容
     */
    @Suppress("SameParameterValue")
    protected fun setContentView(view: View?) {

        // Any exception, such as a missing container or a null view, is caught here and leaves the
        // current content view in place.
        try {
            ensureContent()

            if (view == null) throw IllegalArgumentException("内容View不能为空")

            if (mContentContainer !is ViewGroup) {
                throw IllegalStateException("不能使用自定义的View容器")
            }
            val contentContainer = mContentContainer as ViewGroup

            if (mContentView == null) {
                contentContainer.addView(view)
            } else {
                // The old content view is replaced at its own index, so sibling views keep their
                // order.
                val index = contentContainer.indexOfChild(mContentView)
                contentContainer.removeView(mContentView)
                contentContainer.addView(view, index)
            }
            mContentView = view

        } catch (e: Exception) {
            e.message
        }

    }

    /**
     * 设置空白内容的当前状态
     *
     * @param shown   是否展示内容
     * @param animate 是否需要动画
     */
    private fun setContentShown(shown: Boolean, animate: Boolean) {
        // Works on the containers cached by ensureContent, and any failure is only logged.
        try {
            ensureContent()
            // Does nothing when the requested state is already current, so repeated calls do not
            // restart the fade animations.
            if (mContentShown == shown) {
                return
            }
            mContentShown = shown
            if (shown) {
                if (animate) {
                    mProgressContainer!!.startAnimation(AnimationUtils.loadAnimation(activity as Context, android.R.anim.fade_out))
                    mContentContainer!!.startAnimation(AnimationUtils.loadAnimation(activity as Context, android.R.anim.fade_in))
                } else {
                    mProgressContainer!!.clearAnimation()
                    mContentContainer!!.clearAnimation()
                }
                mProgressContainer!!.visibility = View.GONE
                mContentContainer!!.visibility = View.VISIBLE
            } else {
                if (animate) {
                    mProgressContainer!!.startAnimation(AnimationUtils.loadAnimation(activity as Context, android.R.anim.fade_in))
                    mContentContainer!!.startAnimation(AnimationUtils.loadAnimation(activity as Context, android.R.anim.fade_out))
                } else {
                    mProgressContainer!!.clearAnimation()
                    mContentContainer!!.clearAnimation()
                }
                mProgressContainer!!.visibility = View.VISIBLE
                mContentContainer!!.visibility = View.GONE
            }
        } catch (e: Exception) {
            LogUtils.i("Fragment.setContentShown出错 = " + e.message)
        }
    }

    /**
     * 置空空白内容View
     */
    @Suppress("ControlFlowWithEmptyBody")
    private fun ensureContent() {
        // Lookups happen once per view hierarchy; onDestroyView clears the cache so they run
        // again.
        if (mContentContainer != null && mProgressContainer != null) return
        // Requires the fragment's view to exist, so it only works after onCreateView has returned.
        val root = view ?: throw IllegalStateException("内容View未创建")

        // 进度界面
        mProgressContainer = root.findViewById<View>(R.id.progress_container)
        if (mProgressContainer == null) throw RuntimeException("你的进度界面id必须为progress_container")

        // 主界面
        mContentContainer = root.findViewById<View>(R.id.content_container)
        if (mContentContainer == null) throw RuntimeException("你的进度界面id必须为content_container")

        // 空白界面界面
        mEmptyView = root.findViewById<View>(R.id.empty_text)
        mEmptyImage = root.findViewById<View>(R.id.empty_image)
        mReLoad = root.findViewById<View>(R.id.empty_reload)
        if (mEmptyView != null) {
            mEmptyView!!.visibility = View.GONE
        }
        // Set to true first so that setContentShown(false, false) below does not stop at its
        // same-state check and actually hides the content behind the progress view.
        mContentShown = true
        if (mContentView == null) {
            // The nested call to ensureContent returns at once because both containers are already
            // cached.
            setContentShown(false, false)
        }
    }

    /*Session*/

    override fun getSession(): String {
        // Holds the UUID created in onActivityCreated.
        return mSession
    }

    /*EventBus*/

    /**
     * 设置是否绑定EventBus
     *
     * @param bindingBus 是否绑定
     */
    protected fun setBindingBus(bindingBus: Boolean) {
        // Call this before onActivityCreated, for example in onCreate, for registration to happen.
        this.isBindingBus = bindingBus
    }

    /**
     * Empty by default; override it to handle broadcasts for the actions added through addAction.
     */
    override fun onReceive(intent: Intent?) {

    }

    /**
     * Layout resource inflated with DataBindingUtil into mBD.
     */
    protected abstract fun getRootViewId(): Int

    /**
     * Runs near the end of onActivityCreated with that call's saved state, after the presenter and
     * the init hooks are ready.
     */
    protected abstract fun trySetupData(savedInstanceState: Bundle?)

    private var hasCreateView = false//是否初始化过页面
    private var isFirst = true//第一次进入
    /**
     * Set to true in onCreateView, so initData cannot run from an onResume that comes before any
     * view has been created.
     */
    private var isOk = false//页面初始化(加载等问题)完成

    /**
     * initData runs on the first resume after each onCreateView, and isFirst then stops it from
     * running again on later resumes.
     */
    override fun onResume() {
        super.onResume()
        if (isOk && isFirst) {
            initData()
            isFirst = false
        }
    }

    /**
     * 视图初始化回调，初始化状态下传入的ContentView为空时走该方法
     */
    protected fun onInitContentView() {

    }
}
