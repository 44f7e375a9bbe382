/*
 * Shows a bottom sheet that offers choosing an image from the photo library or from the camera.
 * The choice is reported through the OnListener interface. The photo and camera entries call
 * onPhoto or onCamera on the listener if one is set. Cancel does nothing else. Every click that
 * reaches onClickR closes the sheet.
 */
package com.jalvilia.uedata.widget

import android.view.Gravity
import android.view.View
import android.widget.LinearLayout

import cn.meldaTec.lib.widget.BaseDialogFragment

import com.jalvilia.common.R
import com.jalvilia.common.databinding.DialogImgSelectBinding

class ImageSelectDialog : BaseDialogFragment<DialogImgSelectBinding>() {
    private var mListener: OnListener? = null

    override fun getRootViewId(): Int {
        return R.layout.dialog_img_select
    }

    override fun getWindowAnimation(): Int {
        return R.style.Dialog_AFromBelowAnimation
    }

    override fun getDialogGravity(): Int {
        return Gravity.BOTTOM
    }

    /**
     * Left empty because the sheet has nothing to bind.
     */
    override fun trySetupData() {
    }

    override fun initView() {
        requireView().findViewById<LinearLayout>(R.id.imgSelectPhotoLL).setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.imgSelectCameraLL).setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.imgSelectCancelLL).setOnClickListener(this)
    }

    override fun onClickR(v: View) {
        if (v == requireView().findViewById<LinearLayout>(R.id.imgSelectPhotoLL)) {
            mListener?.onPhoto()
        } else if (v == requireView().findViewById<LinearLayout>(R.id.imgSelectCameraLL)) {
            mListener?.onCamera()
        }
        // Runs after the listener call, or alone for cancel or an unmatched view.
        dismiss()
    }

    fun setListener(listener: OnListener) {
        this.mListener = listener
    }

    /**
     * Implemented by the caller to act on the choice; the sheet itself takes no photo and opens no
     * library.
     */
    interface OnListener {
        fun onPhoto()
        fun onCamera()
    }
}
