/*
 * Searches a group's members by nickname and shows the matches in a list. The starting list
 * arrives in the launch intent, and entries of type DELETE are dropped from it. The presenter is
 * then asked for the group's members, and its answer comes back through resultData, which replaces
 * the list and applies the current key again. A search runs only on the keyboard's search action.
 * The clear icon brings back the full list, and a tapped row is passed to the presenter together
 * with the cached group.
 */
package com.jalvilia.chat.ui.activity

import android.app.Activity
import android.app.ActivityOptions
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.meldaTec.common.util.ListUtil
import cn.meldaTec.common.util.ScreenUtils
import cn.meldaTec.common.util.SoftKeyboardUtils
import cn.meldaTec.common.util.UIUtil
import cn.meldaTec.lib.BaseActivity
import cn.meldaTec.lib.adapter.listener.ItemClickListenerIMPL

import com.jalvilia.chat.R
import com.jalvilia.chat.adapter.GroupMemberSearchRecAdapter
import com.jalvilia.chat.ui.presenter.GroupMemberSearchPresenter
import com.jalvilia.uedata.bean.CrowdMemberBean
import com.jalvilia.uedata.bean.GroupBean
import com.jalvilia.uedata.tools.GroupTools
import com.jalvilia.uedata.view.tools.LinearRecDecoration

import java.util.Locale
import com.jalvilia.uedata.bean.GroupMember

class GroupMemberSearchActivity : BaseActivity<GroupMemberSearchPresenter>() {

    companion object {
        private const val GROUP_MEMBER = "GroupMember"

        /**
         * The list is stored under GROUP_MEMBER, and the shared-element transition pairs the given
         * view with the transition name "search".
         */
        fun launch(activity: Activity, view: View, list: ArrayList<CrowdMemberBean>) {
            val bundle = Bundle()
            bundle.putParcelableArrayList(GROUP_MEMBER, list)
            val intent = Intent(activity, GroupMemberSearchActivity::class.java)
            intent.putExtras(bundle)
            val sharedOptions = ActivityOptions.makeSceneTransitionAnimation(activity, view, "search")
            activity.startActivity(intent, sharedOptions.toBundle())
        }
    }

    override fun getRootViewId(): Int {
        return R.layout.activity_group_member_search
    }

    override fun tryStatusBarContent(): Boolean {
        return true
    }

    private lateinit var mAdapter: GroupMemberSearchRecAdapter
    /**
     * Holds the trimmed key from the last search action, not the live text, so resultData can
     * apply it again to a fresh list.
     */
    private var mKey: String = ""
    private var mMemberList: ArrayList<CrowdMemberBean> = ArrayList()

    private var mGroupBean: GroupBean = GroupBean()

    override fun init() {
        mGroupBean = GroupTools.getInstance(curContext()).getGroup()

        val bundle = intent.extras
        if (bundle != null) {
            val list = bundle.getParcelableArrayList<CrowdMemberBean>(GROUP_MEMBER)
            // Callers must put a list under GROUP_MEMBER, because a bundle without one makes the
            // `!!` throw.
            mMemberList = list!!
        }

        mAdapter = GroupMemberSearchRecAdapter(curContext(), R.layout.item_chat_search)
        // The position is read from the adapter's own list, which holds the filtered rows on
        // screen, so a tap maps to the visible member.
        mAdapter.setItemClickListener(ItemClickListenerIMPL { _, position ->
            onPresenter().onItemHeaderClick(mAdapter.list.get(position), mGroupBean)
        })
    }

