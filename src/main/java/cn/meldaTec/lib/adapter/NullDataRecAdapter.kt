/*
 * Shows a list of BD items from one item layout, and shows a single placeholder row from
 * R.layout.layout_null_data when the list is empty. getItemCount stores the isDataNull flag that
 * getItemViewType then reads, so an empty list yields a count of 1 and the NULL_DATA type.
 * onCreateViewHolder builds either a DataNullHolder or a subclass holder through newHolder.
 * onBindViewHolder then fills the placeholder through setValue or passes the subclass the item at
 * that position. The data methods change list directly and never notify the adapter, so callers
 * must do that themselves.
 */
package cn.meldaTec.lib.adapter

import android.content.Context
import android.graphics.Color
import android.os.Build
import android.text.Html
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import cn.meldaTec.common.util.ScreenUtils
import cn.meldaTec.common.util.UIUtil
import cn.meldaTec.lib.BodeLib
import cn.meldaTec.lib.adapter.listener.ItemClickListener
import cn.meldaTec.lib.adapter.listener.ItemClickListenerIMPL
import cn.meldaTec.lib.adapter.listener.ItemLongClickListener
import cn.meldaTec.lib.adapter.listener.ItemLongClickListenerIMPL
import net.kantan.lib.R
import net.kantan.lib.databinding.LayoutNullDataBinding

