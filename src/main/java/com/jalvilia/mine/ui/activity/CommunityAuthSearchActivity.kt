/*
 * Lets the user search a list of residential entries and pick one child entry from the results.
 * trySetupData asks the presenter for the data, and resultNearMeList stores it in mAllList.
 * Pressing the keyboard's search action filters mAllList into mSelectList and builds one inflated
 * section per match, each with its own SelectCommunityRecAdapter. A click in any section updates
 * the shared indices and clears the check in the previously used section. changeSubmitStatus then
 * enables the submit button, which hands mSelectList and the chosen indices to the presenter's
 * dialog.
 */
package com.jalvilia.mine.ui.activity

import android.app.Activity
import android.app.ActivityOptions
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import cn.meldaTec.common.util.ListUtil
import cn.meldaTec.common.util.ScreenUtils
import cn.meldaTec.common.util.SoftKeyboardUtils
import cn.meldaTec.lib.BaseActivity

import com.google.android.flexbox.FlexboxLayoutManager
import com.jalvilia.common.databinding.IncludeSelectCommunityBinding
import com.jalvilia.mine.R
import com.jalvilia.mine.ui.presenter.CommunityAuthSearchPresenter
import com.jalvilia.uedata.adapter.SelectCommunityRecAdapter
import com.jalvilia.uedata.bean.ResidentialBean

import kotlinx.android.synthetic.main.activity_community_auth_search.*

class CommunityAuthSearchActivity : BaseActivity<CommunityAuthSearchPresenter>() {

    private lateinit var inflater: LayoutInflater
    // True once any child entry has been clicked since the last successful search;
    // changeSubmitStatus reads it to pick the button state.
    private var isCommunitySelect = false
    private lateinit var submitDHigh: Drawable
    private lateinit var submitDNormal: Drawable
    // Last trimmed search text; onItemInit passes it to each adapter as findKey and uses it to
    // highlight section titles.
    private var mKey = ""
    // Empty until resultNearMeList replaces it, so a search made before then falls into the
    // not-found branch.
    private var mAllList: ArrayList<ResidentialBean> = ArrayList()
    // Indices in this list are the itemIndex values held by the adapters, and mItemIndex points
    // into it.
    private var mSelectList: ArrayList<ResidentialBean> = ArrayList()
    // Holds only adapters for sections that were built, so a position in this list can differ from
    // a bean index.
    private val adapterList: ArrayList<SelectCommunityRecAdapter> = ArrayList()
    // -1 in these three means no selection; findList resets all three on every successful search.
    private var mOldItemIndex = -1
    private var mItemIndex = -1
    private var mPosition = -1
    private var mShequId = -1
    // Both flags start true, so the first changeSubmitStatus call always applies a state; each
    // flag marks whether its branch still has to be applied.
    private var isSubmitStatus = true
    private var isSubmitNotStatus = true

    override fun getRootViewId(): Int {
        return R.layout.activity_community_auth_search
    }

    override fun init() {
        inflater = LayoutInflater.from(curContext())
        submitDNormal = ContextCompat.getDrawable(curContext(), R.drawable.shape_corner_4_solid_f7)!!
        submitDHigh = ContextCompat.getDrawable(curContext(), R.drawable.shape_corner_4dp_solid_theme)!!
    }

    override fun initView() {
        val lineParams = communityAuthSearchNavCL.layoutParams as ViewGroup.MarginLayoutParams
        // Pushes the navigation bar down by the status bar height.
        lineParams.topMargin = ScreenUtils.getStatusHeight(curContext())
        communityAuthSearchCancel.setOnClickListener(this)
        communityAuthSubmitBT.setOnClickListener(this)

        communityAuthSearchFindET.setOnEditorActionListener { _: TextView, i: Int, _: KeyEvent? ->
            if (i == EditorInfo.IME_ACTION_SEARCH) {
                mKey = communityAuthSearchFindET.text.toString().trim()
                if (!TextUtils.isEmpty(mKey)) {
                    communityAuthSearchNullTV.visibility = View.GONE
                    communityAuthSearchSRL.visibility = View.VISIBLE
                    findList(mKey)
                } else {
                    communityAuthSearchNullTV.visibility = View.VISIBLE
                    communityAuthSearchSRL.visibility = View.GONE
                }

                //隐藏键盘
                if (SoftKeyboardUtils.isSoftShowing(curActivity())) {
                    SoftKeyboardUtils.hideSoftKeyboard(curActivity())
                }
            }
            // Returning false leaves the editor action unconsumed, so default handling still runs.
            false
        }
    }

    override fun trySetupData() {
        // With nothing selected yet, this first call disables the submit button and gives it the
        // normal background.
        changeSubmitStatus()
        onPresenter().requestNearMeIndex()
        SoftKeyboardUtils.showSoftInputFromWindow(
            curActivity(),
            communityAuthSearchFindET,
            500L
        )
    }

    override fun onClickR(view: View) {
        if (view == communityAuthSearchCancel) {
            if (SoftKeyboardUtils.isSoftShowing(curActivity())) {
                SoftKeyboardUtils.hideSoftKeyboard(curActivity())
            }
            finishAct()
        } else if (view == communityAuthSubmitBT) {
            // mSelectList is only non-empty after a search that found something.
            if(ListUtil.isNotEmpty(mSelectList))
            onPresenter().showTipsDialog(mSelectList, mItemIndex, mPosition)
        }
    }

    fun resultNearMeList(list: ArrayList<ResidentialBean>) {
        mAllList = list
    }

