/*
 * Binds search results for messages that carry an activity. Each row shows the sender's avatar and
 * name, the activity thumbnail, name, start time and address, and the message send time. The
 * sender is the logged-in user when sendId equals the id from DataTools, and otherwise the group
 * member attached to the message.
 */
package com.jalvilia.chat.adapter

import android.content.Context
import android.view.View
import cn.meldaTec.common.util.DateUtils
import cn.meldaTec.common.util.UIUtil
import cn.meldaTec.lib.adapter.NullDataRecAdapter
import cn.meldaTec.lib.adapter.RecViewHolder
import com.bumptech.glide.Glide
import com.jalvilia.chat.databinding.ItemChatLineFindBinding
import com.jalvilia.uedata.bean.UserInfo
import com.jalvilia.uedata.bean.chat.ActInfo
import com.jalvilia.uedata.bean.chat.ChatMsgBean
import com.jalvilia.uedata.bean.chat.GroupMemberBean
import com.jalvilia.uedata.tools.DataTools
import com.jalvilia.uedata.tools.UserTools

class ChatLineFindRecAdapter(context: Context, itemLayout: Int) :
    NullDataRecAdapter<ChatLineFindRecAdapter.HolderView, ChatMsgBean>(context, itemLayout) {
    private val mUserInfo: UserInfo
    private val dp4: Int = UIUtil.dp2pxi(4)
    /**
     * Compared with each message's sendId to pick out the user's own messages.
     */
    private val mUserId: Int

    override fun onBindViewHolder(holder: HolderView, data: ChatMsgBean, position: Int) {
        holder.setValue(data, position)
    }

    override fun newHolder(itemView: View, itemViewType: Int): RecViewHolder<*> {
        return HolderView(itemView, context)
    }

    inner class HolderView(itemView: View, context: Context) :
        RecViewHolder<ItemChatLineFindBinding>(itemView, context) {
        init {
            // The header and activity icon are rounded once per holder.
            mbd.chatLineFindHeaderIV.setRoundCorner(dp4)
            mbd.chatLineFindIconIV.setRoundCorner(dp4)
        }

        fun setValue(data: ChatMsgBean, position: Int) {
            // Either target may be null, and a null one leaves its views untouched for this bind.
            val actInfo = data.actInfo.target
            val groupMemberBean = data.groupMember.target
            if (data.sendId == mUserId) {
                Glide.with(context).load(mUserInfo.avatar).into(mbd.chatLineFindHeaderIV)
                mbd.chatLineFindNameTV.setText(mUserInfo.nickname)
            } else {
                if (groupMemberBean != null) {
                    Glide.with(context).load(groupMemberBean.avatar)
                        .into(mbd.chatLineFindHeaderIV)
                    mbd.chatLineFindNameTV.text = groupMemberBean.name
                }
            }
            if (actInfo != null) {
                Glide.with(context).load(actInfo.activityThumb)
                    .into(mbd.chatLineFindIconIV)
                // Each activity field is set only when present.
                if (actInfo.activityName != null) {
                    mbd.chatLineFindNicknameTV.setText(actInfo.activityName)
                }
                if (actInfo.activityStartTime != null) {
                    // The start time is taken as seconds and scaled to milliseconds, so 1000
                    // becomes 1000000 before formatting.
                    val data = actInfo.activityStartTime!!.toLong()
                    mbd.chatLineFindTimeTV.text =
                        DateUtils.getTime(data * 1000, "yyyy-MM-dd HH:mm")
                }
                if (actInfo.activityAddress != null) {
                    mbd.chatLineFindAddressTV.text = actInfo.activityAddress
                }
            }
            // Unlike the start time, sendAt is passed without scaling, so it is taken as
            // milliseconds already.
            mbd.chatLineFindCreateTimeTV.text = DateUtils.getTime(data.sendAt, "yyyy-MM-dd HH:mm")
        }
    }

    init {
        // The id and user info are read once, when the adapter is constructed.
        mUserId = DataTools.getId()
        mUserInfo = UserTools.getInstance(context).userInfo
    }
}
