/*
 * Shows a searchable list of activities and opens an activity's detail screen when a row is
 * tapped. launch passes a list category id in the extras, and init reads it into mId. A search
 * action on the keyboard stores the trimmed keyword in mKey, and onUpdate asks the presenter for a
 * list using filters derived from mId and mKey. Pull-to-refresh and load-more call the presenter
 * first and then onUpdate. resultData and onError take results back in: they stop the refresh
 * layout's animations and replace or append the adapter's rows.
 */
package com.jalvilia.ueactivity.ui.activity

import android.app.Activity
import android.app.ActivityOptions
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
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
import cn.meldaTec.lib.BaseActivity
import cn.meldaTec.lib.adapter.listener.ItemClickListenerIMPL
import com.alibaba.android.arouter.launcher.ARouter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.jalvilia.ueactivity.R
import com.jalvilia.ueactivity.adapter.ActListRecAdapter
import com.jalvilia.ueactivity.ui.presenter.ActSearchPresenter
import com.jalvilia.uedata.bean.ActivityDetailBean
import com.jalvilia.uedata.router.party.IPartyDetail
import com.jalvilia.uedata.view.RefreshHeaderTools

class ActSearchActivity : BaseActivity<ActSearchPresenter>() {

    companion object {
        private const val ID = "Title_id"

        /**
         * id为列表分类ID
         */
        fun launch(activity: Activity, view: View, id: String) {
            // The id is stored under ID, the same key init reads back from the extras.
            val bundle = Bundle()
            bundle.putString(ID, id)
            val intent = Intent(activity, ActSearchActivity::class.java)
            intent.putExtras(bundle)
            // The transition pairs the given view with the shared element name "search", so the
            // view it matches on this screen must use that transition name.
            activity.startActivity(
                intent, ActivityOptions.makeSceneTransitionAnimation(activity,
                    view, "search")
                    .toBundle())
        }
    }

    // 全局参数
    private var mId: String? = null     // 列表分类ID，"1"按类型1筛选，"3"按浏览量排序
    /**
     * Holds the keyword from the last search action, not the live text, so refresh and load-more
     * repeat the previous keyword even after the field has been edited.
     */
    private var mKey = ""
    // 数据列表
    private lateinit var mAdapter: ActListRecAdapter

    override fun getRootViewId(): Int = R.layout.activity_act_search

    override fun tryStatusBarContent(): Boolean = true

    override fun init() {
        mAdapter = ActListRecAdapter(curContext(), R.layout.item_act_list)
        mAdapter.setNullImageRes(R.mipmap.icon_chat_msgnull)
        mAdapter.setNullText("未搜索到相关数据~")

        // 列表点击活动，跳转到活动详情
        mAdapter.setItemClickListener(ItemClickListenerIMPL { _: View, i: Int ->
            val bean = mAdapter.list[i]
            // The result of the route navigation is cast to IPartyDetail, and nextActivity then
            // opens the detail for the tapped row's id.
            val detailFragment: IPartyDetail = (ARouter.getInstance()
                .build("/app/party/PartyDetailsActivity")
                .navigation()) as IPartyDetail
            detailFragment.nextActivity(curActivity(), bean.id.toString())
        })
        // 列表分类ID
        if (intent.extras != null) {
            // If there are no extras, mId stays null and onUpdate sends neither filter.
            mId = intent.extras!!.getString(ID)
        }

    }

