/*
 * Wires up an emoji picker made of two RecyclerViews: a horizontal strip of titles and a
 * seven-column grid of emoji. The constructor builds both adapters and their click handlers.
 * initRec attaches them to the views, the set*List methods replace their data, and clicks reach
 * the OnListener given to setListener. Until a listener is set, clicks are ignored.
 */
package com.jalvilia.chat.tool

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.meldaTec.common.util.UIUtil
import cn.meldaTec.lib.adapter.listener.ItemClickListenerIMPL
import com.jalvilia.chat.R
import com.jalvilia.chat.tool.adapter.EmojiContentRecAdapter
import com.jalvilia.chat.tool.adapter.EmojiTitleRecAdapter
import com.jalvilia.uedata.bean.EmojiContentBean
import com.jalvilia.uedata.bean.EmojiTitleBean
import com.jalvilia.uedata.view.tools.GridItemDecoration

class EmojiTools(context: Context) {

    private val mTitleAdapter: EmojiTitleRecAdapter = EmojiTitleRecAdapter(context, R.layout.item_emoji_title)
    private val mContentAdapter: EmojiContentRecAdapter = EmojiContentRecAdapter(context, R.layout.item_emoji_content)

    private var mListener: OnListener? = null

    init {
        mTitleAdapter.setItemClickListener(ItemClickListenerIMPL { _, position ->
            mListener?.changeItem(mTitleAdapter.list[position].id ?: 1)
        })
        mContentAdapter.setItemClickListener(ItemClickListenerIMPL { _, position ->
            mListener?.sendEmoji(mContentAdapter.list[position])
        })
    }

    fun initRec(titleRec: RecyclerView, contentRec: RecyclerView) {
        titleRec.adapter = mTitleAdapter
        titleRec.layoutManager = LinearLayoutManager(titleRec.context, LinearLayoutManager.HORIZONTAL, false)

        contentRec.adapter = mContentAdapter
        contentRec.layoutManager = GridLayoutManager(contentRec.context, 7)
        // Decorations accumulate if initRec runs more than once on the same content view.
        contentRec.addItemDecoration(GridItemDecoration(UIUtil.dp2px(16f),false))
    }

    fun setTitleList(list: ArrayList<EmojiTitleBean>) {
        mTitleAdapter.setData(list)
        // notifyDataSetChanged redraws the whole strip after setData, with no item animations.
        mTitleAdapter.notifyDataSetChanged()
    }

    fun setContentList(list: ArrayList<EmojiContentBean>) {
        mContentAdapter.setData(list)
        mContentAdapter.notifyDataSetChanged()
    }

    fun setListener(listener: OnListener) {
        this.mListener = listener

    }

    /**
     * changeItem receives the id of the tapped title, and sendEmoji receives the tapped content
     * bean.
     */
    interface OnListener {
        fun changeItem(id: Int)
        fun sendEmoji(emoji: EmojiContentBean)
    }
}
