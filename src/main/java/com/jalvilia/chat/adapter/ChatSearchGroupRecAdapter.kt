/*
 * Shows group-chat search results as rows with the group thumbnail and name, using the same item
 * layout and highlight logic as the contact results. findKey is read on every bind. isShowFollow
 * is read only when a holder is created, so it must be set before the list inflates rows. Only the
 * whole-row click is wired, and it reports the adapter position to OnListener.onNext.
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
import com.jalvilia.uedata.bean.Tribe

//群聊
class ChatSearchGroupRecAdapter(context: Context, itemLayout: Int) : NullDataRecAdapter<ChatSearchGroupRecAdapter.HolderView, Tribe>(context, itemLayout) {

    /**
     * Read only in HolderView init; changing it later does not affect holders that already exist.
     */
    var isShowFollow = false

    private val dp4 = UIUtil.dp2pxi(4)

    var findKey = ""
    @JvmName("findKeySet") fun setFindKey(key: String) { findKey = key }

    override fun onBindViewHolder(holder: HolderView, data: Tribe, position: Int) = holder.setValue(data, position)

    override fun newHolder(itemView: View, itemViewType: Int): RecViewHolder<*> = HolderView(itemView, context)

    inner class HolderView(itemView: View, context: Context) : RecViewHolder<ItemChatSearchBinding>(itemView, context){

        init {
            getMBD().chatSearchIconIV.setRoundCorner(dp4)
            getMBD().chatSearchFollowView.visibility = if (isShowFollow) View.VISIBLE else View.GONE
            // The follow view gets no click listener here, so onClickR only ever sees
            // chatSearchCL.
            getMBD().chatSearchCL.setOnClickListener(this)
        }

        fun setValue(data: Tribe, position: Int){
            Glide.with(context).load(data.thumb).placeholder(R.mipmap.icon_header_default).into(getMBD().chatSearchIconIV)
            // An empty findKey shows the raw name. Otherwise every literal, case-sensitive match
            // of findKey is wrapped in a colored font tag.
            onHtmlText(data.name)
        }

        override fun onClickR(v: View) {
            when(v.id){
                R.id.chatSearchCL->{
                    mListener?.onNext(adapterPosition)
                }
            }
        }

        private fun onHtmlText(text:String?){
            if (TextUtils.isEmpty(findKey)){
                getMBD().chatSearchNameIV.text = text
            }else{
                if (TextUtils.isEmpty(text)){
                    // An empty name under an active search shows the fixed fallback text and skips
                    // the HTML parsing.
                    getMBD().chatSearchNameIV.text = "缺省"
                    return
                }
                val replace = text!!.replace(findKey, "<font color = '#F2C827'>$findKey</font>")
                //Html.fromHtml:用来解析包含HTML字符的字符串
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    getMBD().chatSearchNameIV.text = Html.fromHtml(replace, Html.FROM_HTML_MODE_LEGACY)
                } else {
                    getMBD().chatSearchNameIV.text = Html.fromHtml(replace)}
            }
        }

    }

    /**
     * Null until setListener is called; taps before that do nothing.
     */
    private var mListener:OnListener?=null

    fun setListener(listener: OnListener){
        this.mListener = listener
    }

    interface OnListener{
        fun onNext(index:Int)
    }
}