    override fun initView() {
        findViewById<ImageView>(R.id.groupMemberSearchCloseIV).setOnClickListener(this)
        findViewById<TextView>(R.id.groupMemberSearchCancel).setOnClickListener(this)

        val navigation = findViewById<ConstraintLayout>(R.id.groupMemberSearchNavCL)
        val navigationParams = navigation.layoutParams as ViewGroup.MarginLayoutParams
        // Moves the navigation bar down by exactly the status-bar height.
        navigationParams.topMargin = ScreenUtils.getStatusHeight(curContext())

        findViewById<EditText>(R.id.groupMemberSearchFindET).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                val key = p0.toString()
                // Text made only of whitespace counts as empty and hides the clear icon.
                val visibility = if (!TextUtils.isEmpty(key.trim())) View.VISIBLE else View.GONE
                findViewById<ImageView>(R.id.groupMemberSearchCloseIV).visibility = visibility
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        findViewById<EditText>(R.id.groupMemberSearchFindET).setOnEditorActionListener { textView, actionId, keyEvent ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val key: String = findViewById<EditText>(R.id.groupMemberSearchFindET).text.toString()
                mKey = key.trim()
                // The key reaches the adapter before the data is replaced and notified.
                mAdapter.setFindKey(mKey)
                // An empty key after trimming brings back the whole list rather than matching
                // everything.
                if (TextUtils.isEmpty(mKey)) {
                    setAllData()
                } else {
                    changeData(mKey)
                }
                if (SoftKeyboardUtils.isSoftShowing(curActivity())) {
                    SoftKeyboardUtils.hideSoftKeyboard(curActivity())
                }
            }
            // Returning false does not consume the action, so the editor's default handling still
            // runs.
            return@setOnEditorActionListener false
        }
    }

    override fun initRecView() {
        findViewById<RecyclerView>(R.id.groupMemberSearchRecView).apply {
            adapter = mAdapter
            layoutManager = LinearLayoutManager(curContext())
            addItemDecoration(LinearRecDecoration(UIUtil.dp2pxi(16), true))
        }
    }

    override fun trySetupData() {
        // Only the list from the intent is filtered here; a list later passed to resultData
        // replaces it without this step.
        mMemberList.removeAll { b -> b.itemType == GroupMember.DELETE }

        // A group with a null id is sent as -1.
        onPresenter().requestCrowdUserIndex(mGroupBean.id ?: -1)

        SoftKeyboardUtils.showSoftInputFromWindow(curActivity(), findViewById<EditText>(R.id.groupMemberSearchFindET), 500)
    }

    private fun changeData(key: String) {
        val list = ArrayList<CrowdMemberBean>()
        // The loop walks the list in reverse, so if all of [A, B, C] match, the result is [C, B,
        // A]. A member with vestInfo uses only that nickname; if it is null the member gets "" and
        // does not fall back to user.nickname.
        for (b in mMemberList.reversed()) {
            val nickname =
                if (b.vestInfo != null) b.vestInfo?.nickname ?: ""
                else b.user?.nickname ?: ""
            // Both sides are lowercased with the default locale, so "Anna" matches the key "AN".
            if (nickname.lowercase(Locale.getDefault()).contains(key.lowercase(Locale.getDefault()))) {
                list.add(b)
            }
        }

        // The not-found text, with the key highlighted, is set only when nothing matched; with
        // matches the adapter keeps whatever HTML settings it had.
        if (!ListUtil.isNotEmpty(list)) {
            mAdapter.setHTML(true)
            mAdapter.setHtmlKeyText(mKey)
            mAdapter.setHtmlDefaultText("没有搜索到“$mKey”相关数据")
        }
        mAdapter.setData(list)
        mAdapter.notifyDataSetChanged()
    }

    /**
     * Replaces the member list and shows it filtered by mKey, or in full when no key is set.
     */
    fun resultData(list: ArrayList<CrowdMemberBean>) {
        mMemberList = list
        if (TextUtils.isEmpty(mKey)) {
            setAllData()
        } else {
            changeData(mKey)
        }
    }

    private fun setAllData() {
        // The adapter gets mMemberList itself, with no copy made here.
        mAdapter.setData(mMemberList)
        mAdapter.notifyDataSetChanged()
    }

    override fun onClickR(v: View) {
        if (v == findViewById<ImageView>(R.id.groupMemberSearchCloseIV)) {
            // Clearing the text leaves mKey unchanged, so a later resultData call still filters by
            // the previous key.
            findViewById<EditText>(R.id.groupMemberSearchFindET).setText("")
            setAllData()
        } else if (v == findViewById<TextView>(R.id.groupMemberSearchCancel)) {
            if (SoftKeyboardUtils.isSoftShowing(curActivity())) {
                SoftKeyboardUtils.hideSoftKeyboard(curActivity())
            }
            finishAct()
        }
    }
}
