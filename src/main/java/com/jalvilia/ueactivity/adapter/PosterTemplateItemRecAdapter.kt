/*
 * Shows poster template thumbnails with at most one item selected. mCheckPosition marks the chosen
 * index, setCheck refreshes the old and new items, and each bind shows the check icon only where
 * the bound position equals that index.
 */
package com.jalvilia.ueactivity.adapter

import android.content.Context
import android.view.View

import cn.meldaTec.common.util.UIUtil
import cn.meldaTec.lib.adapter.NullDataRecAdapter
import cn.meldaTec.lib.adapter.RecViewHolder

import com.bumptech.glide.Glide
import com.jalvilia.ueactivity.databinding.ItemPosterTemplateItemBinding
import com.jalvilia.uedata.bean.PosterItemBean

class PosterTemplateItemRecAdapter(context: Context, itemLayout: Int) : NullDataRecAdapter<PosterTemplateItemRecAdapter.HolderView, PosterItemBean>(context, itemLayout){

    private var dp4 = UIUtil.dp2px(4f).toInt()
    private var mCheckPosition = -1

    override fun onBindViewHolder(holder: HolderView, data: PosterItemBean, position: Int) {
        holder.setValue(data, position)
    }

    override fun newHolder(itemView: View, itemViewType: Int): RecViewHolder<*> {
        return HolderView(itemView, context)
    }

    /**
     * Rebinds the newly and previously checked items with payload 0 before storing the new index,
     * so both check icons update; -1 clears the selection.
     */
    fun setCheck(position: Int){
        if(position!=-1) notifyItemChanged(position, 0)
        if(mCheckPosition != -1) notifyItemChanged(mCheckPosition, 0)
        mCheckPosition = position
    }

    /**
     * Clears the selection index without notifying the adapter, so a check icon already on screen
     * changes only when that item is next rebound.
     */
    fun resetData(){
        mCheckPosition = -1
    }

    fun getCheckPosition(): Int{
        return mCheckPosition
    }

    inner class HolderView(itemView: View, context: Context) : RecViewHolder<ItemPosterTemplateItemBinding>(itemView, context){
        fun setValue(data: PosterItemBean, position: Int){
            // The corner radius is reapplied on every bind, using the 4dp pixel value the adapter
            // computes once.
            mBD.posterItemIV.setRoundCorner(dp4)
            Glide.with(context).load(data.imageUrl).into(mBD.posterItemIV)
            mBD.posterItemCheckIV.visibility = if(mCheckPosition == position) View.VISIBLE else View.GONE
        }
    }
}
