/*
 * Shows a seven-day sign-in grid together with the user's seed total and the number of consecutive
 * sign-in days. onCreate asks the presenter for the week's statistics. resultData stores the
 * SignBean, finds today's cell and fills the adapter. Tapping today's cell while it has no
 * signRecord calls requestSign with that position. resultSign then updates both counters on screen
 * and attaches a new SignRecord to that cell instead of reloading the week. The starting seed
 * total is read once in initView from UserTools.
 */
package com.example.uefun6.ui.newversion.activity

import android.app.Activity
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.meldaTec.common.tool.CALLBACKImpl
import cn.meldaTec.common.util.ListUtil
import cn.meldaTec.common.util.UIUtil
import cn.meldaTec.lib.NBBaseActivity
import cn.meldaTec.lib.adapter.listener.ItemClickListenerIMPL
import cn.meldaTec.lib.util.ActivityUtil
import com.example.uefun6.R
import com.example.jalvilia6.adpter.SignInRecAdapter
import com.example.jalvilia6.databinding.ActivitySignInBinding
import com.example.jalvilia6.ui.newversion.presenter.SignInPresenter
import com.example.uefun6.view.tools.SignInGridDecoration
import com.jalvilia.mine.ui.activity.WanziBillActivity
import com.jalvilia.uedata.bean.SignBean
import com.jalvilia.uedata.bean.SignRecord
import com.jalvilia.uedata.bean.SignSuccessBean
import com.jalvilia.uedata.bean.UserInfo
import com.jalvilia.uedata.tools.UserTools

/**
 * 玩籽签到
 */
class SignInActivity : NBBaseActivity<ActivitySignInBinding, SignInPresenter>() {

    private lateinit var mAdapter: SignInRecAdapter
    /**
     * Holds the last bean from resultData; it is null until the first result. resultSign reads its
     * continuitySignDays as the base for the new count.
     */
    private var mSignBean: SignBean? = null
    /**
     * User info captured in initView. resultSign adds the seeds earned to its seed value.
     */
    private var userInfoData: UserInfo? = null

    companion object {
        fun launch(activity: Activity) {
            ActivityUtil.onBuild().setNextActivity(SignInActivity::class.java).setCurActivity(activity).build().next()
        }
    }

    override fun init() {
        super.init()
        mAdapter = SignInRecAdapter(curContext()).apply {
            setItemClickListener(ItemClickListenerIMPL { view, i ->
                val weekDay = getData(i)
                // Only the cell flagged isToday == 1 reacts. With no signRecord it signs in; with
                // one it shows a toast; taps on other days do nothing.
                if (weekDay.isToday == 1 && weekDay.signRecord == null) {
                    onPresenter().requestSign(i)
                } else if (weekDay.isToday == 1 && weekDay.signRecord != null) {
                    showToast("今日已签")
                }
            })
        }
    }

    override fun initView() {
        userInfoData = UserTools.getInstance(curContext()).userInfo
        if (userInfoData != null) {
            // If there is no user or seed, the label keeps its layout text.
            if (userInfoData!!.seed != null) {
                findViewById<TextView>(R.id.signInWanziNumTV).text = userInfoData!!.seed.toString()
            }
        }
    }

    override fun initRecView() {
        val layoutManager = GridLayoutManager(curContext(), 3).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // The grid has 3 columns and position 6, the seventh day, spans all 3. Days 0
                    // to 5 fill two rows of three and the last day takes a full row.
                    return if (position == 6) {
                        3
                    } else {
                        1
                    }
                }
            }
        }
        findViewById<RecyclerView>(R.id.signInRecView).apply {
            adapter = mAdapter
            setLayoutManager(layoutManager)
            addItemDecoration(SignInGridDecoration(UIUtil.dp2px(10F)))
        }
    }

    override fun initNavigationBar() {
        setNavigationTitle("玩籽", R.mipmap.icon_back)
        setNavVisibilityLine()
        // The right nav button opens WanziBillActivity.
        setNavigationRightImageButton(R.mipmap.icon_chat_more, CALLBACKImpl { _: Boolean, _: Any ->
            WanziBillActivity.launch(curActivity() as Activity)
        })
    }

    override fun onCreate() {
        onPresenter().requestWeekStatistics()
    }

    fun resultData(bean: SignBean) {
        mSignBean = bean
        if (bean.continuitySignDays != null) {
            findViewById<TextView>(R.id.signInContinuousNumTV).text = bean.continuitySignDays.toString()
            mAdapter.continuitySignDays = bean.continuitySignDays!!
        }
        val weekDays = bean.weekDays
        // The grid is filled only when exactly 7 days arrive, to match the span layout; otherwise
        // the adapter is left as it was.
        if (ListUtil.isNotEmpty(weekDays) && weekDays!!.size == 7) {
            // If no day is flagged as today, position stays 0.
            var position: Int = 0
            for (index in 0 until weekDays.size) {
                if (weekDays[index].isToday == 1) {
                    position = index
                    break
                }
            }
            mAdapter.todayPosition = position
            mAdapter.addData(weekDays)
            mAdapter.notifyDataSetChanged()
        }
    }

    fun resultSign(position: Int, bean: SignSuccessBean) {
        var wanziUserNum = 0
        if (userInfoData != null && userInfoData!!.seed != null) {
            // The total is the stored seed, or 0 if there is none, plus the seeds just earned. For
            // example, 120 + 5 shows 125.
            wanziUserNum = userInfoData!!.seed!!
        }
        wanziUserNum += bean.seed
        findViewById<TextView>(R.id.signInWanziNumTV).text = wanziUserNum.toString()

        //连续签到加1
        var continuitySignDays = 0
        // The count starts from the last fetched value, or 0 if none, so 3 consecutive days shows
        // 4.
        if (mSignBean != null && mSignBean!!.continuitySignDays != null) {
            continuitySignDays = mSignBean!!.continuitySignDays!!
        }
        continuitySignDays++
        findViewById<TextView>(R.id.signInContinuousNumTV).text = continuitySignDays.toString()
        // Attaching a record with the earned seeds marks the cell as signed, so a second tap shows
        // the already-signed toast. notifyItemChanged redraws only that cell.
        SignRecord().apply {
            seed = bean.seed
        }.let {
            mAdapter.getData(position).signRecord = it
        }
        mAdapter.notifyItemChanged(position)
    }

    override fun getRootViewId(): Int = R.layout.activity_sign_in

    override fun tryStatusBarContent(): Boolean = true

}
