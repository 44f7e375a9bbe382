/*
 * Binds a chat message whose content is an image location, loading it with Glide into imgIV and
 * sizing the view to match. setValue first clears any request left from the row's previous
 * binding, then takes one of two paths. Content containing ".gif" gets a fixed square view and a
 * direct load. Other content is decoded to a Bitmap, whose dimensions pick the view size through
 * onImageSize. Taps and long presses on imgIV are sent to mListener with the adapter position.
 */
package com.jalvilia.chat.chatadapter.holder

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import cn.meldaTec.common.util.UIUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.jalvilia.chat.R
import com.jalvilia.chat.databinding.ItemChatContentImgBinding
import com.jalvilia.uedata.bean.GroupBean
import com.jalvilia.uedata.bean.UserInfo
import com.jalvilia.uedata.bean.chat.ChatMsgBean

class ImgHolder(itemView: View, context: Context, userInfo: UserInfo, groupBean: GroupBean) : BaseChatHolder<ItemChatContentImgBinding>(itemView, context, R.layout.item_chat_content_img, userInfo, groupBean) {
    private var maxGifSize = UIUtil.dp2pxi(95)
    private val maxImgSize = UIUtil.dp2pxi(180)
    private val minImgSize = UIUtil.dp2pxi(40)
    /**
     * Holds the bitmap request of the current binding so the next setValue can clear it; it is
     * null for GIF content and before the first bind.
     */
    private var imgTarget: CustomTarget<Bitmap>? = null

    /**
     * Registers this holder as the click and long-click listener for imgIV; onClickR and
     * onLongClick route by view id.
     */
    override fun initVariableLayout() {
        bodeBD()?.apply {
            imgIV.setOnClickListener(this@ImgHolder)
            imgIV.setOnLongClickListener(this@ImgHolder)
        }
    }

    override fun setValue(bean: ChatMsgBean, position: Int, previousMsg: ChatMsgBean?) {
        super.setValue(bean, position, previousMsg)
        bodeBD()?.apply {
            // Holders are recycled, so both the old custom target and any request on imgIV are
            // cleared before loading; otherwise a late result for the previous message could land
            // in this row.
            imgTarget?.let { Glide.with(context).clear(it) }
            imgTarget = null
            Glide.with(context).clear(imgIV)
            // This is a substring test, so content with ".gif" anywhere in it takes this branch.
            if (bean.content.contains(".gif")) {
                imgIV.layoutParams.width = maxGifSize
                imgIV.layoutParams.height = maxGifSize
                imgIV.requestLayout()

                // override(maxImgSize) bounds the decoded size, while the view itself stays a
                // maxGifSize square.
                Glide.with(context).load(bean.content).override(maxImgSize).into(imgIV)
            } else {
                imgTarget = Glide.with(context).asBitmap().load(bean.content).into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        val bitmapWidth = resource.width.toFloat()
                        val bitmapHeight = resource.height.toFloat()
                        val isW = bitmapWidth > bitmapHeight//宽>高才True
                        // r is the short side over the long side, so 0 < r ≤ 1; a square is
                        // treated as not wide and gets r = 1.
                        val r: Float = (if (!isW) bitmapWidth else bitmapHeight) / (if (isW) bitmapWidth else bitmapHeight)
                        val scaleSize = (r * maxImgSize).toInt()
                        val isLongMax = (if (isW) bitmapWidth else bitmapHeight) > maxImgSize
                        // Example with maxImgSize 540 px: a 1080×720 bitmap gives isW true, r ≈
                        // 0.667, scaleSize 360 and isLongMax true, so the view becomes 540×360 and
                        // keeps its 3:2 shape.
                        val targetWidth = onImageSize(isW, isLongMax, bitmapWidth < minImgSize, scaleSize, bitmapWidth.toInt())
                        // The minimum check is made for each side alone: with minImgSize 120 px, a
                        // 100×200 bitmap becomes 120×200, so the shape of a small image is not
                        // kept.
                        val targetHeight = onImageSize(!isW, isLongMax, bitmapHeight < minImgSize, scaleSize, bitmapHeight.toInt())

                        imgIV.layoutParams.width = targetWidth
                        imgIV.layoutParams.height = targetHeight
                        imgIV.requestLayout()
                        imgIV.setImageBitmap(resource)
                        imgIV.setRoundCorner(dp4)
                    }

                    // The bitmap is removed from imgIV once the request is cleared.
                    override fun onLoadCleared(placeholder: Drawable?) {
                        imgIV.setImageDrawable(placeholder)
                    }
                })
            }
        }
    }

    /**
     * Priority is too large, then too small, then natural size; when the long side is too large,
     * the short side falls back to scaleSize rather than maxImgSize.
     */
    private fun onImageSize(isWH: Boolean, isMaxSize: Boolean, isMinSize: Boolean, scaleSize: Int, size: Int): Int {
        // scaleSize is kept only by the short side of an oversized image; every other branch
        // overwrites it.
        var targetSize = scaleSize
        // Branch order means an oversized image never reaches the minimum check: with maxImgSize
        // 540 px, a 2000×10 bitmap gets a short side of scaleSize, which is 2 px.
        when {
            isMaxSize -> {
                if (isWH) {
                    targetSize = maxImgSize
                }
            }
            isMinSize -> {
                targetSize = minImgSize
            }
            else -> {
                targetSize = size
            }
        }

        return targetSize
    }

    override fun onClickR(v: View) {
        super.onClickR(v)
        // The super call runs for every view, but only a tap on imgIV reaches the listener.
        if (v.id == R.id.imgIV) {
            mListener?.onClick(adapterPosition)
        }
    }

    override fun onLongClick(v: View): Boolean {
        if (v.id == R.id.imgIV) {
            val location = IntArray(2)
            v.getLocationOnScreen(location)
            // getLocationOnScreen fills the array as x then y, and the listener receives y first,
            // then x, the view height and the position.
            mListener?.onLongClick(location[1], location[0], v.height, adapterPosition)
        }
        // The return value comes from the base class for imgIV as well as for other views.
        return super.onLongClick(v)
    }
}
