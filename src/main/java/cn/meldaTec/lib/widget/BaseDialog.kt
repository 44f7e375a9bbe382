/*
 * Base for dialogs that serve as the view side of a presenter contract. On creation it removes the
 * title bar, reaches the application through the hosting Activity, lets the subclass build its
 * views, gets a presenter from the application's request service, and then asks the subclass to
 * load data. Because of that order, initView runs before the presenter exists. The loading, finish
 * and action hooks do nothing here, and curIntent returns a fresh empty Intent.
 */
package cn.meldaTec.lib.widget

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.Window
import cn.meldaTec.common.request.IRetrofitService
import cn.meldaTec.lib.ActivityCache
import cn.meldaTec.lib.BodeLib
import cn.meldaTec.lib.IActivity
import cn.meldaTec.lib.mvp.IContract

abstract class BaseDialog<IPRESENTER : IContract.IPresenter> : Dialog, View.OnClickListener,
    IContract.IView<IActivity> {
    /**
     * Set once in onCreate; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var presenter: IPRESENTER
        internal set
    protected var mContext: Context
    private var mBode: BodeLib<*>? = null

    constructor(context: Context) : super(context) {
        mContext = context
    }

    constructor(context: Context, theme: Int) : super(context, theme) {
        mContext = context
    }

    protected constructor(
        context: Context,
        cancelable: Boolean,
        cancelListener: DialogInterface.OnCancelListener,
    ) : super(context, cancelable, cancelListener) {
        mContext = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        super.onCreate(savedInstanceState)
        // The context must be an Activity whose application is a BodeLib, or these casts throw
        // ClassCastException.
        mBode = (mContext as Activity).application as BodeLib<*>
        initView()
        presenter = getPresenter(mBode!!.requestAPI())
        trySetupData()
    }

    /**
     * 初始化视图控件等相关操作
     */
    abstract fun initView()

    protected abstract fun getPresenter(requestAPI: IRetrofitService<*>): IPRESENTER

    protected abstract fun trySetupData()

    override fun onClick(v: View) {}

    override fun curActivity(): IActivity {
        // Throws ClassCastException if the context does not implement IActivity.
        return mContext as IActivity
    }

    override fun curContext(): Context {
        return mContext
    }

    override fun showLoading(message: String) {}

    override fun dismissLoading() {}

    override fun curIntent(): Intent {
        return Intent()
    }

    override fun finishAct() {}

    override fun actCache(): ActivityCache {
        return mBode!!.actCache()
    }

    override fun addAction(vararg actions: String) {}
}