    //搜索小区
    private fun findList(key: String) {
        // A bean matches if its own name or any child's name contains the key; break adds it at
        // most once. Example: key "B" with children "B1" and "B2" adds the bean one time. Null
        // names never match.
        val list: ArrayList<ResidentialBean> = ArrayList()
        mAllList.forEach {
            if (it.name?.contains(key) == true) {
                list.add(it)
            } else {
                if (ListUtil.isNotEmpty(it.residentialList)) {
                    for (residential in it.residentialList!!) {
                        if (residential.name?.contains(key) == true) {
                            list.add(it)
                            break
                        }
                    }
                }
            }
        }
        // The previous selection refers to the old sections, so it is cleared before the sections
        // are rebuilt.
        if (ListUtil.isNotEmpty(list)) {
            mSelectList = list
            communityAuthSearchNullTV.visibility = View.GONE
            communityAuthSearchSRL.visibility = View.VISIBLE

            //刷新布局
            isCommunitySelect = false
            changeSubmitStatus()
            mOldItemIndex = -1
            mItemIndex = -1
            mPosition = -1
            adapterList.clear()
            communityAuthItemLL.removeAllViews()
            val size = list.size
            if (size > 0) {
                for (i in 0 until size) {
                    onItemInit(list, i)
                }
            }
        } else {
            // The previous sections stay in communityAuthItemLL, but their container is hidden.
            communityAuthSearchNullTV.visibility = View.VISIBLE
            communityAuthSearchSRL.visibility = View.GONE
            onNotFound("没有搜索到“$key”相关数据", key, communityAuthSearchNullTV)
        }
    }

    private fun onItemInit(list: ArrayList<ResidentialBean>, index: Int) {
        val bean = list[index]
        // Beans without children get no section and no adapter, which is why adapters are later
        // looked up by itemIndex.
        if (!ListUtil.isNotEmpty(bean.residentialList)) {
            return
        }
        val view = inflater.inflate(com.jalvilia.common.R.layout.include_select_community, null, false)
        val params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        val binding: IncludeSelectCommunityBinding = DataBindingUtil.bind(view)!!
        //小区分列适配器
        val adapter =
            SelectCommunityRecAdapter(curContext(), com.jalvilia.common.R.layout.item_select_community)
        adapter.findKey = mKey
        adapterList.add(adapter)
        val residentialList = bean.residentialList
        if (residentialList != null) {
            adapter.setDataALL(residentialList)
        }
        // Index of the bean in the searched list, which the click handler copies into mItemIndex.
        adapter.itemIndex = index
        adapter.setOnListener(object : SelectCommunityRecAdapter.OnListener {
            override fun onClick(position: Int) {
                mItemIndex = adapter.itemIndex
                mPosition = position
                // Falls back to -1 when the entry has no id.
                mShequId = adapter.data!![position].id ?: -1
                // Example: picking section 0 and then section 3 calls setCheckPosition(-1, true)
                // on the adapter with itemIndex 0. A second pick in section 3 makes no such call.
                if (mOldItemIndex != -1) {
                    if (mItemIndex != mOldItemIndex) {
                        // adapters exist only for beans with communities, so look up by item index
                        adapterList.firstOrNull { it.itemIndex == mOldItemIndex }
                            ?.setCheckPosition(-1, true)
                    }
                }
                // Remembers this section so the next click in a different section can reset it.
                mOldItemIndex = mItemIndex
                if (!isCommunitySelect) {
                    isCommunitySelect = true
                }
                changeSubmitStatus()
            }

        })

        //小区名称关键字显示
        onNotFound(bean.name, mKey, binding.selectCommunityNameTV)
        //小区分列
        val flexboxLayoutManager: FlexboxLayoutManager =
            object : FlexboxLayoutManager(curContext()) {
                override fun canScrollVertically(): Boolean {
                    return true
                }
            }
        binding.selectCommunityRecView.adapter = adapter
        binding.selectCommunityRecView.layoutManager = flexboxLayoutManager
        binding.selectCommunityRecView.isNestedScrollingEnabled = false
        binding.selectCommunityRecView.setHasFixedSize(true)
        adapter.notifyDataSetChanged()
        communityAuthItemLL.addView(view, params)
    }

    // Touches the button only when the state changes. Two clicks in a row update it once, because
    // the first clears isSubmitStatus until a reset sets it again.
    private fun changeSubmitStatus() {
        if (isCommunitySelect) {
            if (isSubmitStatus) {
                isSubmitStatus = false
                isSubmitNotStatus = true
                communityAuthSubmitBT.isEnabled = true
                communityAuthSubmitBT.background = submitDHigh
            }
        } else {
            if (isSubmitNotStatus) {
                isSubmitNotStatus = false
                isSubmitStatus = true
                communityAuthSubmitBT.isEnabled = false
                communityAuthSubmitBT.background = submitDNormal
            }
        }
    }

    //关键字显示
    private fun onNotFound(cText: String?, text: String?, textView: TextView) {
        var cText = cText
        if (!TextUtils.isEmpty(text)) {
            cText = cText!!.replace(text!!, "<font color = '#F2C827'>$text</font>")
        }
        // The single-argument fromHtml is deprecated from API 24, so the flag form is used there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            textView.text = Html.fromHtml(cText, Html.FROM_HTML_MODE_LEGACY)
        } else {
            textView.text = Html.fromHtml(cText)
        }
    }

    override fun tryStatusBarContent(): Boolean {
        return true
    }

    companion object {
        fun launch(activity: Activity, view: View) {
            // The bundle is empty, so the started screen receives no extras.
            val bundle = Bundle()
            val intent = Intent(activity, CommunityAuthSearchActivity::class.java)
            intent.putExtras(bundle)
            // Runs a shared-element transition on view under the name "search", which the target
            // layout has to use for the animation to match.
            val options = ActivityOptions.makeSceneTransitionAnimation(
                activity, view, "search"
            )
            activity.startActivity(intent, options.toBundle())
        }
    }

}
