/*
 * Loading dialog that cannot be cancelled, configured through chained setters before it is shown.
 * The setters only store values, and onCreate reads them once after setting the content layout, so
 * calls made after the dialog has been created never reach the views. onStart centres the window,
 * makes it full width and clears its background.
 */
package cn.meldaTec.lib.widget

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import net.kantan.lib.R

class LoadDialog(val mContext: Context) : Dialog(mContext) {

    private var messageText: String? = null
    private var bgColor: Int? = null
    private var barColor: Int? = null
    private var textColor: Int? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_loading)
        // 设置不可取消，点击其他区域不能取消
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        // Each override is applied only if its setter was called; otherwise the layout's defaults
        // stay.
        messageText?.apply {
            findViewById<TextView>(R.id.dialogLoadMsg).text = this
        }
        textColor?.apply {
            findViewById<TextView>(R.id.dialogLoadMsg).setTextColor(this)
        }
        barColor?.apply {
            findViewById<ProgressWheel>(R.id.dialogLoadProgress).barColor = this
        }
    }

    override fun onStart() {
        super.onStart()
        val window = this.window
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val params = window.attributes
        // 设置对话框居中
        params.gravity = Gravity.CENTER
        // 设置对话框宽度充满全屏
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        window.attributes = params
    }

    /**
     * Returns this so the setters can be chained.
     */
    fun setLoadMessage(tips: String): LoadDialog {
        messageText = tips
        return this
    }

    fun barColor(@ColorInt colorId: Int): LoadDialog {
        barColor = colorId
        return this
    }

    fun bgColor(@DrawableRes drawableId: Int): LoadDialog {
        bgColor = drawableId
        return this
    }

    fun textColor(@ColorInt colorId: Int): LoadDialog {
        textColor = colorId
        return this
    }
}
