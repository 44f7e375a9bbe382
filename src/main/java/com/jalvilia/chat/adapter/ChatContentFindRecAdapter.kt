/*
 * Binds chat message search results, where each row shows the sender's avatar and name, the
 * message text with exact matches of findKey colored, and the send time. The sender is the
 * logged-in user when sendId matches, the private-chat target when isGroup is 0, and otherwise the
 * group member. findKey is shared by all holders, and setting it does not refresh rows, so a
 * rebind is needed for a new highlight to show.
 */
package com.jalvilia.chat.adapter

import android.content.Context
import android.os.Build
import android.text.Html
import android.text.TextUtils
import android.view.View
import cn.meldaTec.common.util.DateTimeUtil
import cn.meldaTec.common.util.UIUtil
import cn.meldaTec.lib.adapter.NullDataRecAdapter
import cn.meldaTec.lib.adapter.RecViewHolder
import com.bumptech.glide.Glide
import com.jalvilia.chat.databinding.ItemChatSearchRecordBinding
import com.jalvilia.uedata.bean.UserInfo
import com.jalvilia.uedata.bean.chat.ChatMsgBean
import com.jalvilia.uedata.bean.chat.ChatUserBean
import com.jalvilia.uedata.bean.chat.GroupMemberBean
import com.jalvilia.uedata.tools.UserTools
import java.util.Date

class ChatContentFindRecAdapter(context: Context, itemLayout: Int) :
    NullDataRecAdapter<ChatContentFindRecAdapter.HolderView, ChatMsgBean>(context, itemLayout) {
    private val dp4: Int = UIUtil.dp2pxi(4)
    /**
     * Read once at construction and compared by id with each message's sendId.
     */
    private val mMyUser: UserInfo =
        UserTools.getInstance(context).userInfo
    var findKey: String = ""
    /**
     * Renamed on the JVM because the property already generates a setFindKey setter with the same
     * signature.
     */
    @JvmName("findKeySet") fun setFindKey(key: String) { findKey = key }

    override fun onBindViewHolder(holder: HolderView, data: ChatMsgBean, position: Int) {
        holder.setValue(data, position)
    }

    override fun newHolder(itemView: View, itemViewType: Int): RecViewHolder<*> {
        return HolderView(itemView, context)
    }

    inner class HolderView(itemView: View, context: Context) :
        RecViewHolder<ItemChatSearchRecordBinding>(itemView, context) {
        fun setValue(data: ChatMsgBean, position: Int) {
            if (data.sendId == mMyUser.id) {
                Glide.with(context).load(mMyUser.avatar).into(mbd.chatSearchRecordIconIV)
                mbd.chatSearchRecordNameIV.text = mMyUser.nickname
            } else if (data.isGroup == 0) {
                val bean = data.userInfo.target
                // When the target is missing, the avatar and name keep whatever this holder showed
                // before.
                if (bean != null) {
                    Glide.with(context).load(bean.avatar).into(mbd.chatSearchRecordIconIV)
                    mbd.chatSearchRecordNameIV.text = bean.name
                }
            } else {
                val bean = data.groupMember.target
                if (bean != null) {
                    Glide.with(context).load(bean.avatar).into(mbd.chatSearchRecordIconIV)
                    mbd.chatSearchRecordNameIV.text = bean.name
                }
            }
            onHtmlText(data.content)
            //时间
            mbd.chatSearchRecordTimeIV.setVisibility(View.VISIBLE)
            // sendAt is passed to Date as epoch milliseconds.
            mbd.chatSearchRecordTimeIV.text =
                DateTimeUtil.getTimeFormatText(Date(data.sendAt), context)
        }

        init {
            // Corners are rounded once per holder, not on every bind.
            mbd.chatSearchRecordIconIV.setRoundCorner(dp4)
        }

        private fun onHtmlText(text: String?) {
            if (!TextUtils.isEmpty(findKey)) {
                if (TextUtils.isEmpty(text)) {
                    // With a search key set, empty or null content shows this placeholder instead
                    // of blank text.
                    mbd.chatSearchRecordContentIV.text = "缺省"
                    return
                }
                // The replace is case-sensitive, so with findKey "ab", "xaby" becomes "x<font
                // color = '#F2C827'>ab</font>y" while "AB" stays plain.
                val newTxt = text!!.replace(
                    findKey,
                    "<font color = '#F2C827'>" + findKey + "</font>",
                    false
                )
                // The flag-taking fromHtml exists from API 24, and older versions use the
                // one-argument form.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    mbd.chatSearchRecordContentIV.text = Html.fromHtml(newTxt, Html.FROM_HTML_MODE_LEGACY)
                } else {
                    mbd.chatSearchRecordContentIV.text = Html.fromHtml(newTxt)
                }
            } else {
                // With no key, the text is shown as is, without HTML parsing.
                mbd.chatSearchRecordContentIV.text = text
            }
        }
    }
}
