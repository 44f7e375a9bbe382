/*
 * Shows a list of string pairs as checkable rows, of which at most one is selected. Only the first
 * string of each pair is displayed. A tap passes the adapter position to OnListener, but the
 * holder does not change the selection itself. The listener decides and calls setCheck, which
 * refreshes the old and new rows and stores the index. Each bind compares its position with that
 * index to set the check state and text color.
 */
package com.jalvilia.ueactivity.adapter

import android.content.Context
import android.view.View

import androidx.core.content.ContextCompat

import cn.meldaTec.lib.adapter.NullDataRecAdapter
import cn.meldaTec.lib.adapter.RecViewHolder

import com.jalvilia.ueactivity.R
import com.jalvilia.ueactivity.databinding.ItemActMainSelectBinding

import kotlin.Pair

class ActMainSelectAdapter (context: Context, itemLayout: Int) : NullDataRecAdapter<ActMainSelectAdapter.HolderView, Pair<String, String>>(context, itemLayout) {

    private var mListener: OnListener? = null
    /**
     * Both colors are resolved once, when the adapter is built, and reused for every bind.
     */
    private val highColor = ContextCompat.getColor(context, R.color.colorTheme)
    private val normalColor = ContextCompat.getColor(context, R.color.color29)
    /**
     * -1 means no row is selected. Calling setCheck with the current index keeps that row selected
     * rather than clearing it.
     */
    private var mCheckPosition = -1

    override fun onBindViewHolder(holder: HolderView, data: Pair<String, String>, position: Int) {
        holder.setValue(data, position)
    }

    override fun newHolder(itemView: View, itemViewType: Int): RecViewHolder<*> {
        return HolderView(itemView, context)
    }

    /**
     * Both rows are refreshed with a payload before the index changes, and the rebinds run later,
     * so they read the new value. Example: with index 1, setCheck(4) refreshes rows 4 and 1, then
     * stores 4.
     */
    fun setCheck(position: Int) {
        if (position != -1) {
            notifyItemChanged(position, 0)
        }
        if (mCheckPosition != -1) {
            notifyItemChanged(mCheckPosition, 0)
        }
        mCheckPosition = position
    }

    fun getCheckPosition(): Int {
        return mCheckPosition
    }

    fun setOnListener(listener: OnListener?) {
        mListener = listener
    }

    inner class HolderView (itemView: View, context: Context) : RecViewHolder<ItemActMainSelectBinding>(itemView, context) {

        init {
            mBD.actSelectCB.setOnClickListener(this)
        }

        fun setValue(data: Pair<String, String>, position: Int) {
            val check = position == mCheckPosition
            mBD.actSelectCB.isChecked = check
            mBD.actSelectCB.setTextColor(if(check) highColor else normalColor)
            mBD.actSelectCB.text = data.first

        }

        override fun onClickR(v: View) {
            when (v.id) {
                // adapterPosition can be RecyclerView.NO_POSITION (-1) while the row is being
                // removed, and that value is passed on unchanged.
                R.id.actSelectCB -> mListener?.onClick(adapterPosition)
            }
        }
    }

    interface OnListener {
        fun onClick(position: Int)
    }
}
