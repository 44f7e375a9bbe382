/*
 * Shows poster template types as equal-width text tabs with one highlighted. setCheck stores the
 * chosen index and rebinds both the old and new tabs. setValue picks the highlighted or normal
 * background by comparing that index with the bound position.
 */
package com.jalvilia.ueactivity.adapter

import android.content.Context
import android.view.View

import androidx.core.content.ContextCompat

import cn.meldaTec.lib.BodeLib
import cn.meldaTec.lib.adapter.RecAdapter
import cn.meldaTec.lib.adapter.RecViewHolder

import com.jalvilia.ueactivity.R
import com.jalvilia.ueactivity.databinding.ItemPosterTemplateTypeBinding
import com.jalvilia.uedata.bean.PosterTypeBean

class PosterTypeRecAdapter(context: Context, itemLayout: Int) : RecAdapter<PosterTypeRecAdapter.HolderView, PosterTypeBean>(context, itemLayout){

    private var mCheckPosition = -1

    override fun onBindViewHolder(holder: HolderView, data: PosterTypeBean, position: Int) {
        holder.setValue(data, position)
    }

    override fun newHolder(itemView: View, itemViewType: Int): RecViewHolder<*> {
        return HolderView(itemView, context)
    }

    /**
     * For example, with tab 1 highlighted, setCheck(3) refreshes tabs 3 and 1 with payload 0, and
     * their rebinds swap the two backgrounds.
     */
    fun setCheck(position: Int){
        if(position!=-1) notifyItemChanged(position, 0)
        if(mCheckPosition != -1) notifyItemChanged(mCheckPosition, 0)
        mCheckPosition = position
    }

    fun getCheckPosition() = mCheckPosition

    inner class HolderView(itemView: View, context: Context) : RecViewHolder<ItemPosterTemplateTypeBinding>(itemView, context){
        /**
         * Both drawables are resolved once per holder; ContextCompat.getDrawable may return null,
         * which leaves the tab with no background.
         */
        private val normalDrawable = ContextCompat.getDrawable(context, R.drawable.shape_poster_type_bg)
        private val highDrawable = ContextCompat.getDrawable(context, R.drawable.shape_poster_type_bg_)
        /**
         * Fits four tabs across the screen. For example, a 1080 px screen with R.dimen.dp58
         * resolving to 174 px gives ((1080 - 174) / 4).toInt() = 226 px per tab.
         */
        private val mTextWidth = ((BodeLib.SCREEN_WIDTH - context.resources.getDimension(R.dimen.dp58)) / 4f).toInt()

        init {
            // The width is set once when the holder is created, so every tab reuses it without
            // recomputing on each bind.
            mBD.posterTypeTV.layoutParams.width = mTextWidth
        }

        fun setValue(data: PosterTypeBean, position: Int){
            val name = data.name
            if(name!=null) mBD.posterTypeTV.text = name
            mBD.posterTypeTV.background = if(mCheckPosition == position) highDrawable else normalDrawable
        }
    }
}
