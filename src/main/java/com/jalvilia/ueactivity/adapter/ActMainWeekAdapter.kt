/*
 * Shows a list of labels as checkable rows, with at most one selected index that can be toggled
 * off. On a tap the holder reports the checkbox's new checked state and the adapter position to
 * OnListener. The adapter's index changes only through setCheck. setCheck refreshes the affected
 * rows, and each bind sets the check state and text color from whether its position equals the
 * index.
 */
package com.jalvilia.ueactivity.adapter

import android.content.Context
import android.view.View
import android.widget.CheckBox

import androidx.core.content.ContextCompat

import cn.meldaTec.lib.adapter.NullDataRecAdapter
import cn.meldaTec.lib.adapter.RecViewHolder

import com.jalvilia.ueactivity.R
import com.jalvilia.ueactivity.databinding.ItemActMainWeekBinding

class ActMainWeekAdapter(context: Context, itemLayout: Int) : NullDataRecAdapter<ActMainWeekAdapter.HolderView, String>(context, itemLayout) {

    private var mListener: OnListener? = null
    private val highColor = ContextCompat.getColor(context, R.color.color5900CC)
    private val normalColor = ContextCompat.getColor(context, R.color.color29)
    /**
     * -1 means nothing is selected. Both setCheck(-1) and setCheck with the current index bring
     * the index back to -1.
     */
    private var mCheckPosition = -1

    override fun onBindViewHolder(holder: HolderView, data: String, position: Int) {
        holder.setValue(data, position)
    }

    override fun newHolder(itemView: View, itemViewType: Int): RecViewHolder<*> {
        return HolderView(itemView, context)
    }

    fun setCheck(position: Int) {
        if (position != -1) {
            notifyItemChanged(position, 0)
        }
        if (mCheckPosition != -1) {
            notifyItemChanged(mCheckPosition, 0)
        }
        // Example: with index 3, setCheck(3) refreshes row 3 twice and stores -1. A following
        // setCheck(5) refreshes only row 5, because the index is then -1, and stores 5.
        mCheckPosition = if (position == mCheckPosition || position == -1) -1 else position
    }

    fun getCheckPosition(): Int {
        return mCheckPosition
    }

    fun setOnListener(listener: OnListener?) {
        mListener = listener
    }

    inner class HolderView (itemView: View, context: Context) : RecViewHolder<ItemActMainWeekBinding>(itemView, context) {

        init {
            mBD.actMainWeekCB.setOnClickListener(this)
        }

        fun setValue(data: String, position: Int) {
            val isCheck = position == mCheckPosition
            mBD.actMainWeekCB.tag = position
            mBD.actMainWeekCB.isChecked = isCheck
            mBD.actMainWeekCB.setTextColor(if(isCheck) highColor else normalColor)
            mBD.actMainWeekCB.text = data

        }

        override fun onClickR(v: View) {
            when (v.id) {
                // A CheckBox toggles its own state before the click listener runs, so isChecked is
                // the state after the tap. It can differ from the adapter's index until setCheck
                // is called.
                R.id.actMainWeekCB -> mListener?.onClick((v as CheckBox).isChecked, adapterPosition)
            }
        }
    }

    interface OnListener {
        /**
         * 是否选中
         */
        fun onClick(isChecked: Boolean, position: Int)
    }
}
