/*
 * Shows a small popup of up to four actions (copy, share, delete, reset) at a screen position the
 * caller supplies, and reports the tapped action to a listener. The caller sets position, isCopy,
 * isGoneReset, setLocation and setListener before showing. onActivityCreated then wires the four
 * rows and hides rows according to the flags, and onStart turns the stored coordinates into window
 * offsets. A tap is reported as an index from 0 to 3 together with the stored position, and the
 * dialog then dismisses itself.
 */
package com.jalvilia.uedata.widget

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import cn.meldaTec.common.util.ScreenUtils
import cn.meldaTec.common.util.UIUtil
import com.jalvilia.common.R
import com.jalvilia.common.databinding.DialogSelectTextBinding
import kotlin.math.abs

class SelectTextDialog : DialogFragment(), View.OnClickListener {

    var mBD: DialogSelectTextBinding? = null

    /**
     * Caller-side item index, handed back unchanged as the second onCheck argument; it stays -1 if
     * never set.
     */
    var position = -1
    /**
     * When true the copy row is visible, otherwise gone; this and isGoneReset are read only in
     * initView, so they must be set before the view is created.
     */
    var isCopy = true
    /**
     * When true the reset row is visible, when false it is gone.
     */
    var isGoneReset = true
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBD = DataBindingUtil.inflate(inflater, R.layout.dialog_select_text, container, false)
        dialog!!.window!!.setWindowAnimations(R.style.Dialog_Animation)
        return mBD!!.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Done in onCreate because setStyle has to run before the dialog is created.
        setStyle(STYLE_NO_TITLE, R.style.dialog_map_content)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initView()
        trySetupData()
    }

    /**
     * Time of the last accepted click; starting at 0 lets the first click through.
     */
    private var oldTime: Long = 0

    private fun initView() {
        view?.findViewById<LinearLayout>(R.id.selectChatCopyLL)!!.setOnClickListener(this)
        view?.findViewById<LinearLayout>(R.id.selectChatShareLL)!!.setOnClickListener(this)
        view?.findViewById<LinearLayout>(R.id.selectChatDeleteLL)!!.setOnClickListener(this)
        view?.findViewById<LinearLayout>(R.id.selectChatResetLL)!!.setOnClickListener(this)
        view?.findViewById<LinearLayout>(R.id.selectChatCopyLL)!!
            .setVisibility(if (isCopy) View.VISIBLE else View.GONE)
        view?.findViewById<LinearLayout>(R.id.selectChatResetLL)!!
            .setVisibility(if (isGoneReset) View.VISIBLE else View.GONE)

    }

    override fun onClick(v: View) {
        // Ignore repeated clicks within 300 ms
        if (abs(oldTime - System.currentTimeMillis()) < 300) {
            return
        }
        oldTime = System.currentTimeMillis()
        if (v == view?.findViewById<View>(R.id.selectChatCopyLL)) {
            mListener?.onCheck(0, position)
        } else if (v == view?.findViewById<View>(R.id.selectChatShareLL)) {
            mListener?.onCheck(1, position)
        } else if (v == view?.findViewById<View>(R.id.selectChatDeleteLL)) {
            mListener?.onCheck(2, position)
        } else if (v == view?.findViewById<View>(R.id.selectChatResetLL)) {
            mListener?.onCheck(3, position)
        }
        // Runs for any click that passes the time check, even one from a view not matched above.
        dismiss()
    }


    private var mTop = 0
    private var mLeft = 0
    private var mHeight = 0
    /**
     * Stores the anchor in screen pixels; height is the anchor's own height, used only when the
     * popup flips below it. It must be called before onStart, which consumes these values.
     */
    fun setLocation(top: Int, left: Int, height: Int = 0) {
        mTop = top
        mLeft = left
        mHeight = height
    }

    override fun onStart() {
        super.onStart()
        val window = dialog!!.window!!
        // The two subtractions net to top minus dp2pxi(110), because the status height cancels
        // out; e.g. if dp2pxi(110) gives 330, a top of 1000 becomes 670. mTop is changed in place,
        // so each onStart call shifts the value left by the previous one.
        mTop -=
            ScreenUtils.getStatusHeight(requireContext())
        mTop = mTop - (UIUtil.dp2pxi(110) - ScreenUtils.getStatusHeight(requireContext()))
        // Too close to the top: move the popup below the anchor by the anchor's height plus
        // dp2pxi(75) instead.
        if (mTop < UIUtil.dp2pxi(48 + ScreenUtils.getStatusHeight(requireContext()))) {
            mTop += mHeight + UIUtil.dp2pxi(
                75
            )
        }
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val lp = window.attributes
        lp.width = ViewGroup.LayoutParams.WRAP_CONTENT
        // TOP or START gravity makes lp.x and lp.y offsets from the window's top-left corner.
        lp.gravity = Gravity.TOP or Gravity.START
        lp.x = mLeft
        lp.y = mTop
        window.attributes = lp
    }

    /**
     * 监听
     */
    private var mListener: OnSelectListener? = null

    interface OnSelectListener {
        fun onCheck(index: Int, position: Int)
    }

    fun setListener(listener: OnSelectListener) {
        mListener = listener
    }

    private fun trySetupData() {

    }

}
