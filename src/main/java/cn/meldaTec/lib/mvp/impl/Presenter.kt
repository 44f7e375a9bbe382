/*
 * Base presenter that binds a view, a request service and a model. init stores the view and
 * service, creates Gson and an ACache, builds the model by reflection and finally calls the
 * initEnd hook. The onBaseObserver helpers build BaseObserver instances whose subscriptions are
 * collected in a CompositeDisposable. dispose cancels those subscriptions, while onDestroy
 * releases the cache, Gson and model. postBroadcast sends results as local broadcasts tagged with
 * a session.
 */
package cn.meldaTec.lib.mvp.impl

import android.app.Activity
import android.content.Context
import android.content.Intent

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import cn.meldaTec.common.model.Action
import cn.meldaTec.common.model.Result
import cn.meldaTec.common.request.BaseObserver
import cn.meldaTec.common.request.IRetrofitService
import cn.meldaTec.common.tool.ACache
import cn.meldaTec.common.tool.CALLBACKImpl
import cn.meldaTec.common.util.StringUtil
import cn.meldaTec.lib.IActivity
import cn.meldaTec.lib.bean.EventMessage
import cn.meldaTec.lib.mvp.IContract

import com.google.gson.Gson

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

import java.io.Serializable
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

import org.greenrobot.eventbus.EventBus

abstract class Presenter<IREQUESTSERVICE, M : Model<*>, IVIEW : IActivity> : IContract.IPresenter {
    /************************************Parameter********************************/
    private lateinit var mType: Type

    private var mBodeUI: IVIEW? = null
    protected var bodeServer: IRetrofitService<*>? = null
    private var mBodeACAche: ACache? = null
    private var mBodeMO: M? = null
    private var mBodeGSON: Gson? = null
    /**
     * Created lazily by addDisposable and reset to null by dispose.
     */
    private var compositeDisposable: CompositeDisposable? = null
    /************************************Init********************************/
    constructor() {}

    constructor(bodeUI: IActivity, bodeServer: IRetrofitService<*>) {
        init(bodeUI, bodeServer)
    }

    /**
     * The order matters: the view must be stored before initModel reads its activity, and initEnd
     * runs last so overrides see a ready model.
     */
    fun init(bodeUI: IActivity, bodeServer: IRetrofitService<*>) {
        // Unchecked cast, erased at runtime, so a mismatched view type fails only where
        // IVIEW-specific members are used.
        this.mBodeUI = bodeUI as IVIEW
        this.bodeServer = bodeServer
        this.mBodeGSON = Gson()
        this.mBodeACAche = ACache.get(bodeUI.curActivity() as Context)
        initModel(bodeUI, bodeServer)
        initEnd()
    }

    private fun initModel(bodeUI: IActivity, service: IRetrofitService<*>) {
        // Reads the second type argument of the immediate generic superclass, so that argument
        // must be a concrete class such as M in Presenter<S, MyModel, V>; a non-class argument
        // makes the cast below throw uncaught.
        val type = javaClass.genericSuperclass as ParameterizedType
        val types = type.actualTypeArguments
        try {
            mType = types[1]
            // newInstance needs an accessible no-argument constructor; the model is then
            // initialised with the same activity and service.
            this.mBodeMO = (mType as Class<*>).newInstance() as M
            mBodeMO!!.init(bodeUI.curActivity() as Activity, service)
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        } catch (e: InstantiationException) {
            e.printStackTrace()
        }

    }
    /************************************Method********************************/
    protected fun <T> onBaseObserver(isShowDialog: Boolean, successBack: CALLBACKImpl<T>): BaseObserver<T> {
        // Same as the next overload with a fixed loading message.
        return onBaseObserver(isShowDialog, "加载中~", successBack)
    }

    protected fun <T> onBaseObserver(isShowDialog: Boolean, message: String, successBack: CALLBACKImpl<T>?): BaseObserver<T> {
        // The subscription is registered through addDisposable so dispose can cancel it. Success
        // is forwarded with false as the first argument. Errors are left to BaseObserver's own
        // handling.
        return object : BaseObserver<T>(onBodeUI().curActivity() as Activity, message, isShowDialog) {
            override fun addonSubscribe(d: Disposable) {
                addDisposable(d)
            }

            override fun onSuccess(t: T) {
                successBack?.run(false, t)
            }
        }
    }

    /**
     * All arguments have defaults, for example onBaseObserver(isErrorBus = true) posts each error
     * to EventBus and ignores errorBack.
     */
    protected fun <T> onBaseObserver(isShowDialog: Boolean = false, isErrorBus: Boolean = false, message: String = "请稍后~", successBack: CALLBACKImpl<T>? = null, errorBack: CALLBACKImpl<String>? = null): BaseObserver<T> {
        return object : BaseObserver<T>(onBodeUI().curActivity() as Activity, message, isShowDialog) {
            override fun addonSubscribe(d: Disposable) {
                addDisposable(d)
            }

            override fun onSuccess(t: T) {
                successBack?.run(false, t)
            }

            override fun onError(message: String) {
                if (isErrorBus) {
                    EventBus.getDefault().post(
                            EventMessage<String>(mBodeUI!!.getSession(), message))
                } else {
                    errorBack?.run(false, message)
                }
            }
        }
    }

    override fun postBroadcast(session: String, action: String, result: Result<*>?) {
        // An empty action fails fast with a RuntimeException instead of sending a broadcast no
        // receiver could match.
        if (StringUtil.isEmpty(action)) {
            throw RuntimeException("无广播Action")
        }
        val intent = Intent()
        intent.action = action
        if (result != null) {
            // The result must implement Serializable at runtime, or this cast throws
            // ClassCastException.
            intent.putExtra(Action.RESULT, result as Serializable)
        }
        intent.putExtra(Action.SESSION, session)
        // LocalBroadcastManager delivers only inside this app process, and init must have set the
        // view.
        LocalBroadcastManager.getInstance(mBodeUI!!.curContext()).sendBroadcast(intent)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

    }

    override fun dispose() {
        if (compositeDisposable != null) {
            // A disposed CompositeDisposable immediately disposes anything added later, so it is
            // nulled to let addDisposable start a fresh one.
            compositeDisposable!!.dispose()
            compositeDisposable = null
        }
    }

    internal fun addDisposable(disposable: Disposable) {
        if (compositeDisposable == null) {
            compositeDisposable = CompositeDisposable()
        }
        compositeDisposable!!.add(disposable)
    }

    /**
     * Subscriptions are released only by dispose, which this method does not call.
     */
    override fun onDestroy() {
        mBodeACAche = null
        mBodeGSON = null
        mBodeMO?.onDestroy()
    }
    /************************************Other********************************/
    protected fun onBodeGson(): Gson? = mBodeGSON

    protected fun onBodeACAche(): ACache {
        if (mBodeACAche == null) {
            // Rebuilt on demand, so the cache is still usable after onDestroy has cleared it.
            mBodeACAche = ACache.get(onBodeUI().curActivity() as Context)
        }
        return mBodeACAche!!
    }
    /************************************Get********************************/
    fun onBodeModel(): M {
        // A fresh instance is returned without being kept when no model was set up
        return mBodeMO ?: (mType as Class<*>).newInstance() as M
    }

    /**
     * Throws a NullPointerException before init has stored the view.
     */
    fun onBodeUI(): IVIEW = mBodeUI!!

    /**
     * Hook that runs at the end of init, after the model has been created and initialised.
     */
    open fun initEnd() {}
}
