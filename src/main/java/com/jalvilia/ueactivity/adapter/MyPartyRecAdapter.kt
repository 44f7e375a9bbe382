/*
 * Binds ActivityDetailBean records into party cards showing a cover image, sign-up count, title,
 * address, start time and a status badge. The current user's id is read once when the adapter is
 * built. Every bind compares it with the record's userId to show either the edit button or the
 * ticket button. Taps on the cover, edit, ticket and more views reach the holder's onClickR, which
 * forwards them with the holder's adapter position to the OnListener set through setListener.
 * Until a listener is set, those taps do nothing.
 */
package com.jalvilia.ueactivity.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View

import androidx.core.content.ContextCompat

import cn.meldaTec.common.util.DateUtils
import cn.meldaTec.common.util.UIUtil
import cn.meldaTec.lib.BodeLib
import cn.meldaTec.lib.adapter.NullDataRecAdapter
import cn.meldaTec.lib.adapter.RecViewHolder

import com.bumptech.glide.Glide
import com.jalvilia.ueactivity.R
import com.jalvilia.ueactivity.databinding.ItemMyPartyBinding
import com.jalvilia.uedata.bean.ActivityDetailBean
import com.jalvilia.uedata.tools.UserTools

/**
 * @describe 活动数据加载Adapter
 */
class MyPartyRecAdapter(context: Context, itemLayout: Int) : NullDataRecAdapter<MyPartyRecAdapter.HolderView, ActivityDetailBean>(context, itemLayout){

    /**
     * Stays null until setListener is called; the ?. calls in onClickR then drop every tap.
     */
    private var mListener: OnListener? = null
    /**
     * Corner radius in pixels for the cover image, computed once and shared by every holder.
     */
    private val dp5 = UIUtil.dp2px(5f).toInt()

    /**
     * Captured once at construction and kept for the adapter's lifetime; setValue compares it with
     * each record's userId, and the id getter exposes it.
     */
    private val mId = UserTools.getInstance(context).userInfo.id

    val id: Int get() {
        return mId
    }

    override fun onBindViewHolder(holder: HolderView, data: ActivityDetailBean, position: Int) {
        holder.setValue(data, position)
    }

    override fun newHolder(itemView: View, itemViewType: Int): RecViewHolder<*> {
            return HolderView(itemView, context)
    }

    fun setListener(listener: OnListener) {
        mListener = listener
    }

