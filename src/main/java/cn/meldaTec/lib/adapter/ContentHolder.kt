/*
 * Declares an abstract data-binding view holder that adds no members of its own to RecViewHolder.
 */
package cn.meldaTec.lib.adapter

import android.content.Context
import android.view.View
import androidx.databinding.ViewDataBinding

abstract class ContentHolder<BD : ViewDataBinding>(itemView: View, context: Context) :
    RecViewHolder<BD>(itemView, context)
