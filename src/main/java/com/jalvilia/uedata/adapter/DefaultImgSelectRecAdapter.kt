/*
 * Shows a list of CoverBean items as image cells with rounded corners. The adapter passes each
 * item and its position to the holder's setValue. setValue then either shows a bundled drawable or
 * loads a URL through Glide.
 */
package com.jalvilia.uedata.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView

import cn.meldaTec.common.util.UIUtil
import cn.meldaTec.lib.adapter.NullDataRecAdapter
import cn.meldaTec.lib.adapter.RecViewHolder

import com.bumptech.glide.Glide
import com.jalvilia.common.R
import com.jalvilia.common.databinding.ItemDefaultImgBinding
import com.jalvilia.uedata.bean.CoverBean

/**
 * 系统默认图片适配器
 */
class DefaultImgSelectRecAdapter constructor(
    context: Context,
    itemLayout: Int
) : NullDataRecAdapter<DefaultImgSelectRecAdapter.HolderView, CoverBean>(context, itemLayout) {

    /**
     * The radius is worked out once per adapter with UIUtil.dp2pxi(4), and each holder applies it
     * in its init.
     */
    private val dp4 = UIUtil.dp2pxi(4)

    override fun onBindViewHolder(holder: HolderView, data: CoverBean, position: Int) {
        holder.setValue(data, position)
    }

    override fun newHolder(itemView: View, itemViewType: Int): RecViewHolder<*> {
        return HolderView(itemView, context)
    }


    inner class HolderView constructor(itemView: View, context: Context) :
        RecViewHolder<ItemDefaultImgBinding>(itemView, context) {

        init {
            mBD.defaultImgIV.setRoundCorner(dp4)
        }

        fun setValue(data: CoverBean, position: Int) {
            // Only position 0 with a non-null id shows the bundled resource, centered without
            // scaling. Every other item, including position 0 with a null id, goes on to the URL
            // load.
            if (position == 0) {
                if (data.id != null) {
                    mBD.defaultImgIV.scaleType = ImageView.ScaleType.CENTER
                    // Clearing Glide first stops a pending URL load left on a recycled holder from
                    // overwriting the resource set next.
                    Glide.with(context).clear(mBD.defaultImgIV)
                    mBD.defaultImgIV.setImageResource(data.id!!)
                    return
                }
            }
            // The scale type is reset because a recycled holder may still carry CENTER from
            // position 0.
            mBD.defaultImgIV.scaleType = ImageView.ScaleType.CENTER_CROP
            Glide.with(context)
                .load(data.imageUrl)
                .placeholder(R.mipmap.icon_header_default)
                .into(mBD.defaultImgIV)
        }
    }
}
