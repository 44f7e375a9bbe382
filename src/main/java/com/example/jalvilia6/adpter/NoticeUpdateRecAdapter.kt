/*
 * Binds update notice rows by forwarding each item to HolderView.setValue, which writes the title
 * and a date-only time when those fields are non-null.
 */
package com.example.jalvilia6.adpter

import android.content.Context
import android.view.View
import cn.meldaTec.common.util.DateUtils
import cn.meldaTec.lib.adapter.NullDataRecAdapter
import cn.meldaTec.lib.adapter.RecViewHolder
import com.example.jalvilia6.databinding.ItemNoticeUpdateBinding
import com.jalvilia.uedata.bean.NoticeUpdateBean

class NoticeUpdateRecAdapter constructor(context: Context, itemLayout: Int):NullDataRecAdapter<NoticeUpdateRecAdapter.HolderView, NoticeUpdateBean>(context, itemLayout) {

    override fun onBindViewHolder(holder: HolderView, data: NoticeUpdateBean, position: Int) {
        holder.setValue(data,position)
    }

    override fun newHolder(itemView: View, itemViewType: Int) = HolderView(itemView,context)

    inner class HolderView constructor(itemView: View, context: Context):RecViewHolder<ItemNoticeUpdateBinding>(itemView,context){
        fun setValue(data: NoticeUpdateBean, position: Int) {
            data.title?.let {
                mBD.noticeUpdateContentTV.text = it
            }
            data.updatedAt?.let {
                // Unlike the other notice lists, only the date is shown here, in year/month/day
                // form; updatedAt is multiplied by 1000 before formatting.
                mBD.noticeUpdateTimeTV.text = DateUtils.getTime(it *1000,"yyyy/MM/dd")
            }
        }
    }

}
