/*
 * Binds leave-message list rows, each showing the author's avatar and nickname, the message text,
 * its posting time, a reply count and a like count with an icon for whether the current user liked
 * it. onBindViewHolder passes the bean to HolderView.setValue, which writes every field into the
 * ItemLeaveMessageBinding views. Row taps and like taps go to the OnListener by adapter position.
 * The look-all tap is handled here by marking the bean and re-binding that row.
 */
package com.example.jalvilia6.adpter

import android.content.Context
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import cn.meldaTec.common.util.DateUtils
import cn.meldaTec.common.util.UIUtil
import cn.meldaTec.lib.BodeLib
import cn.meldaTec.lib.adapter.NullDataRecAdapter
import cn.meldaTec.lib.adapter.RecViewHolder
import com.bumptech.glide.Glide
import com.example.jalvilia6.R
import com.example.jalvilia6.databinding.ItemLeaveMessageBinding
import com.jalvilia.uedata.bean.LeaveMsgBean

class LeaveMessageRecAdapter(context: Context, itemLayout: Int) :
    NullDataRecAdapter<LeaveMessageRecAdapter.HolderView, LeaveMsgBean>(context, itemLayout) {
    /**
     * Null until setListener is called; row and like taps are ignored while it is null.
     */
    private var mListener: OnListener? = null
    override fun onBindViewHolder(holder: HolderView, data: LeaveMsgBean, position: Int) {
        holder.setValue(data)
    }

    override fun newHolder(itemView: View, itemViewType: Int): RecViewHolder<*> {
        return HolderView(itemView, context)
    }

    inner class HolderView(itemView: View, context: Context) :
        RecViewHolder<ItemLeaveMessageBinding>(itemView, context) {
        private val mTextPaint = Paint()
        private var mSWidth = BodeLib.SCREEN_WIDTH
        private val normalLikeIcon: Drawable?
        private val highLikeIcon: Drawable?
        fun setValue(data: LeaveMsgBean) {
            if (data.user != null) {
                val user = data.user
                Glide.with(context)
                    .load(user!!.avatar)
                    .placeholder(R.mipmap.icon_wode_touxiang)
                    .into(mbd.leaveMsgIconIV)
                val nickname = user.nickname
                if (nickname != null) {
                    mbd.leaveMsgNicknameTV.setText(nickname)
                }
            }
            val content = data.content
            if (!TextUtils.isEmpty(content)) {
                // Single-line pixel width at the 14dp size set in init, so dividing by the screen
                // width roughly gives a line count; for example, 6000px against a 1080px screen
                // passes the 5400px limit.
                val measureText = mTextPaint.measureText(content)
                mbd.leaveMsgContentIV.setText(content)
                // Text wider than about five screen widths is collapsed to five lines until expanded
                if (measureText > mSWidth * 5 && !data.isLookAllContent) {
                    mbd.leaveMsgContentIV.maxLines = 5
                    mbd.leaveMsgLookAllTV.visibility = View.VISIBLE
                } else {
                    // Both branches set maxLines and visibility because holders are reused, so a
                    // row collapsed for an earlier message must be reopened for a short or
                    // expanded one.
                    mbd.leaveMsgContentIV.maxLines = Int.MAX_VALUE
                    mbd.leaveMsgLookAllTV.visibility = View.GONE
                }
            }
            // createdAt is taken as seconds and scaled to milliseconds before formatting; for
            // example, 60 becomes 60000.
            val createdAt = data.createdAt.toLong()
            mbd.leaveMsgTimeTV.text =
                DateUtils.getTime(createdAt * 1000, "yyyy-MM-dd HH:mm")
            val replyTotal = data.replyTotal
            // A zero count shows a fixed text label instead of the number; the like count below
            // follows the same rule.
            mbd.leaveMsgCommentTV.text = if (replyTotal == 0) "回复" else replyTotal.toString()
            val praiseTotal = data.praiseTotal
            mbd.leaveMsgLickTV.text = if (praiseTotal == 0) "赞" else praiseTotal.toString()
            val mePraised = data.isMePraised
            mbd.leaveMsgLickIV.setImageDrawable(
                if (mePraised != 0) highLikeIcon else normalLikeIcon
            )
        }

        override fun onClickR(v: View) {
            when (v.id) {
                R.id.leaveMessageCL -> {
                    if (mListener != null) mListener!!.onNextPage(adapterPosition)
                }

                // The expanded state is kept on the bean in list rather than on the view, so it
                // survives recycling; notifyItemChanged re-runs setValue, which then takes the
                // unlimited-lines branch.
                R.id.leaveMsgLookAllTV -> {
                    val position = adapterPosition
                    list[position].isLookAllContent = true
                    notifyItemChanged(position)
                }

                R.id.leaveMsgLickIV -> {
                    if (mListener != null) mListener!!.onLike(adapterPosition)
                }
            }
        }

        init {
            normalLikeIcon =
                ContextCompat.getDrawable(context, R.mipmap.icon_act_like)
            highLikeIcon = ContextCompat.getDrawable(context, R.mipmap.icon_act_like_)
            mbd.leaveMsgIconIV.setRoundCorner(UIUtil.dp2px(20f).toInt())
            mTextPaint.textSize = UIUtil.dp2px(14f)
            // The holder itself is the click listener for these three views, and onClickR tells
            // them apart by id.
            mbd.leaveMsgLookAllTV.setOnClickListener(this)
            mbd.leaveMsgLickIV.setOnClickListener(this)
            mbd.leaveMessageCL.setOnClickListener(this)
        }
    }

    interface OnListener {
        fun onNextPage(position: Int)
        fun onLike(position: Int)
    }

    fun setListener(listener: OnListener) {
        mListener = listener
    }

}
