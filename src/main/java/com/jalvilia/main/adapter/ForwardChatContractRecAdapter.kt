/*
 * Lists contacts with a checkbox for choosing forward targets, highlighting a search key inside
 * each nickname. setValue binds avatar, check state and name. The holder's onCheckedChanged writes
 * the user's choice back into the item list and notifies the listener. isMaxNum blocks new checks,
 * and findKey switches the name between plain text and HTML with the key coloured; both are set
 * from outside.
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
import com.jalvilia.uedata.bean.FollowFansBean

class ForwardChatContractRecAdapter(context: Context, itemLayout: Int) :
        NullDataRecAdapter<ForwardChatContractRecAdapter.HolderView, FollowFansBean>(
                context,
                itemLayout
        ) {

    private val dp4 = UIUtil.dp2pxi(4)

    private var checkedNum = 0
    var findKey = ""
    /**
     * While true, new checks are refused, but unchecking still works.
     */
    var isMaxNum = false
    private var mListener: OnListener? = null

    override fun onBindViewHolder(holder: HolderView, data: FollowFansBean, position: Int) {
        holder.setValue(data, position)
    }

    override fun newHolder(itemView: View, itemViewType: Int): RecViewHolder<*> =
            HolderView(itemView, context)

    fun setListener(listener: OnListener) {
        mListener = listener
    }

    inner class HolderView(itemView: View, context: Context) :
            RecViewHolder<ItemForwardChatBinding>(
                    itemView,
                    context
            ), CompoundButton.OnCheckedChangeListener {

        init {
            mBD.forwardChatIconIV.setRoundCorner(dp4)
            mBD.forwardChatCheckBox.setOnCheckedChangeListener(this)
        }

        fun setValue(data: FollowFansBean, position: Int) {
            Glide.with(context)
                    .load(data.userAvatar)
                    .placeholder(R.mipmap.icon_header_default)
                    .into(mBD.forwardChatIconIV)
            mBD.forwardChatCheckBox.setOnCheckedChangeListener(null)
            mBD.forwardChatCheckBox.isChecked = data.isChecked
            mBD.forwardChatCheckBox.setOnCheckedChangeListener(this)
            onHtmlText(data.userNickname)
        }

        /**
         * setValue detaches this listener while it assigns isChecked, so only changes made on the
         * box adjust checkedNum and call onCheckChange.
         */
        override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
            val index = adapterPosition
            // At the limit a new check is undone: the item is marked unchecked and
            // notifyItemChanged with a payload requests a rebind. setValue then resets the box
            // while this listener is detached.
            if (isMaxNum && isChecked) {
                list[index].isChecked = false
                notifyItemChanged(index, 0)
                return //发送给好友数量上限
            }
            list[adapterPosition].isChecked = isChecked
            checkedNum = if (isChecked) checkedNum + 1 else checkedNum - 1
            mListener?.onCheckChange(index)
        }

        private fun onHtmlText(name: String?) {
            if (!TextUtils.isEmpty(findKey)) {
                if (TextUtils.isEmpty(name)) {
                    mBD.forwardChatNameIV.text = "缺省"
                    return
                }
                // 先转义，避免昵称或关键字中的标记被当作 HTML 解析
                val safeKey = TextUtils.htmlEncode(findKey)
                // Every case-sensitive occurrence gets a colour tag, so name "Tom" with key "T"
                // becomes "<font color = '#F2C827'>T</font>om".
                val new = TextUtils.htmlEncode(name!!).replace(
                        safeKey,
                        "<font color = '#F2C827'>$safeKey</font>", false
                )
                // API 24 and above use the overload with flags; older devices only have the
                // single-argument Html.fromHtml.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    mBD.forwardChatNameIV.text = Html.fromHtml(
                            new,
                            Html.FROM_HTML_MODE_LEGACY
                    )
                } else {
                    mBD.forwardChatNameIV.text = Html.fromHtml(new)
                }
            } else {
                // With no search key the name is set as plain text, so a null name shows as empty.
                mBD.forwardChatNameIV.text = name
            }
        }

    }

    interface OnListener {
        fun onCheckChange(position: Int)
    }
}
