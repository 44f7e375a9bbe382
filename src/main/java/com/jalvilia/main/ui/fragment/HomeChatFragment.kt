/*
 * Shows a chat screen with two tabs that switch between an address-book fragment and a talk
 * fragment in one container. initView sets up the tab indicator, and its listener turns a tab
 * index into a switchContent call. trySetupData then selects tab 1 and shows the talk fragment
 * first. switchContent stores the visible fragment in mFragment, adding each fragment on first use
 * and hiding or showing it after that.
 */
package com.jalvilia.main.ui.fragment

import android.os.Bundle
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import cn.meldaTec.common.util.ScreenUtils
import cn.meldaTec.common.util.UIUtil
import cn.meldaTec.lib.BaseV4Fragment
import cn.meldaTec.lib.view.TabIndicator
import com.jalvilia.main.R
import com.jalvilia.main.databinding.FragmentHomeChatBinding
import com.jalvilia.main.ui.activity.MainActivity
import com.jalvilia.main.ui.presenter.HomeChatPresenter

/**
 * 首页-聊天
 */
class HomeChatFragment : BaseV4Fragment<FragmentHomeChatBinding, HomeChatPresenter, MainActivity>() {

    /**
     * Holds the fragment currently on screen and stays null until the first switch.
     */
    private var mFragment: Fragment? = null
    private val mAddressBookFragment = ChatAddressBookFragment()
    private val mTalkFragment = ChatTalkFragment()

    override fun getRootViewId(): Int = R.layout.fragment_home_chat

    override fun init() {
        super.init()
        // Clearing this makes the first switchContent call add its target without hiding anything.
        mFragment = null
    }

    /**
     * Before the tabs are set up, the top bar's top margin is set to the status bar height so the
     * bar sits below it.
     */
    override fun initView() {
        (requireView().findViewById<ConstraintLayout>(R.id.homeChatNavTopCL).layoutParams as ViewGroup.MarginLayoutParams).topMargin = ScreenUtils.getStatusHeight(curContext())
        val indicatorTitle = arrayListOf("通讯录", "聊天")
        requireView().findViewById<TabIndicator>(R.id.homeChatTabIndicator).apply {
            isWeight = true
            titleArr = indicatorTitle
            tabPaddingLeftRight = UIUtil.dp2pxi(1)//每个item的左右间距
            indicatorWidth = UIUtil.dp2pxi(20)//指示器的宽度
            indicatorHeight = UIUtil.dp2px(3f)//指示器的高度
            setCurrentNode(indicatorTitle.size)
            setTypeface(style = 1)
            setRoundRect(true, UIUtil.dp2px(3f))//圆角指示器及圆角距离
            // A color value of 0 is fully transparent, so no divider or underline is drawn.
            dividerColor = 0
            underlineColor = 0
            setIndicatorColorResource(R.color.colorTheme)//指示器背景色
            setIndicatorMode(TabIndicator.IndicatorMode.MODE_WRAP_EXPAND_NOSAME)
            notifyDataSetChanged()
            setListener(object : TabIndicator.OnTabIndicatorListener {
                override fun getCurrentItem(currentItem: Int) {
                    // Index 0 maps to the address book and 1 to talk; any other index is ignored.
                    when(currentItem) {
                        0 -> {
                            switchContent(mAddressBookFragment)
                        }
                        1 -> {
                            switchContent(mTalkFragment)
                        }
                    }
                }

                override fun getOffset(offset: Int) {
                }

            })
        }
    }

    override fun trySetupData(savedInstanceState: Bundle?) {
        setContentShown(true)
        // Tag 1 matches the talk fragment shown next, so the tabs and the content agree.
        requireView().findViewById<TabIndicator>(R.id.homeChatTabIndicator).setCurrentTag(1)
        switchContent(mTalkFragment)
    }

    //切换图层
    private fun switchContent(targetFragment: Fragment) {
        // Reselecting the visible fragment returns early and skips an empty transaction.
        if (targetFragment == this.mFragment) return
        val transaction = curActivity().supportFragmentManager.beginTransaction()
        // On first use the fragment is added under its class name, and the previous fragment is
        // hidden if there is one.
        if (!targetFragment.isAdded) {
            this.mFragment?.let {
                transaction.hide(this.mFragment!!)
            }
            transaction.add(R.id.homeCharChangeFL, targetFragment, targetFragment.javaClass.name) .commit()
        } else {
            // An added fragment is shown again as the same instance, so its state is kept.
            transaction .hide(this.mFragment!!).show(targetFragment).commit()
        }
        this.mFragment = targetFragment
    }
}
