/*
 * Base RxJava observer that shows a loading dialog while a request runs and turns failures into
 * one user-facing message. Subclasses supply onSuccess and addonSubscribe. They may override
 * onError(String), which shows a toast by default. The dialog is shown in onSubscribe only when
 * isShowDialog is set. It is closed by onNext, onError, onComplete or dismiss, or by a 15-second
 * timer on the main thread.
 */
package cn.meldaTec.common.request

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.text.TextUtils

import cn.meldaTec.common.util.ListUtil
import cn.meldaTec.common.util.LogUtils
import cn.meldaTec.common.util.ToastUtil
import cn.meldaTec.lib.widget.LoadDialog

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

import java.io.EOFException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import org.greenrobot.eventbus.EventBus

/**
 *  Observer基类
 */

abstract class BaseObserver<T>(val activity: Activity, private var mMessage: String, private val isShowDialog: Boolean) : Observer<T> {

    private var mDialog = LoadDialog(activity)
    private var mHandler = Handler(Looper.getMainLooper())

    constructor(activity: Activity, isShowDialog: Boolean) : this(activity, "", isShowDialog)

    override fun onSubscribe(d: Disposable) {
        addonSubscribe(d)
        if (isShowDialog) {
            mDialog.setCancelable(false)
            mDialog.setCanceledOnTouchOutside(false)
            if (TextUtils.isEmpty(mMessage)) {
                mDialog.setLoadMessage("请稍后……")
            } else {
                mDialog.setLoadMessage(mMessage)
            }
            mDialog.show()
            // Closes the dialog after 15000 ms even if no terminal event arrives. The posted task
            // is not removed when the dialog closes sooner, so it then finds the dialog not
            // showing.
            mHandler.postDelayed({
                if (mDialog != null && mDialog.isShowing)
                    mDialog.dismiss()
            }, 15000)
        }
    }

    override fun onNext(value: T) {
        // The dialog closes only after onSuccess returns.
        onSuccess(value)
        if (mDialog != null && mDialog.isShowing) {
            mDialog.dismiss()
        }
    }

    override fun onError(e: Throwable) {
        if (mDialog.isShowing)
            mDialog.dismiss()

        if (e.message != null)
            LogUtils.e(e.message!!)

        // A message containing "code:401" only posts "LOGIN_ERROR" to EventBus and calls no
        // onError(String).
        if (e.message != null && e.message!!.contains("code:401")) {
            EventBus.getDefault().post("LOGIN_ERROR")
        } else {
            // All four connection failure types report NETWORK_ERROR.
            if (e is EOFException || e is SocketException || e is SocketTimeoutException
                ||e is UnknownHostException) {
                onError(NETWORK_ERROR)
            } else {
                if (e is Exception) {
                   val message= e.message
                    if(!TextUtils.isEmpty(message)){
                        // Keeps the text after the first ", 内容:" marker, e.g. "HTTP 500, 内容:busy"
                        // yields "busy". Without a marker, the whole message is used.
                        val ss=message!!.split(", 内容:")
                        if(ListUtil.isNotEmpty(ss)){
                            if(ss.size>1){
                                onError(ss[1])
                            }else{
                                onError(ss[0])
                            }
                        }else{
                            onError(message)
                        }
                    }else{
                        onError("服务器异常，请稍后重试或联系管理员。")
                    }

                } else {
                    onError("发生未知错误！")
                }
            }
        }
    }

    override fun onComplete() {
        if (mDialog.isShowing)
            mDialog.dismiss()
    }

    abstract fun onSuccess(t: T)

    abstract fun addonSubscribe(d: Disposable)

    open fun onError(message: String) {
        ToastUtil.showToast(activity, message)
    }

    /**
     * Takes effect only for a later onSubscribe, where the text is read.
     */
    fun setMessage(message: String) {
        mMessage = message
    }

    fun dismiss() {
        if (null != mDialog && mDialog.isShowing) {
            mDialog.dismiss()
        }
    }

    companion object {
        /** The message every connection failure is reported with. */
        const val NETWORK_ERROR = "网络异常，请稍后重试！"
    }
}
