/*
 * Lets the user pick one residential community from groups loaded by the presenter, then submit
 * that choice. Each group with communities gets its own inflated section holding a flexbox
 * RecyclerView and its own adapter. A click in any adapter records the group index and position,
 * clears the check in the previously used adapter and enables the submit button. Submitting passes
 * the full list, group index and position to the presenter's tips dialog. changeSubmitStatus reads
 * the drawables set in init, so init has to run before initView.
 */
package com.jalvilia.mine.ui.activity

import android.app.Activity
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import cn.meldaTec.common.util.ListUtil
import cn.meldaTec.lib.NBBaseActivity
import cn.meldaTec.lib.util.ActivityUtil

import com.google.android.flexbox.FlexboxLayoutManager
import com.jalvilia.common.databinding.IncludeSelectCommunityBinding
import com.jalvilia.mine.R
import com.jalvilia.mine.databinding.ActivityCommunityAuthBinding
import com.jalvilia.mine.ui.presenter.CommunityAuthPresenter
import com.jalvilia.uedata.adapter.SelectCommunityRecAdapter
import com.jalvilia.uedata.bean.ResidentialBean

import kotlinx.android.synthetic.main.activity_community_auth.*

class CommunityAuthActivity:NBBaseActivity<ActivityCommunityAuthBinding, CommunityAuthPresenter>() {
    // Holds one adapter per shown section; the click handler searches it by itemIndex to find the
    // adapter whose check must be cleared.
    private val adapterList = ArrayList<SelectCommunityRecAdapter>()
    private var mList = ArrayList<ResidentialBean>()
    // Group index of the previous selection, or -1 before the first click.
    private var mOldItemIndex = -1
    // Together with mPosition, identifies the chosen community as
    // mList[mItemIndex].residentialList[mPosition]; both stay -1 until a click.
    private var mItemIndex = -1
    private var mPosition = -1
    // Falls back to -1 when the clicked bean has no id.
    private var mShequId = -1
    private var isSubmitStatus = true
    private var isSubmitNotStatus = true
    private var isCommunitySelect = false

    companion object{
        fun launch(activity: Activity){
            ActivityUtil.onBuild()
                .setNextActivity(CommunityAuthActivity::class.java)
                .setCurActivity(activity)
                .build().next()
        }
    }

    private lateinit var inflater:LayoutInflater
    private lateinit var submitDNormal:Drawable
    private lateinit var submitDHigh:Drawable


    override fun getRootViewId(): Int = R.layout.activity_community_auth

    // Creates the inflater and both button backgrounds that later calls depend on; getDrawable
    // results are forced non-null.
    override fun init() {
        super.init()
        inflater = LayoutInflater.from(curContext())
        submitDNormal = ContextCompat.getDrawable(curContext(),R.drawable.shape_corner_4_solid_f7)!!
        submitDHigh = ContextCompat.getDrawable(curContext(),R.drawable.shape_corner_4dp_solid_theme)!!
    }

    override fun initView() {
        onPresenter().onHtmlText(communityAuthTipsTV)
        changeSubmitStatus()
        communityAuthView.setOnClickListener(this)
        communityAuthSubmitBT.setOnClickListener(this)
    }

    override fun initNavigationBar() {
        setNavigationTitle("社区认证",R.mipmap.icon_back)
    }

    override fun onCreate() {
        onPresenter().requestNearMeIndex()
    }

    override fun onClickR(view: View) {
       when(view){
           communityAuthView -> CommunityAuthSearchActivity.launch(curActivity() as Activity,view)
           // Passes mList, mItemIndex and mPosition, which may still be -1 if nothing was chosen.
           communityAuthSubmitBT ->onPresenter().showTipsDialog(mList,mItemIndex,mPosition)
       }
    }

    fun resultNearMeList(list:ArrayList<ResidentialBean>){
        // Keeps the whole list, including groups that get no section, so indexes from onItemInit
        // line up with what showTipsDialog receives.
        mList = list
        val size = list.size
        if (size > 0){
            for (i in 0 until size){
                onItemInit(list,i)
            }
        }
    }

    private fun onItemInit(list:ArrayList<ResidentialBean>,index:Int){
        val bean = list[index]
        // Groups with a null or empty residentialList are skipped but keep their index, so section
        // order and list index can differ.
        if (!ListUtil.isNotEmpty(bean.residentialList))return
        val view = inflater.inflate(com.jalvilia.common.R.layout.include_select_community,null,false)
        val layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val binding: IncludeSelectCommunityBinding = DataBindingUtil.bind<IncludeSelectCommunityBinding>(view)!!
        val recAdapter = SelectCommunityRecAdapter(curContext(),com.jalvilia.common.R.layout.item_select_community)
        adapterList.add(recAdapter)
        bean.residentialList?.apply {
            recAdapter.setDataALL(this)
        }
        // Stores the group's index in the full list, not the section count, so the click handler
        // can report a position in mList.
        recAdapter.itemIndex = index
        recAdapter.setOnListener(object :SelectCommunityRecAdapter.OnListener{
            override fun onClick(position: Int) {
                mItemIndex = recAdapter.itemIndex
                mPosition = position
                mShequId = recAdapter.data!![position].id ?:-1
                // For example, if group 0 was chosen and then group 2 is clicked, mOldItemIndex is
                // 0, so the adapter with itemIndex 0 gets setCheckPosition(-1, true); a second
                // click in the same group skips this step.
                if (mOldItemIndex != -1 && mItemIndex != mOldItemIndex){
                    adapterList.firstOrNull { it.itemIndex == mOldItemIndex }?.setCheckPosition(-1,true)
                }
                mOldItemIndex = mItemIndex
                isCommunitySelect = true
                changeSubmitStatus()
            }

        })

        bean.name?.apply {
            binding?.selectCommunityNameTV?.text = this
        }

        // Reports vertical scrolling as always possible; nested scrolling is turned off below so
        // the outer layout handles scrolling.
        val layoutManager: FlexboxLayoutManager = object : FlexboxLayoutManager(curContext()) {
            override fun canScrollVertically(): Boolean {
                return true
            }
        }

        binding?.selectCommunityRecView?.adapter = recAdapter
        binding?.selectCommunityRecView?.layoutManager = layoutManager
        binding?.selectCommunityRecView?.setNestedScrollingEnabled(false)
        binding?.selectCommunityRecView?.setHasFixedSize(true)

        recAdapter.notifyDataSetChanged()

        // Sections are appended in list order under the fixed container.
        communityAuthItemLL.addView(view,layoutParams)
    }

    // The two flags make sure the button state only changes once per transition
    private fun changeSubmitStatus(){
        // The first call from initView has no selection and isSubmitNotStatus true, so it disables
        // the button; the first click then enables it and clears isSubmitStatus, so further clicks
        // leave it as it is.
        if (isCommunitySelect){
            if (isSubmitStatus){
                isSubmitStatus = false
                isSubmitNotStatus =true
                communityAuthSubmitBT.isEnabled = true
                communityAuthSubmitBT.background = submitDHigh
            }
        }else{
            if (isSubmitNotStatus){
                isSubmitNotStatus = false
                isSubmitStatus = true
                communityAuthSubmitBT.isEnabled = false
                communityAuthSubmitBT.background = submitDNormal
            }
        }
    }
}
