/*
 * Shows a centered payment dialog with the total, a fee and a struck-through discount, then
 * collects a six-character password. Set the three amounts and the listener before the view is
 * built, because initView reads them only once. The text watcher hands the finished password to
 * pwdOver and closes the dialog. The cancel icon calls onClose instead.
 */
package com.jalvilia.mine.widget

import android.graphics.Paint
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.View

import cn.meldaTec.lib.widget.BaseDialogFragment

import com.jalvilia.mine.R
import com.jalvilia.mine.databinding.DialogPayPwdBinding

import kotlinx.android.synthetic.main.dialog_pay_pwd.*

class PayPwdDialog : BaseDialogFragment<DialogPayPwdBinding>() {
    override fun getRootViewId(): Int = R.layout.dialog_pay_pwd
    override fun getWindowAnimation(): Int = R.style.Dialog_Animation

    //支付总金额
    var money: String = ""

    var serviceMoney: String = ""

    var yhMoney: String = ""

    private var mListener: OnListener? = null

    override fun initView() {
        if (!TextUtils.isEmpty(money)) {
            // Empty amounts keep whatever text the layout already has. Others get a yen prefix, so
            // "25.00" becomes "¥25.00".
            payPwdWithMoneyTV.text = "¥$money"
        }
        if (!TextUtils.isEmpty(serviceMoney)) {
            payPwdDiscountLastTV.text = "¥$serviceMoney"
        }
        if (!TextUtils.isEmpty(yhMoney)) {
            payPwdDiscountTV.text = "¥$yhMoney"
        }
        // Draws a line through the discount amount.
        payPwdDiscountTV.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
        payPwdCET.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                val pwd = s.toString()
                // Entering the sixth character submits at once, with no confirm button. Shorter
                // input does nothing.
                if (pwd.length == 6) {
                    mListener?.pwdOver(pwd)
                    dismiss()
                }
            }

        })
        payPwdCancelIV.setOnClickListener(this)
    }

    // Every registered click closes the dialog, but only the cancel icon tells the listener.
    override fun onClickR(v: View) {
        if (v == payPwdCancelIV) {
            mListener?.onClose()
        }
        dismiss()
    }


    override fun trySetupData() {

    }

    fun setListener(listener: OnListener) {
        this.mListener = listener
    }

    override fun getDialogGravity(): Int {
        return Gravity.CENTER
    }


    interface OnListener {
        fun onClose()
        /**
         * Receives the six-character password exactly as typed.
         */
        fun pwdOver(toString: String)
    }
}
