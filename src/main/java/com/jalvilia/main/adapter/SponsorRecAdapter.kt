/*
 * Drives a RecyclerView that shows one profile header built from headerData, followed by one row
 * per ActivityInfoBean in list. Adapter position 0 is the header, and position n maps to list[n -
 * 1]. Clicks in either holder are passed to the OnListener given to setListener. setData,
 * setDataALL, clear and assigning headerData only change state and never notify, so the caller
 * must call a notify method afterwards for the rows to redraw.
 */
package com.jalvilia.main.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import cn.meldaTec.common.util.DateUtils
import cn.meldaTec.common.util.ListUtil
import cn.meldaTec.common.util.StringUtil
import cn.meldaTec.common.util.UIUtil
import cn.meldaTec.lib.adapter.HeaderAndMoreItemRecAdapter
import cn.meldaTec.lib.adapter.RecViewHolder
import com.bumptech.glide.Glide
import com.jalvilia.main.R
import com.jalvilia.main.databinding.ItemSponsorHeaderBinding
import com.jalvilia.main.databinding.ItemSponsorItemBinding
import com.jalvilia.uedata.bean.ActivityInfoBean
import com.jalvilia.uedata.bean.Tribe
import com.jalvilia.uedata.bean.UserInfo
import com.jalvilia.uedata.tools.DataTools

