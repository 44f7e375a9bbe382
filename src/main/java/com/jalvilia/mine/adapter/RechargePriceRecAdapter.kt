/*
 * Lays out recharge price choices, each cell a checkbox one third of the usable screen width.
 * Exactly one choice is shown as selected: the adapter holds mCheckPosition, and each holder's
 * setValue compares its position to it. setCheck changes the selection from outside and refreshes
 * the affected rows.
 */
package com.jalvilia.mine.adapter

import android.content.Context
import android.view.View

import cn.meldaTec.common.util.StringUtil
import cn.meldaTec.common.util.UIUtil
import cn.meldaTec.lib.BodeLib
import cn.meldaTec.lib.adapter.RecAdapter
import cn.meldaTec.lib.adapter.RecViewHolder

import com.jalvilia.mine.databinding.ItemPurseRechargePriceBinding
import com.jalvilia.mine.ui.bean.RechargePriceBean

/**
 * description: 充值金额选择适配器
 */
class RechargePriceRecAdapter(context: Context, itemLayout: Int) :
    RecAdapter<RechargePriceRecAdapter.HolderView, RechargePriceBean>(context, itemLayout) {
    override fun onBindViewHolder(holder: HolderView, data: RechargePriceBean, position: Int) {
        holder.setValue(data, position)
    }

    override fun newHolder(itemView: View, itemViewType: Int): RecViewHolder<*> {
        return HolderView(itemView, context)
    }

    inner class HolderView(itemView: View, context: Context) :
        RecViewHolder<ItemPurseRechargePriceBinding>(itemView, context) {
        /**
         * For example, a 1080px screen with 90dp equal to 270px gives (1080 - 270) / 3 = 270px per
         * cell.
         */
        private val mWidth = ((BodeLib.SCREEN_WIDTH - UIUtil.dp2px(90f)) / 3.0f).toInt()

        init {
            // The checkbox cannot toggle itself. Its checked state comes only from setValue.
            mBD.checkbox.isClickable = false
            mBD.checkbox.isFocusable = false
            mBD.checkbox.layoutParams.width = mWidth
        }

        fun setValue(data: RechargePriceBean, position: Int) {
            mBD.checkbox.text = StringUtil.onDecimalFormat(data.price, 0) + "元"
            mBD.checkbox.isChecked = (position == mCheckPosition)
        }
    }

    /**
     * 选择
     */
    private var mCheckPosition = -1

    /**
     * Notifies both the new and the old positions with payload 0, so both rows rebind. -1 means no
     * selection. The rebinds run later and read the stored mCheckPosition.
     */
    fun setCheck(position: Int) {
        if (position != -1) {
            notifyItemChanged(position, 0)
        }
        if (mCheckPosition != -1) {
            notifyItemChanged(mCheckPosition, 0)
        }
        mCheckPosition = position
    }
}
