/*
 * Shows activity type thumbnails in rounded image views and marks the single selected index with a
 * check icon. setCheck refreshes the previously and newly selected rows and then stores the index.
 * Each bind shows the icon only when its position equals that index, and -1 leaves every icon
 * hidden.
 */
package com.jalvilia.ueactivity.adapter

import android.content.Context
import android.view.View

import cn.meldaTec.common.util.UIUtil
import cn.meldaTec.lib.adapter.NullDataRecAdapter
import cn.meldaTec.lib.adapter.RecViewHolder

import com.bumptech.glide.Glide
import com.jalvilia.ueactivity.R
import com.jalvilia.ueactivity.databinding.ItemActTypeBinding
import com.jalvilia.uedata.bean.ActTypeBean

class ActTypeRecAdapter (context: Context, itemLayout: Int) : NullDataRecAdapter<ActTypeRecAdapter.HolderView, ActTypeBean>(context, itemLayout) {
    /**
     * 4 dp is converted to whole pixels and used as the corner radius of every row's background
     * image.
     */
    private var dp4 = UIUtil.dp2px(4F).toInt()
    private var mCheckPosition = -1

    override fun onBindViewHolder(holder: HolderView, data: ActTypeBean, position: Int) {
        holder.setValue(data, position)
    }

    override fun newHolder(itemView: View, itemViewType: Int): RecViewHolder<*> {
        return HolderView(itemView, context)
    }

    fun setCheck(position: Int) {
        if (position != -1) {
            notifyItemChanged(position, 0)
        }
        if (mCheckPosition != -1) {
            notifyItemChanged(mCheckPosition, 0)
        }
        mCheckPosition = position
    }

    inner class HolderView (itemView: View, context: Context) : RecViewHolder<ItemActTypeBinding>(itemView, context) {

        init {
            mBD.actTypeBGIV.setRoundCorner(dp4)
        }

        fun setValue(data: ActTypeBean, position: Int) {
            // The default image shows while the thumbnail loads. A recycled row's image is
            // replaced by this request.
            Glide.with(context).load(data.thumb).placeholder(R.mipmap.icon_header_default).into(mBD.actTypeBGIV)
            mBD.posterItemCheckIV.visibility = if(position == mCheckPosition) View.VISIBLE else View.GONE
        }
    }
}
