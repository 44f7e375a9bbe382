/*
 * Shows a centered update prompt that downloads an APK and reports the download's progress on its
 * own submit button. Callers configure it with setCompulsoryUpdate and setApkUrl before showing
 * it. initView reads the compulsory flag when the view is built, and download reads the URL only
 * when submit is pressed. The URL is passed to DownLoadTools, whose progress, success and failure
 * callbacks rewrite the submit button's label and enabled state.
 */
package com.jalvilia.uedata.widget

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import cn.meldaTec.common.helper.PreferenceHelper
import cn.meldaTec.common.util.ToastUtil
import cn.meldaTec.common.util.UIUtil
import cn.meldaTec.lib.widget.BaseDialogFragment

import com.jalvilia.common.R
import com.jalvilia.common.databinding.DialogUpdateApkBinding
import com.jalvilia.uedata.download.DownLoadTools

import java.text.DecimalFormat

class UpdateAPKDialog : BaseDialogFragment<DialogUpdateApkBinding>() {

    /**
     * Read only in initView, so it must be set before the view is created; when true, the text
     * cancel button is removed from the layout.
     */
    private var isCompulsoryUpdate = false
    private var mListener: OnClickListener? = null
    /**
     * Two-decimal pattern for the progress label: a percent of 45.6789 is printed as 45.68 before
     * the percent sign is appended.
     */
    private val DF = DecimalFormat("0.00")//控制输出的字数 DF.format(b) 123.00% 用法
    private var apkUrl = "https://dl.hdslb.com/mobile/latest/iBiliPlayer-bili.apk"

    interface OnClickListener {
        fun onClick()
    }

    override fun getRootViewId(): Int {
        return R.layout.dialog_update_apk
    }

    override fun getWindowAnimation(): Int {
        return R.style.Dialog_Animation
    }

    override fun initView() {
        requireView().findViewById<ImageView>(R.id.updateAPKCancelIV).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.updateAPKCancelTV).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.updateAPKSubmitTV).setOnClickListener(this)

        if (isCompulsoryUpdate) {
            // With the text cancel button gone, the submit button gets a 40dp left margin so it
            // sits in a different position.
            requireView().findViewById<TextView>(R.id.updateAPKCancelTV).visibility = View.GONE
            //如果不显示  注意调整按钮位置
            (requireView().findViewById<TextView>(R.id.updateAPKSubmitTV).layoutParams as ViewGroup.MarginLayoutParams).leftMargin =
                UIUtil.dp2px(40f).toInt()
        }
    }

    override fun trySetupData() {
        PreferenceHelper.init(requireContext())

        // Back presses and outside taps cannot close the dialog, so within this class it closes
        // only through dismiss in the cancel branch.
        dialog!!.setCancelable(false)
        dialog!!.setCanceledOnTouchOutside(false)
    }

    override fun onClickR(v: View) {
        when (v.id) {
            R.id.updateAPKCancelTV, R.id.updateAPKCancelIV -> {
                dismiss()
            }
            R.id.updateAPKSubmitTV -> {
                // After a download starts, the text cancel button is swapped for the icon, and
                // submit is disabled so that repeated taps cannot start parallel downloads. It is
                // enabled again only when progress reaches 100 or the download fails.
                requireView().findViewById<ImageView>(R.id.updateAPKCancelIV).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.updateAPKCancelTV).visibility = View.GONE
                requireView().findViewById<TextView>(R.id.updateAPKSubmitTV).isEnabled = false
                download()
            }
        }
    }

    private fun download() {
        val downloadTools = DownLoadTools(requireContext())
        downloadTools.setOnProgressListener(object :DownLoadTools.OnProgressListener{
            override fun onProgress(progress: Float) {
                // Progress arrives as a fraction: 0.5 becomes 50 and is shown as 50.00%, while 1.0
                // reaches 100, re-enables the button and switches it to the install label.
                val percent = progress * 100
                if (percent >= 100) {
                    requireView().findViewById<TextView>(R.id.updateAPKSubmitTV).isEnabled = true
                    requireView().findViewById<TextView>(R.id.updateAPKSubmitTV).text = "安装"
                } else {
                    requireView().findViewById<TextView>(R.id.updateAPKSubmitTV).text =
                        "下载进度：" + DF.format(percent.toDouble()) + "%"
                }
            }

            override fun onSuccess() {
                // Only the label changes here; the button's enabled state is left as the progress
                // callback set it.
                requireView().findViewById<TextView>(R.id.updateAPKSubmitTV).text = "安装"
                ToastUtil.showToast(requireContext(), "下载完成")
            }

            override fun onFailed(msg: String) {
                // The button is re-enabled with a retry label, so the next tap runs download again
                // with the same apkUrl.
                requireView().findViewById<TextView>(R.id.updateAPKSubmitTV).isEnabled = true
                requireView().findViewById<TextView>(R.id.updateAPKSubmitTV).text = "重新下载"
                ToastUtil.showToast(requireContext(), msg)
            }
        })
        downloadTools.download(apkUrl, "城汇玩","正在下载城汇玩APP")
    }

    /**
     * Has an effect on the layout only if called before the dialog's view is created.
     */
    fun setCompulsoryUpdate(isCompulsoryUpdate: Boolean) {
        this.isCompulsoryUpdate = isCompulsoryUpdate
    }

    fun setApkUrl(url: String) {
        this.apkUrl = url
    }

    fun setListener(listener: OnClickListener) {
        this.mListener = listener
    }

    override fun getDialogGravity(): Int {
        return Gravity.CENTER
    }
}
