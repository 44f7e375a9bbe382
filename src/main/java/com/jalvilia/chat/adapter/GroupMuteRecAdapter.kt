/*
 * Lists muted group members, each row reusing the search item layout with one action button that
 * requests cancelling the mute for its row. The button is configured and wired once per holder in
 * init. setValue only fills the avatar and name, and clicks go to the OnListener registered
 * through setListener.
 */
package com.jalvilia.chat.adapter

import android.content.Context
import android.view.View

import androidx.core.content.ContextCompat

import cn.meldaTec.common.util.UIUtil
import cn.meldaTec.lib.adapter.NullDataRecAdapter
import cn.meldaTec.lib.adapter.RecViewHolder

import com.bumptech.glide.Glide
import com.jalvilia.chat.R
import com.jalvilia.chat.databinding.ItemChatSearchBinding
import com.jalvilia.uedata.bean.CrowdMemberBean

class GroupMuteRecAdapter(context: Context, itemLayout: Int) : NullDataRecAdapter<GroupMuteRecAdapter.HolderView, CrowdMemberBean>(context, itemLayout) {
    /**
     * Null until setListener is called; clicks made before then are ignored.
     */
    private var mListener: OnListener? = null
    private val dp4 = UIUtil.dp2pxi(4)

    override fun onBindViewHolder(holder: HolderView, data: CrowdMemberBean, position: Int) {
        holder.setValue(data, position)
    }

    override fun newHolder(itemView: View, itemViewType: Int): RecViewHolder<*> {
        return HolderView(itemView, context)
    }

    fun setListener(listener: OnListener) {
        mListener = listener
    }

    interface OnListener {
        fun cancelMute(position: Int)
    }

    inner class HolderView(itemView: View, context: Context) : RecViewHolder<ItemChatSearchBinding>(itemView, context) {
        private val textColor: Int

        init {
            textColor = ContextCompat.getColor(context, R.color.colorE04646)

            mBD!!.chatSearchIconIV.setRoundCorner(dp4)
            // The layout's follow area serves as the action button, with its icon hidden so only
            // the text shows.
            mBD!!.chatSearchFollowView.visibility = View.VISIBLE
            mBD!!.chatSearchFollowIV.visibility = View.GONE
            mBD!!.chatSearchFollowTV.text = "解除"
            mBD!!.chatSearchFollowTV.setTextColor(textColor)
            // The holder itself is registered as the click listener, and onClickR checks for this
            // view's id.
            mBD!!.chatSearchFollowView.setOnClickListener(this)
        }

        fun setValue(data: CrowdMemberBean, position: Int) {

            Glide.with(context).load(data.user?.avatar)
                    .into(mBD!!.chatSearchIconIV)

            // A null nickname leaves the previous text in place.
            if (data.user?.nickname != null) {
                mBD!!.chatSearchNameIV.text = data.user?.nickname
            }
        }

        override fun onClickR(v: View) {
            if (v.id == R.id.chatSearchFollowView) {
                if (mListener != null) {
                    // adapterPosition is read at click time, so it reflects inserts or removals
                    // since the bind. It can be NO_POSITION (-1) while an update is pending, and
                    // that value is passed on unchanged.
                    mListener!!.cancelMute(adapterPosition)
                }
            }
        }
    }
}
