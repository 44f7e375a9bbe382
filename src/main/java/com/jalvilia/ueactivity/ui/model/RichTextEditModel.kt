/*
 * Supplies an ordered list of RichTypeBean entries, each pairing a mipmap icon resource with one
 * of the companion-object string keys, from undo and redo through to image and link. The keys are
 * public constants, so code holding an entry can compare its key against them by value.
 */
package com.jalvilia.ueactivity.ui.model

import cn.meldaTec.lib.mvp.impl.Model
import com.jalvilia.ueactivity.R
import com.jalvilia.uedata.bean.RichTypeBean
import com.jalvilia.uedata.net.IUEService
import java.util.ArrayList

class RichTextEditModel : Model<IUEService>() {
    /**
     * Held by the model and returned as the same instance by getRichList.
     */
    private val richList = ArrayList<RichTypeBean>()

    /**
     * Appends ten entries in this order: undo, redo, bold, italic, strikethrough, underline,
     * unordered list, ordered list, image, link.
     */
    fun getRichList(): ArrayList<RichTypeBean> {
        richList.add(RichTypeBean(R.mipmap.icon_rich_undo, UNDO))
        richList.add(RichTypeBean(R.mipmap.icon_rich_redo, REDO))
        richList.add(RichTypeBean(R.mipmap.icon_rich_bold, BOLD))
        richList.add(RichTypeBean(R.mipmap.icon_rich_italic, ITALIC))
        richList.add(RichTypeBean(R.mipmap.icon_rich_strike_through, STRIKETHROUGH))
        richList.add(RichTypeBean(R.mipmap.icon_rich_under_line, UNDERLINE))
        richList.add(RichTypeBean(R.mipmap.icon_rich_5, UNORDEREDLIST))
        richList.add(RichTypeBean(R.mipmap.icon_rich_6, ORDEREDLIST))
        richList.add(RichTypeBean(R.mipmap.icon_rich_img, IMG))
        richList.add(RichTypeBean(R.mipmap.icon_rich_link, LINK))
        return richList;
    }

    /**
     * Keys stored in each RichTypeBean; any comparison against them is by string value.
     */
    companion object {
        const val UNDO = "UNDO"
        const val REDO = "REDO"
        const val BOLD = "BOLD"
        const val ITALIC = "ITALIC"
        const val STRIKETHROUGH = "STRIKETHROUGH"
        const val UNDERLINE = "UNDERLINE"
        const val UNORDEREDLIST = "UNORDEREDLIST"
        const val ORDEREDLIST = "INORDEREDLIST"
        const val IMG = "IMG"
        const val LINK = "LINK"
    }

}
