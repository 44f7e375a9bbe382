/*
 * Shows ChatUserBean entries as checkable chat rows and caps the selection at maxSelectNum. Each
 * HolderView hides the row's time view and shows its checkbox once. On every bind it loads the
 * avatar, copies isCheck into the box with the handler detached, highlights findKey in the name,
 * sets the last message and the top indicator, and picks a label. Toggles on the box update the
 * item in list and the adapter-wide checkedNum. OnListener receives the new count rather than a
 * position.
 */
package com.jalvilia.main.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.widget.CompoundButton

import androidx.core.content.ContextCompat

import cn.meldaTec.common.util.UIUtil
import cn.meldaTec.lib.adapter.NullDataRecAdapter
import cn.meldaTec.lib.adapter.RecViewHolder

import com.bumptech.glide.Glide
import com.jalvilia.main.R
import com.jalvilia.main.databinding.ItemChatTalkBinding
import com.jalvilia.uedata.bean.chat.ChatUserBean

class ForwardContractRecAdapter(context: Context, itemLayout: Int) : NullDataRecAdapter<ForwardContractRecAdapter.HolderView, ChatUserBean>(context, itemLayout) {
    private val dp4 = UIUtil.dp2pxi(4)
    /**
     * Label colours are resolved once from the adapter's context, so each bind passes ready colour
     * ints to onLabelStyle.
     */
    private val color2881CA = ContextCompat.getColor(context, R.color.color2881CA)
    private val colorF28927 = ContextCompat.getColor(context, R.color.colorF28927)
    private val color5E5E5E = ContextCompat.getColor(context, R.color.color5E)

    /**
     * 当前选中数量
     */
    private var checkedNum: Int = 0

    /**
     * 最大选择数量
     */
    private var maxSelectNum = 20
    private var mListener: OnListener? = null

    /**
     * 搜索关键字
     */
    var findKey: String = ""

    override fun onBindViewHolder(holder: HolderView, data: ChatUserBean, position: Int) {
        holder.setValue(data, position)
    }

    override fun newHolder(itemView: View, itemViewType: Int): RecViewHolder<*> {
        return HolderView(itemView, context)
    }


    fun setListener(listener: OnListener) {
        this.mListener = listener
    }


    inner class HolderView(itemView: View, context: Context) : RecViewHolder<ItemChatTalkBinding>(itemView, context), CompoundButton.OnCheckedChangeListener {

        init {
            MBD.chatTalkIconIV.setRoundCorner(dp4)
            MBD.chatTalkTimeTV.visibility = View.GONE
            MBD.chatTalkCheckBox.visibility = View.VISIBLE
            MBD.chatTalkCheckBox.setOnCheckedChangeListener(this)
        }

        fun setValue(data: ChatUserBean, position: Int) {
            Glide.with(context).load(data.avatar).placeholder(R.mipmap.icon_header_default).into(MBD.chatTalkIconIV)
            MBD.chatTalkCheckBox.setOnCheckedChangeListener(null)
            MBD.chatTalkCheckBox.isChecked = data.isCheck
            MBD.chatTalkCheckBox.setOnCheckedChangeListener(this)

            onHtmlText(data.name)
            MBD.chatTalkContentTV.text = data.lastChat

            val groupType = data.groupType == 1

            MBD.chatTalkLabelTV.apply {
                text = data.communityName
                setTextColor(ContextCompat.getColor(context, if (groupType) R.color.color2881CA else R.color.colorF28927))
                background = ContextCompat.getDrawable(context, if (groupType) R.drawable.shape_corner_4_solid_cdedff else R.drawable.shape_corner_4_solid_fff3e8)
            }

            // Set on every bind in both directions so a recycled row never keeps another item's
            // top indicator.
            MBD.chatTalkTopLL.visibility = if (data.isTop) View.VISIBLE else View.GONE

            //列表样式(是否是群|好友)
            if (data.isGroup == 1) {
                //按群类型显示标签
                when (data.groupType) {
                    // For group rows only groupType 3, 4 and 5 get a label, all in the blue style;
                    // any other type hides the label view.
                    3 -> onLabelStyle("频道", color2881CA, ContextCompat.getDrawable(context, R.drawable.shape_corner_4_solid_cdedff)!!)
                    4 -> onLabelStyle("活动群", color2881CA, ContextCompat.getDrawable(context, R.drawable.shape_corner_4_solid_cdedff)!!)
                    5 -> onLabelStyle("群", color2881CA, ContextCompat.getDrawable(context, R.drawable.shape_corner_4_solid_cdedff)!!)
                    else -> MBD.chatTalkLabelTV.visibility = View.GONE
                }
            } else {
                //列表对象是否 拉黑|陌生人
                when {
                    // Blacklist is tested before stranger, so a contact that is both shows 已拉黑.
                    // Only when neither holds does the row get the orange communityName label,
                    // which onLabelStyle hides if the name is empty.
                    data.isBlacklist -> onLabelStyle("已拉黑", color5E5E5E, ContextCompat.getDrawable(context, R.drawable.shape_corner_4_solid_f7)!!)

                    data.isStranger -> onLabelStyle("陌生人", color5E5E5E, ContextCompat.getDrawable(context, R.drawable.shape_corner_4_solid_f7)!!)

                    //好友群组名称
                    else -> onLabelStyle(data.communityName, colorF28927, ContextCompat.getDrawable(context, R.drawable.shape_corner_4_solid_fff3e8)!!)
                }
            }
        }

        /**
         * Sets visibility on every call, so a row hidden by an earlier bind (empty text or an
         * unlabelled group type) is shown again when reused with a non-empty label.
         */
        private fun onLabelStyle(text: String?, i: Int, bg: Drawable) {
            MBD.chatTalkLabelTV.visibility = if (TextUtils.isEmpty(text)) View.GONE else View.VISIBLE
            MBD.chatTalkLabelTV.text = text
            MBD.chatTalkLabelTV.setTextColor(i)
            MBD.chatTalkLabelTV.background = bg
        }

        override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
            // The cap compares the adapter-wide count against maxSelectNum. With 20 boxes checked,
            // checking a 21st clears its flag in list, rebinds the row with payload 0 to untick it
            // and returns without counting or notifying. Unchecking is never blocked, so the next
            // uncheck reports 19.
            if (checkedNum == maxSelectNum && isChecked) {
                list[adapterPosition].isCheck = false
                notifyItemChanged(adapterPosition, 0)
                return
            }

            list[adapterPosition].isCheck = isChecked
            // Rebinding detaches this handler while assigning isChecked from data, so the count
            // follows only changes made on the box, not rebinds.
            if (isChecked) checkedNum++ else checkedNum--
            mListener?.onCheckChange(checkedNum)
        }

        private fun onHtmlText(text: String?) {
            val findKey = findKey
            if (TextUtils.isEmpty(findKey)) {
                MBD.chatTalkNameTV.text = text
            } else {
                if (TextUtils.isEmpty(text)) {
                    MBD.chatTalkNameTV.text = "缺省"
                    return
                }
                // Every occurrence of findKey is wrapped in a font tag before parsing, matching
                // case exactly; an empty name shows 缺省 only while a keyword is set.
                val replace = text!!.replace(findKey, "<font color = '#F2C827'>$findKey</font>")
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    MBD.chatTalkNameTV.text = Html.fromHtml(replace, Html.FROM_HTML_MODE_LEGACY)
                } else {
                    MBD.chatTalkNameTV.text = Html.fromHtml(replace)
                }
            }
        }
    }

    interface OnListener {
        fun onCheckChange(number: Int)
    }
}
