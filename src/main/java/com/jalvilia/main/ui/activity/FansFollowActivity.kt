/*
 * Shows two swipeable pages, follow and fans, under a two-tab indicator that stays in step with a
 * ViewPager. launch puts the starting page index into the intent extras, and init reads it into
 * mIndex. initView then selects the page held in mIndex, so init must have filled it first.
 * Tapping a tab moves the pager, the presenter is handed the same pager, and changeBottomMenu lets
 * outside code move the tab highlight.
 */
package com.jalvilia.main.ui.activity

import android.app.Activity
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import cn.meldaTec.common.util.UIUtil
import cn.meldaTec.lib.NBBaseActivity
import cn.meldaTec.lib.adapter.MyFragmentPagerAdapter
import cn.meldaTec.lib.util.ActivityUtil
import cn.meldaTec.lib.view.TabIndicator

import com.jalvilia.main.R
import com.jalvilia.main.databinding.ActivityFansFollowBinding
import com.jalvilia.main.ui.fragment.FansFragment
import com.jalvilia.main.ui.fragment.FollowFragment
import com.jalvilia.main.ui.presenter.FansFollowPresenter

class FansFollowActivity : NBBaseActivity<ActivityFansFollowBinding, FansFollowPresenter>() {

    private var mIndex = 0
    /**
     * Each fragment is created once per activity instance and is handed to the pager adapter in
     * list order.
     */
    private val mFollowFragment = FollowFragment()
    private val mFansFragment = FansFragment()

    override fun getRootViewId() = R.layout.activity_fans_follow

    override fun onCreate() {
    }

    override fun init() {
        super.init()
        // A launch without extras, or without this key, yields 0 and so opens the follow page.
        mIndex = intent.extras?.getInt(INDEX) ?: 0
    }

    override fun initView() {
        // The title order must match the fragment order below (0 follow, 1 fans), because tab
        // indices are used directly as pager indices.
        val titleArr = mutableListOf("关注", "粉丝")
        findViewById<TabIndicator>(R.id.fansFollowBookTabI).apply {
            isWeight = true
            this.titleArr = titleArr
            itemWidth = UIUtil.dp2pxi(90)
            tabPaddingLeftRight = UIUtil.dp2pxi(1)
            indicatorWidth = UIUtil.dp2pxi(20)
            indicatorHeight = UIUtil.dp2px(3f)
            setCurrentNode(titleArr.size)
            setTypeface(style = Typeface.BOLD)
            setRoundRect(true, UIUtil.dp2px(3f))
            dividerColor = Color.TRANSPARENT
            underlineColor = Color.TRANSPARENT
            setIndicatorColorResource(R.color.colorTheme)
            setIndicatorMode(TabIndicator.IndicatorMode.MODE_WRAP_EXPAND_NOSAME)
            notifyDataSetChanged()
            setListener(object : TabIndicator.OnTabIndicatorListener {
                override fun getCurrentItem(currentItem: Int) {
                    // Only indices 0 and 1 move the pager; any other index reported by the
                    // indicator is ignored.
                    when (currentItem) {
                        0 -> this@FansFollowActivity.findViewById<ViewPager>(R.id.fansFollowViewPager).setCurrentItem(0)
                        1 -> this@FansFollowActivity.findViewById<ViewPager>(R.id.fansFollowViewPager).setCurrentItem(1)
                    }
                }

                override fun getOffset(offset: Int) {
                }
            })
        }
        val mPageAdapter = mutableListOf<Fragment>().also {
            it.add(mFollowFragment)
            it.add(mFansFragment)
        }
        onPresenter().addOnPageChange(findViewById(R.id.fansFollowViewPager))
        findViewById<ViewPager>(R.id.fansFollowViewPager).apply {
            adapter = MyFragmentPagerAdapter(curActivity().supportFragmentManager, mPageAdapter)
            // ViewPager clamps an out-of-range index, so launch(activity, 5) opens the fans page
            // and a negative index opens the follow page.
            setCurrentItem(mIndex) // 当前页
        }
    }

    override fun initNavigationBar() {
        setNavVisibilityLine()
        setNavigationTitle("", R.mipmap.icon_back)
    }

    /**
     * Only the tab indicator is moved to index here; the pager's page is left unchanged.
     */
    fun changeBottomMenu(index: Int) {
        findViewById<TabIndicator>(R.id.fansFollowBookTabI).setCurrentTag(index)
    }

    companion object {
        private const val INDEX = "index"
        /**
         * The index travels in the extras under INDEX and is read back in init, so 0 opens follow
         * and 1 opens fans.
         */
        fun launch(activity: Activity, index: Int) {
            ActivityUtil.onBuild().setExtras(Bundle().apply { putInt(INDEX, index) })
                    .setCurActivity(activity)
                    .setNextActivity(FansFollowActivity::class.java)
                    .build().next()
        }
    }
}
