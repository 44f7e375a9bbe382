/*
 * Shows a week of daily sign-in cells in a RecyclerView, with the first six positions drawn as
 * large top cards and any later position as a wide bottom card. The adapter keeps a list of
 * WeekDay entries and has no header rows, so each adapter position indexes that list directly.
 * getItemViewType picks the card type by position, onCreateItemViewHolder inflates the matching
 * holder, and onBindItemHolderViewHolder casts it by the same rule before calling its setValue.
 * Each holder sets a background and a seed label from the day's sign record, and the top card also
 * uses todayPosition to mark earlier unsigned days as missed.
 */
package com.example.jalvilia6.adpter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import cn.meldaTec.common.util.UIUtil
import cn.meldaTec.lib.BodeLib
import cn.meldaTec.lib.adapter.ContentHolder
import cn.meldaTec.lib.adapter.MoreHeaderRecyclerAdapter
import cn.meldaTec.lib.adapter.RecViewHolder

import com.example.jalvilia6.R
import com.example.jalvilia6.databinding.ItemSignInBottomBinding
import com.example.jalvilia6.databinding.ItemSignInTopBinding
import com.example.uefun6.utils.DateTimeUtils
import com.jalvilia.uedata.bean.WeekDay

class SignInRecAdapter(context: Context) :
    MoreHeaderRecyclerAdapter<SignInRecAdapter.HeaderHolder, ContentHolder<*>>(context) {

    var continuitySignDays = 0
    /**
     * Index of today's cell. TopHolder marks an unsigned day with a smaller index as missed, so
     * the default of 0 marks no day as missed.
     */
    var todayPosition = 0
    private val mInflater: LayoutInflater = LayoutInflater.from(context)
    /**
     * Holds one entry per cell, and the index matches the adapter position because
     * getHeadViewCount returns 0.
     */
    private var list = ArrayList<WeekDay>()

    /**
     * total item count
     */
    override fun getItemViewCount(): Int = list.size

    /**
     * headView onCreate
     */
    override fun onCreateHeaderViewHolder(parent: ViewGroup, viewType: Int): HeaderHolder =
        HeaderHolder(mInflater.inflate(R.layout.item_poster_template_item, parent, false), context)

    /**
     * item onCreate
     */
    override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): ContentHolder<*> {
        return if (viewType == TYPE_TOP) {
            TopHolder(
                mInflater.inflate(
                    R.layout.item_sign_in_top, parent,
                    false
                ), context
            )
        } else {
            BottomHolder(
                mInflater.inflate(
                    R.layout.item_sign_in_bottom, parent,
                    false
                ), context
            )
        }


    }


    /**
     * 绑定 headView
     */
    override fun onBindHeaderViewHolder(holder: HeaderHolder, position: Int) {
    }

    /**
     * 绑定 itemView
     */
    override fun onBindItemHolderViewHolder(holder: ContentHolder<*>, position: Int) {
        // Casts with the same rule getItemViewType uses, so the holder built in
        // onCreateItemViewHolder always matches the cast here.
        if (getItemViewType(position) == TYPE_TOP) {
            val tempHolder = holder as TopHolder
            val bean = list[position]
            tempHolder.setValue(bean, position)
        } else {
            val tempHolder = holder as BottomHolder
            val bean = list[position]
            tempHolder.setValue(bean, position)
        }

    }

    fun addData(dataArr: ArrayList<WeekDay>) {
        // Keeps a reference to the caller's list rather than a copy, so changes made through
        // either side show up in both.
        list = dataArr
    }

    fun addData(bean: WeekDay, position: Int) {
        // Inserting shifts every later day by one, and because the card type depends on position,
        // the day that was at index 5 moves into the bottom style.
        list.add(position, bean)
    }

    fun getData(position: Int): WeekDay = list[position]

    fun getData(): ArrayList<WeekDay> = list

    override fun getHeadViewCount() = 0

    /**
     * Positions 0 to 5 give six top cards, and position 6 onward uses the bottom layout.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position <= 5) TYPE_TOP else TYPE_BOTTOM
    }

    inner class HeaderHolder(itemView: View, context: Context) :
        RecViewHolder<ItemSignInTopBinding>(itemView, context) {

    }

    inner class TopHolder(itemView: View, context: Context) :
        ContentHolder<ItemSignInTopBinding>(itemView, context) {
        /**
         * Fits three cards across the screen after 53dp of spacing. For example, a 1080px screen
         * at density 3 gives (1080 - 159) / 3 = 307px wide, and 307 / 1.09 gives a height of
         * 281px.
         */
        private val mWidth = (BodeLib.SCREEN_WIDTH - UIUtil.dp2px(53f).toInt()) / 3
        private val mHeight = (mWidth / 1.09f).toInt()

        private val normalD = ContextCompat.getDrawable(context, R.drawable.shape_sign_normal)
        private val defectD = ContextCompat.getDrawable(context, R.drawable.shape_sign_defect)
        private val highD = ContextCompat.getDrawable(context, R.drawable.shape_sign_high)

        init {
            val lp = mBD.signInTopLL.layoutParams as ViewGroup.MarginLayoutParams
            lp.width = mWidth
            lp.height = mHeight
        }

        fun setValue(data: WeekDay, position: Int) {

            // The label for a position comes from position + 1, and "(今天)" ("today") is added
            // whenever isToday is nonzero.
            val weekStr = DateTimeUtils.getWeek(position + 1) + (if (data.isToday != 0)
                "(今天)" else "")

            mBD.signInWeekTV.text = weekStr

            if (data.signRecord != null) { //已经签到 背景设置为高光
                mBD.signInTopLL.background = highD
                if (data.willGetSeed != null) {
                    mBD.signINumTV.text = "${data.signRecord!!.seed}个玩籽"
                }

            } else if (data.signRecord == null && position < todayPosition) { //已过期 未签到
                mBD.signInTopLL.background = defectD
                mBD.signInIconTV.setImageResource(R.mipmap.icon_sign_wan_middle_)
                mBD.signINumTV.text = "未签到"
            } else { //未签到
                mBD.signInTopLL.background = normalD
                if (data.willGetSeed != null) {
                    val seed = data.willGetSeed!!.toInt()
                    mBD.signINumTV.text = "${seed}个玩籽"
                }
            }
        }
    }

    inner class BottomHolder(itemView: View, context: Context) :
        ContentHolder<ItemSignInBottomBinding>(itemView, context) {

        private val normalD = ContextCompat.getDrawable(context, R.drawable.shape_sign_normal)
        private val highD = ContextCompat.getDrawable(context, R.drawable.shape_sign_high)

        fun setValue(data: WeekDay, position: Int) {

            // Unlike the top card, the bottom card has no missed state, so only the record decides
            // between the highlight and normal backgrounds.
            val weekStr = DateTimeUtils.getWeek(position + 1) + (if (data.isToday != 0)
                "(今天)" else "")

            mBD.signInWeekTV.text = weekStr

            if (data.signRecord != null) { //已经签到
                mBD.signInBottomCL.background = highD
                if (data.willGetSeed != null) {
                    mBD.signINumTV.text = "${data.signRecord!!.seed}个玩籽"
                }

            } else {
                mBD.signInBottomCL.background = normalD
                if (data.willGetSeed != null) {
                    val seed = data.willGetSeed!!.toInt()
                    mBD.signINumTV.text = "${seed}个玩籽"
                }
            }
        }
    }

    companion object {
        /**
         * These values only need to differ from each other for getItemViewType to pick the card
         * type.
         */
        const val TYPE_TOP = 101
        const val TYPE_BOTTOM = 102

    }
}
