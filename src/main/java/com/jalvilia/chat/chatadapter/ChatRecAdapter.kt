/*
 * Feeds a chat conversation to a RecyclerView, picking each row's holder from the message's type
 * field: 1 and 8 give text, 2 and 6 image, 5 act, 7 revoked, and anything else prompt. Text, image
 * and act holders receive the signed-in user's info, groupBean and chatUserInfo when they are
 * created. Their listener callbacks are forwarded to the OnListener set here. The message list
 * changes only through the data methods, none of which notify the RecyclerView, so callers must
 * send the matching notify calls after each change.
 */
package com.jalvilia.chat.chatadapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import cn.meldaTec.lib.adapter.RecViewHolder

import com.jalvilia.chat.R
import com.jalvilia.chat.chatadapter.holder.ActHolder
import com.jalvilia.chat.chatadapter.holder.BaseChatHolder
import com.jalvilia.chat.chatadapter.holder.ImgHolder
import com.jalvilia.chat.chatadapter.holder.PromptHolder
import com.jalvilia.chat.chatadapter.holder.RevokeHolder
import com.jalvilia.chat.chatadapter.holder.TextHolder
import com.jalvilia.uedata.bean.GroupBean
import com.jalvilia.uedata.bean.chat.ChatMsgBean
import com.jalvilia.uedata.bean.chat.ChatUserBean
import com.jalvilia.uedata.tools.UserTools

