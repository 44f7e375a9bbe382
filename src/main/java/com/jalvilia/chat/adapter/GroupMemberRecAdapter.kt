/*
 * Binds CrowdMemberBean items into member cells. Extra add and remove button cells share the same
 * layout. onBindViewHolder hands each item to HolderView.setValue, which sets name visibility and
 * the role badge by itemType; then onImgUrl picks the image source and the name text. Each holder
 * rounds its icon once when it is created, so binding only changes content.
 */
package com.jalvilia.chat.adapter

import android.content.Context
import android.view.View

import cn.meldaTec.common.util.UIUtil
import cn.meldaTec.lib.adapter.NullDataRecAdapter
import cn.meldaTec.lib.adapter.RecViewHolder

import com.bumptech.glide.Glide
import com.jalvilia.chat.R
import com.jalvilia.chat.databinding.ItemGroupDetailMemberBinding
import com.jalvilia.uedata.bean.CrowdMemberBean
import com.jalvilia.uedata.bean.GroupMember

class GroupMemberRecAdapter(context: Context, itemLayout: Int) : NullDataRecAdapter<GroupMemberRecAdapter.HolderView, CrowdMemberBean>(context, itemLayout) {
    /**
     * Corner radius is converted to pixels once per adapter and shared by every holder.
     */
    private val dp4 = UIUtil.dp2pxi(4)

    override fun onBindViewHolder(holder: HolderView, data: CrowdMemberBean, position: Int) {
        holder.setValue(data, position)
    }

    override fun newHolder(itemView: View, itemViewType: Int): RecViewHolder<*> {
        return HolderView(itemView, context)
    }

    inner class HolderView(itemView: View, context: Context) : RecViewHolder<ItemGroupDetailMemberBinding>(itemView, context) {

        init {
            // Done once per holder rather than on every bind, since the radius never changes.
            mBD!!.groupDetailMemberIconIV.setRoundCorner(dp4)
        }

        fun setValue(data: CrowdMemberBean, position: Int) {
            // 200 is a member entry, 201/202 are the add/remove member buttons
            when (data.itemType) {
                GroupMember.DEFAULT -> {
                    mBD!!.groupDetailMemberNameTV.visibility = View.VISIBLE
                    onTypeStatus(data)
                }
                GroupMember.ADD, GroupMember.DELETE -> {
                    mBD!!.groupDetailMemberTypeIV.visibility = View.GONE
                    mBD!!.groupDetailMemberNameTV.visibility = View.GONE
                }
            }
            // Runs for every itemType, so button cells also get their name text set, though it
            // stays hidden.
            onImgUrl(data)
        }

        private fun onTypeStatus(data: CrowdMemberBean) {
            // Types 1 and 20 show the badge with different icons, and 30 hides it; any other value
            // leaves the badge as it was.
            when (data.type) {
                1 -> {
                    mBD!!.groupDetailMemberTypeIV.visibility = View.VISIBLE
                    mBD!!.groupDetailMemberTypeIV.setImageResource(R.mipmap.icon_group_member_master)
                }
                20 -> {
                    mBD!!.groupDetailMemberTypeIV.visibility = View.VISIBLE
                    mBD!!.groupDetailMemberTypeIV.setImageResource(R.mipmap.icon_group_member_management)
                }
                30 -> mBD!!.groupDetailMemberTypeIV.visibility = View.GONE
            }
        }

        private fun onImgUrl(data: CrowdMemberBean) {
            // Typed Any? because it holds either an avatar URL string or a drawable resource id,
            // and Glide's load accepts both.
            val mUrl: Any?
            when (data.itemType) {
                GroupMember.DEFAULT -> {
                    mUrl = data.user?.avatar
                }
                GroupMember.ADD -> {
                    mUrl = R.mipmap.icon_group_manager_add
                }
                GroupMember.DELETE -> {
                    mUrl = R.mipmap.icon_group_manager_delete
                }
                else -> {
                    mUrl = data.user?.avatar
                }
            }
            // vestInfo takes priority over mUrl: when it is present, its nickname and avatar are
            // used even on an add or delete cell, so the button icon chosen above is only loaded
            // when vestInfo is null.
            if (data.vestInfo != null) {
                mBD!!.groupDetailMemberNameTV.text = data.vestInfo?.nickname
                Glide.with(context).load(data.vestInfo?.avatar)
                        .placeholder(R.mipmap.icon_header_default)
                        .into(mBD!!.groupDetailMemberIconIV)
            } else {
                mBD!!.groupDetailMemberNameTV.text = data.user?.nickname
                Glide.with(context).load(mUrl)
                        .placeholder(R.mipmap.icon_header_default)
                        .into(mBD!!.groupDetailMemberIconIV)
            }
        }
    }
}
