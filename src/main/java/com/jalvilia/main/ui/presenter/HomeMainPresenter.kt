/*
 * Drives the home screen: it requests banners, nearby residentials, the user's community and paged
 * tribes through the model's observables and hands each result to the fragment. Switching
 * residential first deletes the old community and residential chat rows on IO and then calls the
 * server. Two flags and a main-looper handler post "ChatSocketReset" only once the deletion and
 * the server switch have both finished. refresh() and loadMore() set the page state that
 * getMyTribeIndex reads. Chat users are stored through SQLUserBox, chat and detail screens are
 * opened through ARouter, and other components are told of changes through EventBus string events.
 */
package com.jalvilia.main.ui.presenter

import android.os.Handler
import android.os.Looper
import android.os.Message

import cn.meldaTec.common.model.Result
import cn.meldaTec.common.tool.CALLBACKImpl
import cn.meldaTec.common.util.ListUtil
import cn.meldaTec.lib.bean.EventMessage
import cn.meldaTec.lib.mvp.impl.FgPresenter

import com.alibaba.android.arouter.launcher.ARouter
import com.jalvilia.main.ui.activity.LoginActivity
import com.jalvilia.main.ui.activity.MainActivity
import com.jalvilia.main.ui.fragment.HomeMainFragment
import com.jalvilia.main.ui.model.HomeMainModel
import com.jalvilia.uedata.bean.BannerBean
import com.jalvilia.uedata.bean.CommunityInfo
import com.jalvilia.uedata.bean.CrowdBean
import com.jalvilia.uedata.bean.MyCommunityBean
import com.jalvilia.uedata.bean.ResidentialBean
import com.jalvilia.uedata.bean.ResidentialInfo
import com.jalvilia.uedata.bean.Tribe
import com.jalvilia.uedata.bean.chat.ChatUserBean
import com.jalvilia.uedata.net.IUEService
import com.jalvilia.uedata.router.IWeb
import com.jalvilia.uedata.router.chat.IChat
import com.jalvilia.uedata.router.party.IPartyDetail
import com.jalvilia.uedata.tools.CommunityTools
import com.jalvilia.uedata.tools.SQLMsgBox
import com.jalvilia.uedata.tools.SQLUserBox
import com.jalvilia.uedata.widget.TipsSelectDialog

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.greenrobot.eventbus.EventBus

/**
 * 主功能页MainActivity Fg HomeMainFragment交互类
 */
class HomeMainPresenter : FgPresenter<IUEService, HomeMainModel, MainActivity, HomeMainFragment>() {
    /**
     * Set by removeCommunity once local chat data is gone; together with isSwitchResult it gates
     * the socket reset, and the handler clears both after posting.
     */
    var isInfoDelete = false
    var isSwitchResult = false

    /**
     * -1 means no community is known; otherwise it holds the communityInfo id of the last
     * MyCommunityBean received, and getMyTribeIndex uses it as its default argument.
     */
    var mCommunityId = -1
    private var pageSize = 10
    private var pageNum = 1
    private var isRefresh = true

    companion object {
        private const val IS_SOCKET_RESET = 12387
    }

