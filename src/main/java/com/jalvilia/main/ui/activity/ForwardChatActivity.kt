/*
 * A search screen where the user picks contacts and interest channels to forward an activity or a
 * piece of share text to. Submitting a query starts two presenter searches, one for contacts and
 * one for tribes. Their results return through resultContractData and resultTribeData, and each
 * posts a message to a main-looper Handler. The Handler shows the refresh area on the first
 * non-empty result, or hides every section and shows the not-found text once both lists are empty.
 * The empty flags and isFirstData are shared by the search action, the result callbacks and the
 * Handler, and are reset before each search.
 */
package com.jalvilia.main.ui.activity

import android.app.Activity
import android.app.ActivityOptions
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.meldaTec.common.tool.CALLBACKImpl
import cn.meldaTec.common.util.ListUtil
import cn.meldaTec.common.util.SoftKeyboardUtils
import cn.meldaTec.common.util.UIUtil
import cn.meldaTec.lib.NBBaseActivity

import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.jalvilia.main.R
import com.jalvilia.main.adapter.ForwardChatContractRecAdapter
import com.jalvilia.main.adapter.ForwardChatGroupRecAdapter
import com.jalvilia.main.databinding.ActivityForwardChatBinding
import com.jalvilia.main.ui.presenter.ForwardChatPresenter
import com.jalvilia.uedata.bean.ActivityDetailBean
import com.jalvilia.uedata.bean.FollowFansBean
import com.jalvilia.uedata.bean.Tribe
import com.jalvilia.uedata.view.tools.LinearRecDecoration

/**
 *简述：转发列表搜索页面
 **/
class ForwardChatActivity : NBBaseActivity<ActivityForwardChatBinding, ForwardChatPresenter>() {
    //Bundle key
    private var mShareText: String? = null
    /**
     * Read from the extras in init and passed unchanged to sendActList when the right button is
     * tapped.
     */
    private var mActDetailBean: ActivityDetailBean? = null
    /**
     * The last submitted query, reused by the load-more click and by the not-found message.
     */
    private var mKey = ""
    /**
     * Read from the int extra stored under the TEXT key; it stays 1 only when there is no extras
     * bundle at all, since getInt returns 0 for a missing key.
     */
    private var mType = 1

    //adpter
    private lateinit var mContractAdapter: ForwardChatContractRecAdapter
    private lateinit var mInterestAdapter: ForwardChatGroupRecAdapter

    /**
     * Set by the two result callbacks and read by the Handler; not-found is shown only when both
     * are true.
     */
    private var isContractEmpty = false
    private var isTribeEmpty = false
    /**
     * Lets only the first data message of a search make the refresh layout visible.
     */
    private var isFirstData = true

    companion object {
        private const val ACT_BEAN = "ActBean"
        private const val SHARE_TEXT = "shareText"
        private const val TEXT = "text"
        private const val HANDLER_MSG_NULL = 10001
        private const val HANDLER_MSG_DATA = 10002

        /**
         * Only non-null arguments are put in the bundle, so init reads null for the bean or text
         * that were left out, while type is always written.
         */
        fun launch(
            activity: Activity,
            view: View,
            actBean: ActivityDetailBean? = null,
            shareText: String? = null,
            type: Int
        ) {
            val bundle = Bundle()
            actBean?.let { bundle.putParcelable(ACT_BEAN, it) }
            shareText?.let { bundle.putString(SHARE_TEXT, it) }
            bundle.putInt(TEXT, type)
            val intent = Intent(activity, ForwardChatActivity::class.java)
            intent.putExtras(bundle)

            // Scene transition keyed by "search", which animates the given view into the view in
            // the new screen that carries the same transition name.
            val transitionActivityOptions = ActivityOptions.makeSceneTransitionAnimation(
                activity, view, "search"
            )
            activity.startActivity(intent, transitionActivityOptions.toBundle())
        }
    }

    override fun getRootViewId(): Int {
        return R.layout.activity_forward_chat
    }

    override fun init() {
        super.init()
        // With no extras the fields keep their defaults.
        intent.extras?.let {
            mActDetailBean = it.getParcelable(ACT_BEAN)
            mShareText = it.getString(SHARE_TEXT)
            mType = it.getInt(TEXT)
        }

        // initContract and initInterest attach these lateinit adapters, so they must be created
        // here before initView runs.
        mContractAdapter = ForwardChatContractRecAdapter(curContext(), R.layout.item_forward_chat)
        mInterestAdapter = ForwardChatGroupRecAdapter(curContext(), R.layout.item_forward_chat)

        //联系人
        mContractAdapter.setListener(object : ForwardChatContractRecAdapter.OnListener {
            override fun onCheckChange(position: Int) {
                // Hands the item at the checked position to the presenter.
                onPresenter().onContractInfo(mContractAdapter.getDataItem(position))
            }
        })
        mInterestAdapter.setListener(object : ForwardChatGroupRecAdapter.OnListener {
            //兴趣频道
            override fun onCheckChange(position: Int) {
                onPresenter().onGroupInfo(mInterestAdapter.getDataItem(position))
            }
        })
    }

