/*
 * Links the ViewPager of FansFollowActivity to its bottom menu. Each time a page becomes selected,
 * its index is passed to changeBottomMenu.
 */
package com.jalvilia.main.ui.presenter

import androidx.viewpager.widget.ViewPager
import cn.meldaTec.lib.mvp.impl.Presenter
import com.jalvilia.main.ui.activity.FansFollowActivity
import com.jalvilia.main.ui.model.FansFollowModel
import com.jalvilia.uedata.net.IUEService

class FansFollowPresenter: Presenter<IUEService, FansFollowModel, FansFollowActivity>() {

    fun addOnPageChange(viewPager: ViewPager) {
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            // Only page selection is acted on, and both scroll callbacks are left empty.
            override fun onPageSelected(position: Int) {
                // 改变底部菜单
                onBodeUI().changeBottomMenu(position)
            }
        })
    }
}
