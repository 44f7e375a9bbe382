/*
 * Base fragment that switches between a progress container, a content container and an empty-state
 * view found by fixed ids in its root view, and also shows a loading dialog and toasts and listens
 * for local broadcasts. The show, hide and empty methods each call setContentEmpty, then
 * optionally setEmptyTextAndImage, then setContentShown, and each of these first runs
 * ensureContent to look up and cache the views. These calls need the fragment's view to exist, and
 * their colours and texts come from mBode, which must be assigned before they run. The host
 * activity is cast and stored in onAttach, and the cached views are cleared in onDestroyView.
 */
package cn.meldaTec.lib

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import cn.meldaTec.common.util.LogUtils
import cn.meldaTec.common.util.StringUtil
import cn.meldaTec.common.util.ToastUtil
import cn.meldaTec.lib.mvp.IContract
import cn.meldaTec.lib.receiver.BodeReceiver
import cn.meldaTec.lib.receiver.ReceiveResult
import cn.meldaTec.lib.util.ActivityUtil
import cn.meldaTec.lib.widget.LoadDialog
import net.kantan.lib.R
import java.util.UUID

/**
 * BD is the data-binding type and ACTIVITY is the host activity type, which onAttach casts the
 * attached context to.
 */
abstract class IFragment<BD : ViewDataBinding, ACTIVITY : IActivity> : Fragment()
        ,IContract.IFgView<ACTIVITY>
        ,View.OnClickListener
        ,ReceiveResult{

    // Set in onAttach, so curActivity, curContext, curIntent and showToast throw a
    // NullPointerException if called before the fragment is attached.
    private var mActivity: ACTIVITY ?= null
    // Supplies colours, drawables, texts and the activity cache; any loading, empty-state or
    // actCache call dereferences it with !!, so it must be non-null first.
    var mBode: BodeLib<*> ?= null
    var mLoadDialog: LoadDialog?= null
    var inflaterView:View ?= null
    var mContentView:View?= null
    var mProgressContainer:View?= null
    var mContentContainer:View?= null
    var mEmptyView:View?= null
    // Used by setContentShown to skip work when the requested state already holds.
    var mContentShown:Boolean = false
    var mIsContentEmpty:Boolean = false
    private var isOk:Boolean = false
    var mReLoad:View ?= null
    // Together with isOk, limits initData to the first onResume after isOk becomes true.
    private var isFirst = true

    // Generated once per fragment instance, so each instance returns its own random id from
    // getSession.
    private var  mSession:String = UUID.randomUUID().toString()

    var mBodeReceiver: BodeReceiver ?= null
    var mFilter: IntentFilter? = null
    var mLocalBroad: LocalBroadcastManager? = null

    var mEmptyImage: View ?= null

    fun isContentEmpty(): Boolean {
        return mIsContentEmpty
    }
    /**
     * 更新当前是否为空
     *
     * @param isEmpty
     */
    fun setContentEmpty(isEmpty: Boolean) {
        // Any failure, such as a missing empty view or empty image, is caught and printed, and
        // then mIsContentEmpty keeps its old value.
        try {
            ensureContent()
            if (mContentView == null) {
                throw IllegalStateException("内容必须先初始化")
            }
            if (isEmpty) {
                mEmptyView!!.visibility = View.VISIBLE
                mEmptyImage!!.visibility = View.VISIBLE
                mContentView!!.visibility = View.GONE
            } else {
                mEmptyView!!.visibility = View.GONE
                mContentView!!.visibility = View.VISIBLE
                mEmptyImage!!.visibility = View.GONE
            }
            mIsContentEmpty = isEmpty
        } catch (e: Exception) {
            e.message
            e.printStackTrace()
        }

    }

    fun isContentShown(): Boolean {
        return mContentShown
    }


    fun setContentShown(shown: Boolean) {
        setContentShown(shown, true)
    }

    // Dropping the cached views makes ensureContent look them up again in the next view instead of
    // touching views from the destroyed one.
    override fun onDestroyView() {
        mContentShown = false
        mIsContentEmpty = false
        mReLoad = null
        mEmptyImage = null
        mEmptyView = null
        mContentView = null
        mContentContainer = null
        mProgressContainer = null
        super.onDestroyView()
    }

    // The broadcast manager, receiver and filter are created on first use. Later calls add
    // actions to the same filter and register the receiver again, and duplicate actions are passed
    // straight to IntentFilter.
    override fun addAction(vararg actions: String) {
        if (mLocalBroad == null) mLocalBroad =   LocalBroadcastManager.getInstance(curActivity())
        if (mBodeReceiver == null) mBodeReceiver = BodeReceiver(this)
        if (mFilter == null) mFilter = IntentFilter()

        actions.forEach {
            mFilter!!.addAction(it)
        }
        // Unregistering first keeps a single registration carrying the enlarged filter instead of
        // adding another registration on each call.
        mLocalBroad!!.unregisterReceiver(mBodeReceiver!!)
        mLocalBroad!!.registerReceiver(mBodeReceiver!!, mFilter!!)
    }

    override fun onDestroy() {
        // Runs only if addAction created a receiver.
        mBodeReceiver?.let { mLocalBroad?.unregisterReceiver(it) }
        super.onDestroy()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host activity of another type throws ClassCastException here.
        @Suppress("UNCHECKED_CAST")
        mActivity = context as ACTIVITY
    }

    override fun curContext(): Context = curActivity()

    override fun curActivity(): ACTIVITY = mActivity!!

    override fun curIntent(): Intent = curActivity().intent

    override fun actCache(): ActivityCache = mBode!!.actCache()

    override fun finishAct() {
        mActivity?.let {
            ActivityUtil.goBack(it)
        }
    }

    override fun showLoading(message:String) {
        // Created on first use and reused afterwards.
        if (mLoadDialog == null) mLoadDialog = LoadDialog(curContext())

        // While the dialog is already showing, a new message is ignored.
        if (!mLoadDialog!!.isShowing) {
            mLoadDialog!!.apply {
                setCanceledOnTouchOutside(true)
                show()
                // Colours and message are applied after show() on every new display, taken from
                // mBode.
                barColor(loadBarColor())
                bgColor(loadBgDrawable())
                textColor(loadTextColor())
                setLoadMessage(message)
            }
        }
    }

    override fun dismissLoading() {
        mLoadDialog?.let {
            if (mLoadDialog!!.isShowing) mLoadDialog!!.dismiss()
        }

    }

    override fun showToast(message: String) {
        ToastUtil.showToast(curActivity(),message)
    }

    override fun showContent() {
        setContentEmpty(false)
        setContentShown(true)

    }

    override fun hideContent() {
        setContentEmpty(false)
        setContentShown(false)
    }

    // In the empty variants, -1 for imageRes leaves the current image and an empty reloadText
    // falls back to mBode's default text.
    override fun emptyText(str: String) {
        setContentEmpty(true)
        setEmptyTextAndImage(str,"",-1,-1,false)
        setContentShown(true)
    }

    override fun emptyTextAndReload(str: String) {
        setContentEmpty(true)
        setEmptyTextAndImage(str,"",-1,-1,true)
        setContentShown(true)
    }

    override fun emptyTextAndReloadTag(str: String, reloadText:String,reloadTag: Int) {
        setContentEmpty(true)
        setEmptyTextAndImage(str,reloadText,-1,reloadTag,true)
        setContentShown(true)
     }

    override fun emptyTextAndImage(str: String, imageRes: Int) {
        setContentEmpty(true)
        setEmptyTextAndImage(str,"",imageRes,-1,false)
        setContentShown(true)
    }

    override fun emptyTextAndImageReload(str: String, imageRes: Int) {
        setContentEmpty(true)
        setEmptyTextAndImage(str,"",imageRes,-1,true)
        setContentShown(true)
     }

    override fun emptyTextAndImageReloadTag(str: String, reloadText:String,imageRes: Int, reloadTag: Int) {
        setContentEmpty(true)
        setEmptyTextAndImage(str,reloadText,imageRes,reloadTag,true)
        setContentShown(true)
     }

    /**
     * 加载dialog 颜色
     **/
    fun loadBarColor() = mBode!!.barColor()

    fun loadBgDrawable() = mBode!!.loadBgDrawable()

    fun loadTextColor() = mBode!!.textColor()

    /** 加载中的提示文字  **/
    protected fun progressText():String = "加载中..."

    /** 进度条progressbar颜色  **/
    protected fun progressBarColor() = mBode!!.barColor()

    /** 背景色 */
    protected fun progressBgColor() =  mBode!!.progressBgColor()

    /** 内容色 */
    protected fun progressTextColor() = mBode!!.textColor()

    /**
     * 找不到页面或无数据-重加载的提示语
     * @return
     */
    protected fun reloadText(): String = mBode!!.reloadText()

    /**
     * 找不到页面或无数据-重加载的text color
     * @return
     */
    protected fun reloadTextColor(): Int  =  mBode!!.reloadTextColor()

    /**
     * 找不到页面或无数据-重加载的text背景

     */
    protected fun reloadBgDrawable(): Int = mBode!!.reloadBgDrawable()

    // For example, emptyTextAndReloadTag("No data", "", 5) sets the empty text, leaves the image,
    // shows the reload view with mBode's reloadText(), tags it with 5 and routes its clicks to
    // this fragment's onClick.
    fun setEmptyTextAndImage(text: String, reloadText:String, imageRes: Int, reloadTag: Int, isReload:Boolean) {
        try {
            ensureContent()
            // The empty_text view must be a TextView; otherwise the thrown exception is caught and
            // printed and nothing changes.
            if (mEmptyView is TextView) {
                (mEmptyView as TextView).apply {
                    this.text = text
                    // progressTextColor() is read as a colour resource id, not as a colour value.
                    setTextColor(resources.getColor(progressTextColor()))
                }
                // Here -1 means no image change.
                if (imageRes != -1 && mEmptyImage is ImageView) (mEmptyImage as ImageView).setImageResource(imageRes)
                if (mReLoad is TextView) {
                    if (isReload) {
                        mReLoad?.visibility = View.VISIBLE
                        (mReLoad as TextView).text = if (StringUtil.isEmpty(reloadText)) reloadText() else reloadText
                        (mReLoad as TextView).tag = reloadTag
                        (mReLoad as TextView).setTextColor(resources.getColor(reloadTextColor()))
                        (mReLoad as TextView).setBackgroundResource(reloadBgDrawable())
                        (mReLoad as TextView).setOnClickListener(this)
                    } else {
                        // INVISIBLE keeps the reload view's layout space, unlike GONE.
                        mReLoad?.visibility = View.INVISIBLE
                    }
                }
            } else {
                throw IllegalStateException("不能使用自定义的View")
            }
        } catch (e: Exception) {
            e.message
            e.printStackTrace()
        }



    }

    fun setContentShownNoAnimation(shown: Boolean) {
        setContentShown(shown, false)
    }

    /**
     * Control whether the content is being displayed. You can make it not
     * displayed if you are waiting for the initial data to show in it. During
     * this time an indeterminant progress indicator will be shown instead.
     *
     * @param shown   Whether the content should be shown.
     * @param animate If true, an animation will be used to transition to the
     *                new state.
     */
    private fun setContentShown(shown: Boolean, animate: Boolean) {

        try {
            ensureContent()
            // The early return stops repeated calls from replaying the fade animations.
            if (mContentShown == shown) {
                return
            }
            mContentShown = shown
            if (shown) {
                if (animate) {
                    // The fades use the platform's built-in fade_out and fade_in animations,
                    // loaded from the current activity.
                    mProgressContainer!!.startAnimation(AnimationUtils.loadAnimation(activity,
                            android.R.anim.fade_out))
                    mContentContainer!!.startAnimation(AnimationUtils.loadAnimation(activity,
                            android.R.anim.fade_in))
                } else {
                    // Without animation, any running fade is cleared so it cannot finish after the
                    // instant switch.
                    mProgressContainer!!.clearAnimation()
                    mContentContainer!!.clearAnimation()
                }
                // Visibility is set in both branches, so the animation only decorates the change.
                mProgressContainer!!.visibility = View.GONE
                mContentContainer!!.visibility = View.VISIBLE
            } else {
                if (animate) {
                    mProgressContainer!!.startAnimation(AnimationUtils.loadAnimation(activity,
                            android.R.anim.fade_in))
                    mContentContainer!!.startAnimation(AnimationUtils.loadAnimation(activity,
                            android.R.anim.fade_out))
                } else {
                    mProgressContainer!!.clearAnimation()
                    mContentContainer!!.clearAnimation()
                }
                mProgressContainer!!.visibility = View.VISIBLE
                mContentContainer!!.visibility = View.GONE
            }
        } catch (e:Exception) {
            // Errors are only logged, so a missing container leaves the screen as it was.
            LogUtils.i("Fragment.setContentShown出错 = "+e.message)
        }

    }

    /**
     * Looks up the progress, content and empty views in the fragment's root
     * view, unless the containers have already been found.
     */

    private fun ensureContent() {
        // The lookup runs only on first use or after onDestroyView has cleared the containers.
        if (mContentContainer != null && mProgressContainer != null) return
        val root = view
        // The view is null before onCreateView and after onDestroyView.
        if (root == null) {
            throw IllegalStateException("内容View未创建")
        }
        // progress_container and content_container are required, while empty_text, empty_image and
        // empty_reload may be absent at this point.
        mProgressContainer = root!!.findViewById(R.id.progress_container)
        if (mProgressContainer == null) {
            throw RuntimeException(
                    "你的进度界面id必须为progress_container")
        }
        mContentContainer = root!!.findViewById(R.id.content_container)
        if (mContentContainer == null) {
            throw RuntimeException(
                    "你的进度界面id必须为content_container")
        }
        mEmptyView = root!!.findViewById(R.id.empty_text)
        mEmptyImage = root.findViewById(R.id.empty_image)
        mReLoad = root.findViewById(R.id.empty_reload)
        mEmptyView?.visibility = View.GONE
        // Marking the content as shown first lets the following setContentShown(false, false) get
        // past its early return, so the progress view is shown and the content hidden without
        // animation.
        mContentShown = true
        if (mContentView == null) {
            setContentShown(false, false)
        }

    }

    override fun getSession(): String = mSession

    override fun onResume() {
        super.onResume()
        // initData runs once, after super.onResume and only when both flags allow it.
        if (isOk && isFirst) {
            initData()
            isFirst = false
        }
    }

    /*** 获取数据 无论怎么初始化 初始化一定是最后  */
    open fun initData() {

    }

    // Does nothing here; broadcasts for the actions added through addAction are handled only where
    // this method is overridden.
    override fun onReceive(intent: Intent?) {

    }
}