    override fun initView() {

        //初始化联系人和兴趣频道RecyclerView
        initContract()
        initInterest()

        //搜索框
        findViewById<EditText>(R.id.forwardChatEditText).setOnEditorActionListener { _, actionId, _ ->
            when (actionId) {
                EditorInfo.IME_ACTION_SEARCH -> {

                    // Runs only for the IME search action; other editor actions fall through to
                    // the false return.
                    mKey = findViewById<EditText>(R.id.forwardChatEditText).text.toString()
                    val isKeyOpen = SoftKeyboardUtils.isSoftShowing(curActivity() as Activity)
                    if (isKeyOpen) {
                        SoftKeyboardUtils.hideSoftKeyboard(curActivity() as Activity)
                    }
                    // Resetting the flags makes the Handler treat this as a new search, so the
                    // first result shows the list again and not-found needs both new results to be
                    // empty.
                    isFirstData = true
                    isContractEmpty = false
                    isTribeEmpty = false
                    mContractAdapter.findKey = mKey
                    mInterestAdapter.findKey = mKey
                    //请求数据
                    onPresenter().refresh()
                    onPresenter().requestContactSearch(mKey)//检索联系人
                    onPresenter().requestMyTribeIndex(mKey)//检索兴趣频道
                }
            }
            // Returning false leaves the action unconsumed, so the editor's default handling still
            // runs.
            false
        }
    }


    override fun initNavigationBar() {
        setNavVisibilityLine()
        setNavigationTitle("转发")
        // Starting at zero leaves the confirm button disabled until something is selected.
        onChangeNumNavRight(0)
        setNavigationLeftButton(
            "取消",
            -1,
            CALLBACKImpl<Any> { _, _ ->

                if (SoftKeyboardUtils.isSoftShowing(curActivity() as Activity)) {
                    SoftKeyboardUtils.hideSoftKeyboard(curActivity() as Activity)
                }
                finishAct()
            }
        )

        //RightButton
        setNavRightButtonClick(CALLBACKImpl<Any> { _, _ ->
            onPresenter().sendActList( mActDetailBean, mShareText, mType)
        })
    }

    /**
     * For example, 3 enables the button, labels it "确定 (3)" and uses colorTheme, while 0 disables
     * it, shows the plain label and uses colorThemeTr.
     */
    fun onChangeNumNavRight(number: Int) {
        if (number == 0) {
            setNavRightButtonEnable(false)
            setNavigationRightButtonText("确定")
            setNavigationRightButtonColor(
                ContextCompat.getColor(
                    curContext(),
                    R.color.colorThemeTr
                )
            )
        } else {
            setNavRightButtonEnable(true)
            setNavigationRightButtonText("确定 ($number)")
            setNavigationRightButtonColor(
                ContextCompat.getColor(
                    curContext(),
                    R.color.colorTheme
                )
            )
        }
    }

    override fun onCreate() {
        // Opens the keyboard on the search field after a 500 ms delay.
        SoftKeyboardUtils.showSoftInputFromWindow(
            curActivity() as Activity,
            findViewById(R.id.forwardChatEditText),
            500L
        )
    }

    private fun initContract() {
        val view = findViewById<View>(R.id.forwardChatContract)

        view.findViewById<TextView>(R.id.chatSearchItemTitle).text = "联系人"
        view.findViewById<RecyclerView>(R.id.chatSearchItemRecView).adapter = mContractAdapter
        view.findViewById<RecyclerView>(R.id.chatSearchItemRecView).layoutManager =
            LinearLayoutManager(curContext())
        view.findViewById<RecyclerView>(R.id.chatSearchItemRecView).addItemDecoration(
            LinearRecDecoration(
                UIUtil.dp2pxi(16), true
            )
        )

        // The more row asks the presenter for the next page and repeats the contact search with
        // the stored key.
        view.findViewById<ConstraintLayout>(R.id.chatSearchItemMoreCL).setOnClickListener {
            onPresenter().loadMore()
            //请求数据
            onPresenter().requestContactSearch(mKey)//检索联系人
        }
    }

    private fun initInterest() {
        val view = findViewById<View>(R.id.forwardChatInterest)

        view.findViewById<TextView>(R.id.chatSearchItemTitle).text = "兴趣频道"
        view.findViewById<RecyclerView>(R.id.chatSearchItemRecView).adapter = mInterestAdapter
        view.findViewById<RecyclerView>(R.id.chatSearchItemRecView).layoutManager =
            LinearLayoutManager(curContext())
        view.findViewById<RecyclerView>(R.id.chatSearchItemRecView).addItemDecoration(
            LinearRecDecoration(
                UIUtil.dp2pxi(16), true
            )
        )
        // The interest section never shows a more row, so tribes are not paged from this screen.
        view.findViewById<ConstraintLayout>(R.id.chatSearchItemMoreCL).visibility = View.GONE
    }