    /**
     * Runs on the main looper, so both flags are tested and cleared on one thread even though
     * removeCommunity sends its message from an IO thread. Each finished step sends a message, and
     * only a message that finds both flags true posts the reset. In a switch, the first message
     * arrives after deletion and does nothing; the second arrives after server success and posts.
     */
    private val mHandler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg?.what == IS_SOCKET_RESET) {
                if (isSwitchResult && isInfoDelete) {
                    isSwitchResult = false
                    isInfoDelete = false
                    EventBus.getDefault().post("ChatSocketReset")
                }
            }
        }
    }

    /**
     * Goes back to page 1, and isRefresh tells the fragment to replace its tribe list rather than
     * append.
     */
    fun refresh() {
        pageNum = 1
        isRefresh = true
    }

    /**
     * Advances the page before the caller runs getMyTribeIndex; two calls after refresh() request
     * page 3, appended because isRefresh is false.
     */
    fun loadMore() {
        pageNum++
        isRefresh = false
    }

    fun pageSize(): Int {
        return pageSize
    }

    /** 获取首页轮播图 */
    fun requestBannerList() {
        // Null or empty rows become an empty list, so the fragment always receives a non-null
        // list.
        onBodeModel().getBannerList(1).subscribe(onBaseObserver(
            successBack = CALLBACKImpl<Result<ArrayList<BannerBean>>> { _, result ->
                val bannerList = if (ListUtil.isNotEmpty(result.rows)) result.rows!! else ArrayList()
                onBodeFg().resultBannerList(bannerList)
            }))
    }

    /**
     * 获取附近小区列表
     */
    fun requestNearMeIndex() {
        onBodeModel().getNearMeIndex(1, "").subscribe(onBaseObserver(successBack = CALLBACKImpl<Result<ArrayList<ResidentialBean>>> {_, result ->
            val resArray = if (ListUtil.isNotEmpty(result.rows)) result.rows!! else ArrayList<ResidentialBean>()
            onBodeFg().resultNearMeList(resArray)
        }))
    }

    /** 获取服务器上的社区信息 */
    fun requestResidentialInfoList() {
        // On success with rows, it updates mCommunityId, passes the data to the fragment and
        // reloads tribes from page 1. initSocket runs on success, even when rows is null, and on
        // error, so the chat login event is posted in every case.
        onBodeModel().getResidentialInfoList().subscribe(onBaseObserver(true, successBack = CALLBACKImpl<Result<MyCommunityBean>> { _, result ->
            result.rows?.let {
                // A missing communityInfo or id leaves -1, and the tribe request below is then
                // made with -1.
                mCommunityId = result.rows?.communityInfo?.id ?: -1
                onBodeFg().requestMyCommunity(result.rows!!)
                // The tribe list is reloaded from its first page, whatever page was loaded last.
                refresh()
                getMyTribeIndex(mCommunityId)
            }
            initSocket()
        }, errorBack = CALLBACKImpl<String> { _, _ ->
            onBodeFg().resultCommunityError()
            initSocket()
        }))
    }

    /** 切换小区提示 */
    fun changePromptDialog(residentialId: Int) {
        // Only the right button leads to switchResidential; any other choice just closes the
        // dialog.
        val dialog = TipsSelectDialog()
        dialog.contentText = "切换社区小区将会清除原社区小区聊天数据，你确定要修改吗？"
        dialog.leftBtnText = "取消"
        dialog.rightBtnText = "确定"
        dialog.setCallback(CALLBACKImpl<Int> { _, data ->
            if (data == TipsSelectDialog.RIGHT) switchResidential(residentialId)
        })
        dialog.show(onBodeUI().supportFragmentManager, "TipsSelectDialog")
    }

    /** 切换小区 */
    fun switchResidential(residentialId: Int) {
        // withContext suspends this main-thread coroutine until removeCommunity returns, so local
        // chat rows are already deleted before the switch request is sent.
        GlobalScope.launch(Dispatchers.Main) {
            withContext(Dispatchers.IO) {
                //清除原来小区保存的聊天数据
                removeCommunity()
            }
            // Success repeats the community reload of requestResidentialInfoList, broadcasts the
            // change, then marks the server step done and messages the handler. Failure only shows
            // the error text.
            onBodeModel().switchResidential(residentialId).subscribe(onBaseObserver(true, successBack = CALLBACKImpl<Result<MyCommunityBean>> {_, result ->
                result.rows?.let {
                    mCommunityId = result.rows?.communityInfo?.id ?: -1
                    onBodeFg().requestMyCommunity(result.rows!!)
                    refresh()
                    getMyTribeIndex(mCommunityId)
                    EventBus.getDefault().post("ChangeCommunity")
                    EventBus.getDefault().post("resetUserInfo")
                    isSwitchResult = true
                    mHandler.sendEmptyMessage(IS_SOCKET_RESET)
                }
            }, errorBack = CALLBACKImpl<String> { _, result ->
                onBodeUI().showToast(result)
            }))
        }
    }

    /**
     * 移除切换之前的小区以及小区的聊天消息
     */
    private fun removeCommunity() {
        // For the stored community crowd and residential crowd, each id other than -1 with a
        // stored chat user has its messages removed first and then the user row. A missing crowd
        // or user is skipped.
        val communityTools = CommunityTools.getInstance(onBodeUI())
        val community = communityTools.getCommunity()
        val residential = communityTools.getResidential()
        if (community.crowd != null) {
            if ((community.crowd?.id ?: -1) != -1) {
                SQLUserBox.getUser(community.crowd?.id ?: -1)?.let {
                    SQLMsgBox.remove(community.crowd?.id ?: -1)
                    SQLUserBox.remove(it)
                }
            }
        }
        if (residential.crowd != null) {
            if ((residential.crowd?.id ?: -1) != -1) {
                SQLUserBox.getUser(residential.crowd?.id ?: -1)?.let {
                    SQLMsgBox.remove(residential.crowd?.id ?: -1)
                    SQLUserBox.remove(it)
                }
            }
        }
        // Setting the flag before sending the message lets the handler see the deletion as
        // finished.
        isInfoDelete = true
        mHandler.sendEmptyMessage(IS_SOCKET_RESET)
    }

    /** 获取我的部落 */
    fun getMyTribeIndex(communityId: Int = mCommunityId) {
        // Page number and the replace/append choice come from the current paging fields. An empty
        // or null result still reaches the fragment as an empty list.
        onBodeModel().getMyTribeIndex(communityId, pageNum).subscribe(onBaseObserver(true, successBack = CALLBACKImpl<Result<ArrayList<Tribe>>> { _, result ->
            val tribeChatUser = if (ListUtil.isNotEmpty(result.rows)) result.rows!! else ArrayList()
             onBodeFg().resultTribeList(tribeChatUser,isRefresh)
        }, errorBack = CALLBACKImpl<String> { _, _ ->
            onBodeFg().resultTribeError()
        }))
    }


    /** 加入部落 */
    fun joinTribe(tribe: Tribe) {
        // -1 marks a tribe without a crowd; such a tribe is rejected with a toast before any
        // network call.
        val crowdID = tribe.crowd?.id ?: -1
        if (crowdID == -1) {
            onBodeUI().showToast("频道信息出错，请重试")
            return
        }
        // On success it opens the tribe chat with group type 3 as a non-community chat and reloads
        // community info, which also resets tribe paging and schedules the socket login. It then
        // announces the new crowd id with "ChatOnSubscribe".
        onBodeModel().joinTribe(tribe.id).subscribe(onBaseObserver(successBack = CALLBACKImpl<Result<CrowdBean>> {_,  _ ->
            startNearbyChat(crowdID, tribe.thumb ?: "", tribe.name ?: "",3, false)
            requestResidentialInfoList()
            EventBus.getDefault().post(EventMessage("ChatOnSubscribe", crowdID))
        }, errorBack = CALLBACKImpl<String> { _, msg ->
            onBodeUI().showToast(msg)
        }))
    }

    /** 提示用户登录 */
    fun startLogin() {
        // Login prompt; only the right button opens LoginActivity, passing false.
        val dialog = TipsSelectDialog()
        dialog.titleText = "您还未登录"
        dialog.contentText = "请先登录再进行操作"
        dialog.leftBtnText = "暂不登录"
        dialog.rightBtnText = "现在登录"
        dialog.show(onBodeUI().supportFragmentManager,"")
        dialog.setCallback(CALLBACKImpl<Int> { _, data ->
            if (data == TipsSelectDialog.RIGHT) LoginActivity.launch(onBodeUI(), false)
        })
    }

    /**
     * Posted 500 ms later on the main looper after every community load, whether it succeeded or
     * failed.
     */
    private fun initSocket() {
        mHandler.postDelayed({
            EventBus.getDefault().post("ChatSocketLogin")
        }, 500)
    }

    /**
     * 跳转聊天界面
     */
    fun startNearbyChat(id: Int, thumb: String, name: String, type: Int, isCommunity: Boolean) {
        // Starts from the stored user when one exists, so fields not set here keep their saved
        // values. The name goes into both name and communityName.
        var chatUser = SQLUserBox.getUser(id) ?: ChatUserBean()
        chatUser.userId = id
        chatUser.avatar = thumb
        chatUser.name = name
        chatUser.communityName = name
        chatUser.groupType = type
        chatUser.isGroup = 1
        chatUser.isGroupMsg = 0
        chatUser.isCommunity = isCommunity
        // The write is started in the background and not awaited, so the chat screen opens and the
        // events fire without waiting for it.
        GlobalScope.launch(Dispatchers.IO) {
            SQLUserBox.putChatUser(chatUser) // 保存到数据库
        }
        val chat: IChat = ARouter.getInstance().build("/uechat/ChatFragment").navigation() as IChat
        chat.launch(onBodeUI(), chatUser)

        EventBus.getDefault().post("resetUserInfo")
        EventBus.getDefault().post("chatUserUpdate")
    }

    /** 保存小区群聊的聊天用户信息 */
    fun setResidentialInfo(residentialInfo: ResidentialInfo) {
        // Reads on IO, falls back to a new bean, fills the fields on main, then writes on IO. A
        // missing crowd gives id -1 and group type 1.
        GlobalScope.launch(Dispatchers.Main) {
            val residentialChatUser = withContext(Dispatchers.IO) {
                SQLUserBox.getUser(residentialInfo.crowd?.id ?: -1)
            } ?: ChatUserBean()

            residentialChatUser?.userId = residentialInfo.crowd?.id ?: -1
            residentialChatUser?.avatar = residentialInfo.thumb ?: ""
            residentialChatUser?.name = residentialInfo.name ?: ""
            residentialChatUser?.communityName = residentialInfo.name ?: ""
            residentialChatUser?.groupType = residentialInfo.crowd?.type ?: 1
            residentialChatUser?.isGroup = 1
            residentialChatUser?.isGroupMsg = 0
            residentialChatUser?.isCommunity = true
            withContext(Dispatchers.IO) {
                SQLUserBox.putChatUser(residentialChatUser)
            }
        }
    }

    /**
     * 保存社区群聊的聊天用户信息
     */
    fun setCommunityInfo(communityInfo: CommunityInfo) {
        // Same flow as setResidentialInfo, applied to the community crowd.
        GlobalScope.launch(Dispatchers.Main) {
            val communityChatUser = withContext(Dispatchers.IO) {
                SQLUserBox.getUser(communityInfo.crowd?.id ?: -1)
            } ?: ChatUserBean()
            communityChatUser?.userId = communityInfo.crowd?.id ?: -1
            communityChatUser?.avatar = communityInfo.thumb ?: ""
            communityChatUser?.name = communityInfo.name ?: ""
            communityChatUser?.communityName = communityInfo.name ?: ""
            communityChatUser?.groupType = communityInfo.crowd?.type ?: 1
            communityChatUser?.isGroup = 1
            communityChatUser?.isGroupMsg = 0
            communityChatUser?.isCommunity = true
            withContext(Dispatchers.IO) {
                SQLUserBox.putChatUser(communityChatUser)
            }
        }
    }

    /** 跳转Banner */
    fun onBannerNext(bean: BannerBean) {
        // Type "1" opens party details with value as a string. Type "2" opens the web page with
        // value, or "" when null, plus a fixed title and 100. Any other type does nothing.
        when (bean.type) {
            "1" -> {
                val intentData = ARouter.getInstance().build("/app/party/PartyDetailsActivity").navigation() as IPartyDetail
                intentData.nextActivity(onBodeUI(), bean.value.toString())
            }
            "2" -> {//路由跳转
                val nextIntent = ARouter.getInstance().build("/app/web/WebActivity").navigation() as IWeb
                nextIntent.nextWebActivity(onBodeUI(), bean.value ?: "", "标题", 100)
            }
        }
    }

}
