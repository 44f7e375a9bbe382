/*
 * Base for full-width dialog fragments whose content comes from a data-binding layout. onCreate
 * applies the no-title style, and onCreateView inflates the subclass layout and sets the window
 * animation. onActivityCreated then runs initView and trySetupData. onStart makes the background
 * transparent and applies the subclass gravity. Clicks are throttled before they reach onClickR.
 */
package cn.meldaTec.lib.widget

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import kotlin.math.abs
import net.kantan.lib.R

abstract class BaseDialogFragment<BD : ViewDataBinding> : DialogFragment(), View.OnClickListener {
    /**
     * Null until onCreateView has inflated the layout.
     */
    var mBD: BD? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBD = DataBindingUtil.inflate(inflater, getRootViewId(), container, false)
        // Relies on the dialog and its window already existing during onCreateView; if either is
        // missing, the !! throws.
        dialog!!.window!!.apply {
            setWindowAnimations(getWindowAnimation())
        }
        return mBD!!.root
    }

    protected abstract fun getWindowAnimation(): Int
    protected abstract fun getRootViewId(): Int

    /**
     * Dialog效果设置
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.MyDialog)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // 初始化相关操作可放在该区域
        initView()
        trySetupData()
    }

    /**
     * 初始化视图
     */
    protected open fun initView() {}
    private var oldTime: Long = 0

    protected abstract fun trySetupData()

    // 300毫秒内的重复点击被忽略
    override fun onClick(v: View) {
        // With abs, a backward clock change does not block clicks until the clock catches up
        // again; for example, a click at 1000 ms after one at 800 ms gives a gap of 200, which is
        // under 300, so it is dropped.
        if (abs(oldTime - System.currentTimeMillis()) < 300) return
        oldTime = System.currentTimeMillis()
        onClickR(v)
    }

    open fun onClickR(v: View) {}

    override fun onStart() {
        super.onStart()
        val window = dialog!!.window
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val params = window.attributes
        // 设置对话框的位置
        params.gravity = getDialogGravity()
        // 设置对话框宽度充满全屏
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        window.attributes = params
    }

    protected abstract fun getDialogGravity(): Int
}
