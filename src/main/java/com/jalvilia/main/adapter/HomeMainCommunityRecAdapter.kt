/*
 * Shows Tribe entries as community cards with a background image, an icon, the member count, a
 * description and a button whose text depends on isMeJoined. Tapping the button reports only the
 * row's position through OnListener.onAdd. The receiver therefore has to look up the item itself
 * to tell joining from entering the chat.
 */
package com.jalvilia.main.adapter

import android.content.Context
import android.view.View

import cn.meldaTec.common.util.UIUtil
import cn.meldaTec.lib.BodeLib
import cn.meldaTec.lib.adapter.RecAdapter
import cn.meldaTec.lib.adapter.RecViewHolder

import com.bumptech.glide.Glide
import com.jalvilia.main.R
import com.jalvilia.main.databinding.ItemHomeMainCommunityBinding
import com.jalvilia.uedata.bean.Tribe

class HomeMainCommunityRecAdapter(context: Context, itemLayout: Int) : RecAdapter<HomeMainCommunityRecAdapter.HolderView, Tribe>(context, itemLayout) {
    private val dp30 = UIUtil.dp2pxi(30)
    private var mListener: OnListener? = null

    override fun onBindViewHolder(holder: HolderView, data: Tribe, position: Int) {
        holder.setValue(data, position)
    }

    override fun newHolder(itemView: View, itemViewType: Int): RecViewHolder<*> {
        return HolderView(itemView, context)
    }

    fun setListener(listener: OnListener) {
        this.mListener = listener
    }


    inner class HolderView(itemView: View, context: Context) : RecViewHolder<ItemHomeMainCommunityBinding>(itemView, context) {
        private val dp4 = UIUtil.dp2pxi(4)

        init {
            MBD.communityBgIV.setRoundCorner(dp4)
            MBD.communityIconIV.setRoundCorner(dp4)
            MBD.communityAddTV.setOnClickListener(this)
            // The height is the screen width less 32dp, scaled by 0.31195337. If the screen is
            // 1080px and UIUtil.dp2pxi(32) returns 96, the height is (0.31195337 × 984).toInt() =
            // 306.
            val height = (0.31195337f * (BodeLib.SCREEN_WIDTH - UIUtil.dp2pxi(32))).toInt()
            MBD.communityBgIV.layoutParams.height = height
        }

        fun setValue(data: Tribe, position: Int) {
            // Only the last row gets dp30 of bottom padding; every other row is reset to 0 so a
            // recycled former last row loses it.
            MBD.homeMainItemCL.setPadding(0, 0, 0, if (position == itemCount - 1) dp30 else 0)
            Glide.with(context).load(data.backgroundImage)
                .placeholder(R.drawable.shape_corner_4_gray).error(R.drawable.shape_corner_4_gray)
                .into(MBD.communityBgIV)
            Glide.with(context).load(data.thumb)
                .placeholder(R.mipmap.icon_header_default).error(R.mipmap.icon_header_default)
                .into(MBD.communityIconIV)

            data.name?.let { MBD.communityNameTV.text = it }
            MBD.communityNumTV.text = "${data.userTotal}人已加入"
            data.description?.let { MBD.communityAnnouncementTV.text = it }
            MBD.communityAddTV.text = if (data.isMeJoined == 0) "加入" else "进入聊天"
        }

        override fun onClickR(v: View) {
            when (v.id) {
                R.id.communityAddTV -> mListener?.onAdd(adapterPosition)
            }
        }
    }

    interface OnListener {
        fun onAdd(index: Int)
    }
}
