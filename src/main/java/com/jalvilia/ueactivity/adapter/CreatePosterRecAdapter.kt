/*
 * Lists day labels and shows an indicator on the row whose position equals the stored current
 * index. The index is read only when a row binds.
 */
package com.jalvilia.ueactivity.adapter

import android.content.Context
import android.view.View

import cn.meldaTec.lib.adapter.NullDataRecAdapter
import cn.meldaTec.lib.adapter.RecViewHolder

import com.jalvilia.ueactivity.databinding.ItemCreatePosterDayBinding

class CreatePosterRecAdapter (context: Context, itemLayout: Int) : NullDataRecAdapter<CreatePosterRecAdapter.HolderView, String>(context, itemLayout) {
    /** 当前显示日期的下标 */
    private var curWeek = -1

    fun getCurWeek() = curWeek

    /**
     * Only stores the index and refreshes nothing. Rows show the change on their next bind, which
     * the caller must trigger.
     */
    fun setCurWeek(curWeek: Int) {
        this.curWeek = curWeek
    }

    override fun onBindViewHolder(holder: HolderView, data: String, position: Int) {
        holder.setValue(data, position)
    }

    override fun newHolder(itemView: View, itemViewType: Int): RecViewHolder<*> {
        return HolderView(itemView, context)
    }

    inner class HolderView (itemView: View, context: Context) : RecViewHolder<ItemCreatePosterDayBinding>(itemView, context) {

        fun setValue(data: String, position: Int) {
            if (getCurWeek() == position) {
                mBD.createPosterDayView.visibility = View.VISIBLE
            } else {
                // INVISIBLE rather than GONE keeps the indicator's space in the layout on unmarked
                // rows.
                mBD.createPosterDayView.visibility = View.INVISIBLE
            }
            mBD.createPosterDayTV.text = data
        }
    }
}
