/*
 * Shows a bottom sheet for picking a poster photo by camera, from the album or from a template.
 * Camera and album launch the ImageSelector library on the host Activity, using OPEN_CAMERA and
 * SELECT_IMAGE_RESULT_CODE as request codes so the Activity can tell the two results apart.
 * isCrop, cropRatio and eventCode configure both launches. Template reports -1 through the
 * callback instead. Every handled click closes the sheet.
 */
package com.jalvilia.uedata.widget

import android.app.Activity
import android.view.Gravity
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import cn.meldaTec.common.tool.CALLBACK
import cn.meldaTec.common.tool.CALLBACKImpl
import cn.meldaTec.lib.widget.BaseDialogFragment

import com.donkingliang.imageselector.utils.ImageSelector
import com.jalvilia.common.R
import com.jalvilia.common.databinding.DialogPosterPhotoSelectBinding

/**
 * 照片选择弹窗
 */
class PosterPhotoSelectDialog : BaseDialogFragment<DialogPosterPhotoSelectBinding>() {
    /**
     * Typed as CALLBACK so that both setCallback overloads can store into it.
     */
    private var callback: CALLBACK<Int>? = null

    /**
     * Read in initView; setting it to false later does not hide the template row.
     */
    var isVisibilityModel = true //是否显示模板照片
    var isCrop = true //单张时是否裁剪
    /**
     * Passed to ImageSelector with setCropRatio on both launch paths.
     */
    var cropRatio = 0.75f
    /**
     * -1 means no event code is set, so setEventCode is skipped.
     */
    var eventCode = -1
    companion object {
        /**
         * 选择图片回调
         */
        const val SELECT_IMAGE_RESULT_CODE = 200

        /**
         * 开启相机回调
         */
        const val OPEN_CAMERA = 300
    }

    override fun getRootViewId(): Int {
        return R.layout.dialog_poster_photo_select
    }

    override fun getWindowAnimation(): Int {
        return R.style.Dialog_AFromBelowAnimation
    }

    override fun getDialogGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun trySetupData() {
    }

    override fun initView() {
        requireView().findViewById<TextView>(R.id.posterPhotoSelectCameraTV).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.posterPhotoSelectAlbumTV).setOnClickListener(this)
        requireView().findViewById<ConstraintLayout>(R.id.posterPhotoSelectModelCL).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.posterPhotoSelectCancelTV).setOnClickListener(this)
        if (!isVisibilityModel) {
            requireView().findViewById<ConstraintLayout>(R.id.posterPhotoSelectModelCL).visibility = View.GONE
        }
    }

    override fun onClickR(v: View) {
        // Matches on view ID rather than on view identity.
        when (v.id) {
            R.id.posterPhotoSelectCameraTV -> {//拍照
                ImageSelector.builder()
                    .apply {
                        if(eventCode != -1) setEventCode(eventCode)
                    }
                    .onlyTakePhoto(true)// 仅拍照，不打开相册
                    .setCrop(isCrop)
                    .setCropRatio(cropRatio)
                    .start(context as Activity, OPEN_CAMERA)
                dismiss()
            }
            R.id.posterPhotoSelectAlbumTV -> {//相册
                ImageSelector.builder()
                    .apply {
                        if(eventCode != -1) setEventCode(eventCode)
                    }
                    .useCamera(false)// 设置是否使用拍照
                    .setSingle(true)//设置是否单选
                    .canPreview(true) //是否可以预览图片，默认为true
                    .setCrop(isCrop)
                    .setCropRatio(cropRatio)
                    .start(context as Activity, SELECT_IMAGE_RESULT_CODE);
                dismiss()
            }
            R.id.posterPhotoSelectModelCL -> {//模板照片
                // The template path uses only the callback and launches no picker.
                callback?.run(false, -1)
                dismiss()
            }
            R.id.posterPhotoSelectCancelTV -> {//取消
                dismiss()
            }
        }
    }

    fun setCallback(callback: CALLBACK<Int>) {
        this.callback = callback
    }

    fun setCallback(callback: CALLBACKImpl<Int>) {
        this.callback = callback
    }
}
