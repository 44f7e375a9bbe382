/*
 * Shows Tribe items as list rows: newHolder() creates a HolderView, and onBindViewHolder() passes
 * each item to its setValue(), which loads the thumbnail with Glide into the rounded icon and
 * shows the name.
 */
package com.jalvilia.main.adapter

import android.content.Context
import android.view.View

import cn.meldaTec.common.util.UIUtil
import cn.meldaTec.lib.adapter.NullDataRecAdapter
import cn.meldaTec.lib.adapter.RecViewHolder

import com.bumptech.glide.Glide
import com.jalvilia.main.databinding.ItemAddressBookBinding
import com.jalvilia.uedata.bean.Tribe

class ChatAddressBookTopAdapter(context: Context, itemLayout: Int) :
    NullDataRecAdapter<ChatAddressBookTopAdapter.HolderView, Tribe>(context, itemLayout) {

    override fun onBindViewHolder(holder: HolderView, data: Tribe, position: Int) {
        holder.setValue(data, position)
    }

    override fun newHolder(itemView: View, itemViewType: Int): RecViewHolder<*> {
        return HolderView(itemView, context)
    }

    /**
     * Computed once when the adapter is built, before any holder exists, and used as the corner
     * radius in each holder's init.
     */
    private val dp4 = UIUtil.dp2pxi(4)

    inner class HolderView(itemView: View, context: Context) : RecViewHolder<ItemAddressBookBinding>(itemView, context) {

        init {
            mBD.addressBookHeaderIconIV.setRoundCorner(dp4)
        }

        fun setValue(data: Tribe, position: Int) {
            Glide.with(this.context).load(data.thumb).into(mBD.addressBookHeaderIconIV)
            // When name is null the name text is not touched.
            data.name?.apply {
                mBD.addressBookHeaderNameIV.text = this
            }
        }
    }
}
