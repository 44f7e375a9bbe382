/*
 * Shows up to six picked images as tiles, followed by an add tile while fewer than six are
 * present. The backing list of Image entries lives here, and getHeadViewCount, getItemViewType and
 * the holders all read its size, so the cap of six must stay the same in each. Item holders load
 * each path with Glide. When an image's delete icon is clicked, the holder removes the entry,
 * reports the change to the RecyclerView and then calls the optional OnListener. Entries come in
 * through setData and addData.
 */
package com.jalvilia.mine.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import cn.meldaTec.common.util.UIUtil
import cn.meldaTec.lib.adapter.MoreHeaderRecyclerAdapter
import cn.meldaTec.lib.adapter.RecViewHolder

import com.bumptech.glide.Glide
import com.donkingliang.imageselector.entry.Image
import com.jalvilia.common.databinding.ItemSelectImgAddBinding
import com.jalvilia.common.databinding.ItemSelectImgBinding
import com.jalvilia.mine.R

import java.util.ArrayList

class ComplaintsSuggestionsRecAdapter(context: Context): MoreHeaderRecyclerAdapter<ComplaintsSuggestionsRecAdapter.AddHolder, ComplaintsSuggestionsRecAdapter.ItemHolder>(context) {

    private lateinit var list: ArrayList<Image>
    private val mInflater = LayoutInflater.from(context)
    private val dp5 = UIUtil.dp2px(4F).toInt()
    private val dp8 = UIUtil.dp2px(8F).toInt()

    private var mListener: OnListener? = null

    init {
        list = ArrayList()
    }

    override fun getHeadViewCount(): Int {
        // The add tile is counted only while the list holds fewer than six images, and at exactly
        // six it disappears.
        return if (list.size == 6) {
            0
        } else {
            1
        }
    }

    override fun getItemViewCount(): Int {
        return list.size
    }

    override fun getItemViewType(position: Int): Int {
        // The slot just past the last image is type 0, the add tile. For example, with 3 images
        // position 3 is type 0 and positions 0 to 2 are type 1, while with 6 images every position
        // is type 1.
        return if (list.size < 6 && position == list.size) {
            0
        } else {
            1
        }
    }

    override fun onCreateHeaderViewHolder(parent: ViewGroup, viewType: Int): AddHolder {
        val view = mInflater.inflate(R.layout.item_select_img_add, parent, false)
        return AddHolder(view, context)
    }

    override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
        val view = mInflater.inflate(R.layout.item_select_img, parent, false)
        return ItemHolder(view, context)
    }

    override fun onBindHeaderViewHolder(holder: AddHolder, position: Int) {
        holder.setValue()
    }

    override fun onBindItemHolderViewHolder(holder: ItemHolder, position: Int) {
        holder.setValue(list[position], position)
    }

    fun setData(dataArr: ArrayList<Image>) {
        // Keeps the caller's list itself rather than a copy, so later changes made by either side
        // are seen by both.
        list = dataArr
    }

    fun addData(dataArr: ArrayList<Image>) {
        list.addAll(dataArr)
    }

    fun addData(bean: Image, position: Int) {
        list.add(position, bean)
    }

    fun getData(position: Int): Image {
        return list[position]
    }

    val data: ArrayList<Image> get() = list

    fun setListener(listener: OnListener) {
        mListener = listener
    }

    inner class AddHolder(itemView: View, context: Context): RecViewHolder<ItemSelectImgAddBinding>(itemView, context) {

        init {
            mBD.selectImgAddIV.setRoundCorner(dp5)
        }

        fun setValue() {
            // With no images the add tile starts flush, and otherwise it gets a start margin of
            // dp8.
            val marginStart = if (itemViewCount == 0) 0 else dp8
            val layoutParams = mBD.selectImgAddIV.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.marginStart = marginStart
        }
    }

    inner class ItemHolder(itemView: View, context: Context): RecViewHolder<ItemSelectImgBinding>(itemView, context) {

        init {
            mBD.selectImgIV.setRoundCorner(dp5)
            mBD.selectImgDeleteIV.setOnClickListener(this)
        }

        fun setValue(data: Image, position: Int) {
            Glide.with(context).load(data.path).into(mBD.selectImgIV)
        }

        override fun onClickR(v: View) {
            when (v.id) {
                R.id.selectImgDeleteIV -> {
                    val adapterPosition = adapterPosition
                    // A negative position means the holder is no longer bound to a position, so
                    // the click is ignored.
                    if (adapterPosition < 0) return
                    list.remove(list[adapterPosition])
                    notifyItemRemoved(adapterPosition)
                    // A full list hid the add tile; it comes back after the last picture.
                    if (list.size == 5) notifyItemInserted(list.size)
                    mListener?.onDelete()
                }
            }
        }
    }

    interface OnListener {
        fun onDelete()
    }
}
