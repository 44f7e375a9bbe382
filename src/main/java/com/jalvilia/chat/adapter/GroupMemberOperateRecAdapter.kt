/*
 * Lists group members, each with a checkbox, a role badge and a name in which the search key is
 * highlighted. Each row's checkbox is enabled or disabled from the viewer's role (curUserType),
 * the member's role and operateType. Checkbox changes are written back to the bean's isChecked and
 * tracked in checkedNum, which is capped at maxSelectNum. Each new count is reported through
 * OnListener. setValue detaches the holder's listener while it restores the saved checked state,
 * so binding a row is not counted as a user selection.
 */
package com.jalvilia.chat.adapter

import android.content.Context
import android.os.Build
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.widget.CompoundButton
import androidx.core.content.ContextCompat
import cn.meldaTec.common.util.UIUtil
import cn.meldaTec.lib.adapter.NullDataRecAdapter
import cn.meldaTec.lib.adapter.RecViewHolder
import com.bumptech.glide.Glide
import com.jalvilia.chat.R
import com.jalvilia.chat.databinding.ItemGroupMemberDeleteBinding
import com.jalvilia.uedata.bean.CrowdMemberBean

class GroupMemberOperateRecAdapter(context: Context, itemLayout: Int)
    : NullDataRecAdapter<GroupMemberOperateRecAdapter.HolderView, CrowdMemberBean>(context, itemLayout) {
    private var mListener:OnListener?=null
    /**
     * Has no limit by default. onCheckedChanged refuses a new check once checkedNum equals this
     * value.
     */
    var maxSelectNum:Int = Int.MAX_VALUE
    /**
     * Changes only through checkbox events and starts at 0, so beans that arrive already checked
     * are not included in the count.
     */
    private var checkedNum = 0
    private val dp4 = UIUtil.dp2pxi(4)
    /**
     * Uses the same role codes as data.type (1, 20, 30). With the default 30, setValue has no
     * branch, so the checkbox keeps whatever enabled state the row had before.
     */
    var curUserType = 30
    var findKey = ""
    @JvmName("findKeySet") fun setFindKey(key: String) { findKey = key }
    /**
     * 2002 lets a viewer with role 1 select any member. Any value other than 2001 disables rows
     * that carry vestInfo.
     */
    var operateType = 2001
    override fun onBindViewHolder(holder: HolderView, data: CrowdMemberBean, position: Int) = holder.setValue(data, position)

    override fun newHolder(itemView: View, itemViewType: Int): RecViewHolder<*> = HolderView(itemView, getContext())

    fun setListener(listener: OnListener) {
        mListener = listener
    }

    inner class HolderView(itemView: View, context: Context) : RecViewHolder<ItemGroupMemberDeleteBinding>(itemView, context),
        CompoundButton.OnCheckedChangeListener {
        /**
         * d1 and d2 are the badge text colours for member types 1 and 20.
         */
        private val d1 = ContextCompat.getColor(context,R.color.color2881CA)
        private val d2 = ContextCompat.getColor(context,R.color.colorF28927)
        private val enabledTextColor = ContextCompat.getColor(context,R.color.color29)
        private val disabledTextColor = ContextCompat.getColor(context,R.color.color9B)
        init {
            getMBD().groupMemberDeleteIconIV.setRoundCorner(dp4)
            getMBD().groupMemberDeleteCheckBox.setOnCheckedChangeListener(this)
        }

        fun setValue(data: CrowdMemberBean, position: Int) {
            // 绑定数据时不触发选中回调
            getMBD().groupMemberDeleteCheckBox.setOnCheckedChangeListener(null)
            getMBD().groupMemberDeleteCheckBox.isChecked = data.isChecked
            getMBD().groupMemberDeleteCheckBox.setOnCheckedChangeListener(this)
            // Any type outside 1, 20 and 30 leaves the badge exactly as the recycled row last
            // showed it.
            when(data.type){
                1->{
                    getMBD().groupMemberDeleteLabelTV.visibility = View.VISIBLE
                    getMBD().groupMemberDeleteLabelTV.text = "频道主"
                    getMBD().groupMemberDeleteLabelTV.setTextColor(d1)
                    getMBD().groupMemberDeleteLabelTV.background = ContextCompat.getDrawable(context, R.drawable.shape_corner_4_solid_cdedff)
                }
                20->{
                    getMBD().groupMemberDeleteLabelTV.visibility = View.VISIBLE
                    getMBD().groupMemberDeleteLabelTV.text = "管理员"
                    getMBD().groupMemberDeleteLabelTV.setTextColor(d2)
                    getMBD().groupMemberDeleteLabelTV.background = ContextCompat.getDrawable(context, R.drawable.shape_corner_4_solid_fff3e8)
                }
                30->{
                    getMBD().groupMemberDeleteLabelTV.visibility = View.GONE
                }
            }
            when(curUserType){
                1->{
                    // For example, a role-1 viewer looking at a type-20 member gets e = false,
                    // unless operateType is 2002.
                    var e =  data.type != 1&&data.type != 20
                    if (operateType == 2002){
                        e = true
                    }
                    getMBD().groupMemberDeleteCheckBox.isEnabled = e
                    getMBD().groupMemberDeleteNameTV.setTextColor(if (e)enabledTextColor else disabledTextColor)
                }
                20->{
                    // A role-20 viewer can select only ordinary members, those with type 30.
                    val e = data.type == 30
                    getMBD().groupMemberDeleteCheckBox.isEnabled = e
                    getMBD().groupMemberDeleteNameTV.setTextColor(if (e)enabledTextColor else disabledTextColor)
                }
            }
            // Under operateType 2001, rows with vestInfo keep the enabled state set above.
            // Otherwise they are disabled. The return skips the user avatar and nickname, so these
            // rows show the vestInfo values instead.
            if (data.vestInfo!=null){
                val e = if (operateType == 2001)true else false
                if (!e){
                    getMBD().groupMemberDeleteCheckBox.isEnabled = e
                    getMBD().groupMemberDeleteNameTV.setTextColor(disabledTextColor)
                }
                Glide.with(context).load(data.vestInfo?.avatar)
                    .placeholder(R.mipmap.icon_header_default)
                    .into(getMBD().groupMemberDeleteIconIV)
                onHtmlText("${data.vestInfo?.nickname}(马甲)")
                return
            }
            Glide.with(context).load(data.user?.avatar)
                    .placeholder(R.mipmap.icon_header_default)
                    .into(getMBD().groupMemberDeleteIconIV)
            onHtmlText(data.user?.nickname)
        }

        override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
            // 如果已选数量是可选数量的最大限制且按钮是选中状态，取消选中并刷新按钮
            if (checkedNum == maxSelectNum && isChecked){
                this@GroupMemberOperateRecAdapter.getList()[adapterPosition].isChecked = false
                notifyItemChanged(adapterPosition, 0)
                return
            }
            this@GroupMemberOperateRecAdapter.getList()[adapterPosition].isChecked = isChecked
            // The net effect is to add or subtract exactly one, depending on the new state.
            checkedNum = if (isChecked) ++checkedNum else --checkedNum
            mListener?.run {
                onCheckChange(checkedNum)
            }
        }

        private fun onHtmlText(string: String?) {
            // Without a search key the name is shown as plain text, even if it is null. With a
            // key, an empty name shows a placeholder instead.
            if (TextUtils.isEmpty(findKey)){
                getMBD().groupMemberDeleteNameTV.text = string
                return
            }
            if (TextUtils.isEmpty(string)){
                getMBD().groupMemberDeleteNameTV.text = "缺省"
                return
            }
            // The match is case-sensitive, and every occurrence of the key is wrapped in a
            // coloured font tag.
            val str = string?.replace(findKey,"<font color = '#F2C827'>$findKey</font>",false)
            // From API 24 (N) the call passes an explicit legacy mode. Older versions fall back to
            // the single-argument overload.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                getMBD().groupMemberDeleteNameTV.text = Html.fromHtml(str,Html.FROM_HTML_MODE_LEGACY)
            }
            else {
                getMBD().groupMemberDeleteNameTV.text = Html.fromHtml(str)
            }
        }
    }

    interface OnListener{
        fun onCheckChange(number:Int)
    }
}
