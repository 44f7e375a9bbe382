/*
 * Tracks which contacts and groups the user has picked for forwarding, and sends an activity or
 * text share into each picked chat. Contact and group search results are marked checked when they
 * match an entry in mShareChatArr. onContractInfo and onGroupInfo add or drop entries as rows are
 * toggled, and sendActList walks the selection on an IO coroutine. refresh or loadMore set the
 * paging state before a contact search, and initEnd must run before sendActList because it fills
 * mUserInfo.
 */
package com.jalvilia.main.ui.presenter

import cn.meldaTec.common.model.Result
import cn.meldaTec.common.tool.CALLBACKImpl
import cn.meldaTec.common.util.ListUtil
import cn.meldaTec.lib.bean.EventMessage
import cn.meldaTec.lib.mvp.impl.Presenter
import com.jalvilia.main.bean.ShareChatBean
import com.jalvilia.main.ui.activity.ForwardChatActivity
import com.jalvilia.main.ui.model.ForwardChatModel
import com.jalvilia.uedata.bean.ActivityDetailBean
import com.jalvilia.uedata.bean.FollowFansBean
import com.jalvilia.uedata.bean.Tribe
import com.jalvilia.uedata.bean.UserInfo
import com.jalvilia.uedata.bean.chat.ChatUserBean
import com.jalvilia.uedata.net.IUEService
import com.jalvilia.uedata.tools.SQLUserBox
import com.jalvilia.uedata.tools.UserTools
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

class ForwardChatPresenter : Presenter<IUEService, ForwardChatModel, ForwardChatActivity>() {
    /**
     * Entries are matched by both id and name, never by id alone; groups and contacts share this
     * list, told apart by isGroup.
     */
    val mShareChatArr = ArrayList<ShareChatBean>()
    private lateinit var mUserInfo: UserInfo
    private var pageSize:Int = 10
    private var pageNum:Int = 1
    private var isRefresh = true

    /**
     * Only resets paging; the caller still has to call requestContactSearch, and isRefresh tells
     * the UI to replace rather than append.
     */
    fun refresh(){
        pageNum = 1
        isRefresh = true
    }
    /**
     * Advances to the next page without requesting it; isRefresh false makes resultContractData
     * append the next search.
     */
    fun loadMore(){
        pageNum++
        isRefresh = false
    }

    fun pageSize():Int{
        return pageSize
    }

    override fun initEnd() {
        mUserInfo = UserTools.getInstance(onBodeUI()).userInfo
    }

    fun requestContactSearch(key:String) {
        onBodeModel().getContactSearch(key,pageNum)
            .subscribe(onBaseObserver(successBack = CALLBACKImpl<Result<ArrayList<FollowFansBean>>> { _, result ->
                val data = if (ListUtil.isNotEmpty(result.rows)) {
                    result.rows!!
                } else {
                    ArrayList()
                }
                // Restores check marks across searches: a row is checked when some selected entry
                // has the same userId and nickname.
                data.forEach { data ->
                    mShareChatArr.forEach {
                        if(data.userId == it.id && data.userNickname == it.name){
                            data.isChecked = true
                        }
                    }
                }

                onBodeUI().resultContractData(data,isRefresh)
            }))
    }

    fun requestMyTribeIndex(key:String) {
        onBodeModel().getMyTribeIndex()
            .subscribe(onBaseObserver(successBack = CALLBACKImpl<Result<ArrayList<Tribe>>> { _, result ->
                val data = if (ListUtil.isNotEmpty(result.rows)) {
                    result.rows!!
                } else {
                    ArrayList()
                }
                var tribeData = ArrayList<Tribe>()
                data.forEach {
                    // Groups are not paged; filtering is done locally as a case-sensitive
                    // substring match, so an empty key keeps every group and a null name matches
                    // only the empty key.
                    if((it.name?:"").contains(key)){
                        tribeData.add(it)
                    }
                }
                tribeData.forEach { data ->
                    mShareChatArr.forEach {
                        // Group identity uses the crowd id, not the tribe's own id, and that is
                        // the value stored by onGroupInfo.
                        if(data.crowd?.id == it.id && data.name == it.name){
                            data.isChecked = true
                        }
                    }
                }
                onBodeUI().resultTribeData(tribeData)
            }))
    }

    fun onContractInfo(data: FollowFansBean) {
        // A match with isChecked false removes the entry, a match still checked changes nothing,
        // and no match adds it whatever isChecked is; the break right after remove stops iterating
        // the list it just changed.
        var isHave = false
        for (bean in mShareChatArr) {
            if (data.userId == bean.id && data.userNickname == bean.name) {
                isHave = true
                if (!data.isChecked) mShareChatArr.remove(bean)
                break
            }
        }
        if (!isHave) {
            mShareChatArr.add(ShareChatBean().apply {
                // A missing userId is stored as -1, so several such contacts would all share that
                // id.
                id = data.userId?: -1
                name = data.userNickname?:""
                avatar = data.userAvatar?:""
            })
        }
        onBodeUI().onChangeNumNavRight(mShareChatArr.size)
    }

    fun onGroupInfo(data: Tribe) {
        var isHave = false
        for (bean in mShareChatArr) {
            if (data.crowd?.id == bean.id && data.name == bean.name) {
                isHave = true
                if (!data.isChecked) mShareChatArr.remove(bean)
                break
            }
        }
        if (!isHave) {
            mShareChatArr.add(ShareChatBean().apply {
                id = data.crowd?.id?: -1
                name = data.name?:""
                avatar = data.thumb?:""
                isGroup = true
            })
        }
        onBodeUI().onChangeNumNavRight(mShareChatArr.size)
    }

    /**
     * For each selected chat, activity share is sent first when actBean is given, then text when
     * shareText is given, so one call can send both. GlobalScope keeps the work running even if
     * the screen closes.
     */
    fun sendActList(actBean: ActivityDetailBean? = null,shareText: String? = null,type:Int) {
        onBodeUI().showLoading("请稍后...")
        GlobalScope.launch(Dispatchers.IO) {
            val chatUsers = ArrayList<Int>()
            //将数据已聊天的形式进行存储
            mShareChatArr.forEach {
                chatUsers.add(it.id)
                // A stored chat is reused as is; only unknown chats get a fresh bean built from
                // the selection.
                var chatUser = SQLUserBox.getUser(it.id)
                if (chatUser == null) {
                    chatUser = ChatUserBean()
                    chatUser.userId = it.id
                    chatUser.avatar = it.avatar
                    chatUser.name = it.name
                    chatUser.communityName = mUserInfo.residentialInfo?.name?:""
                    // Groups get groupType 3 and isGroup 1; contacts get 0 for both.
                    chatUser.groupType = if(it.isGroup) 3 else 0
                    chatUser.isGroup = if(it.isGroup) 1 else 0
                }
                if (actBean != null) {
                    // 活动分享接口调用
                    onBodeModel().putActChat(chatUser, actBean)
                }
                // 文字分享接口调用
                shareText?.let { it1 -> onBodeModel().putTextChat(chatUser, it1,type) }
            }
            // UI calls and the EventBus posts are moved to the main thread and happen only after
            // every put has returned; chatUsers carries the ids in selection order.
            withContext(Dispatchers.Main) {
                onBodeUI().dismissLoading()
                EventBus.getDefault().post("chatUserUpdate")
                EventBus.getDefault().post(EventMessage("ChatShareSuccess", chatUsers))
            }
        }
    }

    /**
     * Returns the literal 10, independent of the pageSize field read by pageSize().
     */
    fun getPageSize():Int{
        return  10
    }
}
