/*
 * Binds activity notice rows, each showing the notice title with a trailing marker, the update
 * date, and a start or end reminder heading with a matching icon chosen by info.type.
 */
package com.example.jalvilia6.adpter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import cn.meldaTec.common.util.DateUtils
import cn.meldaTec.common.util.UIUtil
import cn.meldaTec.lib.adapter.NullDataRecAdapter
import cn.meldaTec.lib.adapter.RecViewHolder
import com.example.jalvilia6.R
import com.example.jalvilia6.databinding.ItemNoticeActBinding
import com.jalvilia.uedata.bean.NoticeActBean

class NoticeActRecAdapter(context: Context, itemLayout: Int) :
    NullDataRecAdapter<NoticeActRecAdapter.HolderView, NoticeActBean>(context, itemLayout) {

    private val dp16 = UIUtil.dp2pxi(16)

    override fun onBindViewHolder(holder: HolderView, data: NoticeActBean, position: Int) {
        holder.setValue(data, position)
    }

    override fun newHolder(itemView: View, itemViewType: Int): RecViewHolder<*> {
        return HolderView(itemView, context)
    }


    inner class HolderView(itemView: View, context: Context) :
        RecViewHolder<ItemNoticeActBinding>(itemView, context) {


        fun setValue(data: NoticeActBean, position:Int) {
            // Only the last item gets a bottom margin
            val layoutParams = (mbd.noticeActParentCL.layoutParams as ViewGroup.MarginLayoutParams)
            // Reset to 0 for every other row because holders are recycled, and a former last row
            // would otherwise keep its margin.
            layoutParams.bottomMargin = if (position == this@NoticeActRecAdapter.itemCount -1) dp16 else 0
            data.title?.run {
                mbd.noticeActContentTV.text = "${this}>>"
            }
            data.updatedAt?.run {
                // updatedAt is seconds scaled to milliseconds; the 1000L literal makes the product
                // a Long.
                mbd.noticeActTimeTV.text = DateUtils.getTime(this * 1000L, "yyyy/MM/dd")
            }
            data.info?.run {
                // Only type 1 is a start reminder; every other value, including unknown ones, gets
                // the end-reminder title and icon.
                val isStart = this.type == 1
                mbd.noticeActTitleTV.text = if (isStart) "活动开始提醒" else "活动结束提醒"
                mbd.noticeActIconIV.setImageResource(if (isStart) R.mipmap.icon_notice_act_flag else R.mipmap.icon_notice_act_flag_)
            }

        }
    }
}
