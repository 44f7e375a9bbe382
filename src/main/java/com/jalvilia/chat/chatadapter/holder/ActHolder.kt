/*
 * Shows a chat message that carries an activity card with a thumbnail, name, start time and
 * address, and passes taps and long presses on the card to the adapter's listener.
 * initVariableLayout wires the card's click handlers to this holder, and setValue fills the card
 * after the base class binds the shared message fields.
 */
package com.jalvilia.chat.chatadapter.holder

import android.content.Context
import android.view.View
import android.widget.ImageView
import cn.meldaTec.common.util.DateUtils
import com.bumptech.glide.Glide
import com.jalvilia.chat.R
import com.jalvilia.chat.databinding.ItemChatContentActBinding
import com.jalvilia.uedata.bean.GroupBean
import com.jalvilia.uedata.bean.UserInfo
import com.jalvilia.uedata.bean.chat.ActInfo
import com.jalvilia.uedata.bean.chat.ChatMsgBean

class ActHolder(itemView: View, context: Context, userInfo: UserInfo, groupBean: GroupBean) :
    BaseChatHolder<ItemChatContentActBinding>(itemView, context, R.layout.item_chat_content_act, userInfo, groupBean) {

    override fun initVariableLayout() {
        bodeBD()?.apply {
            chatActIconIV.setRoundCorner(dp4)
            chatContentActCL.run {
                setOnClickListener(this@ActHolder)
                setOnLongClickListener(this@ActHolder)
            }
        }
    }

    override fun setValue(bean: ChatMsgBean, position: Int, previousMsg: ChatMsgBean?) {
        super.setValue(bean, position, previousMsg)
        bodeBD()?.apply {
            chatActTimeTV.layoutParams.width = dp180
            // The card is filled only when the message's activity info has a target.
            bean.actInfo.target?.run {
                Glide.with(context).load(activityThumb).into(chatActIconIV as ImageView)
                activityName?.let { chatActTitleTV.text = activityName }
                activityStartTime?.let {
                    // The start time is taken as seconds and turned into milliseconds, so a value
                    // of 60 becomes 60000.
                    chatActTimeTV.text = DateUtils.getTime(it.toLong()*1000, "yyyy-MM-dd HH:mm")
                }
                activityAddress?.let { chatActLocationTV.text = activityAddress }
            }
        }
    }

    override fun onClickR(v: View) {
        super.onClickR(v)
        when (v.id) {
            // The adapter listener receives only the item position.
            R.id.chatContentActCL -> mListener?.onClick(adapterPosition)
        }
    }

    override fun onLongClick(v: View): Boolean {
        when (v.id) {
            R.id.chatContentActCL -> {
                val position = IntArray(2)
                v.getLocationOnScreen(position)
                // getLocationOnScreen stores x at index 0 and y at index 1, so the listener gets
                // the vertical coordinate first.
                mListener?.onLongClick(position[1], position[0], v.height, adapterPosition)
            }
        }
        // The return value always comes from the base class.
        return super.onLongClick(v)
    }


}
