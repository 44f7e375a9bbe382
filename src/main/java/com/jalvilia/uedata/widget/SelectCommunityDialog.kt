/*
 * Lets the user pick one residential from a list of groups, each shown as a titled section with
 * its own flexbox-laid-out RecyclerView. Callers fill it with setInfoList, may preselect with
 * setSelectedInfo, and register setSelectListener before it is shown; trySetupData then builds one
 * section per non-empty group. Every section's click callback writes the same shared fields
 * (mItemIndex, mPosition, mCommunityId, mOldItemIndex), so one choice spans all groups. Submit
 * passes mCommunityId to the listener, while the cancel icon closes without calling it.
 */
package com.jalvilia.uedata.widget

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import androidx.databinding.DataBindingUtil
import cn.meldaTec.common.util.ListUtil
import cn.meldaTec.common.util.ScreenUtils
import cn.meldaTec.lib.widget.BaseDialogFragment
import com.google.android.flexbox.FlexboxLayoutManager
import com.jalvilia.common.R
import com.jalvilia.common.databinding.DialogSelectCommunityBinding
import com.jalvilia.common.databinding.IncludeSelectCommunityBinding
import com.jalvilia.uedata.adapter.SelectCommunityRecAdapter
import com.jalvilia.uedata.bean.ResidentialBean

/**
 * 功能描述：选择小区弹窗
 */
class SelectCommunityDialog : BaseDialogFragment<DialogSelectCommunityBinding>() {
    private lateinit var inflater: LayoutInflater
    /**
     * Id of the current choice. It stays -1 until a residential is preselected or clicked, and a
     * null id is also stored as -1.
     */
    private var mCommunityId = -1

    override fun getDialogGravity(): Int {
        return Gravity.CENTER
    }

    override fun getWindowAnimation(): Int {
        return R.style.Dialog_AFromBelowAnimation
    }

    override fun getRootViewId(): Int = R.layout.dialog_select_community

    override fun trySetupData() {
        // inflater is lateinit and onItemInit uses it, so it must be assigned before the loop.
        inflater = LayoutInflater.from(context)
        val size = infoList.size
        if (size > 0) {
            for (i in 0 until size) {
                // Only the group at mItemIndex is built as checked; for example, after
                // setSelectedInfo(2, 0) the third group checks position 0.
                onItemInit(i, i == mItemIndex)
            }
        }
    }

    override fun initView() {
        dialog!!.setCancelable(false)
        dialog!!.setCanceledOnTouchOutside(false)
        view?.findViewById<ImageView>(R.id.selectCommunityCancelIV)!!.setOnClickListener(this)
        view?.findViewById<Button>(R.id.selectCommunitySubmit)!!.setOnClickListener(this)
        // Caps the scroll area at 60% of the screen height, for example 1200 px on a 2000 px
        // screen.
        view?.findViewById<ScrollView>(R.id.selectCommunityScrollView)!!.layoutParams.height =
            (ScreenUtils.getScreenHeight(requireContext()) * 0.6).toInt()
    }

    override fun onClickR(v: View) {
        when (v.id) {
            R.id.selectCommunityCancelIV -> {
                dismiss()
            }
            R.id.selectCommunitySubmit -> {
                // Reports -1 if nothing was chosen.
                mListener?.onSelect(mCommunityId)
                dismiss()
            }
        }
    }

    private val infoList: ArrayList<ResidentialBean> = ArrayList<ResidentialBean>()
    private var mListener: OnSelectListener? = null
    val adapterList: ArrayList<SelectCommunityRecAdapter> = ArrayList()
    /**
     * Group whose check must be cleared when another group is clicked. setSelectedInfo sets it
     * too, so a preselected check is cleared the same way.
     */
    var mOldItemIndex = -1
    var mItemIndex = -1
    var mPosition = -1
    /**
     * Inflates one group section and appends it; adapterList holds only the groups that get a
     * view, so an adapter is found by its itemIndex.
     */
    private fun onItemInit(index: Int, isCheckItem: Boolean) {
        val bean = infoList[index]
        // This returns when residentialList is empty or null, so only groups with residentials
        // are built.
        if (!ListUtil.isNotEmpty(bean.residentialList)) {
            return
        }
        // Inflated without a parent, so the layout params built next are supplied when it is added
        // at the end.
        val layout = inflater.inflate(R.layout.include_select_community, null, false)
        val layoutParams =
            LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val binding = DataBindingUtil.bind<IncludeSelectCommunityBinding>(layout)!!

        val recAdapter = SelectCommunityRecAdapter(requireContext(), R.layout.item_select_community)
        adapterList.add(recAdapter)
        bean.residentialList?.let { recAdapter.setDataALL(it) }
        // itemIndex is the index into infoList, not into adapterList, which skips empty groups.
        recAdapter.itemIndex = index
        if (isCheckItem) {
            recAdapter.setCheckPosition(mPosition)
            // ListUtil.isNotEmpty admits only a populated list here, so mPosition indexes into it.
            if (mPosition != -1 && ListUtil.isNotEmpty(bean.residentialList)) {
                mCommunityId = bean.residentialList!![mPosition].id ?: -1
            }
        }
        recAdapter.setOnListener(object : SelectCommunityRecAdapter.OnListener {
            override fun onClick(position: Int) {
                mItemIndex = recAdapter.itemIndex
                mPosition = position
                mCommunityId = recAdapter.data!![position].id ?: -1

                // 切换到其他分组时，清除上一分组的选中状态
                if (mOldItemIndex != -1 && mItemIndex != mOldItemIndex) {
                    adapterList.firstOrNull { it.itemIndex == mOldItemIndex }?.setCheckPosition(-1, true)
                }
                mOldItemIndex = mItemIndex
            }
        })
        bean.name?.let { binding.selectCommunityNameTV.text = it }
        val flexboxLayoutManager: FlexboxLayoutManager = object : FlexboxLayoutManager(context) {
            override fun canScrollVertically(): Boolean {
                return true
            }
        }
        binding.selectCommunityRecView.apply {
            adapter = recAdapter
            layoutManager = flexboxLayoutManager
            // With nested scrolling off, the enclosing ScrollView takes the scroll gestures
            // instead of the list.
            isNestedScrollingEnabled = false
            setHasFixedSize(true)
        }

        recAdapter.notifyDataSetChanged()
        view?.findViewById<LinearLayout>(R.id.selectCommunityItemLL)!!.addView(layout, layoutParams)
    }

    /**
     * A null list leaves the current entries unchanged. Otherwise the entries are copied, so later
     * edits to the caller's list do not reach the dialog.
     */
    fun setInfoList(list: ArrayList<ResidentialBean>?) {
        list?.let {
            infoList.clear()
            infoList.addAll(it)
        }
    }

    fun setSelectedInfo(itemIndex: Int, position: Int) {
        // Sets both indices to the same group, so the first click in another group clears this
        // preselection.
        mItemIndex = itemIndex
        mOldItemIndex = itemIndex
        mPosition = position
    }

    fun setSelectListener(listener: OnSelectListener) {
        mListener = listener
    }

    interface OnSelectListener {
        fun onSelect(communityId: Int)
    }
}
