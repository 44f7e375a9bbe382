/*
 * Binds activity detail entries to rows that show a circular avatar and a nickname. Each row uses
 * the entry's vest when one is present and falls back to its user otherwise. An entry without a
 * user is not bound at all. Glide loads the avatar with a circle crop and shows a default image
 * while loading.
 */
package com.jalvilia.ueactivity.adapter

import android.content.Context
import android.view.View

import cn.meldaTec.common.util.UIUtil
import cn.meldaTec.lib.adapter.NullDataRecAdapter
import cn.meldaTec.lib.adapter.RecViewHolder

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.jalvilia.ueactivity.R
import com.jalvilia.ueactivity.databinding.ItemActMemberBinding
import com.jalvilia.uedata.bean.ActivityDetailBean
import com.jalvilia.uedata.bean.UserInfo

class ActMemberRecAdapter(context: Context, itemLayout: Int) : NullDataRecAdapter<ActMemberRecAdapter.HolderView, ActivityDetailBean>(context, itemLayout) {

    /**
     * 25 dp is converted to whole pixels once per adapter, and every holder applies it as its
     * icon's corner radius.
     */
    private val dp25 = UIUtil.dp2pxi(25)

    override fun onBindViewHolder(holder: HolderView, data: ActivityDetailBean, position: Int) {
        holder.setValue(data, position)
    }

    override fun newHolder(itemView: View, itemViewType: Int): RecViewHolder<*> {
        return HolderView(itemView, context)
    }

    inner class HolderView (itemView: View, context: Context) : RecViewHolder<ItemActMemberBinding>(itemView, context) {

        init {
            mBD.actMemberIconIV.setRoundCorner(dp25)
        }

        fun setValue(data: ActivityDetailBean, position: Int) {
            // With no user the method returns before touching the views. A recycled row then keeps
            // whatever the previous entry put there, even when this entry has a vest.
            val user = data.user ?: return
            val vest: UserInfo? = data.vest
            if (vest == null) {
                Glide.with(context).load(user.avatar).transform(CircleCrop()).placeholder(R.mipmap.icon_header_default).into(mBD.actMemberIconIV)
                val nickname = user.nickname
                // A null nickname leaves the name text as it was after the previous bind of this
                // row.
                if (nickname!=null) mBD.actMemberNameTV.text = nickname
            }
            else{
                Glide.with(context).load(vest.avatar).transform(CircleCrop()).placeholder(R.mipmap.icon_header_default).into(mBD.actMemberIconIV)
                val nickname = vest.nickname
                if (nickname!=null) mBD.actMemberNameTV.text = nickname
            }

        }

    }
}
