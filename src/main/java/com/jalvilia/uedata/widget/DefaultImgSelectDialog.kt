/*
 * Shows a bottom-anchored dialog with a four-column grid of cover images and a cancel text.
 * Tapping position 0 calls onCustom and tapping any other position passes that item's imageUrl to
 * onUrl. Any tap dismisses the dialog, and so does cancel, which notifies no one. trySetupData
 * hands imgList to the adapter and reads the lateinit mAdapter, so initView must have run first
 * and imgList should be filled before data setup.
 */
package com.jalvilia.uedata.widget

import android.view.Gravity
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import cn.meldaTec.common.util.UIUtil
import cn.meldaTec.lib.adapter.listener.ItemClickListenerIMPL
import cn.meldaTec.lib.widget.BaseDialogFragment

import com.jalvilia.common.R
import com.jalvilia.common.databinding.DialogDefaultImgSelectBinding
import com.jalvilia.uedata.adapter.DefaultImgSelectRecAdapter
import com.jalvilia.uedata.bean.CoverBean
import com.jalvilia.uedata.view.tools.GridItemDecoration

import kotlinx.android.synthetic.main.dialog_default_img_select.*

class DefaultImgSelectDialog : BaseDialogFragment<DialogDefaultImgSelectBinding>() {
    private var mListener: OnListener? = null
    private lateinit var mAdapter:DefaultImgSelectRecAdapter
    // Read only in trySetupData, so assign it before the dialog sets up its data.
    var imgList= arrayListOf<CoverBean>()

    override fun getRootViewId(): Int {
        return R.layout.dialog_default_img_select
    }

    override fun getWindowAnimation(): Int {
        return R.style.Dialog_AFromBelowAnimation
    }

    override fun getDialogGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun initView() {
        defaultImgSelectCancelTV.setOnClickListener(this)
        mAdapter = DefaultImgSelectRecAdapter(requireContext(), R.layout.item_default_img)
        // Position 0 is the custom-image entry; the rest are preset covers
        val item = ItemClickListenerIMPL { _, pos ->
            if (pos == 0) {
                mListener?.onCustom()
            }
            else {
                // If the chosen cover has a null imageUrl, no callback fires, but the dialog still
                // dismisses below.
                mAdapter.list[pos].imageUrl?.let {
                    mListener?.onUrl(it)
                }
            }
            dismiss()
        }
        mAdapter.setItemClickListener(item)
        defaultImgSelectRecView.adapter=mAdapter
        defaultImgSelectRecView.layoutManager=GridLayoutManager(requireContext(),4)
        // Converts 26dp to pixels so the grid spacing looks the same on every screen density.
        val space=UIUtil.dp2px(26f)
        defaultImgSelectRecView.addItemDecoration(GridItemDecoration(space,false))
    }

    override fun trySetupData() {
        mAdapter.setData(imgList)
        mAdapter.notifyDataSetChanged()
    }

    override fun onClickR(v: View) {
        // Compares views by identity, and closes without calling mListener.
        if (v == defaultImgSelectCancelTV) {
            dismiss()
        }
    }

    fun setListener(listener: OnListener) {
        mListener = listener
    }


    interface OnListener {
        fun onUrl(url: String)
        fun onCustom()
    }
}
