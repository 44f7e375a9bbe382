/*
 * Shows a shareable poster for one activity, built from the ActivityDetailBean and its UserInfo
 * that launch puts into the intent extras. init reads both extras back and creates mWeekAdapter.
 * initView then fills the avatar, names, thumbnail, title, address, code image and start time, and
 * marks the start weekday in mWeekAdapter. initRecView attaches that adapter to a seven-column
 * grid, so mWeekAdapter has to be created in init before either method uses it. The download
 * button in the navigation bar passes the page's root refresh layout to the presenter's
 * screenShot1.
 */
package com.jalvilia.ueactivity.ui.activity

import android.app.Activity
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.meldaTec.common.tool.CALLBACKImpl
import cn.meldaTec.common.util.DateUtils
import cn.meldaTec.common.util.NongliYear
import cn.meldaTec.common.util.UIUtil
import cn.meldaTec.lib.NBBaseActivity
import cn.meldaTec.lib.util.ActivityUtil
import cn.meldaTec.lib.view.CornerImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.jalvilia.ueactivity.R
import com.jalvilia.ueactivity.adapter.CreatePosterRecAdapter
import com.jalvilia.ueactivity.databinding.ActivityCreatePosterBinding
import com.jalvilia.ueactivity.ui.presenter.CreatePosterPresenter
import com.jalvilia.uedata.bean.ActivityDetailBean
import com.jalvilia.uedata.bean.UserInfo
import com.jalvilia.uedata.view.tools.GridItemDecoration
import java.util.Calendar
import java.util.Date

class CreatePosterActivity : NBBaseActivity<ActivityCreatePosterBinding, CreatePosterPresenter>() {

    /**
     * Filled from the extras in init; if it is still null, initView shows a toast and closes the
     * screen before drawing anything.
     */
    private var mActBean: ActivityDetailBean? = null
    /**
     * Read back from its own extra because launch stores bean.user separately as a Serializable.
     */
    private var mActUser: UserInfo? = null

    private lateinit var mWeekAdapter: CreatePosterRecAdapter

    companion object {
        private const val ACT_BEAN = "ActBean"
        private const val ACT_USER_INFO = "ActUserInfo"

        /**
         * The literal keys match ACT_BEAN and ACT_USER_INFO, which init uses to read the values
         * back.
         */
        fun launch(activity: Activity, bean : ActivityDetailBean) {
            val bundle = Bundle()
            bundle.putParcelable("ActBean", bean)
            bundle.putSerializable("ActUserInfo", bean.user)
            ActivityUtil.onBuild()
                .setExtras(bundle)
                .setCurActivity(activity)
                .setNextActivity(CreatePosterActivity::class.java)
                .build().next()
        }
    }

    override fun getRootViewId(): Int {
        return R.layout.activity_create_poster
    }

    override fun init() {
        super.init()
        val bundle = intent.extras
        if (bundle != null) {
            mActBean = bundle.getParcelable<ActivityDetailBean>(ACT_BEAN)
            mActUser = bundle.getSerializable(ACT_USER_INFO) as UserInfo?
        }

        // lateinit, so it must be assigned here before initView or initRecView touches it.
        mWeekAdapter = CreatePosterRecAdapter(curContext(), R.layout.item_create_poster_day)
    }

    override fun initView() {
        if (mActBean == null) {
            showToast("活动数据获取失败")
            finishAct()
            // Returning stops the rest of initView, which reads mActBean fields.
            return
        }

        Glide.with(curActivity())
            .load(mActUser?.avatar)
            .transform(CircleCrop())
            .placeholder(R.mipmap.icon_header_default)
            .into(findViewById<ImageView>(R.id.createPosterUserIconIV))

        // Both labels are set only when a nickname exists; otherwise they keep their layout text.
        mActUser?.nickname?.let {
            findViewById<TextView>(R.id.createPosterUserNameTV).text = "${it}邀请您参加"
            findViewById<TextView>(R.id.createPosterSponsorTV).text = "主办方：${it}"
        }

        findViewById<CornerImageView>(R.id.createPosterAvatarIV)
            .setRoundCorner(UIUtil.dp2pxi(4))
        Glide.with(curActivity())
            .load(mActBean?.thumb)
            .placeholder(R.mipmap.icon_header_default)
            .into(findViewById<CornerImageView>(R.id.createPosterAvatarIV))

        mActBean?.name?.let {
            findViewById<TextView>(R.id.createPosterTitleTV).text = it
        }

        mActBean?.address?.let {
            findViewById<TextView>(R.id.createPosterCityTitleTV).text = it
        }

        // A bean without an id passes -1 to the presenter's code-image call.
        findViewById<ImageView>(R.id.createPosterCodeIV)
            .setImageBitmap(
                onPresenter()
                    .getCodeImg(mActBean?.id ?: -1)
            )

        // startTime is in seconds and is widened to Long before the multiplication so it cannot
        // overflow Int: 1_700_000_000 * 1000 exceeds Int's range. A null startTime becomes 0, the
        // epoch.
        val time = (mActBean?.startTime ?: 0).toLong() * 1000
        findViewById<TextView>(R.id.createPosterDayTimeTV)
            .text = DateUtils.getTime(time, "MM月dd日HH:mm")
        // The same four-digit year string is both shown and passed to data2GanZhi.
        val year = DateUtils.getTime(time, "yyyy")
        findViewById<TextView>(R.id.createPosterHourTimeTV)
            .text = "${year} · ${NongliYear.data2GanZhi(year)}"

        // Convert Calendar's Sunday-first day of week into a Monday-first index
        val calendar = Calendar.getInstance()
        calendar.time = Date(time)
        // Worked mapping: Sunday (1) gives 0 and becomes 6, Monday (2) gives 1 and becomes 0, and
        // Saturday (7) gives 6 and becomes 5.
        var curDay = calendar.get(Calendar.DAY_OF_WEEK) - 1
        if (curDay == 0)
            curDay = 6
        else
            curDay--
        mWeekAdapter.setCurWeek(curDay)
        // Redraws the grid so the chosen day's highlight appears.
        mWeekAdapter.notifyDataSetChanged()
    }

    override fun initRecView() {
        mWeekAdapter.setData(DateUtils.getWeekShorthandStart1Days())
        findViewById<RecyclerView>(R.id.createPosterRecView).let {
            it.adapter = mWeekAdapter
            // Seven spans per row, indexed from 0 as the Monday-first value set in initView.
            val gridLayoutManager = GridLayoutManager(it.context, 7)
            it.layoutManager = gridLayoutManager
            val decoration = GridItemDecoration(UIUtil.dp2px(16f), false)
            it.addItemDecoration(decoration)
        }
    }

    override fun onCreate() {
    }

    override fun initNavigationBar() {
        setNavigationTitle("生成海报", R.mipmap.icon_back)
        // The whole SmartRefreshLayout is captured, not only the visible poster views.
        setNavigationRightImageButton(R.mipmap.icon_create_poster_download, CALLBACKImpl<Any?> { _, _ ->
            onPresenter().screenShot1(findViewById<SmartRefreshLayout>(R.id.createPosterParentSRL))
        })
    }
}
