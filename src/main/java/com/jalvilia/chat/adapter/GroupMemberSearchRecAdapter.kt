/*
 * Shows member search results, highlighting the current search key in each name and tagging
 * members of type 1 or 20 with a coloured label. The screen sets findKey, and each bind goes
 * through setValue. setValue uses the vest identity instead of the user's own when vestInfo
 * exists. Then onHtmlText chooses between plain text and HTML-highlighted text. The two label
 * colours are resolved once when the adapter is built.
 */
package com.jalvilia.chat.adapter

import android.content.Context
import android.os.Build
import android.text.Html
import android.text.TextUtils
import android.view.View

import androidx.core.content.ContextCompat

import cn.meldaTec.common.util.UIUtil
import cn.meldaTec.lib.adapter.NullDataRecAdapter
import cn.meldaTec.lib.adapter.RecViewHolder

import com.bumptech.glide.Glide
import com.jalvilia.chat.R
import com.jalvilia.chat.databinding.ItemChatSearchBinding
import com.jalvilia.uedata.bean.CrowdMemberBean

class GroupMemberSearchRecAdapter(context: Context, itemLayout: Int) : NullDataRecAdapter<GroupMemberSearchRecAdapter.HolderView, CrowdMemberBean>(context, itemLayout) {
    /**
     * Empty means no highlighting. Changing it does not redraw existing rows, which only pick up
     * the new key when next bound.
     */
    var findKey: String = ""
    /**
     * The property already generates a JVM setter named setFindKey(String), so this function needs
     * a different JVM name to avoid a signature clash.
     */
    @JvmName("findKeySet") fun setFindKey(key: String) { findKey = key }
    private val dp4 = UIUtil.dp2pxi(4)
    private val d1 = ContextCompat.getColor(context, R.color.color2881CA)
    private val d2 = ContextCompat.getColor(context, R.color.colorF28927)

    override fun onBindViewHolder(holder: HolderView, data: CrowdMemberBean, position: Int) {
        holder.setValue(data, position)
    }

    override fun newHolder(itemView: View, itemViewType: Int): RecViewHolder<*> {
        return HolderView(itemView, context)
    }

    inner class HolderView(itemView: View, context: Context) : RecViewHolder<ItemChatSearchBinding>(itemView, context) {

        init {
            mBD!!.chatSearchIconIV.setRoundCorner(dp4)
        }

        fun setValue(data: CrowdMemberBean, position: Int) {
            if (data.vestInfo != null) {
                // The fixed suffix is appended before highlighting, so the key can also match
                // inside the suffix.
                onHtmlText(data.vestInfo?.nickname+"(马甲)")
                Glide.with(context).load(data.vestInfo?.avatar)
                        .placeholder(R.mipmap.icon_header_default)
                        .into(mBD!!.chatSearchIconIV)

            } else {
                onHtmlText(data.user?.nickname)
                Glide.with(context).load(data.user?.avatar)
                        .placeholder(R.mipmap.icon_header_default)
                        .into(mBD!!.chatSearchIconIV)
            }
            // Only 1, 20 and 30 are handled; any other type leaves the label as the recycled row
            // last showed it.
            when (data.type) {
                1 -> {
                    mBD!!.chatSearchLabelTV.text = "频道主"
                    mBD!!.chatSearchLabelTV.visibility = View.VISIBLE
                    mBD!!.chatSearchLabelTV.setTextColor(d1)
                    mBD!!.chatSearchLabelTV.background = ContextCompat.getDrawable(context, R.drawable.shape_corner_4_solid_cdedff)
                }
                20 -> {
                    mBD!!.chatSearchLabelTV.text = "管理员"
                    mBD!!.chatSearchLabelTV.visibility = View.VISIBLE
                    mBD!!.chatSearchLabelTV.setTextColor(d2)
                    mBD!!.chatSearchLabelTV.background = ContextCompat.getDrawable(context, R.drawable.shape_corner_4_solid_fff3e8)
                }
                30 -> mBD!!.chatSearchLabelTV.visibility = View.GONE
            }
        }

        private fun onHtmlText(text: String?) {
            // With a key set, an empty or null name shows the fixed fallback text instead of being
            // highlighted.
            if (!TextUtils.isEmpty(findKey)) {
                if (TextUtils.isEmpty(text)) {
                    mBD!!.chatSearchNameIV.text = "缺省"
                    return
                }
                // replace is case-sensitive and wraps every occurrence; for example, text abcab
                // with key ab becomes two font-wrapped ab runs around c.
                val str = text!!.replace(findKey, "<font color = '#F2C827'>$findKey</font>")
                // The fromHtml overload that takes flags exists only from API 24 (N); older
                // devices use the single-argument form.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    mBD!!.chatSearchNameIV.text = Html.fromHtml(str, Html.FROM_HTML_MODE_LEGACY)
                } else {
                    mBD!!.chatSearchNameIV.text = Html.fromHtml(str)
                }
            } else {
                mBD!!.chatSearchNameIV.text = text
            }
        }
    }
}
