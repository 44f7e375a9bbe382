/*
 * Shows wallet transaction rows in a RecyclerView list built on NullDataRecAdapter. newHolder
 * creates an inner HolderView for each row, and onBindViewHolder passes each PurseListBean to its
 * setValue. setValue fills the amount, title, icon, serial number and time views on the binding
 * mBD. The outer adapter's decimalFormat is shared by every holder. Amounts that are not above
 * zero are drawn in red through onHTML.
 */
package com.jalvilia.mine.adapter

import android.content.Context
import android.os.Build
import android.text.Html
import android.view.View
import android.widget.TextView

import cn.meldaTec.lib.adapter.NullDataRecAdapter
import cn.meldaTec.lib.adapter.RecViewHolder

import com.bumptech.glide.Glide
import com.jalvilia.mine.R
import com.jalvilia.mine.databinding.ItemPurseListBinding
import com.jalvilia.uedata.bean.PurseListBean

import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * description:财务明细列表适配器
 */
class PurseListAdapter(context: Context, itemLayout: Int) :
    NullDataRecAdapter<PurseListAdapter.HolderView, PurseListBean>(context, itemLayout) {

    override fun onBindViewHolder(holder: HolderView, data: PurseListBean, position: Int) {
        holder.setValue(data)
    }

    override fun newHolder(itemView: View, itemViewType: Int): RecViewHolder<*> {
        return HolderView(itemView, context)
    }


    //格式化数字
    private val decimalFormat = DecimalFormat("######0.00")

    /**
     * Inner class, so it can read the adapter's decimalFormat.
     */
    inner class HolderView(itemView: View, context: Context) :
        RecViewHolder<ItemPurseListBinding>(itemView, context) {
        fun setValue(data: PurseListBean) {
            // month and dayOfMonth start empty. If anything in the try block throws, time is set
            // to an empty string and the caption falls back to just "月日".
            var time: String?
            var month = ""
            var dayOfMonth = ""
            try {
                val dateFormat = SimpleDateFormat("HH:mm")
                val calendar = Calendar.getInstance()
                // created_at is treated as seconds since the epoch and multiplied by 1000 to get
                // milliseconds.
                calendar.time = Date(data.created_at.toLong() * 1000)
                // Calendar.MONTH counts from zero, so January reads 0 and is shown as "1".
                month = (calendar.get(Calendar.MONTH) + 1).toString()
                dayOfMonth = calendar[Calendar.DAY_OF_MONTH].toString()
                // Uses the device's default time zone. For example, a moment at 14:05 local time
                // gives "14:05".
                time = dateFormat.format(Date(data.created_at.toLong() * 1000))
            } catch (ex: Exception) {
                time = ""
                ex.printStackTrace()
            }

            // Only strictly positive amounts are plain text. Zero and negative amounts go red, for
            // example -12.5 is shown as "-12.50". The pattern always keeps one integer digit and
            // two decimals, so 0.5 is shown as "0.50".
            if (data.amount > 0) {
                mBD.purseItemMoneyTV.text = decimalFormat.format(data.amount)
            } else {
                onHTML(
                    mBD.purseItemMoneyTV,
                    "<font color='#E04646'>" + decimalFormat.format(data.amount) + "</font>"
                )
            }
            // The type picks the title text and the Glide icon. The same resource is also used as
            // the placeholder, so the icon is set while loading.
            when (data.type) {
                1 -> {//活动报名
                    mBD.purseItemNameTV.text = "活动报名"
                    Glide.with(context).load(R.mipmap.canjiahuodong)
                        .placeholder(R.mipmap.canjiahuodong).into(mBD.purseItemIconIV)
                }
                2 -> {//充值
                    mBD.purseItemNameTV.text = "充值"
                    Glide.with(context).load(R.mipmap.icon_my_purse_recharge)
                        .placeholder(R.mipmap.icon_my_purse_recharge).into(mBD.purseItemIconIV)
                }
                3 -> {//提现
                    // The withdrawal status picks a colored suffix: 0 pending, 1 approved, 2 shows
                    // refuse_reason in red. A null withdrawal_info or any other status leaves the
                    // title unset here.
                    when (data.withdrawal_info?.status) {
                        0 -> mBD.purseItemNameTV.text =
                            Html.fromHtml("<font color='#292929'>提现-</font><font color='#F28927'>等待审核</font>")
                        1 -> mBD.purseItemNameTV.text =
                            Html.fromHtml("<font color='#292929'>提现-</font><font color='#F2C827'>已通过</font>")
                        2 -> mBD.purseItemNameTV.text = Html.fromHtml(
                            "<font color='#292929'>提现-</font><font color='#E04646'>" + data.withdrawal_info?.refuse_reason + "</font>"
                        )
                    }
                    Glide.with(context).load(R.mipmap.icon_my_purse_withdrawal)
                        .placeholder(R.mipmap.icon_my_purse_withdrawal).into(mBD.purseItemIconIV)
                }
                4 -> {//分账
                    mBD.purseItemNameTV.text = "活动分账"
                    Glide.with(context).load(R.mipmap.icon_my_purse_withdrawal)
                        .placeholder(R.mipmap.icon_my_purse_withdrawal).into(mBD.purseItemIconIV)
                }
                5 -> {//退回
                    mBD.purseItemNameTV.text = "提现退回"
                    Glide.with(context).load(R.mipmap.icon_my_purse_withdrawal)
                        .placeholder(R.mipmap.icon_my_purse_withdrawal).into(mBD.purseItemIconIV)
                }
            }
            mBD.purseItemStreamTV.text = "交易流水号：" + data.serial_number

            // Concatenated with no separator. For example, month 3, day 7 and time "14:05" give
            // "3月7日14:05".
            mBD.purseItemTimeTV.text = "${month}月${dayOfMonth}日$time"
        }

        /**
         * 设置HTML样式文本
         */
        private fun onHTML(textView: TextView, content: String) {
            // The flags overload of Html.fromHtml exists from API 24. Older devices use the
            // single-argument form.
            if (Build.VERSION.SDK_INT >= 24) {
                textView.text = Html.fromHtml(content, Html.FROM_HTML_MODE_LEGACY)
            } else {
                textView.text = Html.fromHtml(content)
            }
        }
    }
}