    inner class HolderView(itemView: View, context: Context) : RecViewHolder<ItemMyPartyBinding>(itemView, context){
        /**
         * Badge backgrounds are loaded once per holder and reused on every bind; the !! makes
         * holder creation throw if a drawable cannot be resolved.
         */
        private val greenD = ContextCompat.getDrawable(context, R.drawable.btn_my_party_green_bg)!!
        private val redD = ContextCompat.getDrawable(context, R.drawable.btn_my_party_red_bg)!!
        private val grayD = ContextCompat.getDrawable(context, R.drawable.shape_corners_4dp_solid_77)!!
        private val blackD = ContextCompat.getDrawable(context, R.drawable.shape_corners_4dp_solid_29)!!
        /**
         * Card width in pixels: the screen width minus 32dp converted to pixels.
         */
        val width = BodeLib.SCREEN_WIDTH - UIUtil.dp2px(32f).toInt()

        init {
            mBD.myPartyBgIV.setRoundCorner(dp5)
            mBD.myPartyBgIV.setOnClickListener(this)
            mBD.myPartyEditIV.setOnClickListener(this)
            mBD.myPartyTicketIV.setOnClickListener(this)
            mBD.myPartyMoreIV.setOnClickListener(this)

            // The cover height follows the card width, e.g. a width of 1000 px gives (1000 *
            // 0.5627).toInt() = 562 px; it is set once per holder, not on each bind.
            mBD.myPartyBgIV.layoutParams.height = (width * 0.5627f).toInt()
        }

        fun setValue(data: ActivityDetailBean, position: Int) {
            // Only the last row (position itemCount - 1) shows myPartyBtnView; every other row
            // uses GONE, so the view takes no space there.
            mBD.myPartyBtnView.visibility = if(position == itemCount - 1) View.VISIBLE else View.GONE
            // centerCrop fills the cover, and the gray rounded placeholder shows while the thumb
            // loads.
            Glide.with(context).load(data.thumb).centerCrop().placeholder(R.drawable.shape_corner_4_gray).into(mBD.myPartyBgIV)
            val num = data.applyUsersTotal
            mBD.myPartySignUpTV.text = "${num}人报名"
            val title = data.name
            if(title!=null) mBD.myPartyTitleTV.text = title
            val address = data.address
            if(address!=null) mBD.myPartyLocationTV.text = address
            val startTime = data.startTime
            // startTime is multiplied by 1000 before DateUtils.getTime formats it as yyyy.MM.dd
            // HH:mm.
            mBD.myPartyTimeTV.text = DateUtils.getTime(startTime * 1000, "yyyy.MM.dd HH:mm")
            // A draft (isDraft == 1) overrides the status value. The sign-up block turns
            // INVISIBLE, so it keeps its space, and the badge reads "draft" on the black
            // background.
            if(data.isDraft == 1){
                mBD.myPartySignUpView.visibility = View.INVISIBLE
                mBD.myPartySignUpIV.visibility = View.INVISIBLE
                mBD.myPartySignUpTV.visibility = View.INVISIBLE
                onActivityStatus(View.VISIBLE, View.INVISIBLE, View.VISIBLE, "草稿", blackD)
            }else{
                mBD.myPartySignUpView.visibility = View.VISIBLE
                mBD.myPartySignUpIV.visibility = View.VISIBLE
                mBD.myPartySignUpTV.visibility = View.VISIBLE
                // Statuses 1 (not started, green) and 2 (in progress, red) show the shadow and
                // menu and hide the item background. Status 3 (ended) and any other value
                // (expired) reverse those visibilities and use the gray badge.
                when(data.status){
                    1 -> {
                        onActivityStatus(View.VISIBLE, View.INVISIBLE, View.VISIBLE, "未开始", greenD)
                    }
                    2 -> {
                        onActivityStatus(View.VISIBLE, View.INVISIBLE, View.VISIBLE, "进行中", redD)
                    }
                    3 -> {
                        onActivityStatus(View.INVISIBLE, View.VISIBLE, View.INVISIBLE, "已结束", grayD)
                    }
                    else -> {
                        onActivityStatus(View.INVISIBLE, View.VISIBLE, View.INVISIBLE, "已失效", grayD)
                    }
                }
            }

            // The activity's owner gets the edit button and anyone else gets the ticket button, so
            // exactly one of the two is visible after each bind.
            val userId = data.userId
            if(userId == mId){
                mBD.myPartyEditIV.visibility = View.VISIBLE
                mBD.myPartyTicketIV.visibility = View.GONE
            }else{
                mBD.myPartyEditIV.visibility = View.GONE
                mBD.myPartyTicketIV.visibility = View.VISIBLE
            }

        }

        /**
         * Every branch sets the same five properties through this method, so a recycled holder
         * keeps no badge state from its previous item.
         */
        private fun onActivityStatus(shadowVisibility: Int, itemBgVisibility: Int, menuVisibility: Int, statusText: String, viewBG: Drawable){
            mBD.myPartyShadowView.visibility = shadowVisibility
            mBD.myPartyItemBg.visibility = itemBgVisibility
            mBD.myPartyMenuLL.visibility = menuVisibility
            mBD.myPartyTypeView.background = viewBG
            mBD.myPartyTypeTV.text = statusText
        }

        /**
         * Maps the clicked view's id to the matching listener method and passes adapterPosition.
         */
        override fun onClickR(v: View) {
            when(v.id){
                R.id.myPartyBgIV -> {
                    mListener?.onNext(adapterPosition)
                }
                R.id.myPartyEditIV -> {
                    mListener?.onEdit(adapterPosition)
                }
                R.id.myPartyTicketIV -> {
                    mListener?.onTicket(adapterPosition)
                }
                R.id.myPartyMoreIV -> {
                    mListener?.onMore(adapterPosition)
                }
            }
        }
    }

    /**
     * Each callback receives the holder's adapter position, which the caller resolves against its
     * own data.
     */
    interface OnListener{
        fun onNext(index: Int)
        fun onEdit(index: Int)
        fun onTicket(index: Int)
        fun onMore(index: Int)
    }
}
