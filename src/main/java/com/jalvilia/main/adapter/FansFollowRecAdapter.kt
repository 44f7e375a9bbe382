/*
 * Shows a follow or fan list where the row at position 0 is a header with the count held in total,
 * and each later row shows one user's avatar and nickname.
 */
package com.jalvilia.main.adapter

import android.content.Context
import android.view.View
import cn.meldaTec.common.util.UIUtil
import cn.meldaTec.lib.adapter.NullDataRecAdapter
import cn.meldaTec.lib.adapter.RecViewHolder
import com.bumptech.glide.Glide
import com.jalvilia.main.databinding.ItemAddressBookBinding
import com.jalvilia.uedata.bean.FollowFansBean

class FansFollowRecAdapter(context: Context, itemLayout: Int) :
        NullDataRecAdapter<FansFollowRecAdapter.HolderView, FollowFansBean>(context, itemLayout) {

    /**
     * Set by the caller and read only when position 0 is bound; a total of 12 shows as "12人".
     */
    var total: Int = 0//关注或粉丝总数

    private val dp4 = UIUtil.dp2pxi(4)

    override fun onBindViewHolder(holder: HolderView, data: FollowFansBean, position: Int) {
        holder.setValue(data, position)
    }

    override fun newHolder(itemView: View, itemViewType: Int): RecViewHolder<*> =
            HolderView(itemView, context)

    inner class HolderView(itemView: View, context: Context) :
            RecViewHolder<ItemAddressBookBinding>(
                    itemView,
                    context
            ) {
        init {
            mBD.addressBookHeaderIconIV.setRoundCorner(dp4)//圆角
        }

        fun setValue(data: FollowFansBean, position: Int) {
            // The item at position 0 supplies no content, because the header takes its place. Each
            // branch toggles both containers because a holder can be reused between header and
            // user rows.
            if (position == 0) {//显示顶部总数
                mBD.addressBookNumCL.visibility = View.VISIBLE
                mBD.addressBookContentCL.visibility = View.GONE
                mBD.chatAddressBookFollowNumTV.text = total.toString() + "人"
            } else {
                mBD.addressBookNumCL.visibility = View.GONE
                mBD.addressBookContentCL.visibility = View.VISIBLE
                Glide.with(context)
                        .load(data.user?.avatar)
                        .into(mBD.addressBookHeaderIconIV)
                // A missing user or nickname leaves the name blank instead of showing null.
                mBD.addressBookHeaderNameIV.text = data.user?.nickname ?: ""
            }
        }
    }
}
