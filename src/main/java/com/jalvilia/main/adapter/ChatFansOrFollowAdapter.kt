/*
 * Binds FollowFansBean items as follow or fans list rows. isFans chooses both the header wording
 * and which status field styles each row's follow button. Row 0 also shows a header block with
 * total. Row taps and follow-button taps are reported to OnListener with the holder's adapter
 * position. isFans, total and the listener are read at bind or click time, so they take effect
 * from the next bind or click.
 */
package com.jalvilia.main.adapter

import android.content.Context
import android.view.View

import androidx.core.content.ContextCompat

import cn.meldaTec.common.util.UIUtil
import cn.meldaTec.lib.adapter.NullDataRecAdapter
import cn.meldaTec.lib.adapter.RecViewHolder

import com.bumptech.glide.Glide
import com.jalvilia.main.R
import com.jalvilia.main.databinding.ItemAddressBookBinding
import com.jalvilia.uedata.bean.FollowFansBean

class ChatFansOrFollowAdapter(context: Context, itemLayout: Int) :
    NullDataRecAdapter<ChatFansOrFollowAdapter.HolderView, FollowFansBean>(context, itemLayout) {

    override fun onBindViewHolder(holder: HolderView, data: FollowFansBean, position: Int) {
        holder.setValue(data, position)
    }

    override fun newHolder(itemView: View, itemViewType: Int): RecViewHolder<*> {
        return HolderView(itemView, context)
    }

    private val dp4 = UIUtil.dp2pxi(4)
    /**
     * true reads isMyIdol and the fans wording; false reads isMyFans and the followed wording.
     */
    var isFans = false
    /**
     * Until setListener() is called, clicks are dropped by the safe calls in onClickR.
     */
    private var mListener: OnListener? = null
    /**
     * Shown only in the position 0 header.
     */
    var total = 0

    inner class HolderView(itemView: View, context: Context) :
        RecViewHolder<ItemAddressBookBinding>(itemView, context), View.OnClickListener {

        init {
            mBD.addressBookHeaderIconIV.setRoundCorner(dp4)
            mBD.addressBookHeaderFollowView.visibility = View.VISIBLE
            // This holder is the click listener for both the whole row and the follow button.
            mBD.chatAddressBookCL.setOnClickListener(this)
            mBD.addressBookHeaderFollowView.setOnClickListener(this)
        }

        fun setValue(data: FollowFansBean, position: Int) {
            // Only position 0 shows the header block, and it hides the content block. For example,
            // with isFans true and total 12 the title reads "12人". The row's own data is still
            // bound below.
            if (position == 0) {
                mBD.addressBookNumCL.visibility = View.VISIBLE
                mBD.addressBookContentCL.visibility = View.GONE
                if (isFans) {
                    mBD.chatAddressBookFollowTitleTV.text = "${total}人"
                    mBD.chatAddressBookFollowNumTV.text = "关注我"
                } else {
                    mBD.chatAddressBookFollowTitleTV.text = "已关注"
                    mBD.chatAddressBookFollowNumTV.text = "${total}人"
                }
            } else {
                mBD.addressBookNumCL.visibility = View.GONE
                mBD.addressBookContentCL.visibility = View.VISIBLE
            }

            // In fans mode only isMyIdol values 0 and 1 restyle the button, and follow mode
            // handles isMyFans 0 to 3. Any other value leaves whatever style the recycled view
            // already had.
            if (isFans) {
                when (data.isMyIdol) {
                    0 -> {
                        onFollowStyle(R.drawable.shape_corner_14_solid_fff0b4, R.mipmap.icon_chat_add, "回粉")
                    }
                    1 -> {
                        onFollowStyle(R.drawable.shape_corner_14_solid_f7, R.mipmap.icon_chat_friend, "互为好友")
                    }
                }
            } else {
                when (data.isMyFans) {
                    0 -> {
                        onFollowStyle(R.drawable.shape_corner_14_solid_f7, R.mipmap.icon_chat_follow, "已关注")
                    }
                    1 -> {
                        onFollowStyle(R.drawable.shape_corner_14_solid_f7, R.mipmap.icon_chat_friend, "互为好友")
                    }
                    2 -> {
                        onFollowStyle(R.drawable.shape_corner_14_solid_fff0b4, R.mipmap.icon_chat_add, "回粉")
                    }
                    3 -> {
                        // -1 makes onFollowStyle hide the icon, so this state shows text only.
                        onFollowStyle(R.drawable.shape_corner_14_solid_f7, -1, "关注Ta")
                    }
                }
            }

            // With a null user, Glide receives a null model and the name is set to an empty
            // string.
            Glide.with(this.context).load(data.user?.avatar).into(mBD.addressBookHeaderIconIV)
            mBD.addressBookHeaderNameIV.text = data.user?.nickname ?: ""

        }

        /**
         * icon -1 hides the icon view; any other value shows it with that resource.
         */
        private fun onFollowStyle(drawable: Int, icon: Int, text: String) {
            mBD.addressBookHeaderFollowView.background = ContextCompat.getDrawable(this.context, drawable)
            if (icon != -1) {
                mBD.addressBookHeaderFollowIV.visibility = View.VISIBLE
                mBD.addressBookHeaderFollowIV.setImageResource(icon)
            } else {
                mBD.addressBookHeaderFollowIV.visibility = View.GONE
            }
            mBD.addressBookHeaderFollowTV.text = text
        }

        /**
         * adapterPosition can be RecyclerView.NO_POSITION (-1) if the click arrives while the item
         * is being removed.
         */
        override fun onClickR(v: View) {
            when (v.id) {
                R.id.chatAddressBookCL -> {
                    mListener?.onNextPage(adapterPosition)
                }
                R.id.addressBookHeaderFollowView -> {
                    mListener?.onLike(adapterPosition)
                }
            }
        }
    }

    fun setListener(listener: OnListener) {
        mListener = listener
    }

    /**
     * onNextPage reports a tap on the row, and onLike reports a tap on the follow button.
     */
    interface OnListener {

        fun onNextPage(position: Int)

        fun onLike(position: Int)
    }

}
