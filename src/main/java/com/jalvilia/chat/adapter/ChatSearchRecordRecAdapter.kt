/*
 * Lists chat messages that match a search. Each row shows the sender's avatar and name, the
 * content with the search term highlighted, and optionally the send time. The current user is
 * fetched once when the adapter is built, and each message's sendId is compared with that user's
 * id to choose between the own and the remote profile. findKey and isTimeShow are plain fields
 * read at bind time, so they apply to rows bound after they change.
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
import com.jalvilia.uedata.bean.chat.ChatMsgBean
import com.jalvilia.uedata.bean.chat.ChatUserBean
import com.jalvilia.uedata.tools.UserTools

import java.util.Date

//聊天记录
class ChatSearchRecordRecAdapter(context: Context, itemLayout: Int) : NullDataRecAdapter<ChatSearchRecordRecAdapter.HolderView, ChatMsgBean>(context, itemLayout){

    private val dp4 = UIUtil.dp2pxi(4)

    /**
     * Captured once at construction, so a later change of the signed-in user is not seen by this
     * adapter.
     */
    private val mMyUser = UserTools.getInstance(context).userInfo

    var isTimeShow = true
    @JvmName("timeShowSet") fun setTimeShow(show: Boolean) { isTimeShow = show }

    var findKey = ""
    @JvmName("findKeySet") fun setFindKey(key: String) { findKey = key }

    inner class HolderView(itemView: View, context: Context) : RecViewHolder<ItemChatSearchRecordBinding>(itemView, context){

        init {
            getMBD().chatSearchRecordIconIV.setRoundCorner(dp4)
        }

        fun setValue(data: ChatMsgBean, position: Int){
            // The cast runs for every message, including the user's own, so userInfo.target must
            // hold a ChatUserBean for each item.
            val remoteUser = data.userInfo.target as ChatUserBean
            // Equal ids mean the current user sent the message, so the avatar and nickname come
            // from mMyUser.
            if (data.sendId == mMyUser.id){
                //本人
                Glide.with(context).load(mMyUser.avatar).into(getMBD().chatSearchRecordIconIV)
                getMBD().chatSearchRecordNameIV.text = mMyUser.nickname

            }else{
                //远程用户
                Glide.with(context).load(remoteUser.avatar).into(getMBD().chatSearchRecordIconIV)
                getMBD().chatSearchRecordNameIV.text = remoteUser.name
            }
            onHtmlText(data.content)
            if (isTimeShow){
                getMBD().chatSearchRecordTimeIV.visibility = View.VISIBLE
                // Date(long) treats sendAt as milliseconds since the epoch; DateTimeUtil turns
                // that into display text.
                getMBD().chatSearchRecordTimeIV.text = DateTimeUtil.getTimeFormatText(Date(data.sendAt), context)
            }else{
                // GONE rather than INVISIBLE, so the row gives up the time's space when times are
                // hidden.
                getMBD().chatSearchRecordTimeIV.visibility = View.GONE
            }
        }

        private fun onHtmlText(text:String?){
            if (TextUtils.isEmpty(findKey)){
                getMBD().chatSearchRecordContentIV.text = text
            }else{
                if (TextUtils.isEmpty(text)){
                    getMBD().chatSearchRecordContentIV.text = "缺省"
                    return
                }
                // Same literal replacement as the other search adapters: content "ok ok" with key
                // "ok" gets both words wrapped.
                val replace = text!!.replace(findKey, "<font color = '#F2C827'>$findKey</font>")
                //Html.fromHtml:用来解析包含HTML字符的字符串
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    getMBD().chatSearchRecordContentIV.text = Html.fromHtml(replace, Html.FROM_HTML_MODE_LEGACY)
                } else {
                    getMBD().chatSearchRecordContentIV.text = Html.fromHtml(replace)}
            }
        }
    }

    override fun onBindViewHolder(holder: HolderView, data: ChatMsgBean, position: Int) = holder.setValue(data, position)

    override fun newHolder(itemView: View, itemViewType: Int): RecViewHolder<*> = HolderView(itemView, context)

}