    override fun initView() {
        // 增加statusBar高度的margin
        val layoutParams = findViewById<ConstraintLayout>(R.id.actSearchNavCL).layoutParams as ViewGroup.MarginLayoutParams
        // Pushes the navigation bar down by the status bar height.
        layoutParams.topMargin = ScreenUtils.getStatusHeight(curContext())
        // 监听
        findViewById<TextView>(R.id.actSearchCancel).setOnClickListener(this)
        findViewById<ImageView>(R.id.actSearchCloseIV).setOnClickListener(this)
        findViewById<EditText>(R.id.actSearchFindET).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }
            override fun afterTextChanged(s: Editable?) {
                val content = s.toString()
                val flag = TextUtils.isEmpty(content.trim())
                // The clear icon shows only when the trimmed text is non-empty, so text of only
                // spaces keeps it hidden.
                findViewById<ImageView>(R.id.actSearchCloseIV).visibility = if (flag) View.GONE else View.VISIBLE
            }
        })
        findViewById<EditText>(R.id.actSearchFindET).setOnEditorActionListener { _: TextView?, actionId: Int, _: KeyEvent? ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                mKey = findViewById<EditText>(R.id.actSearchFindET).text.toString()
                mKey = mKey.trim()
                // An empty keyword makes no request, so the list keeps its previous results.
                if (!TextUtils.isEmpty(mKey)) {
                    onUpdate()
                }
                if (SoftKeyboardUtils.isSoftShowing(curActivity())) {
                    SoftKeyboardUtils.hideSoftKeyboard(curActivity())
                }
            }
            // Returning false reports the action as not consumed.
            false
        }

    }

    override fun initRecView() {
        findViewById<RecyclerView>(R.id.actSearchRecView).setAdapter(mAdapter)
        findViewById<RecyclerView>(R.id.actSearchRecView).setLayoutManager(LinearLayoutManager(curContext()))
        // 刷新Layout
        findViewById<SmartRefreshLayout>(R.id.actSearchRefreshLayout).setOnRefreshListener {
            // Clears an earlier no-more-data state so load-more works again after a refresh.
            findViewById<SmartRefreshLayout>(R.id.actSearchRefreshLayout).setNoMoreData(false)
            // The presenter's refresh or loadMore step runs before onUpdate sends the request.
            onPresenter().refresh()
            onUpdate()
        }
        findViewById<SmartRefreshLayout>(R.id.actSearchRefreshLayout).setOnLoadMoreListener(OnLoadMoreListener {
            onPresenter().loadMore()
            onUpdate()
        })
    }

    override fun trySetupData() {
        // 设置头部刷新的图片
        RefreshHeaderTools().initRefreshLayout(findViewById(R.id.actSearchRefreshLayout), findViewById(R.id.actSearchHeaderView))
        // 未输入关键字时弹出软键盘
        if (TextUtils.isEmpty(mKey)) {
            // When no keyword has been entered, the keyboard opens on the search field, passing a
            // delay argument of 500.
            SoftKeyboardUtils.showSoftInputFromWindow(curActivity(),
                findViewById(R.id.actSearchFindET), 500)
        }
    }

    override fun onClickR(view: View) {
        // Clearing the text triggers the watcher above, which hides this icon again.
        if (view == findViewById<View>(R.id.actSearchCloseIV)) {
            findViewById<EditText>(R.id.actSearchFindET).setText("")
        } else if (view == findViewById<View>(R.id.actSearchCancel)) {
            if (SoftKeyboardUtils.isSoftShowing(curActivity())) {
                SoftKeyboardUtils.hideSoftKeyboard(curActivity())
            }
            finishAct()
        }
    }

    private fun onUpdate() {
        // Worked example: mId "1" gives (1, null, key), mId "3" gives (null, "view_total", key),
        // and any other value or null gives (null, null, key).
        onPresenter().requestActList(if (mId == "1") 1 else null,
            if (mId == "3") "view_total" else null, mKey)
    }

    fun resultData(list: ArrayList<ActivityDetailBean>, isRefresh: Boolean) {
        // This is the row count before the new data is applied.
        val size = mAdapter.itemCount

        // When the result is empty and the list is already empty, both animations stop, more
        // loading is disabled, and the adapter is set to an empty list.
        if (!ListUtil.isNotEmpty(list)) {
            if (size == 0) {
                findViewById<SmartRefreshLayout>(R.id.actSearchRefreshLayout).finishRefresh()
                findViewById<SmartRefreshLayout>(R.id.actSearchRefreshLayout).finishLoadMore()
                findViewById<SmartRefreshLayout>(R.id.actSearchRefreshLayout).finishLoadMoreWithNoMoreData()

                mAdapter.setData(arrayListOf())
                mAdapter.notifyDataSetChanged()
                return
            }
        }

        // This branch is reached only when the result is empty and rows already exist. A refresh
        // clears them, and a load-more keeps them.
        if (!ListUtil.isNotEmpty(list)) {
            // 1-刷新界面
            findViewById<SmartRefreshLayout>(R.id.actSearchRefreshLayout).finishRefresh()
            findViewById<SmartRefreshLayout>(R.id.actSearchRefreshLayout).finishLoadMore()
            findViewById<SmartRefreshLayout>(R.id.actSearchRefreshLayout).finishLoadMoreWithNoMoreData()

            // 1-1 刷新时清空列表
            if (isRefresh) {
                mAdapter.setData(arrayListOf())
                mAdapter.notifyDataSetChanged()
            }
            return
        }

        // 2-刷新，替换列表数据
        if (isRefresh) {
            findViewById<SmartRefreshLayout>(R.id.actSearchRefreshLayout).finishRefresh()
            mAdapter.setData(list)
            mAdapter.notifyDataSetChanged()
        } else {
            // 3-加载更多，追加数据
            findViewById<SmartRefreshLayout>(R.id.actSearchRefreshLayout).finishLoadMore()
            // Load-more appends the page to the existing rows instead of replacing them.
            mAdapter.setDataALL(list)
            mAdapter.notifyDataSetChanged()
        }
        // 5- 无更多
        if (list.size < onPresenter().pageSize()) {
            findViewById<SmartRefreshLayout>(R.id.actSearchRefreshLayout).finishLoadMoreWithNoMoreData()
        }
    }

    fun onError() {
        // After an error, load-more stays disabled until a pull-to-refresh clears the no-more-data
        // state.
        findViewById<SmartRefreshLayout>(R.id.actSearchRefreshLayout).finishRefresh()
        findViewById<SmartRefreshLayout>(R.id.actSearchRefreshLayout).finishLoadMore()
        findViewById<SmartRefreshLayout>(R.id.actSearchRefreshLayout).finishLoadMoreWithNoMoreData()
    }
}