class SponsorRecAdapter(
    context: Context,
) : HeaderAndMoreItemRecAdapter<SponsorRecAdapter.HeaderHolderView, SponsorRecAdapter.ItemHolderView>(context) {
    private val mInflater: LayoutInflater = LayoutInflater.from(context)
    /**
     * The user id is read once when the adapter is created, so a later change in DataTools.getId() is
     * not seen by this adapter.
     */
    private var mMeUserId: Int = 0
    private var list = ArrayList<ActivityInfoBean>()
    private var mListener: OnListener? = null
    /**
     * Read again each time the header is bound. Assigning a new UserInfo has no visible effect
     * until the header is rebound.
     */
    var headerData: UserInfo = UserInfo()

    /**
     * Any position passed here is an adapter position, which counts the header as 0, so the first
     * activity row reports 1.
     */
    interface OnListener{
        fun onNext(position: Int)

        fun follow()

        fun changeType(isAct: Boolean)

        fun onFans()
        fun onFollow()
        fun onMessage()

        fun onCollection(position: Int)
    }

    init {
        mMeUserId = DataTools.getId()
    }

    /**
     * Each header holder loads its drawables and colours once, and every later setValue call
     * reuses them.
     */
    inner class HeaderHolderView(itemView: View, context: Context) :
        RecViewHolder<ItemSponsorHeaderBinding>(itemView, context) {
        private val mAdapter: ChatAddressBookTopAdapter = ChatAddressBookTopAdapter(context, R.layout.item_address_book)
        private val crowdList = ArrayList<Tribe>()
        private val highD = ContextCompat.getDrawable(context, R.drawable.shape_corner_4_stroke_1_9b)
        private val normalD = ContextCompat.getDrawable(context, R.drawable.shape_corner_4dp_stroke_1dp_theme)
        private val followHigh = ContextCompat.getDrawable(context, R.drawable.shape_sponsor_follow)
        private val followNormal = ContextCompat.getDrawable(context, R.drawable.shape_sponsor_follow_)

        private val actStatusH = ContextCompat.getDrawable(context, R.drawable.shape_corner_14_solid_fef5dd)
        private val actStatusN = ContextCompat.getDrawable(context, R.drawable.shape_corner_14_solid_f7)

        private val colorH = ContextCompat.getColor(context, R.color.colorTheme)
        private val colorN = ContextCompat.getColor(context, R.color.color9B)

        init {
            mBD.sponsorHeaderIconIV.setRoundCorner(UIUtil.dp2px(30f).toInt())
            mBD.sponsorHeaderFollowTV.setOnClickListener(this)
            mBD.sponsorHeaderMessageTV.setOnClickListener(this)
            mBD.sponsorHeaderHoldTV.setOnClickListener(this)
            mBD.sponsorHeaderParticipateTV.setOnClickListener(this)
            mBD.sponsorHeaderRecView.adapter = mAdapter
            mBD.sponsorHeaderRecView.layoutManager = LinearLayoutManager(context)
        }

        override fun onClickR(v: View) {
            when(v.id){
                R.id.sponsorHeaderFollowTV->{
                    mListener?.follow()
                }
                R.id.sponsorHeaderMessageTV->{
                    mListener?.onMessage()
                }
                R.id.sponsorHeaderHoldTV->{
                    onActChangeStatus(true)
                }
                R.id.sponsorHeaderParticipateTV->{
                    onActChangeStatus(false)
                }
            }
        }

        /**
         * true highlights the hold tab and false highlights the participate tab. Both tabs are
         * always restyled, so exactly one carries the highlight colour and background afterwards.
         * The listener hears about the change before the styling happens.
         */
        private fun onActChangeStatus(tag: Boolean){
            mListener?.changeType(tag)
            mBD.sponsorHeaderHoldTV.setTextColor(if(tag) colorH else colorN)
            mBD.sponsorHeaderHoldTV.background = if(tag) actStatusH else actStatusN
            mBD.sponsorHeaderParticipateTV.setTextColor(if(!tag) colorH else colorN)
            mBD.sponsorHeaderParticipateTV.background = if(!tag) actStatusH else actStatusN
        }

        /**
         * Fields that are null are skipped by let, so a rebind with missing data keeps whatever
         * text the views showed before.
         */
        fun setValue(){
            Glide.with(context).load(headerData.avatar).into(mBD.sponsorHeaderIconIV)
            // Cleared before refilling so that rebinding the header does not add the same tribes
            // again.
            crowdList.clear()
            if (ListUtil.isNotEmpty(headerData.tribeList)){
                for (item in headerData.tribeList!!){
                    crowdList.add(item)
                }
                mBD.sponsorHeaderRecView.visibility = View.VISIBLE
                mAdapter.setData(crowdList)
                mAdapter.notifyDataSetChanged()
            }else{
                mBD.sponsorHeaderRecView.visibility = View.GONE
                // The child adapter still gets the now-empty list, so it drops any rows from an
                // earlier bind.
                mAdapter.setData(crowdList)
                mAdapter.notifyDataSetChanged()
            }
            headerData.introduce?.let {
                mBD.sponsorHeaderIntroductionTV.text = it
            }
            // Uses the copied list size, so a missing or empty tribeList shows 0.
            mBD.sponsorHeaderChannelTV.text = "TA的频道 (" + crowdList.size + ")"

            headerData.nickname?.let {
                mBD.sponsorHeaderNicknameTV.text = it
            }
            // A null sex counts as 0. Values 0 and 1 show the man icon, and 2 or more show the
            // women icon.
            mBD.sponsorHeaderGenderIV.setImageResource(if ((headerData.sex ?: 0) < 2) R.mipmap.icon_gender_man else R.mipmap.icon_gender_women)
            headerData.idolTotal?.let {
                mBD.sponsorHeaderFollowNumTV.text = "$it"
            }
            headerData.fansTotal?.let {
                mBD.sponsorHeaderFansNumTV.text = "$it"
            }
            // A null status is not equal to 0, so it also shows the verified text.
            val auth = if (headerData.identityAuthStatus != 0) true else false
            mBD.sponsorHeaderAuthTV.text = if (auth) "已实名" else "未实名"
            val communityName = headerData.authResidentialInfo?.name ?: ""
            if(!TextUtils.isEmpty(communityName)){
                mBD.sponsorHeaderCommunityTV.text = communityName
                mBD.sponsorHeaderCommunityTV.visibility = View.VISIBLE
            }else{
                mBD.sponsorHeaderCommunityTV.visibility = View.GONE
            }
            // A null status or any value outside 0 to 3 matches no branch, which leaves the
            // button's previous text and background.
            when(headerData.followStatus){
                1->{ onFollowView("回粉", followHigh!!) }
                2->{ onFollowView("已关注", followNormal!!) }
                3->{ onFollowView("互为好友", followNormal!!) }
                0->{ onFollowView("关注TA", followHigh!!) }
            }
            // Compares against the id cached at construction. When the profile is the current
            // user's own, the follow button, message button and fans row are hidden.
            val me = headerData.id == mMeUserId
            mBD.sponsorHeaderFollowTV.visibility = if (me) View.GONE else View.VISIBLE
            mBD.sponsorHeaderMessageTV.visibility = if (me) View.GONE else View.VISIBLE
            mBD.sponsorHeaderFansFollowRLL.visibility = if (me) View.GONE else View.VISIBLE

            headerData.seed?.let {
                // The test is strictly greater than 1000, so 1000 prints as "1000". A value of
                // 1500 is divided to 1.5 and formatted by StringUtil to one decimal place, with K
                // added.
                val s = if(it > 1000){
                    StringUtil.onDecimalFormat(it.toFloat()/1000, 1) + "K"
                }else{
                    it.toString()
                }
                mBD.sponsorHeaderSeedTV.text = s
            }
            headerData.mark?.let {
                val m = if(it > 1000){
                    StringUtil.onDecimalFormat(it.toFloat()/1000, 1) + "K"
                }else{
                    it.toString()
                }
                mBD.sponsorHeaderMarkTV.text = m
            }
            /**
             * 标签隐私处理
             */
            val set = headerData.setting
            // Only a setting equal to exactly 0 hides a section. A null setting or a null flag
            // leaves every section visible.
            mBD.sponsorHeaderWanziLL.visibility = if (set?.showMySeedTotal == 0) View.GONE else View.VISIBLE
            mBD.sponsorHeaderIndexLL.visibility = if (set?.showMySeedTotal == 0) View.GONE else View.VISIBLE
            mBD.sponsorHeaderFansFollowLL.visibility = if (set?.showMyFansTotal == 0) View.GONE else View.VISIBLE

            mBD.sponsorHeaderChannelTV.visibility = if (set?.showMyJoinedTribe==0) View.GONE else View.VISIBLE
            mBD.sponsorHeaderChannelFL.visibility = if (set?.showMyJoinedTribe==0) View.GONE else View.VISIBLE
            mBD.sponsorHeaderActTitleLL.visibility = if (set?.showMyAppliedActivity==0) View.GONE else View.VISIBLE
            // Once set?.showMyJoinedTribe == 0 is true, set cannot be null, so the later plain set
            // accesses compile as smart casts.
            mBD.sponsorHeaderChannelLine.visibility = if (set?.showMyJoinedTribe==0&&set.showMyAppliedActivity==0) View.GONE else View.VISIBLE
            // The divider is hidden only when all four privacy flags are 0.
            mBD.sponsorHeaderLabelLine.visibility = if (set?.showMySeedTotal==0&&set.showMyFansTotal==0&&set.showMyJoinedTribe==0&&set.showMyAppliedActivity==0) View.GONE else View.VISIBLE
        }
        private fun onFollowView(s: String, d: Drawable){
            mBD.sponsorHeaderFollowTV.text = s
            mBD.sponsorHeaderFollowTV.background = d
        }

    }

    inner class ItemHolderView(itemView: View, context: Context) :
        RecViewHolder<ItemSponsorItemBinding>(itemView, context) {
        /**
         * Corner radius for the thumbnail, converted from 5dp once per holder.
         */
        private val dp5 = UIUtil.dp2px(5f).toInt()

        init {
            // A TextView must be in the selected state for marquee scrolling to run, if the layout
            // uses it.
            mBD.sponsorItemAddressTV.isSelected = true
            mBD.sponsorItemIconIV.setRoundCorner(dp5)
            mBD.sponsorItemCL.setOnClickListener(this)
            mBD.sponsorItemCollectionIV.setOnClickListener(this)
        }

        override fun onClickR(v: View) {
            when(v.id){
                R.id.sponsorItemCL -> {
                    // Uses adapterPosition, which includes the header, so it is one more than the
                    // list index of the tapped row.
                    mListener?.onNext(adapterPosition)
                }
                R.id.sponsorItemCollectionIV->{
                    mListener?.onCollection(adapterPosition)
                }
            }
        }

        /**
         * Nullable fields are skipped, so a recycled row keeps the previous bean's text for any
         * field that is null here.
         */
        fun setValue(bean: ActivityInfoBean, position: Int){
            Glide.with(context).load(bean.thumb).placeholder(R.mipmap.icon_header_default).into(mBD.sponsorItemIconIV)
            bean.name?.let {
                mBD.sponsorItemNicknameTV.text = it
            }
            bean.startTime?.let {
                // startTime is multiplied by 1000, which treats it as seconds and turns it into
                // the milliseconds DateUtils receives.
                mBD.sponsorItemTimeTV.text = DateUtils.getTime(it * 1000, "yyyy-MM-dd HH:mm")
            }
            bean.address?.let {
                mBD.sponsorItemAddressTV.text = it
            }
            bean.applyPrice?.let {
                mBD.sponsorItemPriceTV.text = "￥$it"
            }
            bean.collectionTotal?.let {
                mBD.sponsorItemCollectionNumTV.text = "$it"
            }
        }
    }

    /**
     * Exactly one header, always present even when list is empty.
     */
    override fun getHeadViewCount(): Int = 1

    override fun getItemViewCount(): Int = list.size

    /**
     * Position 0 gets view type 0 for the header, and every other position gets type 1.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == 0) {
            0
        } else {
            1
        }
    }

    override fun onCreateHeaderViewHolder(parent: ViewGroup, viewType: Int): HeaderHolderView {
        return HeaderHolderView(mInflater.inflate(R.layout.item_sponsor_header,parent,false),context)
    }

    override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): ItemHolderView {
        return ItemHolderView(mInflater.inflate(R.layout.item_sponsor_item,parent,false),context)
    }

    override fun onBindHeaderViewHolder(holder: HeaderHolderView, position: Int) {
        holder.setValue()
    }

    override fun onBindItemHolderViewHolder(holder: ItemHolderView, position: Int, viewType: Int) {
        // Removes the header offset, so adapter position 1 binds list[0].
        holder.setValue(list[position-1], position-1)
    }

    /**
     * Keeps the caller's list object rather than a copy, so later changes the caller makes to that
     * list show up here.
     */
    fun setData(data: ArrayList<ActivityInfoBean>) {
        this.list = data
    }

    /**
     * Appends to whatever list is currently held, which after setData is the caller's own list.
     */
    fun setDataALL(list: List<ActivityInfoBean>) {
        this.list.addAll(list)
    }

    /**
     * Reads list directly without removing the header offset.
     */
    fun getData(position: Int): ActivityInfoBean {
        return list[position]
    }

    fun setListener(listener: OnListener) {
        this.mListener = listener
    }

    /**
     * Empties the held list, which after setData is the caller's list as well.
     */
    fun clear() {
        list.clear()
    }
}