abstract class NullDataRecAdapter<HOLDER : RecViewHolder<*>, BD>(context: Context, itemLayout: Int) :
    RecyclerView.Adapter<RecViewHolder<*>>() {
    private var itemLayout: Int
    protected var context: Context
    var recViewHeight: Int
    private val inflater: LayoutInflater
    private var mItemClickListener: ItemClickListener? = null
    private var mItemLongClickListener: ItemLongClickListener? = null
    var list: ArrayList<BD>
    var nullText: String // 空数据时显示的文字
    var nullTextColor // 空数据文字颜色
            : Int
    var nullTextSize // 空数据文字大小
            : Float
    var nullImageRes // 空布局图片，-1 表示不设置
            = -1
    var gravity // 空布局内容居中方式
            : Int
    var isHTML // 内容是否html
            = false
    var htmlKeyText // html h5中关键字高亮变色
            : String = ""
    var htmlDefaultText // html h5中默认显示内容
            : String = ""
    var marginTop // 空布局内容不居中时，设置离顶多少距离
            : Int
    private var isDataNull // 是否空数据标记
            = false

    /**
     * JvmName keeps these explicit setters from clashing on the JVM with the setters generated for
     * the matching var properties; from Java they appear as recViewHeightSet, nullTextSet and so
     * on.
     */
    @JvmName("recViewHeightSet") fun setRecViewHeight(height: Int) { recViewHeight = height }
    @JvmName("nullTextSet") fun setNullText(text: String) { nullText = text }
    @JvmName("nullImageResSet") fun setNullImageRes(res: Int) { nullImageRes = res }
    @JvmName("gravitySet") fun setGravity(g: Int) { gravity = g }
    @JvmName("htmlSet") fun setHTML(html: Boolean) { isHTML = html }
    @JvmName("htmlKeyTextSet") fun setHtmlKeyText(text: String) { htmlKeyText = text }
    @JvmName("htmlDefaultTextSet") fun setHtmlDefaultText(text: String) { htmlDefaultText = text }
    @JvmName("listGet") fun getList(): ArrayList<BD> = list
    @JvmName("contextGet") protected fun getContext(): Context = context

    init {
        this.context = context
        this.itemLayout = itemLayout
        // The default placeholder height is screen height less status bar less 50dp; for example
        // 1920 minus 72 minus 150 (50dp at density 3) gives 1698.
        recViewHeight =
            (BodeLib.SCREEN_HEIGHT - ScreenUtils.getStatusHeight(this.context) - UIUtil.dp2px(
                50f
            )).toInt()
        list = ArrayList()
        inflater = LayoutInflater.from(this.context)
        nullText = ""
        nullTextColor = Color.parseColor("#FF585858")
        nullTextSize = 15f
        gravity = Gravity.CENTER
        marginTop = UIUtil.dp2px(100f).toInt()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecViewHolder<*> {
        val viewHolder: RecViewHolder<*>
        // Only the placeholder type gets a DataNullHolder, and it receives no click listeners.
        if (viewType == NULL_DATA) {
            val view = inflater.inflate(R.layout.layout_null_data, parent, false)
            viewHolder = DataNullHolder(view, context)
        } else {
            val view = inflater.inflate(itemLayout, parent, false)
            // newHolder is always given 1 as its view type, whatever viewType is; listeners are
            // attached only here, so ones set later reach only holders created afterwards.
            viewHolder = newHolder(view, 1)
            val itemClickListener = mItemClickListener
            if (itemClickListener != null) {
                viewHolder.setItemClickListener(itemClickListener)
            }
            val itemLongClickListener = mItemLongClickListener
            if (itemLongClickListener != null) {
                viewHolder.setItemLongClickListener(itemLongClickListener)
            }
        }
        return viewHolder
    }

    abstract fun newHolder(itemView: View, itemViewType: Int): RecViewHolder<*>
    protected abstract fun onBindViewHolder(holder: HOLDER, data: BD, position: Int)
    override fun onBindViewHolder(rawHolder: RecViewHolder<*>, position: Int) {
        if (getItemViewType(position) == NULL_DATA) {
            // This cast holds because NULL_DATA rows are only ever created as DataNullHolder
            // above.
            val holder = rawHolder as NullDataRecAdapter<HOLDER, BD>.DataNullHolder
            holder.setValue()
        } else {
            // With data present there are no extra rows, so position indexes list directly.
            onBindViewHolder(rawHolder as HOLDER, list[position], position)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Every position shares one type, taken from the flag that getItemCount last stored rather
        // than from the current list.
        return if (isDataNull) NULL_DATA else HAVE_DATA
    }

    override fun getItemCount(): Int {
        val size = list.size
        // Side effect: records emptiness for getItemViewType. An empty list reports 1 so that the
        // placeholder row shows; 3 items report 3.
        isDataNull = size == 0
        return if (isDataNull) 1 else size
    }

    val info: List<BD>
        get() = list

    /**
     * Replaces the contents in place, so the instance returned by info and getList stays the same.
     */
    open fun setData(data: ArrayList<BD>) {
        list.clear()
        list.addAll(data)
    }

    fun addData(item: BD) {
        list.add(item)
    }

    /**
     * index may equal list.size to append; a larger index makes ArrayList throw
     * IndexOutOfBoundsException.
     */
    fun addData(index: Int, item: BD) {
        list.add(index, item)
    }

    /**
     * Replaces an existing element, so index must be below list.size.
     */
    fun setData(index: Int, item: BD) {
        list[index] = item
    }

    /**
     * Appends without clearing first.
     */
    fun setDataALL(data: List<BD>) {
        list.addAll(data)
    }

    fun getDataItem(position: Int): BD {
        return list[position]
    }

    /**
     * Accepts the IMPL classes but stores them as the listener interfaces; only item holders
     * receive them.
     */
    fun setItemClickListener(itemClickListener: ItemClickListenerIMPL) {
        mItemClickListener = itemClickListener
    }

    fun setItemLongClickListener(itemLongClickListener: ItemLongClickListenerIMPL) {
        mItemLongClickListener = itemLongClickListener
    }

    inner class DataNullHolder(itemView: View, context: Context) :
        RecViewHolder<LayoutNullDataBinding>(itemView, context) {
        init {
            // The height is applied once, when the holder is created, so a later change to
            // recViewHeight affects only newly created placeholder holders.
            mBD!!.nullDataParent.layoutParams.height = recViewHeight
            mBD!!.nullDataParent.requestLayout()
        }

        fun setValue() {
            val nullDataTV = mBD!!.nullDataTV
            nullDataTV.textSize = nullTextSize
            nullDataTV.setTextColor(nullTextColor)
            // An empty nullText leaves whatever text the layout already holds.
            if (!TextUtils.isEmpty(nullText)) {
                nullDataTV.text = nullText
            }
            // This runs after the plain text is set, so the highlighted HTML replaces nullText
            // when both are set.
            if (isHTML && !TextUtils.isEmpty(htmlDefaultText)) {
                onNotFound(htmlDefaultText, htmlKeyText)
            }
            if (nullImageRes != -1) {
                mBD!!.nullDataIV.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        nullImageRes
                    )
                )
            }
            mBD!!.nullDataParent.gravity = gravity
            // The top margin on the image is set only when content is not centered and marginTop
            // is positive; otherwise the existing margin is left as it is.
            if (gravity != Gravity.CENTER && marginTop > 0) {
                val layoutParams = mBD!!.nullDataIV.layoutParams as ViewGroup.MarginLayoutParams
                layoutParams.topMargin = marginTop
            }
        }

        private fun onNotFound(content: String, text: String?) {
            var content = content
            // Wraps each occurrence of text in a colored font tag; for example, content "no match
            // for cat" with text "cat" becomes "no match for <font color = '#F2C827'>cat</font>".
            if (!TextUtils.isEmpty(text)) {
                content = content.replace(text!!, "<font color = '#F2C827'>$text</font>")
            }
            // The two-argument fromHtml with FROM_HTML_MODE_LEGACY exists from API 24, and older
            // versions fall back to the single-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                mBD!!.nullDataTV.text =
                    Html.fromHtml(content, Html.FROM_HTML_MODE_LEGACY)
            } else {
                mBD!!.nullDataTV.text = Html.fromHtml(content)
            }
        }
    }

    companion object {
        const val NULL_DATA = 1001
        const val HAVE_DATA = 1002
    }
}
