/*
 * Feeds a RecyclerView with one profile header followed by that user's activities, built on the
 * header-plus-items base adapter. Position 0 binds the header from headerData, and every later
 * position p binds list[p - 1]. The header reads list.size and the viewer id taken at
 * construction, so set headerData and the list before the header binds. Clicks in both holder
 * types go to the single optional OnListener, and nothing is reported until setListener is called.
 */
package com.example.jalvilia6.adpter

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import cn.meldaTec.common.util.DateUtils
import cn.meldaTec.common.util.UIUtil
import cn.meldaTec.lib.adapter.HeaderAndMoreItemRecAdapter
import cn.meldaTec.lib.adapter.RecViewHolder

import com.bumptech.glide.Glide
import com.example.jalvilia6.R
import com.example.jalvilia6.databinding.ItemSponsorDetailHeaderBinding
import com.example.jalvilia6.databinding.ItemSponsorDetailItemBinding
import com.jalvilia.uedata.bean.ActivityInfoBean
import com.jalvilia.uedata.bean.UserInfo
import com.jalvilia.uedata.tools.DataTools

/**
 * 描述：作者详情页面
 * */
class SponsorDetailRecAdapter(context: Context) : HeaderAndMoreItemRecAdapter<SponsorDetailRecAdapter.HeaderHolderView,
        SponsorDetailRecAdapter.ItemHolderView>(context) {
    private val mInflater: LayoutInflater = LayoutInflater.from(context)
    /**
     * Nullable, so clicks made before setListener are dropped by the ?. calls.
     */
    private var mListener: OnListener? = null
    /**
     * Holds the activity rows in display order, without the header row. setData can swap in the
     * caller's own list object.
     */
    private var list=ArrayList<ActivityInfoBean>()
    private var mMeUserId: Int = 0
    /**
     * Public so the owner can assign the profile before binding. It starts as an empty UserInfo,
     * so setValue never reads a null object.
     */
    var headerData=UserInfo()


    init {
        // Read once here, so an existing adapter does not see a later change of user. The header
        // compares it with headerData.id.
        mMeUserId = DataTools.getId()
    }

    /**
     * Exactly one header row, so the total row count is list.size + 1.
     */
    override fun getHeadViewCount(): Int {
        return 1
    }

    override fun getItemViewCount(): Int {
        return list.size
    }

    override fun getItemViewType(position: Int): Int {
        // Only row 0 gets type 0, and all activity rows share type 1.
        return if (position == 0) 0 else 1
    }

    override fun onCreateHeaderViewHolder(parent: ViewGroup, viewType: Int): HeaderHolderView {
        val view = mInflater.inflate(R.layout.item_sponsor_detail_header, parent, false)
        return HeaderHolderView(view, context)
    }


    override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): ItemHolderView {
        val view = mInflater.inflate(R.layout.item_sponsor_detail_item, parent, false)
        return ItemHolderView(view, context)
    }

    override fun onBindHeaderViewHolder(holder: HeaderHolderView, position: Int) {
        holder.setValue()
    }

    override fun onBindItemHolderViewHolder(holder: ItemHolderView, position: Int, viewType: Int) {
       // Shifts past the header, so adapter position 3 binds list[2].
       holder.setValue(list[position-1],position-1)
    }

    fun setData(data: ArrayList<ActivityInfoBean>) {
        // Keeps the passed reference instead of copying it, so setDataALL later appends to the
        // caller's object. Neither method notifies the RecyclerView.
        list = data
    }

    fun setDataALL(list: List<ActivityInfoBean>) {
        // Appends rows for paging. The count shown in the header changes only when the header row
        // is bound again.
        this.list.addAll(list)
    }

    fun getData(position: Int): ActivityInfoBean {
        // Takes a list index, not an adapter position, so a position from onNext or onCollection
        // needs 1 subtracted first.
        return list[position]
    }


    fun setListener(listener: OnListener) {
        mListener = listener
    }

    interface OnListener {
        fun onCollection(position: Int)
        fun onFollow()
        fun onMessage()
        fun onFans()
        fun follow()
        fun onNext(position: Int)
    }

    inner class HeaderHolderView(itemView: View, context: Context) :
        RecViewHolder<ItemSponsorDetailHeaderBinding>(itemView, context) {
        //已实名状态颜色背景
        private val highD =
            ContextCompat.getDrawable(context, R.drawable.shape_sponsor_header_readname_high)

        //未实名状态颜色背景
        private val normalD =
            ContextCompat.getDrawable(context, R.drawable.shape_sponsor_header_readname_normal)

        //未关注
        private val followHigh = ContextCompat.getDrawable(context, R.drawable.shape_sponsor_follow)

        //已关注
        private val followNormal =
            ContextCompat.getDrawable(context, R.drawable.shape_sponsor_follow_)
        private val colorH = ContextCompat.getColor(context, R.color.colorTheme)
        private val colorN = ContextCompat.getColor(context, R.color.color29)


        override fun onClickR(v: View) {
            // Only the four header controls are registered in init, so any other id falls through
            // to the empty branch.
            when (v.id) {
                R.id.sponsorHeaderFollowLL -> mListener?.onFollow() //我关注的
                R.id.sponsorHeaderFansLL -> mListener?.onFans() //关注我的
                R.id.sponsorHeaderFollowTV -> mListener?.follow()  //关注TA
                R.id.sponsorHeaderMessageTV -> mListener?.onMessage()   //私信
                else -> {
                }
            }
        }

        init {
            MBD.sponsorHeaderFollowLL.setOnClickListener(this)
            MBD.sponsorHeaderFansLL.setOnClickListener(this)
            MBD.sponsorHeaderFollowTV.setOnClickListener(this)
            MBD.sponsorHeaderMessageTV.setOnClickListener(this)
            MBD.sponsorHeaderIconIV.setRoundCorner(UIUtil.dp2px(30f).toInt())

        }


        /**
         * A null field leaves whatever the view showed before, because each assignment sits inside
         * let or a null check.
         */
        fun setValue() {
            //设置头像
            Glide.with(context).load(headerData.avatar).into(MBD.sponsorHeaderIconIV)
            //设置昵称
            headerData.nickname?.let { MBD.sponsorHeaderNicknameTV.text = it }
            //关注人数
            headerData.idolTotal?.let { MBD.sponsorHeaderFollowNumTV.text = it.toString() }
            // 粉丝数量
            headerData.fansTotal?.let { MBD.sponsorHeaderFansNumTV.text = it.toString() }
            //是否实名认证，非0即已实名
            val h = headerData.identityAuthStatus != 0
            // Any status other than 0 counts as verified. It switches the background, the badge
            // visibility and the text colour together.
            MBD.sponsorHeaderRealNameLL.background = if (h) highD else normalD
            MBD.sponsorHeaderRealNameIV.visibility = if (h) View.VISIBLE else View.GONE
            MBD.sponsorHeaderRealNameTV.setTextColor(if (h) colorH else colorN)
            MBD.sponsorHeaderRealNameTV.text = if (h) "已实名" else "未实名"
            //所属社区
            if (headerData.communityInfo!=null) {
                MBD.sponsorHeaderCommunityTV.text = headerData.communityInfo!!.name
            }
            //关注状态 0:未关注 1:回粉 2:已关注 3:互为好友
            when (headerData.followStatus) {
                // A null status, or a number outside 0 to 3, leaves the follow button unchanged.
                // Statuses 0 and 1 use the highlighted shape, and 2 and 3 use the followed shape.
                null -> {}
                0 -> onFollowView("关注TA", followHigh!!)
                1 -> onFollowView("回粉", followHigh!!)
                2 -> onFollowView("已关注", followNormal!!)
                3 -> onFollowView("互为好友", followNormal!!)
            }
            // Shows the number of rows loaded so far, so 12 rows give "TA举办的活动 (12)".
            MBD.sponsorHeaderContentTV.text = "TA举办的活动 (${list.size})"
            //不关注自己
            if (headerData.id == mMeUserId) {
                // Both buttons are only hidden here and are never made visible again in this
                // method.
                MBD.sponsorHeaderFollowTV.visibility = View.GONE
                MBD.sponsorHeaderMessageTV.visibility = View.GONE
            }
        }


        private fun onFollowView(text: String, drawable: Drawable) {
            MBD.sponsorHeaderFollowTV.text = text
            MBD.sponsorHeaderFollowTV.background = drawable
        }
    }

    inner class ItemHolderView(itemView: View, context: Context) :
        RecViewHolder<ItemSponsorDetailItemBinding>(itemView, context) {
        /**
         * Five dp converted to pixels once per holder, used as the corner radius of the cover.
         */
        private val dp5 = UIUtil.dp2px(5f).toInt()
        override fun onClickR(v: View) {
            when (v.id) {
                // adapterPosition counts the header row, so the first activity is reported as 1.
                R.id.sponsorItemCL -> mListener?.onNext(adapterPosition) //跳转
                R.id.sponsorItemCollectionIV -> mListener?.onCollection(adapterPosition) //收藏
                else -> {
                }
            }
        }

        init {
            MBD.sponsorItemAddressTV.isSelected = true
            MBD.sponsorItemIconIV.setRoundCorner(dp5)
            MBD.sponsorItemCL.setOnClickListener(this)
            MBD.sponsorItemCollectionIV.setOnClickListener(this)
        }

        /**
         * startTime is multiplied by 1000 before DateUtils.getTime formats it as year-month-day
         * hour:minute. The price gets a yuan sign in front, so 30 shows as "￥30".
         */
        fun setValue(bean: ActivityInfoBean, position: Int) {
            //设置活动封面
            Glide.with(context).load(bean.thumb).into(MBD.sponsorItemIconIV)
            //设置活动名称
            bean.name?.let { MBD.sponsorItemNicknameTV.text = it }
            //设置时间
            bean.startTime?.let { MBD.sponsorItemTimeTV.text = DateUtils.getTime(it * 1000, "yyyy-MM-dd HH:mm") }
            //地址
            bean.address?.let { MBD.sponsorItemAddressTV.text = it }
            //价格
            bean.applyPrice?.let { MBD.sponsorItemPriceTV.text = "￥$it" }

        }

    }
}
