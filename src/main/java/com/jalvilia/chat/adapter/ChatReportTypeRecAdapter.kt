/*
 * Lists report reasons as a single-choice list. The row at checkPosition gets the outlined
 * background and a visible check mark, and every other row gets the plain background. setCheck
 * refreshes only the new and previous rows instead of the whole list.
 */
package com.jalvilia.chat.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import cn.meldaTec.lib.adapter.NullDataRecAdapter
import cn.meldaTec.lib.adapter.RecViewHolder
import com.jalvilia.chat.R
import com.jalvilia.chat.bean.ReportTypeBean
import com.jalvilia.chat.databinding.ItemChatReportTypeBinding

class ChatReportTypeRecAdapter(context: Context, itemLayout: Int) :
    NullDataRecAdapter<ChatReportTypeRecAdapter.HolderView, ReportTypeBean>(
        context,
        itemLayout
    ) {
    private val drawableNormal: Drawable?
    private val drawableHigh: Drawable?
    var checkPosition = -1

    override fun onBindViewHolder(holder: HolderView, data: ReportTypeBean, position: Int) {
        holder.setValue(data, position)
    }

    override fun newHolder(itemView: View, itemViewType: Int): RecViewHolder<*> {
        return HolderView(itemView, context)
    }

    /**
     * 记录选中位置
     * 主要是更新背景
     */
    fun setCheck(position: Int) {

        // Passing -1 clears the selection and refreshes only the previously checked row. Choosing
        // the same row again notifies it twice, and it stays checked.
        if (position != -1) {
            notifyItemChanged(position)
        }
        //修改之前的
        if (checkPosition != -1) {
            notifyItemChanged(checkPosition)
        }
        // Stored after the notify calls, because checkPosition still has to hold the old row
        // there.
        checkPosition = position
    }

    inner class HolderView(itemView: View, context: Context) :
        RecViewHolder<ItemChatReportTypeBinding>(itemView, context) {
        fun setValue(data: ReportTypeBean, position: Int) {
            mbd.chatReportTypeContextTV.setText(data.title)
            // Both views are set on every bind, so a recycled row never keeps a stale highlight.
            mbd.chatReportTypeCL.setBackground(if (checkPosition == position) drawableHigh else drawableNormal)
            mbd.chatReportTypeCheckCheckCL.setVisibility(if (checkPosition == position) View.VISIBLE else View.GONE)
        }
    }

    init {
        // Loaded once and shared by all rows; either may be null, which leaves the row with no
        // background.
        drawableHigh = ContextCompat.getDrawable(context, R.drawable.shape_corner_4dp_stroke_1dp_theme)
        drawableNormal = ContextCompat.getDrawable(
            context,
            R.drawable.shape_corner_4_solid_ed
        )
    }
}