    /**
     * A refresh result replaces the list and updates visibility and the empty flag, while a later
     * page goes to setDataALL and leaves flags and visibility as they are.
     */
    fun resultContractData(list: ArrayList<FollowFansBean>, isRefresh: Boolean) {
        if (isRefresh) {
            if (ListUtil.isNotEmpty(list)) {
                isContractEmpty = false
                // The more row appears only when the list is larger than the page size: with a
                // page size of 20, 21 items show it and 20 hide it.
                if (list.size > onPresenter().getPageSize()) {
                    findViewById<View>(R.id.forwardChatContract)
                        .findViewById<ConstraintLayout>(R.id.chatSearchItemMoreCL).visibility =
                        View.VISIBLE
                } else {
                    findViewById<View>(R.id.forwardChatContract)
                        .findViewById<ConstraintLayout>(R.id.chatSearchItemMoreCL).visibility =
                        View.GONE
                }

                findViewById<View>(R.id.forwardChatContract).visibility = View.VISIBLE
                findViewById<View>(R.id.forwardChatContractLine).visibility = View.VISIBLE

                mContractAdapter.setData(list)

                // Queued rather than handled at once, so the Handler runs after this callback
                // returns.
                mHandler.sendEmptyMessage(HANDLER_MSG_DATA)
            } else {
                isContractEmpty = true
                findViewById<View>(R.id.forwardChatContract).visibility = View.GONE
                findViewById<View>(R.id.forwardChatContractLine).visibility = View.GONE

                mContractAdapter.setData(ArrayList())

                // The Handler shows not-found only if the tribe search was also empty by the time
                // this message is handled.
                mHandler.sendEmptyMessage(HANDLER_MSG_NULL)
            }
        } else {
            mContractAdapter.setDataALL(list)
        }
        mContractAdapter.notifyDataSetChanged()
    }

    /**
     * Tribes arrive in a single list, so every call updates the empty flag and the section
     * visibility.
     */
    fun resultTribeData(list: ArrayList<Tribe>) {
        if (ListUtil.isNotEmpty(list)) {
            isTribeEmpty = false
            findViewById<View>(R.id.forwardChatInterest).visibility = View.VISIBLE

            mHandler.sendEmptyMessage(HANDLER_MSG_DATA)
            mInterestAdapter.setData(list)

        } else {
            isTribeEmpty = true
            findViewById<View>(R.id.forwardChatInterest).visibility = View.GONE

            mHandler.sendEmptyMessage(HANDLER_MSG_NULL)
            mInterestAdapter.setData(ArrayList())

        }
        mInterestAdapter.notifyDataSetChanged()
    }

    /**
     * Hides every result section so that only the not-found text is left.
     */
    private fun viewGone() {
        findViewById<SmartRefreshLayout>(R.id.forwardChatRefresh).visibility = View.GONE
        findViewById<View>(R.id.forwardChatContract).visibility = View.GONE
        findViewById<View>(R.id.forwardChatContractLine).visibility = View.GONE
        findViewById<View>(R.id.forwardChatInterest).visibility = View.GONE
    }

    fun onNotFound(text: String) {

        // The query is wrapped in a font tag so that Html renders it in the highlight colour; an
        // empty query skips the wrapping.
        var mText = "没有搜索到“$text”相关数据"
        if (!TextUtils.isEmpty(text)) {
            mText = mText.replace(text, "<font color = '#F2C827'>$text</font>")
        }

        // FROM_HTML_MODE_LEGACY needs API 24, so older releases use the one-argument overload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            findViewById<TextView>(R.id.forwardChatNullTV).text =
                Html.fromHtml(mText, Html.FROM_HTML_MODE_LEGACY)
        } else {
            @Suppress("DEPRECATION")
            findViewById<TextView>(R.id.forwardChatNullTV).text = Html.fromHtml(mText)
        }
    }

    override fun tryStatusBarContent(): Boolean {
        return true
    }


    /**
     * Example: contacts empty and tribes non-empty means the NULL message does nothing while the
     * DATA message shows the list; both empty means the second NULL message finds both flags true
     * and shows not-found.
     */
    private val mHandler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)

            when (msg.what) {
                HANDLER_MSG_NULL -> {
                    //隐藏相关控件，显示空布局
                    if (isContractEmpty && isTribeEmpty) {
                        viewGone()
                        onNotFound(mKey)
                    }
                }
                HANDLER_MSG_DATA -> {
                    if (isFirstData) {
                        isFirstData = false
                        findViewById<SmartRefreshLayout>(R.id.forwardChatRefresh).visibility =
                            View.VISIBLE
                    }
                }
            }
        }
    }

}
