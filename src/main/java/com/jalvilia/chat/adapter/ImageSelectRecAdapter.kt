/*
 * Shows the chosen images as tiles, each with a delete button, plus one add tile while fewer than
 * maxSelect images are chosen. getHeadViewCount and getItemViewCount give the count of add tiles
 * and image tiles. The header create and bind methods pair AddHolder with the add tile, and the
 * item methods pair ItemHolder with each image. getItemViewType places the add tile at index
 * list.size, after the last image. The image list is held by reference and changed in place, both
 * by the data methods and by the delete button, which also sends the row notifications and calls
 * OnListener.onDelete.
 */
package com.jalvilia.chat.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import cn.meldaTec.common.util.UIUtil
import cn.meldaTec.lib.adapter.MoreHeaderRecyclerAdapter
import cn.meldaTec.lib.adapter.RecViewHolder

import com.bumptech.glide.Glide
import com.donkingliang.imageselector.entry.Image
import com.jalvilia.chat.R
import com.jalvilia.common.databinding.ItemSelectImgAddBinding
import com.jalvilia.common.databinding.ItemSelectImgBinding

class ImageSelectRecAdapter(context: Context) :
    MoreHeaderRecyclerAdapter<ImageSelectRecAdapter.AddHolder, ImageSelectRecAdapter.ItemHolder>(context) {
    private val mInflater: LayoutInflater = LayoutInflater.from(context)
    private var mListener: OnListener? = null
    private var list = ArrayList<Image>()
    /**
     * Corner radius for both kinds of tile image, converted to pixels once at construction.
     */
    private val dp5 = UIUtil.dp2px(4f).toInt()
    private val dp8 = UIUtil.dp2px(8f).toInt()
    /**
     * Cap on chosen images; when list.size equals it, the add tile count drops to 0. Set it before
     * the list is shown, since nothing here refreshes rows when it changes.
     */
    var maxSelect = 1
    /**
     * Property view of list for Kotlin callers; the JvmName pair avoids a JVM signature clash with
     * the explicit getData() and setData() methods.
     */
    var data: ArrayList<Image> @JvmName("dataGet") get() = list @JvmName("dataSet") set(value) = setData(value)


    override fun getHeadViewCount(): Int {
        // Example: with maxSelect 3, three images give 0 add tiles and two images give 1.
        return if (list.size == maxSelect) 0 else 1
    }

    override fun getItemViewCount(): Int {
        return list.size
    }

    override fun getItemViewType(position: Int): Int {
        // Type 0 marks the add tile and type 1 an image; with maxSelect 3 and two images, position
        // 2 is type 0 and positions 0 and 1 are type 1.
        return if (list.size < maxSelect && position == list.size) 0 else 1
    }

    /** 创建 头布局的 ViewHolder */
    override fun onCreateHeaderViewHolder(parent: ViewGroup, viewType: Int): AddHolder {
        return AddHolder(mInflater.inflate(R.layout.item_select_img_add, parent, false), context)
    }

    /** 创建 item 的 ViewHolder */
    override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
        return ItemHolder(mInflater.inflate(R.layout.item_select_img, parent, false), context)
    }

    /** 绑定 头布局 的数据 */
    override fun onBindHeaderViewHolder(holder: AddHolder, position: Int) {
        holder.setValue()
    }

    /** 绑定 item 布局 的数据 */
    override fun onBindItemHolderViewHolder(holder: ItemHolder, position: Int) {
        holder.setValue(list[position], position)
    }

    /**
     * Keeps the caller's list itself, not a copy, so later changes on either side are shared. None
     * of the data methods here notify the adapter, so callers must refresh the view themselves.
     */
    fun setData(dataArr: ArrayList<Image>) {
        list = dataArr
    }

    fun addData(dataArr: ArrayList<Image>) {
        list!!.addAll(dataArr)
    }

    fun addData(bean: Image) {
        this.list!!.add(bean)
    }

    fun addData(bean: Image, position: Int) {
        this.list!!.add(position, bean)
    }

    fun getData(position: Int): Image {
        return list!![position]
    }

    fun getData(): ArrayList<Image> {
        return list
    }

    fun size(): Int {
        return list!!.size
    }

    fun setListener(listener: OnListener) {
        mListener = listener
    }

    interface OnListener {
        fun onDelete()
    }


    inner class AddHolder(itemView: View, context: Context) : RecViewHolder<ItemSelectImgAddBinding>(itemView, context) {
        init {
            mbd.selectImgAddIV.setRoundCorner(dp5)
        }

        fun setValue() {
            val lp = mbd.selectImgAddIV.layoutParams as ViewGroup.MarginLayoutParams
            // With no images the add tile gets no start margin; otherwise an 8dp gap separates it
            // from the last image.
            lp.marginStart = if (itemViewCount == 0) 0 else dp8
        }
    }


    inner class ItemHolder(itemView: View, context: Context) : RecViewHolder<ItemSelectImgBinding>(itemView, context) {
        override fun onClickR(v: View) {
            when (v.id) {
                R.id.selectImgDeleteIV -> {
                    val position = adapterPosition
                    // adapterPosition is negative (RecyclerView.NO_POSITION) when the row is no
                    // longer tied to a position, such as while it is being removed.
                    if (position < 0) return
                    // remove(Object) drops the first element equal to the tapped image, so with
                    // duplicate entries an earlier equal one goes instead of this row.
                    this@ImageSelectRecAdapter.list!!.remove(list!![position])
                    // A full list hid the add tile; it comes back after the last picture. onDelete
                    // then lets the owner react.
                    notifyItemRemoved(position)
                    if (list.size == maxSelect - 1) notifyItemInserted(list.size)
                    if (mListener != null) {
                        mListener!!.onDelete()
                    }
                }
            }
        }

        init {
            mbd.selectImgIV.setRoundCorner(dp5)
            mbd.selectImgDeleteIV.setOnClickListener(this)
        }

        fun setValue(data: Image, position: Int) {
            // Loads the image from its path into the tile with Glide; context must be non-null
            // here or the !! throws.
            Glide.with(context!!).load(data.path).into(mbd.selectImgIV)
        }


    }



}
