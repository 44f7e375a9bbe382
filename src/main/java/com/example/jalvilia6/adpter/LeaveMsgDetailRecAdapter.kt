/*
 * Drives a message-detail list with one header row for the original message, followed by its
 * replies. The header binds from headerBean and the replies from list, with positions offset by
 * one: position 0 is the header with view type 0, and position n is list[n - 1] with view type 1.
 * Header and reply holders share one OnListener, which gets follow taps without a position and
 * like taps with a list index. The data setters change the backing list without notifying, so
 * callers trigger the refresh themselves.
 */
package com.example.jalvilia6.adpter

import android.content.Context
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import cn.meldaTec.common.util.DateUtils
import cn.meldaTec.common.util.UIUtil
import cn.meldaTec.lib.BodeLib
import cn.meldaTec.lib.adapter.HeaderAndMoreItemRecAdapter
import cn.meldaTec.lib.adapter.RecViewHolder
import com.bumptech.glide.Glide
import com.example.jalvilia6.R
import com.example.jalvilia6.databinding.ItemLeaveMessageBinding
import com.example.jalvilia6.databinding.ItemLeaveMsgDetailHeaderBinding
import com.jalvilia.uedata.bean.LeaveMsgBean
import com.jalvilia.uedata.tools.DataTools

class LeaveMsgDetailRecAdapter(context: Context) :
    HeaderAndMoreItemRecAdapter<LeaveMsgDetailRecAdapter.HeaderView, LeaveMsgDetailRecAdapter.HolderView>(
        context
    ) {
    /**
     * Header content; the caller assigns it, and the header shows the new values only when it is
     * bound again.
     */
    var headerBean = LeaveMsgBean()
    /**
     * Holds reply rows only; the header is not stored here.
     */
    private var list = ArrayList<LeaveMsgBean>()
    private val mInflater: LayoutInflater
    private var mListener: OnListener? = null
    /**
     * Read once in init; the follow button compares the header author's id against it.
     */
    private var mMeUserId: Int

    override fun onBindHeaderViewHolder(holder: HeaderView, position: Int) {
        holder.setValue()
    }

    override fun onBindItemHolderViewHolder(holder: HolderView, position: Int, viewType: Int) {
        // Position 0 is the header
        holder.setValue(list[position - 1])
    }

    /**
     * Counts reply rows only; the single header is reported separately by getHeadViewCount.
     */
    override fun getItemViewCount(): Int {
        return list.size
    }

    override fun getHeadViewCount(): Int {
        return 1
    }




    override fun onCreateHeaderViewHolder(parent: ViewGroup, viewType: Int): HeaderView {
        val view = mInflater.inflate(R.layout.item_leave_msg_detail_header, parent, false)
        return HeaderView(view, context)
    }

    override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): HolderView {
        val view = mInflater.inflate(R.layout.item_leave_message, parent, false)
        return HolderView(view, context)
    }

    fun setData(data: ArrayList<LeaveMsgBean>) {
        // Keeps the caller's ArrayList itself rather than a copy, so later changes made through
        // either reference affect the rows shown.
        list = data
    }

    fun setDataALL(list: List<LeaveMsgBean>) {
        // The parameter shadows the field, so the labelled this@LeaveMsgDetailRecAdapter reference
        // is needed to reach the field; the incoming items are appended after the existing
        // replies.
        list.run {
            this@LeaveMsgDetailRecAdapter.list.addAll(this)
        }
    }
    /**
     * Takes a list index, not an adapter position; subtract one from an adapter position first.
     */
    fun getData(position: Int): LeaveMsgBean {
        return list[position]
    }
    override fun getItemViewType(position: Int): Int {
        // 0 marks the header and 1 every reply row; this must agree with the single header
        // reported by getHeadViewCount.
        return if (position == 0) 0 else 1
    }

    inner class HeaderView(itemView: View, context: Context) :
        RecViewHolder<ItemLeaveMsgDetailHeaderBinding>(itemView, context) {
        private val normalDrawable: Drawable?
        private val highDrawable: Drawable?
        private var normalColor: Int
        private var highColor = 0

        fun setValue() {
            headerBean.run {
                if (this.user != null) {
                    val user = this.user
                    Glide.with(context)
                        .load(user!!.avatar)
                        .placeholder(R.mipmap.icon_wode_touxiang)
                        .into(mbd.leaveMsgDetailIconIV)
                    val nickname = user.nickname
                    nickname?.run {
                        mbd.leaveMsgDetailNicknameTV.text = nickname
                    }
                    val followStatus = this.followStatus
                    // Any non-zero followStatus counts as followed.
                    val isFollow = followStatus != 0
                    // Hidden when the header author is the current user, so the follow button is
                    // not offered on one's own message.
                    mbd.leaveMsgDetailFollowTV.visibility =
                        if (mMeUserId == user.id) View.GONE else View.VISIBLE
                    mbd.leaveMsgDetailFollowTV.text = if (isFollow) "已关注" else "关注"
                    // The plain drawable and color mark the followed state, and the theme-colored
                    // high pair marks the not-yet-followed state.
                    mbd.leaveMsgDetailFollowTV.background = if (isFollow) normalDrawable else highDrawable
                    mbd.leaveMsgDetailFollowTV.setTextColor(if (isFollow) normalColor else highColor)
                }
                val createdAt = this.createdAt.toLong()
                mbd.leaveMsgDetailTimeTV.text = DateUtils.getTime(createdAt * 1000, "yyyy-MM-dd HH:mm")
                mbd.leaveMsgDetailContentIV.text = this.content
                val replyTotal = this.replyTotal
                // Shows the reply total from the header bean, not list.size, so it can differ from
                // the number of reply rows loaded.
                mbd.leaveMsgDetailCommentNumTV.text = "评论 ($replyTotal)"
            }
        }

        override fun onClickR(v: View) {
            if (v.id == R.id.leaveMsgDetailFollowTV) {
                // Follow concerns the header author only, so no position is passed.
                mListener?.run {
                    onFollow()
                }

            }
        }

        init {
            normalDrawable = ContextCompat.getDrawable(
                context,
                R.drawable.shape_leave_msg_detail_follow_bg
            )
            highDrawable = ContextCompat.getDrawable(
                context,
                R.drawable.shape_leave_msg_detail_follow_bg_
            )
            normalColor = ContextCompat.getColor(context, R.color.color56)
            highColor = ContextCompat.getColor(context, R.color.colorTheme)
            mbd.leaveMsgDetailIconIV.setRoundCorner(UIUtil.dp2px(20f).toInt())
            mbd.leaveMsgDetailFollowTV.setOnClickListener(this)
        }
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
                nickname?.run {
                    mbd.leaveMsgNicknameTV.text = nickname
                }

            }
            val content = data.content
            if (!TextUtils.isEmpty(content)) {
                val measureText = mTextPaint.measureText(content)
                mbd.leaveMsgContentIV.text = content
                // Text wider than about five screen widths is collapsed to five lines until expanded
                if (measureText > mSWidth * 5 && !data.isLookAllContent) {
                    mbd.leaveMsgContentIV.maxLines = 5
                    mbd.leaveMsgLookAllTV.visibility = View.VISIBLE
                } else {
                    mbd.leaveMsgContentIV.maxLines = Int.MAX_VALUE
                    mbd.leaveMsgLookAllTV.visibility = View.GONE
                }
            }
            val createdAt = data.createdAt.toLong()
            mbd.leaveMsgTimeTV.text = DateUtils.getTime(createdAt * 1000, "yyyy-MM-dd HH:mm")
            val praiseTotal = data.praiseTotal
            mbd.leaveMsgLickTV.text = if (praiseTotal == 0) "赞" else praiseTotal.toString()
            val mePraised = data.isMePraised
            mbd.leaveMsgLickIV.setImageDrawable(if (mePraised != 0) highLikeIcon else normalLikeIcon)
        }

        override fun onClickR(v: View) {
            if (v.id == R.id.leaveMsgLickIV) {
                // Subtracts the header row so the listener gets an index into list; for example,
                // adapter position 3 reports index 2, matching getData.
                if (mListener != null) mListener!!.onLike(adapterPosition - 1)
            }
        }

        init {
            normalLikeIcon =
                ContextCompat.getDrawable(context, R.mipmap.icon_act_like)
            highLikeIcon = ContextCompat.getDrawable(context, R.mipmap.icon_act_like_)
            // Reply rows reuse the list row layout but hide its reply icon and count.
            mbd.leaveMsgCommentIV.visibility = View.GONE
            mbd.leaveMsgCommentTV.visibility = View.GONE
            mbd.leaveMsgLickIV.setOnClickListener(this)
        }
    }

    interface OnListener {
        fun onLike(position: Int)
        fun onFollow()
    }

    fun setListener(listener: OnListener) {
        mListener = listener
    }

    init {
        // Created once and reused to inflate both header and reply rows.
        mInflater = LayoutInflater.from(context)
        mMeUserId = DataTools.getId()
    }
}
