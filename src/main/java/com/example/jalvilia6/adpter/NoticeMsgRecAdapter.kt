/*
 * Binds message notice rows. Each HolderView rounds its avatar view once when it is created, and
 * setValue then fills the prompt, time, sender avatar, nickname and optional message content from
 * a NoticeMsgBean, skipping each view whose field is null.
 */
package com.example.jalvilia6.adpter

import android.content.Context
import android.text.TextUtils
import android.view.View
import cn.meldaTec.common.util.DateUtils
import cn.meldaTec.common.util.UIUtil
import cn.meldaTec.lib.adapter.NullDataRecAdapter
import cn.meldaTec.lib.adapter.RecViewHolder
import com.bumptech.glide.Glide
import com.example.jalvilia6.databinding.ItemNoticeMsgBinding
import com.jalvilia.uedata.bean.NoticeMsgBean

class NoticeMsgRecAdapter constructor(context: Context, itemLayout: Int):NullDataRecAdapter<NoticeMsgRecAdapter.HolderView, NoticeMsgBean>(context, itemLayout) {

    override fun onBindViewHolder(holder: HolderView, data: NoticeMsgBean, position: Int) {
        holder.setValue(data,position)
    }

    override fun newHolder(itemView: View, itemViewType: Int) = HolderView(itemView,context)

    inner class HolderView constructor(itemView: View, context: Context):RecViewHolder<ItemNoticeMsgBinding>(itemView,context){
        // A 22 dp corner radius converted to pixels; it is computed once per holder and applied in
        // init, not on every bind.
        private val dp22 = UIUtil.dp2px(22f).toInt()

        init {
            mBD.noticeMsgIconIV.setRoundCorner(dp22)
        }

        fun setValue(data: NoticeMsgBean, position: Int) {
            data.title?.let {
                mBD.noticeMsgPromptTV.text = it
            }
            data.updatedAt?.let {
                mBD.noticeMsgTimeTV.text = DateUtils.getTime(it *1000,"yyyy-MM-dd HH:mm")
            }
            data.fromUserInfo?.let {
                // Glide loads the sender's avatar into the rounded icon view; the nickname is set
                // only when the sender info is present.
                Glide.with(context).load(it.avatar).into(mBD.noticeMsgIconIV)
                it.nickname?.let {
                    mBD.noticeMsgNicknameTV.text = it
                }
            }
            // The content view is hidden first and only made visible when there is content to show.
            mBD.noticeMsgContentTV.visibility = View.GONE
            data.info?.let {
                it.msgData?.let {
                    val content = it.content
                    // TextUtils.isEmpty treats both null and an empty string as empty, so either
                    // one keeps the content view hidden.
                    if(!TextUtils.isEmpty(content)) {
                        mBD.noticeMsgContentTV.visibility = View.VISIBLE
                        mBD.noticeMsgContentTV.text = content
                    }
                }
            }
        }
    }

}
