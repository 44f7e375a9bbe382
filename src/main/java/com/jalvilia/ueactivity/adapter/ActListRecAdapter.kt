/*
 * Binds activity entries into list rows: a rounded thumbnail, a name, a formatted start time, an
 * address and a price. The adapter only creates HolderView instances, and each one fills its views
 * from an ActivityDetailBean in setValue.
 */
package com.jalvilia.ueactivity.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.View

import cn.meldaTec.common.util.DateUtils
import cn.meldaTec.common.util.UIUtil
import cn.meldaTec.lib.adapter.NullDataRecAdapter
import cn.meldaTec.lib.adapter.RecViewHolder

import com.bumptech.glide.Glide
import com.jalvilia.ueactivity.R
import com.jalvilia.ueactivity.databinding.ItemActListBinding
import com.jalvilia.uedata.bean.ActivityDetailBean

class ActListRecAdapter(context: Context, itemLayout: Int) :
		NullDataRecAdapter<ActListRecAdapter.HolderView, ActivityDetailBean>(context, itemLayout) {
	/**
	 * Converted once per adapter, then reused by every holder as the thumbnail corner radius.
	 */
	private val dp4 = UIUtil.dp2pxi(4)

	override fun onBindViewHolder(holder: HolderView, data: ActivityDetailBean, position: Int) {
		holder.setValue(data, position)
	}

	override fun newHolder(itemView: View, itemViewType: Int): RecViewHolder<*> {
		return HolderView(itemView, context)
	}

	inner class HolderView(itemView: View, context: Context) : RecViewHolder<ItemActListBinding>(itemView, context) {
		init {
			mbd.actListIconIV.setRoundCorner(dp4)
		}

		@SuppressLint("CheckResult")
		fun setValue(data: ActivityDetailBean, position: Int) {
			Glide.with(context).load(data.thumb)
					.placeholder(R.mipmap.icon_header_default)
					.into(mbd.actListIconIV)
			data.name?.let {
				mbd.actListNicknameTV.text = it
			}

			// startTime is treated as seconds and multiplied by 1000 to get milliseconds. Writing
			// 1000L makes it a Long multiply, so large values do not overflow an Int.
			mbd.actListTimeTV.text = DateUtils.getTime(data.startTime * 1000L, "yyyy-MM-dd HH:mm:ss")
			mbd.actListAddressTV.text = data.address ?: ""

			// Cleared first because holders are recycled. Without this, a row with a null price
			// would keep the previous row's price.
			mbd.actListPriceTV.text = ""
			data.applyPrice?.let {
				val price = it.toFloat()
				// Zero shows the word for free. Any other value prints the Float directly, so a
				// price of 10 shows as ￥10.0.
				val priceStr = if (price == 0F) "免费" else "￥$price"
				mbd.actListPriceTV.text = priceStr
			}
		}
	}
}
