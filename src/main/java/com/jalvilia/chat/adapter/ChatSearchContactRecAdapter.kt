/*
 * Shows contact search results as rows with an avatar, a nickname and a follow-state button.
 * NullDataRecAdapter calls onBindViewHolder for each FollowFansBean. The search term in findKey is
 * wrapped in a font tag and parsed with Html.fromHtml so that matches stand out. Each bind reads
 * findKey, so after setFindKey the rows must be rebound to show the new term. Taps on the row or
 * on the follow button go to the OnListener set through setListener, carrying the holder's adapter
 * position.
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
import com.jalvilia.uedata.bean.FollowFansBean

//联系人
class ChatSearchContactRecAdapter(context: Context, itemLayout: Int) : NullDataRecAdapter<ChatSearchContactRecAdapter.HolderView, FollowFansBean>(context, itemLayout) {

    /**
     * Corner radius for the avatar, computed once per adapter and shared by all of its holders.
     */
    private val dp4 = UIUtil.dp2pxi(4)

    var findKey = ""
    /**
     * Only stores the key; nothing is redrawn until the list is notified and rows rebind.
     */
    @JvmName("findKeySet") fun setFindKey(key: String) { findKey = key }

    override fun onBindViewHolder(holder: HolderView, data: FollowFansBean, position: Int) = holder.setValue(data, position)

    override fun newHolder(itemView: View, itemViewType: Int): RecViewHolder<*> = HolderView(itemView, context)

    inner class HolderView(itemView: View, context: Context) : RecViewHolder<ItemChatSearchBinding>(itemView, context){

        init {
            getMBD().chatSearchIconIV.setRoundCorner(dp4)
            // Init runs once per holder, so the follow view stays visible and both the row and the
            // button route their clicks to onClickR.
            getMBD().chatSearchFollowView.visibility = View.VISIBLE
            getMBD().chatSearchCL.setOnClickListener(this)
            getMBD().chatSearchFollowView.setOnClickListener(this)
        }

        fun setValue(data: FollowFansBean, position: Int){
            Glide.with(context).load(data.userAvatar).placeholder(R.mipmap.icon_header_default).into(getMBD().chatSearchIconIV)
            onHtmlText(data.userNickname)
            // Branches are tried in order: 0/0 shows the follow prompt with no icon, 1/0 the
            // follow-back style, and 0/1 the already-followed style. Anything else, such as 1/1 or
            // a value other than 0 or 1, falls into the mutual-friend style.
            when{
                data.isMyFans==0&&data.isMyIdol==0->{
                    onFollowStyle(R.drawable.shape_corner_14_solid_f7, -1, "关注TA")
                }
                data.isMyFans==1&&data.isMyIdol==0->{
                    onFollowStyle(R.drawable.shape_corner_14_solid_fff0b4, R.mipmap.icon_chat_add, "回粉")
                }
                data.isMyFans==0&&data.isMyIdol==1->{
                    onFollowStyle(R.drawable.shape_corner_14_solid_f7, R.mipmap.icon_chat_follow, "已关注")
                }
                else->{
                    onFollowStyle(R.drawable.shape_corner_14_solid_f7, R.mipmap.icon_chat_friend, "互为好友")
                }
            }
        }

        private fun onFollowStyle(resDrawable: Int, resIcon: Int, text: String){
            getMBD().chatSearchFollowView.background = ContextCompat.getDrawable(context, resDrawable)
            // -1 marks "no icon"; the icon view is hidden so that a recycled row does not keep a
            // stale image.
            if (resIcon==-1){
                getMBD().chatSearchFollowIV.visibility = View.GONE
            }else{
                getMBD().chatSearchFollowIV.visibility = View.VISIBLE
                getMBD().chatSearchFollowIV.setImageResource(resIcon)
            }
            getMBD().chatSearchFollowTV.text = text
        }

        override fun onClickR(v: View) {
            when(v.id){
                R.id.chatSearchCL->{
                    // While mListener is still null, taps are ignored; adapterPosition is the
                    // holder's current position at click time.
                    mListener?.onNext(adapterPosition)
                }
                R.id.chatSearchFollowView->{
                    mListener?.onFollow(adapterPosition)
                }
            }

        }

        private fun onHtmlText(text:String?){
            if (TextUtils.isEmpty(findKey)){
                getMBD().chatSearchNameIV.text = text
            }else{
                // With a search key set, an empty or null name shows the fixed fallback text
                // instead.
                if (TextUtils.isEmpty(text)){
                    getMBD().chatSearchNameIV.text = "缺省"
                    return
                }
                // String.replace swaps every exact, case-sensitive occurrence. For example, name
                // "anna" with key "n" gets each of its two n's wrapped separately.
                val replace = text!!.replace(findKey, "<font color = '#F2C827'>$findKey</font>")
                //Html.fromHtml:用来解析包含HTML字符的字符串
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    getMBD().chatSearchNameIV.text = Html.fromHtml(replace, Html.FROM_HTML_MODE_LEGACY)
                } else {
                    getMBD().chatSearchNameIV.text = Html.fromHtml(replace)}
            }
        }
    }

    private var mListener: OnListener ?=null

    fun setListener(listener: OnListener){
        mListener = listener
    }

    interface OnListener{
        fun onNext(index:Int)
        fun onFollow(index: Int)
    }
}
