/*
 * Lists Residential entries as text cells, with one position marked checked at a time. When
 * findKey is non-empty, the names of unchecked rows show the key highlighted. A click goes to
 * onClickR, which updates mCheckPosition, redraws the new and the previous row, and then reports
 * the position to OnListener. mOldPosition keeps the last checked row so that only those two rows
 * are redrawn. setCheckPosition sets both fields together, so a preset selection is also redrawn
 * correctly when the next click moves it.
 */
package com.jalvilia.uedata.adapter

import android.content.Context
import android.os.Build
import android.text.Html
import android.text.TextUtils
import android.view.View

import androidx.core.content.ContextCompat

import cn.meldaTec.lib.adapter.RecAdapter
import cn.meldaTec.lib.adapter.RecViewHolder

import com.jalvilia.common.R
import com.jalvilia.common.databinding.ItemSelectCommunityBinding
import com.jalvilia.uedata.bean.Residential

/**
 * 选择小区
 */
class SelectCommunityRecAdapter constructor(
    context: Context,
    itemLayout: Int
) : RecAdapter<SelectCommunityRecAdapter.HolderView, Residential>(context, itemLayout) {

    private var onListener: OnListener? = null

    var itemIndex: Int = -1
    /**
     * Both positions start at -1, which means no row is checked.
     */
    private var mOldPosition = -1
    private var mCheckPosition = -1
    var findKey = ""      // 查找的关键字

    override fun onBindViewHolder(holder: HolderView, data: Residential, position: Int) {
        holder.setValue(data, position)
    }

    override fun newHolder(itemView: View, itemViewType: Int): RecViewHolder<*> {
        return HolderView(itemView, context)
    }

    fun setOnListener(listener: OnListener) {
        onListener = listener
    }

    /**
     * 设置默认选中必传
     */
    fun setCheckPosition(position: Int, isNotify: Boolean = false) {
        mCheckPosition = position
        mOldPosition = position
        if (isNotify) notifyDataSetChanged()
    }

    interface OnListener {
        fun onClick(position: Int)
    }

    inner class HolderView constructor(itemView: View, context: Context) :
        RecViewHolder<ItemSelectCommunityBinding>(itemView, context) {

        init {
            mBD.selectCommunityContentTV.setOnClickListener(this)
        }

        fun setValue(bean: Residential, position: Int) {
            val isChecked = mCheckPosition == position
            if (isChecked) {
                // The checked row shows the plain name with no highlight and only swaps to the
                // checked background.
                bean.name?.let { mBD.selectCommunityContentTV.text = it }
            } else {
                onHtmlText(bean.name)
            }

            mBD.selectCommunityContentTV.background =
                if (isChecked)
                    ContextCompat.getDrawable(context, R.drawable.shape_select_community_bg_)
                else ContextCompat.getDrawable(context, R.drawable.shape_select_community_bg)
        }

        override fun onClickR(v: View) {
            if (v.id == R.id.selectCommunityContentTV) {
                // Tapping the row that is already checked does nothing, so no redraw happens and
                // the listener is not called again.
                if (mCheckPosition == adapterPosition) return

                mCheckPosition = adapterPosition
                notifyItemChanged(mCheckPosition)
                // -1 means nothing was checked before, so there is no old row to redraw.
                if (mOldPosition != -1) notifyItemChanged(mOldPosition)

                onListener?.onClick(mCheckPosition)
                // Records the new row as the one to redraw on the next selection change.
                mOldPosition = mCheckPosition
            }
        }

        /**
         * 字段高亮显示
         * @param text String?
         */
        private fun onHtmlText(text: String?) {
            if (!TextUtils.isEmpty(findKey)) {
                // With a search key set, an empty or null name shows the fixed fallback text
                // instead.
                if (TextUtils.isEmpty(text)) {
                    mBD.selectCommunityContentTV.text = "缺省"
                    return
                }

                // 转义后再高亮，避免文本被当作 HTML 解析
                val encodedKey = TextUtils.htmlEncode(findKey)
                // The name and the key are encoded the same way, so a key containing & or < still
                // matches. The false makes the match case-sensitive. For example, the key "Park"
                // turns "Green Park" into "Green <font ...>Park</font>".
                val htmlText =
                    TextUtils.htmlEncode(text!!).replace(
                        encodedKey,
                        "<font color = '#F2C827'>$encodedKey</font>",
                        false
                    )
                // The two-argument fromHtml with FROM_HTML_MODE_LEGACY exists only from API 24, so
                // older versions use the one-argument form.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) //适配android 7.0
                    mBD.selectCommunityContentTV.text =
                        Html.fromHtml(htmlText, Html.FROM_HTML_MODE_LEGACY)
                else
                    mBD.selectCommunityContentTV.text = Html.fromHtml(htmlText)
            } else {
                // With no search key, the raw name is shown with no HTML handling.
                mBD.selectCommunityContentTV.text = text
            }
        }
    }

}
