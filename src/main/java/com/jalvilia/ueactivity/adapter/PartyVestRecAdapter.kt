/*
 * Shows VestBean entries as rows with an avatar, nickname and checkbox, plus "add" rows for beans
 * whose isAdd is set, with single selection. getItemViewType turns each bean's isAdd into ADD or
 * -1, and onCreateItemViewHolder inflates the matching layout. mCheckPosition holds the selected
 * row; setCheck rebinds the old and new rows, and VestHolder.setValue ticks the box only on that
 * row. Edit taps go to the optional OnListener with the row's adapter position.
 */
package com.jalvilia.ueactivity.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton

import cn.meldaTec.lib.adapter.HeaderAndMoreItemRecAdapter
import cn.meldaTec.lib.adapter.RecViewHolder

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.jalvilia.ueactivity.R
import com.jalvilia.ueactivity.databinding.ItemPartySignUpAddVestBinding
import com.jalvilia.ueactivity.databinding.ItemPartySignUpContentVestBinding
import com.jalvilia.uedata.bean.VestBean

import java.util.ArrayList

class PartyVestRecAdapter(context: Context) : HeaderAndMoreItemRecAdapter<RecViewHolder<*>, RecViewHolder<*>>(context) {

    companion object{
        /**
         * View type for rows whose bean has isAdd set; every other row gets -1.
         */
        const val ADD = 101
        const val MAX_VEST = 1
    }

    private var list: ArrayList<VestBean> = ArrayList()
    private val mInflater = LayoutInflater.from(context)
    /**
     * Index of the checked row, or -1 when no row is checked.
     */
    private var mCheckPosition = -1

    private var mListener: OnListener? = null

    override fun getItemViewCount(): Int {
        return list.size
    }

    /**
     * getItemViewType and the bind method index list with the position unchanged, which matches
     * having zero header rows.
     */
    override fun getHeadViewCount(): Int {
        return 0
    }

    override fun onCreateHeaderViewHolder(parent: ViewGroup, viewType: Int): RecViewHolder<*> {
        return AddHolder(mInflater.inflate(R.layout.item_party_sign_up_add_vest, parent, false), context)
    }

    override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): RecViewHolder<*> {
        return if(viewType == ADD) AddHolder(mInflater.inflate(R.layout.item_party_sign_up_add_vest, parent, false), context)
        else{
            VestHolder(mInflater.inflate(R.layout.item_party_sign_up_content_vest, parent, false), context)
        }
    }

    override fun onBindHeaderViewHolder(holder: RecViewHolder<*>, position: Int) {
    }

    override fun onBindItemHolderViewHolder(holder: RecViewHolder<*>, position: Int, viewType: Int) {
        if(getItemViewType(position) == ADD){
            (holder as AddHolder).setValue()
        }else{
            (holder as VestHolder).setValue(list[position], position)
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if(list[position].isAdd) ADD else -1
    }

    /**
     * Keeps the caller's list itself rather than a copy. Neither addData overload notifies the
     * adapter, so the caller must refresh it afterwards.
     */
    fun addData(dataArr: ArrayList<VestBean>){
        list = dataArr
    }

    fun addData(bean: VestBean, position: Int){
        list.add(position, bean)
    }

    fun getData(position: Int) = list[position]

    val data get() = list

    /**
     * Rebinds the new row and the previously checked row with payload 0, then stores the new
     * index. For example, with row 0 checked, setCheck(2) refreshes rows 2 and 0, so row 0 unticks
     * and row 2 ticks; setCheck(-1) refreshes only the old row.
     */
    fun setCheck(position: Int){
        if(position!=-1) notifyItemChanged(position, 0)
        if(mCheckPosition != -1) notifyItemChanged(mCheckPosition, 0)
        mCheckPosition = position
    }

    fun setListener(listener: OnListener){
        mListener = listener
    }

    inner class AddHolder(itemView: View, context: Context) : RecViewHolder<ItemPartySignUpAddVestBinding>(itemView, context){
        fun setValue(){

        }
    }

    inner class VestHolder(itemView: View, context: Context) : RecViewHolder<ItemPartySignUpContentVestBinding>(itemView, context),
        CompoundButton.OnCheckedChangeListener{

        init {
            mBD.partyVestEditIV.setOnClickListener(this)
            mBD.partyVestCheckBox.setOnCheckedChangeListener(this)
        }

        fun setValue(data: VestBean, position: Int){
            Glide.with(context).load(data.avatar)
                .placeholder(R.mipmap.icon_header_default)
                .transform(CircleCrop())
                .into(mBD.partyVestIconIV)
            val nickname = data.nickname
            if(nickname!=null) mBD.partyVestUsernameTV.text = nickname
            // The divider line is hidden on the first row only.
            mBD.partyVestLineView.visibility = if(position == 0) View.GONE else View.VISIBLE

            // The listener is detached while assigning isChecked, so onCheckedChanged does not call
            // setCheck from inside binding.
            mBD.partyVestCheckBox.setOnCheckedChangeListener(null)
            mBD.partyVestCheckBox.isChecked = position == mCheckPosition
            mBD.partyVestCheckBox.setOnCheckedChangeListener(this)
        }

        override fun onClickR(v: View) {
            when(v.id){
                R.id.partyVestEditIV -> {
                    mListener?.onEdit(adapterPosition)
                }
            }
        }

        /**
         * Any change, including unticking the checked row, makes this row the selection. The
         * rebind then ticks it again, so once a row is chosen, exactly one row stays checked.
         */
        override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
            setCheck(adapterPosition)
        }

    }

    interface OnListener{
        fun onEdit(position: Int)
    }
}
