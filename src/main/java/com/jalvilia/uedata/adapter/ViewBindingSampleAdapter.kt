/*
 * Banner adapter that binds each BannerBean's image into the item_slide_mode_2 layout through data
 * binding. It rounds the image corners and loads the image with Glide.
 */
package com.jalvilia.uedata.adapter

import android.content.Context
import android.widget.ImageView

import androidx.databinding.DataBindingUtil

import cn.meldaTec.lib.view.tools.RoundViewOutlineProvider

import com.bumptech.glide.Glide
import com.jalvilia.common.R
import com.jalvilia.common.databinding.ItemSlideMode2Binding
import com.jalvilia.uedata.bean.BannerBean
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

/**
 * ViewBinding 例子
 */
class ViewBindingSampleAdapter constructor(private val mRoundCorner: Int,
                                           private val mContext: Context)  : BaseBannerAdapter<BannerBean?>() {

    /**
     * One outline provider, built from mRoundCorner, is shared by every page that gets bound.
     */
    private val roundView = RoundViewOutlineProvider(mRoundCorner)

    override fun bindData(
        holder: BaseViewHolder<BannerBean?>,
        data: BannerBean?,
        position: Int,
        pageSize: Int
    ) {
        // Binding is skipped if DataBindingUtil.bind gives null for this item view.
        val binding = DataBindingUtil.bind<ItemSlideMode2Binding>(holder.itemView) ?: return

        binding.bannerImg.setRoundCorner(roundView)

        mContext.let { Glide.with(it).load(data!!.image).into(binding.bannerImg) }
    }

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_slide_mode_2
    }
}
