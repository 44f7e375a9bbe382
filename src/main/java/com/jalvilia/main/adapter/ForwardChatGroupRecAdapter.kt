/*
 * Shows Tribe entries as checkable rows, each with a Glide-loaded thumbnail, a checkbox and a name
 * in which findKey is highlighted. onBindViewHolder hands each item to its HolderView. The holder
 * copies the item's isChecked into the box with the change handler detached, then renders the
 * name. A toggle on the box writes back to the item in list and reports the row's position through
 * OnListener. While the owner keeps isMaxNum true, a new check is undone and not reported.
 */
package com.jalvilia.main.adapter

import android.content.Context
import android.os.Build
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.widget.CompoundButton

import cn.meldaTec.common.util.UIUtil
import cn.meldaTec.lib.adapter.NullDataRecAdapter
import cn.meldaTec.lib.adapter.RecViewHolder

import com.bumptech.glide.Glide
import com.jalvilia.main.R
import com.jalvilia.main.databinding.ItemForwardChatBinding
import com.jalvilia.uedata.bean.Tribe

class ForwardChatGroupRecAdapter(context: Context, itemLayout: Int) : NullDataRecAdapter<ForwardChatGroupRecAdapter.HolderView, Tribe>(context, itemLayout) {
    /**
     * Four dp converted to pixels once and shared by every holder as the thumbnail corner radius.
     */
    private val dp4 = UIUtil.dp2pxi(4)
    private var checkedNum: Int = 0
    private var mListener: OnListener? = null

    /**
     * 是否达到选择最大值(达到后不能在选择|返回true)
     */
    var isMaxNum: Boolean = false

    /**
     * 搜索关键字
     */
    var findKey: String = ""

    override fun onBindViewHolder(holder: HolderView, data: Tribe, position: Int) {
        holder.setValue(data, position)
    }

    override fun newHolder(itemView: View, itemViewType: Int): RecViewHolder<*> {
        return HolderView(itemView, context)
    }

    fun setListener(listener: OnListener) {
        this.mListener = listener
    }


    inner class HolderView(itemView: View, context: Context) : RecViewHolder<ItemForwardChatBinding>(itemView, context), CompoundButton.OnCheckedChangeListener {

        init {
            MBD.forwardChatIconIV.setRoundCorner(dp4)
            MBD.forwardChatCheckBox.setOnCheckedChangeListener(this)
        }

        fun setValue(data: Tribe, position: Int) {
            Glide.with(context).load(data.thumb).placeholder(R.mipmap.icon_header_default).into(MBD.forwardChatIconIV)
            // Detaching first keeps the assignment below from running onCheckedChanged, which
            // would write the same value back into list and report it to the listener as if the
            // user had toggled the box.
            MBD.forwardChatCheckBox.setOnCheckedChangeListener(null)
            MBD.forwardChatCheckBox.isChecked = data.isChecked
            MBD.forwardChatCheckBox.setOnCheckedChangeListener(this)

            onHtmlText(data.name)
        }

        override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
            val adapterPosition = adapterPosition

            // A blocked check is reverted by clearing the flag in list and rebinding this row with
            // payload 0, which sets the box back to unchecked; the listener is not told.
            if (isMaxNum && isChecked) {
                list[adapterPosition].isChecked = false
                notifyItemChanged(adapterPosition, 0)
                return
            }

            list[adapterPosition].isChecked = isChecked
            // checkedNum is only kept in step by toggles made through this handler; rebinding sets
            // isChecked with the handler detached.
            if (isChecked) checkedNum++ else checkedNum--
            mListener?.onCheckChange(adapterPosition)
        }

        private fun onHtmlText(text: String?) {
            val findKey = findKey
            if (TextUtils.isEmpty(findKey)) {
                MBD.forwardChatNameIV.text = text
            } else {
                if (TextUtils.isEmpty(text)) {
                    MBD.forwardChatNameIV.text = "缺省"
                    return
                }
                // The replacement is case-sensitive and covers every occurrence: with findKey
                // "ab", the name "abcab" becomes two highlighted "ab" runs around a plain "c".
                val replace = text!!.replace(findKey, "<font color = '#F2C827'>$findKey</font>")
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    MBD.forwardChatNameIV.text = Html.fromHtml(replace, Html.FROM_HTML_MODE_LEGACY)
                } else {
                    MBD.forwardChatNameIV.text = Html.fromHtml(replace)
                }
            }
        }
    }

    interface OnListener {
        fun onCheckChange(position: Int)
    }
}