// 页面holder下标问题一定要注意 !!!
class ChatRecAdapter(val context: Context) :
    RecyclerView.Adapter<RecViewHolder<*>>() {
    private val inflater: LayoutInflater
    private var mListener: OnListener? = null
    private var chatList = ArrayList<ChatMsgBean>()
    private val mUserInfo: UserTools
    /**
     * Handed to holders only at creation; replacing it later does not reach holders already built,
     * so set it before the list is first laid out.
     */
    var chatUserInfo = ChatUserBean();
    @JvmName("chatUserInfoSet") fun setChatUserInfo(bean: ChatUserBean) { chatUserInfo = bean }
    /**
     * Passed by reference to text, image and act holders when they are created; reassigning it
     * leaves existing holders on the old object.
     */
    var groupBean = GroupBean()


    /**
     * Receives events forwarded from the chat holders, each carrying the position the holder
     * reports.
     */
    interface OnListener {
        fun onReset(position: Int)
        fun onLongClick(top: Int, left: Int, viewHeight: Int, position: Int)
        fun onHeaderClick(position: Int)
        fun onClick(position: Int)
    }

    //封装好了通过 类型去创建 Holder
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecViewHolder<*> {
        when (viewType) {
            1, 8 -> return initTextHolder(parent)

            2, 6 -> return initImageHolder(parent)

            7 -> {
                return RevokeHolder(
                    inflater.inflate(R.layout.item_chat_content_revoke, parent, false),
                    context
                )
            }
            5 -> return initActHolder(parent)
            else -> {

            }
        }
        // every other type falls back to the prompt layout
        return PromptHolder(
            inflater.inflate(R.layout.item_chat_content_prompt, parent, false),
            context
        )

    }

    private fun initActHolder(parent: ViewGroup): ActHolder {

        val actHolder = ActHolder(
            inflater.inflate(R.layout.item_chat_content_base, parent, false),
            context,
            mUserInfo.userInfo,
            groupBean
        )
        actHolder.setChatUserInfo(chatUserInfo)
        // mListener is read when each event fires, not when the holder is made, so setListener may
        // be called after rows exist; while no listener is set, events are dropped.
        actHolder.setListener(object : BaseChatHolder.OnListener {
            override fun onReset(position: Int) {
                mListener?.onReset(position)
            }

            override fun onHeaderClick(position: Int) {
                mListener?.onHeaderClick(position)
            }

            override fun onLongClick(top: Int, left: Int, viewHeight: Int, position: Int) {
                mListener?.onLongClick(top, left, viewHeight, position)
            }

            override fun onClick(position: Int) {
                mListener?.onClick(position)
            }

        }
        )
        return actHolder
    }

    private fun initImageHolder(parent: ViewGroup): ImgHolder {

        val holder = ImgHolder(
            inflater.inflate(R.layout.item_chat_content_base, parent, false),
            context,
            mUserInfo.userInfo,
            groupBean
        )
        holder.setChatUserInfo(chatUserInfo)
        holder.setListener(object : BaseChatHolder.OnListener {
            override fun onReset(position: Int) {
                mListener?.onReset(position)
            }

            override fun onHeaderClick(position: Int) {
                mListener?.onHeaderClick(position)
            }

            override fun onLongClick(top: Int, left: Int, viewHeight: Int, position: Int) {
                mListener?.onLongClick(top, left, viewHeight, position)
            }

            override fun onClick(position: Int) {
                mListener?.onClick(position)
            }

        }
        )
        return holder

    }

    private fun initTextHolder(parent: ViewGroup): TextHolder {
        val holder = TextHolder(
            inflater.inflate(R.layout.item_chat_content_base, parent, false),
            context,
            mUserInfo.userInfo,
            groupBean
        )
        holder.setChatUserInfo(chatUserInfo)
        holder.setListener(object : BaseChatHolder.OnListener {
            override fun onReset(position: Int) {
                mListener?.onReset(position)
            }

            override fun onHeaderClick(position: Int) {
                mListener?.onHeaderClick(position)
            }

            override fun onLongClick(top: Int, left: Int, viewHeight: Int, position: Int) {
                mListener?.onLongClick(top, left, viewHeight, position)
            }

            // Unlike the image and act holders, a text row's onClick is not forwarded, so
            // OnListener.onClick never fires from types 1 and 8.
            override fun onClick(position: Int) {
            }

        }
        )
        return holder
    }


    override fun onBindViewHolder(holder: RecViewHolder<*>, position: Int) {
        var preBean: ChatMsgBean? = null
        // preBean is the previous message, given to holders alongside the current one; at position
        // 5, for example, it is chatList[4].
        if (position > 1) {
            preBean = chatList[position - 1]
        }
        // Each cast relies on onCreateViewHolder having built that holder class for the same type;
        // changing one mapping without the other throws ClassCastException at bind time.
        when (getItemViewType(position)) {

            1, 8 -> {
                (holder as TextHolder).setValue(chatList[position], position, preBean)
            }

            2, 6 -> {
                (holder as ImgHolder).setValue(chatList[position], position, preBean)
            }


            7 -> {
                (holder as RevokeHolder).setValue(chatList[position])
            }
            1000 -> {
                (holder as PromptHolder).setValue(chatList[position])
            }
            5 -> {
                (holder as ActHolder).setValue(chatList[position], position, preBean)
            }
            else -> {}
        }
    }

    override fun getItemCount(): Int {
        return chatList.size
    }


    override fun getItemViewType(position: Int): Int {
        // Throws IndexOutOfBoundsException for a position outside chatList.
        return chatList[position].type
    }

    fun addData(item: ChatMsgBean) {
        chatList.add(item)
    }

    fun addData(index: Int, item: ChatMsgBean) {
        chatList.add(index, item)
    }

    fun setData(index: Int, item: ChatMsgBean) {
        chatList[index] = item
    }

    /**
     * Appends to the end; unlike setALL, it keeps the existing messages.
     */
    fun setDataALL(data: List<ChatMsgBean>) {
        chatList.addAll(data)
    }

    /**
     * Prepends, shifting every existing row's position by data.size; inserting 20 older messages
     * moves row 0 to row 20.
     */
    fun insert(data: List<ChatMsgBean>) {
        chatList.addAll(0, data)
    }

    fun setALL(data: List<ChatMsgBean>) {
        chatList.clear()
        chatList.addAll(data)
    }

    fun getDataItem(position: Int): ChatMsgBean {
        return chatList[position]
    }

    /**
     * Removes the first message equal to bean and does nothing if none matches.
     */
    fun remove(bean: ChatMsgBean) {
        chatList.remove(bean)
    }

    fun clear() {
        chatList.clear()
    }

    /**
     * Returns the backing list itself, not a copy, so it reflects later changes; the list property
     * below does the same.
     */
    fun getList(): List<ChatMsgBean> {
        return chatList
    }
    val list: List<ChatMsgBean> @JvmName("listGet") get() = chatList

    fun setListener(listener: OnListener) {
        mListener = listener
    }

    /**
     * Runs after the property initializers above, and inflater and mUserInfo must be set here
     * before any holder is created.
     */
    init {
        inflater = LayoutInflater.from(context)
        mUserInfo = UserTools.getInstance(context)
    }
}
