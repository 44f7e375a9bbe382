/*
 * Binds notice category rows: each item is forwarded to HolderView.setValue, which picks an icon
 * and a fixed title from the notice type, fills time and content from the latest notice when
 * present, and shows or hides an unread marker based on the unread count.
 */
package com.example.jalvilia6.adpter

import android.content.Context
import android.view.View
import cn.meldaTec.common.util.DateUtils
import cn.meldaTec.lib.adapter.NullDataRecAdapter
import cn.meldaTec.lib.adapter.RecViewHolder
import com.example.jalvilia6.R
import com.example.jalvilia6.databinding.ItemNoticeMainBinding
import com.jalvilia.uedata.bean.NoticeMainBean

class NoticeMainAdapter constructor(context: Context, itemLayout: Int):NullDataRecAdapter<NoticeMainAdapter.HolderView, NoticeMainBean>(context, itemLayout) {

    override fun onBindViewHolder(holder: HolderView, data: NoticeMainBean, position: Int) {
        holder.setValue(data,position)
    }

    override fun newHolder(itemView: View, itemViewType: Int) = HolderView(itemView,context)


    inner class HolderView constructor(itemView: View, context: Context):RecViewHolder<ItemNoticeMainBinding>(itemView,context){
        fun setValue(data: NoticeMainBean, position: Int) {
            // Types 1, 2 and 3 each get their own icon and title; any other value falls back to
            // the same pair as type 1.
            when(data.type){
                1-> onBaseView(R.mipmap.icon_notice_act,"活动提醒")
                2-> onBaseView(R.mipmap.icon_notice_update,"更新提醒")
                3-> onBaseView(R.mipmap.icon_notice_msg,"互动消息")
                else-> onBaseView(R.mipmap.icon_notice_act,"活动提醒")
            }
            data.lastNotice?.let {
                it.updatedAt?.let {
                    // updatedAt is multiplied by 1000 before DateUtils.getTime formats it as
                    // year-month-day hour:minute.
                    mBD.noticeMainTimeTV.text = DateUtils.getTime(it *1000,"yyyy-MM-dd HH:mm")
                }
                it.title?.let {
                    mBD.noticeMainContentTV.text = it
                }
            }
            // A null unreadTotal counts as 0 and hides the marker; any other value, such as 3,
            // shows it.
            mBD.noticeMainRedView.visibility = if ((data.unreadTotal?:0) == 0) View.GONE else View.VISIBLE
        }
        private fun onBaseView(iconId: Int, title: String) {
            mBD.noticeMainIconIV.setImageResource(iconId)
            mBD.noticeMainTitleTV.text = title
        }
    }

}
