/*
 * Binds group search results, where each row shows the group thumbnail, with a default header
 * while it loads, and the group name with exact matches of findKey colored. Tapping a row reports
 * its adapter position through OnListener.
 */
package com.jalvilia.chat.adapter

import android.content.Context
import android.os.Build
import android.text.Html
import android.text.TextUtils
import android.view.View
import cn.meldaTec.common.util.UIUtil
import cn.meldaTec.lib.adapter.NullDataRecAdapter
import cn.meldaTec.lib.adapter.RecViewHolder
import com.bumptech.glide.Glide
import com.jalvilia.chat.R
import com.jalvilia.chat.databinding.ItemChatSearchBinding
import com.jalvilia.uedata.bean.GroupBean

class ChatSearchActGroupRecAdapter(context: Context, itemLayout: Int) :
    NullDataRecAdapter<ChatSearchActGroupRecAdapter.HolderView, GroupBean>(context, itemLayout) {
    private val dp4 = UIUtil.dp2pxi(4)
    var findKey: String = ""
    /**
     * Renamed on the JVM to avoid clashing with the property's generated setter, and it does not
     * refresh rows.
     */
    @JvmName("findKeySet") fun setFindKey(key: String) { findKey = key }
    var isShowFollow = false
    private var mListener: OnListener? = null

    override fun onBindViewHolder(holder: HolderView, data: GroupBean, position: Int) {
        holder.setValue(data, position)
    }

    override fun newHolder(itemView: View, itemViewType: Int): RecViewHolder<*> {
        return HolderView(itemView, context)
    }

    fun setListener(listener: OnListener) {
        mListener = listener
    }

    inner class HolderView(itemView: View, context: Context) :
        RecViewHolder<ItemChatSearchBinding>(itemView, context) {
        init {
            mbd.chatSearchIconIV.setRoundCorner(dp4)
            // isShowFollow is read only when a holder is created, so it must be set before the
            // list creates its rows; existing rows keep their visibility.
            mbd.chatSearchFollowView.setVisibility(if (isShowFollow) View.VISIBLE else View.GONE)
            mbd.chatSearchCL.setOnClickListener(this)
        }

        fun setValue(data: GroupBean, position: Int) {
            Glide.with(context).load(data.thumb).placeholder(R.mipmap.icon_header_default)
                .into(mbd.chatSearchIconIV)
            onHtmlText(data.name)
        }

        override fun onClickR(v: View) {
            when (v.id) {
                R.id.chatSearchCL -> if (mListener != null) {
                    // adapterPosition is the row's current position and can be -1 (NO_POSITION) if
                    // the row was removed before the click is handled.
                    mListener!!.onNext(adapterPosition)
                }
            }
        }

        private fun onHtmlText(text: String?) {
            if (!TextUtils.isEmpty(findKey)) {
                if (TextUtils.isEmpty(text)) {
                    // When a key is set but the name is empty or null, the placeholder is shown.
                    mbd.chatSearchNameIV.text = "缺省"
                    return
                }

                // The match is case-sensitive, so key "ab" colors "ab" in "xaby" but not "AB".
                val newTxt = text!!.replace(
                    findKey,
                    "<font color = '#F2C827'>" + findKey + "</font>",
                    false
                )
                // API 24 and later take the mode flag, and older versions use the one-argument
                // form.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    mbd.chatSearchNameIV.setText(
                        Html.fromHtml(
                            newTxt,
                            Html.FROM_HTML_MODE_LEGACY
                        )
                    )
                } else {
                    mbd.chatSearchNameIV.setText(Html.fromHtml(newTxt))
                }
            } else {
                mbd.chatSearchNameIV.text = text
            }
        }
    }

    /**
     * Receives the clicked row's position; with no listener set, clicks do nothing.
     */
    interface OnListener {
        fun onNext(index: Int)
    }
}
