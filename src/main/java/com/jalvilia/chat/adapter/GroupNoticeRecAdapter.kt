/*
 * Shows group notices with an optional image, content, author nickname, creation time and a pinned
 * label. Each bind goes through setValue, which shows or hides the image and label for each item.
 * It fills only the text fields whose values are present.
 */
package com.jalvilia.chat.adapter

import android.content.Context
import android.text.TextUtils
import android.view.View

import cn.meldaTec.common.util.DateUtils
import cn.meldaTec.common.util.UIUtil
import cn.meldaTec.lib.adapter.NullDataRecAdapter
import cn.meldaTec.lib.adapter.RecViewHolder

import com.bumptech.glide.Glide
import com.jalvilia.chat.R
import com.jalvilia.chat.databinding.ItemGroupNoticeBinding
import com.jalvilia.uedata.bean.GroupNoticeBean

class GroupNoticeRecAdapter(context: Context, itemLayout: Int) : NullDataRecAdapter<GroupNoticeRecAdapter.HolderView, GroupNoticeBean>(context, itemLayout) {
    private val dp4 = UIUtil.dp2pxi(4)

    override fun onBindViewHolder(holder: HolderView, data: GroupNoticeBean, position: Int) {
        holder.setValue(data, position)
    }

    override fun newHolder(itemView: View, itemViewType: Int): RecViewHolder<*> {
        return HolderView(itemView, context)
    }

    inner class HolderView(itemView: View, context: Context) : RecViewHolder<ItemGroupNoticeBinding>(itemView, context) {

        init {
            mBD!!.groupNoticeIconIV.setRoundCorner(dp4)
        }

        fun setValue(data: GroupNoticeBean, position: Int) {
            // An empty or null images string hides the image view entirely instead of showing the
            // placeholder.
            if (!TextUtils.isEmpty(data.images)) {
                mBD!!.groupNoticeIconIV.visibility = View.VISIBLE
                Glide.with(context).load(data.images)
                        .placeholder(R.mipmap.icon_header_default)
                        .into(mBD!!.groupNoticeIconIV)
            } else {
                mBD!!.groupNoticeIconIV.visibility = View.GONE
            }
            // Null content, nickname or createdAt leaves the previous text of a recycled row in
            // place.
            if (data.content != null) {
                mBD!!.groupNoticeContentTV.text = data.content
            }
            if (data.user?.nickname != null) {
                mBD!!.groupNoticeNameTV.text = data.user?.nickname
            }
            // The product is computed as a Long, so for example 1700000000 becomes 1700000000000
            // milliseconds before formatting.
            if (data.createdAt != null) {
                // createdAt is in seconds
                mBD!!.groupNoticeTimeTV.text = DateUtils.getTime(1000 * data.createdAt!!.toLong(), "yyyy-MM-dd HH:mm")
            }
            // Only isTop equal to 1 shows the label; 0, null or any other value hides it.
            when (data.isTop) {
                1 -> mBD!!.groupNoticeLabelTV.visibility = View.VISIBLE
                else -> mBD!!.groupNoticeLabelTV.visibility = View.GONE
            }
        }

    }
}
