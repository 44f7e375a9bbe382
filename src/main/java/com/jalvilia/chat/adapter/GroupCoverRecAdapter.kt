/*
 * Shows a grid of cover images in which at most one item is marked as selected by a shadow
 * overlay. The overlay appears on the row whose position equals checkPosition. Each holder sizes
 * its image from the screen width when it is created. setCheck refreshes both the new and the old
 * selection, so only one row keeps the overlay.
 */
package com.jalvilia.chat.adapter

import android.content.Context
import android.view.View

import cn.meldaTec.common.util.UIUtil
import cn.meldaTec.lib.BodeLib
import cn.meldaTec.lib.adapter.NullDataRecAdapter
import cn.meldaTec.lib.adapter.RecViewHolder

import com.bumptech.glide.Glide
import com.jalvilia.chat.R
import com.jalvilia.chat.databinding.ItemGroupCoverBinding
import com.jalvilia.uedata.bean.CoverBean

//封面
class GroupCoverRecAdapter(context: Context, itemLayout: Int) : NullDataRecAdapter<GroupCoverRecAdapter.HolderView, CoverBean>(context, itemLayout) {

    private val dp4 = UIUtil.dp2pxi(4)

    override fun onBindViewHolder(holder: HolderView, data: CoverBean, position: Int) = holder.setValue(data, position)

    override fun newHolder(itemView: View, itemViewType: Int): RecViewHolder<*> = HolderView(itemView, context)

    inner class HolderView(itemView: View, context: Context) : RecViewHolder<ItemGroupCoverBinding>(itemView, context){

        // Half of what remains after subtracting UIUtil.dp2px(53f) from the screen width. For
        // example, 1080 minus 159 gives 921, and half of that truncates to 460.
        private  val mWidth: Int = ((BodeLib.SCREEN_WIDTH - UIUtil.dp2px(53f))/2f).toInt()

        // Height keeps a fixed ratio to the width: 460 * 0.560241 truncates to 257.
        private val mHeight: Int = (mWidth*.560241f).toInt()

        init {
            getMBD().groupCoverIV.layoutParams.width = mWidth
            getMBD().groupCoverIV.layoutParams.height = mHeight
            getMBD().groupCoverIV.setRoundCorner(dp4)
        }

        fun setValue(data: CoverBean, position: Int){
            getMBD().groupCoverShadowCL.visibility = if (checkPosition == position) View.VISIBLE else View.GONE
            Glide.with(context).load(data.imageUrl).placeholder(R.mipmap.icon_header_default).into(getMBD().groupCoverIV)
        }
    }

    /**
     * -1 means no cover is selected.
     */
    var checkPosition = -1

    fun setCheck(position: Int){
        // notifyItemChanged only schedules a rebind, so assigning checkPosition afterwards still
        // lets setValue see the new value. Passing -1 clears the selection without notifying any
        // row for it.
        if (position!=-1)
            notifyItemChanged(position)
        if (checkPosition!=-1)
            notifyItemChanged(checkPosition)
        checkPosition = position
    }
}
