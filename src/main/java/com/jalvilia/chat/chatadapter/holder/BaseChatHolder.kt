/*
 * Binds one chat message into a row made of a shared frame (avatar, name, community tag, role
 * label, time, retry icon) and a message body that subclasses supply as their own layout. The
 * constructor inflates that body into the bubble container once and registers click handlers.
 * setValue runs on each bind: it resets and rebuilds the frame's constraints, mirrors the row by
 * sender, picks bubble styling, fills sender details, decides whether to show a timestamp, and
 * sets the group role label. Clicks on the avatar, bubble and retry icon go to an OnListener,
 * called with the adapter position.
 */
package com.jalvilia.chat.chatadapter.holder

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import cn.meldaTec.common.util.DateTimeUtil
import cn.meldaTec.common.util.UIUtil
import cn.meldaTec.lib.adapter.RecViewHolder
import com.bumptech.glide.Glide
import com.jalvilia.chat.R
import com.jalvilia.chat.databinding.ItemChatContentBaseBinding
import com.jalvilia.chat.utils.ConSetUtils
import com.jalvilia.uedata.bean.GroupBean
import com.jalvilia.uedata.bean.UserInfo
import com.jalvilia.uedata.bean.chat.ChatMsgBean
import com.jalvilia.uedata.bean.chat.ChatUserBean
import com.jalvilia.uedata.bean.chat.GroupMemberBean
import java.util.Date
import com.jalvilia.uedata.bean.chat.ChatType

/**
 * DATABIND is the binding type of the body layout. childView is that layout's resource id.
 * userInfo is compared with each message's sendId to decide which side the row is drawn on.
 */
