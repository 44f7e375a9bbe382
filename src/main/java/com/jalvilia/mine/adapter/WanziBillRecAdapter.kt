/*
 * Shows the 玩字 bill history as a list. setValue maps the bill type to a title, an optional 违规处罚
 * label and an icon. It formats the signed seed amount in a color chosen by its sign. createdAt is
 * treated as seconds since the epoch. The two text colors are resolved once when the adapter is
 * built and are shared by every holder.
 */
package com.jalvilia.mine.adapter

import android.content.Context
import android.view.View

import androidx.core.content.ContextCompat

import cn.meldaTec.common.util.DateUtils
import cn.meldaTec.common.util.StringUtil
import cn.meldaTec.lib.adapter.NullDataRecAdapter
import cn.meldaTec.lib.adapter.RecViewHolder

import com.jalvilia.mine.R
import com.jalvilia.mine.databinding.ItemWanziBillBinding
import com.jalvilia.uedata.bean.BillBean

/**
 * description: 玩字账单列表适配器
 */
class WanziBillRecAdapter(context: Context, itemLayout: Int) :
    NullDataRecAdapter<WanziBillRecAdapter.HolderView, BillBean>(context, itemLayout) {
    override fun onBindViewHolder(holder: HolderView, data: BillBean, position: Int) {
        holder.setValue(data, position)
    }

    override fun newHolder(itemView: View, itemViewType: Int): RecViewHolder<*> {
        return HolderView(itemView, context)
    }

    inner class HolderView(itemView: View, context: Context) :
        RecViewHolder<ItemWanziBillBinding>(itemView, context) {
        fun setValue(data: BillBean, position: Int) {
            // A null type becomes 0, which gives an empty title, the activity icon and a hidden
            // sub-label.
            val type = data.type ?: 0
            mBD.wanziBillTitleTV.text = when (type) {
                1 -> "签到"
                2 -> "活动报名"
                else -> ""
            }
            // Type 3 has no title text but shows the visible 违规处罚 label instead.
            if (type == 3) {//违规处罚
                mBD.wanziBillViceTV.text = "违规处罚"
                mBD.wanziBillViceTV.visibility = View.VISIBLE
            } else {
                mBD.wanziBillViceTV.visibility = View.GONE
            }
            if (type == 1) {
                mBD.wanziBillIconIV.setImageResource(R.mipmap.icon_bill_sign_up)
            } else {
                mBD.wanziBillIconIV.setImageResource(R.mipmap.icon_bill_act)
            }
            // seed is cut to an Int before formatting, so any fraction is dropped. For example, -5
            // is shown as "-" followed by the formatted 5. A null seed leaves the price view
            // unchanged.
            data.seed?.toInt()?.let {
                // Negative values are shown as "-" in front of the formatted magnitude.
                mBD.wanziBillPriceTV.text = if (it >= 0) {
                    StringUtil.onDecimalFormat(it, 2)
                } else {
                    "-" + StringUtil.onDecimalFormat(-it, 2)
                }
                // Zero or above uses the theme color, below zero uses color29.
                mBD.wanziBillPriceTV.setTextColor(if (it >= 0) colorTheme else color29)
            }
            data.createdAt?.let {
                // Seconds are turned into milliseconds and formatted with the pattern, for example
                // "03月07日 14:05".
                mBD.wanziBillTimeTV.text = DateUtils.getTime(
                    it.toLong() * 1000,
                    "MM月dd日 HH:mm"
                )
            }
        }
    }

    //字体颜色
    private val color29 = ContextCompat.getColor(context, R.color.color29)
    /**
     * Field initializers run while the adapter is constructed, so both colors are ready before any
     * holder binds.
     */
    private val colorTheme = ContextCompat.getColor(context, R.color.colorTheme)
}
