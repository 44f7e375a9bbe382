/*
 * Connects ChatAddressBookFragment to its ViewPager and to opening a chat. A page-change listener
 * forwards each selected index to the fragment's bottom menu, and nextChat turns a Tribe into a
 * ChatUserBean and posts it on the default EventBus as "ChatFragmentShow", so the chat opens
 * wherever that event is handled rather than through the model.
 */
package com.jalvilia.main.ui.presenter

import androidx.viewpager.widget.ViewPager
import cn.meldaTec.lib.bean.EventMessage
import cn.meldaTec.lib.mvp.impl.FgPresenter
import com.jalvilia.main.ui.activity.MainActivity
import com.jalvilia.main.ui.fragment.ChatAddressBookFragment
import com.jalvilia.main.ui.model.ChatAddressBookModel
import com.jalvilia.uedata.bean.Tribe
import com.jalvilia.uedata.bean.chat.ChatUserBean
import com.jalvilia.uedata.net.IUEService
import org.greenrobot.eventbus.EventBus

class ChatAddressBookPresenter :
    FgPresenter<IUEService, ChatAddressBookModel, MainActivity, ChatAddressBookFragment>() {
    /**
     * The listener is added, not set, so calling this twice on one ViewPager runs changeBottomMenu
     * twice per selection.
     */
    fun addOnPageChange(viewPager: ViewPager) {
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {
                onBodeFg().changeBottomMenu(position)
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
    }
    fun nextChat(crowdBean: Tribe) {
        // -1 covers both a null crowd and a null id and ends the call with a toast before any
        // event is posted.
        val id = crowdBean.crowd?.id ?: -1
        if (id == -1){
            onBodeUI().showToast("小区信息出错，请重试")
            return
        }

        // The crowd id, not a user id, goes into userId with isGroup=1 and groupType=3; name,
        // avatar and communityName keep their defaults when the Tribe's name or thumb is null.
        val chatUserBean=ChatUserBean()
        chatUserBean.userId=id
        chatUserBean.userType=0
        chatUserBean.isGroup=1
        chatUserBean.groupType=3
        crowdBean.name?.let { chatUserBean.name=it }
        crowdBean.thumb?.let { chatUserBean.avatar=it }
        chatUserBean.followStatus=chatUserBean.followStatus
        crowdBean.name?.let { chatUserBean.communityName =it }
        chatUserBean.sendAt=System.currentTimeMillis()

        EventBus.getDefault().post(EventMessage("ChatFragmentShow",chatUserBean))
    }
}