abstract class BaseChatHolder<DATABIND : ViewDataBinding>(
    itemView: View,
    context: Context,
    childView: Int,
    userInfo: UserInfo,
    groupBean: GroupBean
) : RecViewHolder<ItemChatContentBaseBinding>(itemView, context) {

    /**
     * All callbacks receive adapterPosition at the time of the click. onLongClick also passes the
     * bubble's screen y, screen x and height, so a popup can be placed against it.
     */
    interface OnListener {
        fun onClick(position: Int)
        fun onHeaderClick(position: Int)
        fun onReset(position: Int)
        fun onLongClick(top: Int, left: Int, viewHeight: Int, position: Int)
    }
    /**
     * Pixel sizes are converted once per holder and reused on every bind. dp4 and dp180 are public
     * so subclasses can read them.
     */
    val dp4: Int = UIUtil.dp2pxi(4)
    private val dp6: Int = UIUtil.dp2pxi(6)
    private val dp10: Int = UIUtil.dp2pxi(10)
    private val dp16: Int = UIUtil.dp2pxi(16)
    private val dp24: Int = UIUtil.dp2pxi(24)
    private val dp35: Int = UIUtil.dp2pxi(35)
    private val dp44: Int = UIUtil.dp2pxi(44)
    private val dp60: Int = UIUtil.dp2pxi(60)
    val dp180: Int = UIUtil.dp2pxi(180)
    private val mInflater: LayoutInflater
    /**
     * Null until setVariableLayout binds the inflated body.
     */
    private var mChildBD: DATABIND? = null
    open fun bodeBD(): DATABIND? {
        return mChildBD
    }

    private val userInfo: UserInfo
    var groupBean: GroupBean
    open var mListener: OnListener? = null
    var chatUserInfo = ChatUserBean()
    @JvmName("chatUserInfoSet") fun setChatUserInfo(bean: ChatUserBean) { chatUserInfo = bean }
    open fun initVariableLayout() {}
    var typeTitle = ""
    private val colorB8: Int
    private val colorF28927: Int
    /**
     * Inflates only while the container is empty, so the body and its binding are created once per
     * holder. initVariableLayout runs here, inside the base constructor, so a subclass override
     * runs before that subclass's own property initializers have run.
     */
    private fun setVariableLayout(resId: Int) {
        if (mBD!!.itemChatContentMsgLL!!.childCount == 0) {
            val view = mInflater.inflate(resId, null, false)
            mBD!!.itemChatContentMsgLL!!.addView(view)
            mChildBD = DataBindingUtil.bind<DATABIND>(view)
            initVariableLayout()
        }
    }

    /**
     * Steps run in a fixed order: constraints are cleared and sized, then the side-specific
     * constraints are committed, then the content is filled. previousMsg is used only to decide
     * whether to show the timestamp.
     */
    open  fun setValue(bean: ChatMsgBean, position: Int, previousMsg: ChatMsgBean?) {
        val isActType = bean.type == ChatType.ACTIVITY
        // 这两种类型的消息不显示气泡背景
        val hideBubble = bean.type == ChatType.IMAGE || bean.type == ChatType.EXPRESSION
        initConSet(isActType)
        initTypeDefault()
        // Messages whose sendId equals the holder's userInfo id go on the right. All others go on
        // the left.
        if (bean.sendId == userInfo.id) {
            //右边
            rightLayout(isActType)
            if (hideBubble) {
                mBD!!.itemChatContentMsgLL!!.setPadding(0, 0, 0, 0)
                mBD!!.itemChatContentMsgLL!!.setBackground(null)
            } else {
                // setPadding takes left, top, right, bottom. The wider 16dp gap therefore sits on
                // the bubble's right side here, and on the left side in the left branch.
                mBD!!.itemChatContentMsgLL!!.setPadding(dp10, 0, dp16, 0)
                // Activity messages use a separate right-side background. The left side uses one
                // background for all bubbled types.
                if (isActType) {
                    mBD!!.itemChatContentMsgLL!!.setBackground(
                        ContextCompat.getDrawable(
                            context,
                            R.mipmap.icon_chat_right_act
                        )
                    )
                } else {
                    mBD!!.itemChatContentMsgLL!!.setBackground(
                        ContextCompat.getDrawable(
                            context,
                            R.mipmap.icon_chat_right_bg
                        )
                    )
                }
            }
        } else {
            //左边
            leftLayout(isActType)
            if (hideBubble) {
                mBD!!.itemChatContentMsgLL!!.setPadding(0, 0, 0, 0)
                mBD!!.itemChatContentMsgLL!!.setBackground(null)
            } else {
                mBD!!.itemChatContentMsgLL!!.setPadding(dp16, 0, dp10, 0)
                mBD!!.itemChatContentMsgLL!!.setBackground(
                    ContextCompat.getDrawable(
                        context,
                        R.mipmap.icon_chat_left_bg
                    )
                )
            }
        }
        // sendType 1 shows the retry icon. Tapping that icon reaches OnListener.onReset through
        // onClickR.
        if (bean.sendType == 1) {
            //失败
            mBD!!.itemChatRemindIV!!.setVisibility(View.VISIBLE)
        } else {
            //成功
            mBD!!.itemChatRemindIV!!.setVisibility(View.GONE)
        }
        if (chatUserInfo.isGroup == 0) {
            //私聊不显示名字和社区
            mBD!!.itemChatContentNameTV!!.setVisibility(View.GONE)
            mBD!!.itemChatContentCommunityTV!!.setVisibility(View.GONE)
        }

        // A vest message shows the fixed tag in colorB8, and takes the avatar and name from the
        // group member's vest fields. If that member is absent, the avatar and name keep what the
        // view already showed.
        if (bean.isVest) {
            mBD!!.itemChatContentCommunityTV!!.setText("(马甲)")
            mBD!!.itemChatContentCommunityTV!!.setTextColor(colorB8)
            val vestGm: GroupMemberBean? =
                bean.groupMember.getTarget()
            if (vestGm != null) {
                Glide.with(context!!).load(vestGm.vestAvatar)
                    .into(mBD!!.itemChatContentIconIV!!)
                mBD!!.itemChatContentNameTV!!.setText(vestGm.vestName)
            }
        } else {
            mBD!!.itemChatContentCommunityTV!!.setTextColor(colorF28927)
            // For the holder's own messages, the avatar, name and community come from userInfo. A
            // missing residential record yields an empty community.
            if (userInfo.id == bean.sendId) {
                Glide.with(context!!).load(userInfo.avatar)
                    .into(mBD!!.itemChatContentIconIV!!)
                mBD!!.itemChatContentNameTV!!.setText(userInfo.nickname)

                //社区
                var communityName: String?
                val authResidentialInfo = userInfo.authResidentialInfo
                communityName = authResidentialInfo?.name ?: ""

                // Names longer than four characters keep the first four plus an ellipsis. For
                // example, "ABCDEFG" is shown as "[ABCD…]". An empty name clears the tag instead
                // of showing "[]".
                if(communityName!!.length>4){
                    communityName = communityName.substring(0,4) + "…";
                }
                if (!TextUtils.isEmpty(communityName)) {
                    mBD!!.itemChatContentCommunityTV!!.setText("[" + communityName + "]")
                } else {
                    mBD!!.itemChatContentCommunityTV!!.setText("")
                }
            } else {
                // For other senders, group messages (isGroup 1) read from the group member target
                // and all other messages read from the user target. The target chosen must be
                // non-null, or the !! throws.
                val userBean: ChatUserBean? = bean.userInfo.getTarget()
                val gm: GroupMemberBean? = bean.groupMember.getTarget()
                val isGroup = bean.isGroup == 1
                val avatar: String = if (isGroup) gm!!.avatar else userBean!!.avatar
                val name: String = if (isGroup) gm!!.name else userBean!!.name
                var communityName: String = if (isGroup) gm!!.communityName else userBean!!.communityName
                Glide.with(context!!).load(avatar).into(mBD!!.itemChatContentIconIV!!)
                mBD!!.itemChatContentNameTV!!.setText(name)
                if(communityName.length>4){
                    communityName = communityName.substring(0,4) + "…";
                }
                if (!TextUtils.isEmpty(communityName)) {
                    mBD!!.itemChatContentCommunityTV!!.setText("[" + communityName + "]")
                } else {
                    mBD!!.itemChatContentCommunityTV!!.setText("")
                }
            }
        }

        // Rows at positions 0 and 1 always show the time. Later rows show it only when at least
        // 300000 ms (5 × 60 × 1000, the unit Date expects) have passed since previousMsg. For
        // example, a message sent at 1,300,000 after one sent at 1,000,000 shows the time, while
        // one sent at 1,299,999 hides it.
        if (position > 1) {
            //间隔5分钟以上显示时间
            if (previousMsg != null) {
                if (bean.sendAt - previousMsg.sendAt >= 5 * 60 * 1000) {
                    mBD!!.chatContentTimeTV!!.setVisibility(View.VISIBLE)
                    mBD!!.chatContentTimeTV!!.setText(
                        DateTimeUtil.getTimeFormatText(
                            Date(
                                bean.sendAt
                            ), context
                        )
                    )
                } else {
                    mBD!!.chatContentTimeTV!!.setVisibility(View.GONE)
                }
            }
        } else {
            mBD!!.chatContentTimeTV!!.setVisibility(View.VISIBLE)
            mBD!!.chatContentTimeTV!!.setText(
                DateTimeUtil.getTimeFormatText(
                    Date(
                        bean.sendAt
                    ), context
                )
            )
        }
        if (bean.isGroup == 1) {
            val userType: Int
            // For the holder's own messages, the role comes from the group's myCrowdUserInfo. It
            // falls back to 30 when that record or its type is null, and 30 shows no label.
            if (userInfo.id == bean.sendId) {
                userType = if (groupBean.myCrowdUserInfo != null)
                    groupBean.myCrowdUserInfo!!.type ?: 30
                else 30
                groupBean.type
            } else {
                val gm: GroupMemberBean? = bean.groupMember.getTarget()
                userType = gm!!.userType
                gm.groupType
            }
            // Only type 1 and type 20 show a label. Every other value hides it.
            when (userType) {
                1 -> {

                    mBD!!.itemChatContentLabelTV!!.setText("频道主")
                    mBD!!.itemChatContentLabelTV!!.setVisibility(View.VISIBLE)
                }
                20 -> {
                    mBD!!.itemChatContentLabelTV!!.setText("管理员")
                    mBD!!.itemChatContentLabelTV!!.setVisibility(View.VISIBLE)
                }
                else -> mBD!!.itemChatContentLabelTV!!.setVisibility(View.GONE)
            }
        } else {
            mBD!!.itemChatContentLabelTV!!.setVisibility(View.GONE)
        }
    }

    /**
     * Clears the constraints of the six frame views and sets their sizes again, so that
     * constraints from a recycled row on the other side do not carry over. An activity bubble gets
     * width 0, which ConstraintLayout treats as match-constraint, so it stretches between its
     * start and end anchors. Other bubbles wrap their content.
     */
    private fun initConSet(isActType: Boolean) {
        ConSetUtils.instance.build(mBD!!.itemChatContentCL!!)
            .clear(
                R.id.itemChatContentIconIV,
                R.id.itemChatContentNameTV,
                R.id.itemChatContentCommunityTV,
                R.id.itemChatContentLabelTV,
                R.id.itemChatContentMsgLL,
                R.id.itemChatRemindIV
            )
            .setSize(R.id.itemChatContentIconIV, dp44, dp44)
            .setSize(R.id.itemChatContentNameTV, ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)
            .setSize(R.id.itemChatContentCommunityTV, ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)
            .setSize(R.id.itemChatContentLabelTV, ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)
            .setSize(R.id.itemChatContentMsgLL, if (isActType) 0 else ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)
            .setSize(R.id.itemChatRemindIV, dp24, dp24)
    }

    /**
     * Constrained width keeps a wrap-content bubble within its anchors, so long content wraps
     * instead of running under the margin.
     */
    private fun initTypeDefault() {
        ConSetUtils.instance.constrainedWidth(R.id.itemChatContentMsgLL, true)
    }

    /**
     * Builds on the same ConSetUtils.instance chain that initConSet started, and commit applies it
     * to the row. initConSet must therefore run first. Target 0 is the parent, as in
     * ConstraintSet.PARENT_ID. The avatar sits at 16dp from the start. Name, community and label
     * follow to its right. The bubble goes below the name, with a 6dp gap only in group chats.
     */
    private fun leftLayout(isActType: Boolean) {
        ConSetUtils.instance
            .startToStartOf(R.id.itemChatContentIconIV, 0, dp16)
            .topToTopOf(R.id.itemChatContentIconIV, 0, dp10)
            .startToEndOf(R.id.itemChatContentNameTV, R.id.itemChatContentIconIV, dp10)
            .topToTopOf(R.id.itemChatContentNameTV, R.id.itemChatContentIconIV)
            .startToEndOf(R.id.itemChatContentCommunityTV, R.id.itemChatContentNameTV, dp4)
            .topToTopOf(R.id.itemChatContentCommunityTV, R.id.itemChatContentIconIV)
            .bottomToBottomOf(R.id.itemChatContentLabelTV, R.id.itemChatContentCommunityTV)
            .startToEndOf(R.id.itemChatContentLabelTV, R.id.itemChatContentCommunityTV, dp6)
            .topToTopOf(R.id.itemChatContentLabelTV, R.id.itemChatContentCommunityTV)
            .startToEndOf(R.id.itemChatContentMsgLL, R.id.itemChatContentIconIV, dp10)
            .endToEndOf(R.id.itemChatContentMsgLL, 0, if (isActType) dp35 else dp60)
            .topToBottomOf(
                R.id.itemChatContentMsgLL,
                R.id.itemChatContentNameTV,
                if (chatUserInfo.isGroup == 0) 0 else dp6
            )
            .setHorizontalBias(R.id.itemChatContentMsgLL, 0f)
            .bottomToBottomOf(R.id.itemChatRemindIV, R.id.itemChatContentMsgLL)
            .startToEndOf(R.id.itemChatRemindIV, R.id.itemChatContentMsgLL, dp6)
            .commit(R.id.itemChatContentCL)
    }

    /**
     * Mirror of leftLayout. The header chain runs leftward from the avatar (label, then community,
     * then name). Bias 1 pushes the bubble toward the avatar, and the retry icon sits to its left.
     */
    private fun rightLayout(isActType: Boolean) {
        ConSetUtils.instance
            .endToEndOf(R.id.itemChatContentIconIV, 0, dp16)
            .topToTopOf(R.id.itemChatContentIconIV, 0, dp10)
            .endToStartOf(R.id.itemChatContentNameTV, R.id.itemChatContentCommunityTV, dp6)
            .topToTopOf(R.id.itemChatContentNameTV, R.id.itemChatContentIconIV)
            .endToStartOf(R.id.itemChatContentCommunityTV, R.id.itemChatContentLabelTV, dp10)
            .topToTopOf(R.id.itemChatContentCommunityTV, R.id.itemChatContentIconIV)
            .bottomToBottomOf(R.id.itemChatContentLabelTV, R.id.itemChatContentCommunityTV)
            .endToStartOf(R.id.itemChatContentLabelTV, R.id.itemChatContentIconIV, dp10)
            .topToTopOf(R.id.itemChatContentLabelTV, R.id.itemChatContentCommunityTV)
            .endToStartOf(R.id.itemChatContentMsgLL, R.id.itemChatContentIconIV, dp10)
            .startToStartOf(R.id.itemChatContentMsgLL, 0, if (isActType) dp35 else dp60)
            .topToBottomOf(
                R.id.itemChatContentMsgLL,
                R.id.itemChatContentNameTV,
                if (chatUserInfo.isGroup == 0) 0 else dp6
            )
            .setHorizontalBias(R.id.itemChatContentMsgLL, 1f)
            .bottomToBottomOf(R.id.itemChatRemindIV, R.id.itemChatContentMsgLL)
            .endToStartOf(R.id.itemChatRemindIV, R.id.itemChatContentMsgLL, dp6)
            .commit(R.id.itemChatContentCL)
    }

    /**
     * Each listener call is skipped when no listener is set. Clicks on other views do nothing
     * beyond the base handling.
     */
    override fun onClickR(v: View) {
        super.onClickR(v)
        when (v.id) {
            R.id.itemChatContentIconIV -> if (mListener != null) {
                mListener!!.onHeaderClick(adapterPosition)
            }
            R.id.itemChatContentMsgLL -> if (mListener != null) {
                mListener!!.onClick(adapterPosition)
            }
            R.id.itemChatRemindIV -> {
                if (mListener != null) {
                    mListener!!.onReset(adapterPosition)
                }
            }
            else -> {
            }
        }
    }

    /**
     * Only the bubble reports a long click. The base result is returned for every view, so whether
     * the event counts as consumed depends on RecViewHolder.
     */
    override fun onLongClick(v: View): Boolean {
        when (v.id) {
            R.id.itemChatContentMsgLL -> {
                val location = IntArray(2)
                // getLocationOnScreen fills index 0 with x and index 1 with y, which is why they
                // are passed to the listener swapped, as top then left.
                v.getLocationOnScreen(location)
                if (mListener != null) {
                    mListener!!.onLongClick(location[1], location[0], v.height, adapterPosition)
                }
            }
            else -> {
            }
        }
        return super.onLongClick(v)
    }

    fun setListener(listener: OnListener) {
        mListener = listener
    }

    /**
     * Runs after the superclass constructor, so mBD is available here. setVariableLayout must come
     * after mInflater is assigned, because it uses mInflater to inflate the body.
     */
    init {
        mBD!!.itemChatContentIconIV!!.setRoundCorner(dp4)
        mBD!!.itemChatContentIconIV!!.setOnClickListener(this)
        mBD!!.itemChatRemindIV!!.setOnClickListener(this)
        mBD!!.itemChatContentMsgLL!!.setOnClickListener(this)
        mBD!!.itemChatContentMsgLL!!.setOnLongClickListener(this)
        mInflater = LayoutInflater.from(context)
        this.userInfo = userInfo
        this.groupBean = groupBean
        setVariableLayout(childView)
        colorB8 = ContextCompat.getColor(context, R.color.colorB8)
        colorF28927 = ContextCompat.getColor(context, R.color.colorF28927)
    }
}
