/*
 * Binds activity cards laid out two per row, each with a cropped, rounded image, a title, a price,
 * a distance and a start time. On binding, checkPreload asks the owner for more data when the last
 * item is bound during a scroll. The isPreloading flag is set here, and the owner must clear it
 * through setPreloading(false) before another request can fire. The scroll listener added on
 * attach keeps scrollState current for that check.
 */
package com.jalvilia.ueactivity.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import cn.meldaTec.common.util.DateUtils
import cn.meldaTec.common.util.UIUtil
import cn.meldaTec.lib.BodeLib
import cn.meldaTec.lib.adapter.NullDataRecAdapter
import cn.meldaTec.lib.adapter.RecViewHolder
import cn.meldaTec.lib.view.ShadowDrawable

import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.jalvilia.ueactivity.R
import com.jalvilia.ueactivity.databinding.ItemActMainBinding
import com.jalvilia.uedata.bean.ActivityDetailBean

import java.text.DecimalFormat

class ActMainRecAdapter(context: Context, itemLayout: Int) :
		NullDataRecAdapter<ActMainRecAdapter.HolderView, ActivityDetailBean>(context, itemLayout) {
	private val dp4 = UIUtil.dp2pxi(4)
	private val dp5 = UIUtil.dp2pxi(5)
	/**
	 * Formats with one decimal place, for example 2.345 becomes "2.3".
	 */
	private val mDF = DecimalFormat("####0.0")
	
	/**
	 * Half the screen width after 24dp is taken off. Each card fills one of two columns.
	 */
	private val width = (BodeLib.SCREEN_WIDTH - UIUtil.dp2pxi(24)) / 2f
	/**
	 * The image height is this fixed fraction of the card width.
	 */
	private val height = width * 0.5748503F
	
	/**
	 * Crops to fill first, then rounds 4dp corners on the cropped bitmap.
	 */
	private val multiTrans = MultiTransformation<Bitmap>(CenterCrop(), RoundedCorners(UIUtil.dp2px(4F).toInt()))
	var onPreload: (() -> Unit)? = null
	/**
	 * When this is 0, only the final position triggers preloading.
	 */
	private var preloadItemCount = 0
	private var isPreloading = false
	private var scrollState = RecyclerView.SCROLL_STATE_IDLE
	
	override fun onBindViewHolder(holder: HolderView, data: ActivityDetailBean, position: Int) {
		holder.setValue(data, position)
		checkPreload(position)
	}
	
	override fun newHolder(itemView: View, itemViewType: Int): RecViewHolder<*> {
		return HolderView(itemView, context)
	}
	
	override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
		recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
			override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
				scrollState = newState
				super.onScrollStateChanged(recyclerView, newState)
			}
		})
	}
	
	fun isPreloading(): Boolean {
		return isPreloading
	}
	
	fun setPreloading(isPreloading: Boolean) {
		this.isPreloading = isPreloading
	}
	
	private fun checkPreload(position: Int) {
		if (onPreload == null) {
			return
		}
		// With 20 items the trigger position is 19. coerceAtLeast keeps the position at 0 or above
		// when preloadItemCount is larger than the list.
		val offset = itemCount - 1 - preloadItemCount
		if (position != offset.coerceAtLeast(0)) {
			return
		}
		// Binding while the list is idle, such as during the first layout, does not preload. A
		// request fires only during a scroll.
		if (scrollState != RecyclerView.SCROLL_STATE_IDLE) {
			if (!isPreloading) {
				isPreloading = true
				onPreload?.invoke()
			}
		}
	}
	
	inner class HolderView(itemView: View, context: Context) : RecViewHolder<ItemActMainBinding>(itemView, context) {
		init {
			// These sizes are set once per holder, because width and height are fixed for the
			// adapter.
			mbd.actMainCL.layoutParams.width = width.toInt()
			mbd.actMainIconIV.layoutParams.height = height.toInt()
			ShadowDrawable.setShadowDrawable(mbd.actMainCL,
				ContextCompat.getColor(context, R.color.ColorWhite),
				dp5, ContextCompat.getColor(context, R.color.ColorED), dp5, 0, 0)
		}
		
		@SuppressLint("CheckResult")
		fun setValue(data: ActivityDetailBean, position: Int) {
			Glide.with(context).load(data.thumb)
				.transform(multiTrans)
				.into(mbd.actMainIconIV)
			// Each field is reset before it is filled, so recycled holders show no stale text when
			// a value is null.
			mbd.actMainTitleTV.text = ""
			data.name?.let {
				mbd.actMainTitleTV.text = it
			}
			mbd.actMainPriceTV.text = ""
			data.applyPrice?.let {
				val price = it.toFloat()
				val priceStr = if (price == 0F) "免费" else "￥$price"
				mbd.actMainPriceTV.text = priceStr
			}
			mbd.actMainLocationTV.text = ""
			data.distance?.let {
				val floatVal = it.toFloat()
				// Divides by 1000, so 2500 becomes 2.5. A quotient above 10000 is divided again
				// and given the 万 suffix: 25,000,000 becomes 25000, which shows as 2.5万.
				val nowDistance = floatVal / 1000
				var distanceStr: String = if (nowDistance > 10000) mDF.format(nowDistance / 10000) + "万"
				else mDF.format(nowDistance)
				//数据为0的时候，直接显示0
				if (floatVal == 0F) {
					distanceStr = "0"
				}
				mbd.actMainLocationTV.text = "距您" + distanceStr + "公里"
			}
			// startTime is in seconds and is scaled to milliseconds, as in the list adapter.
			val timeStr = DateUtils.getWeekTimeStr(data.startTime * 1000L)
			mbd.actMainTimeTV.text = timeStr
		}
	}
}
