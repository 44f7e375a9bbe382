/*
 * Serves a search screen's "more results" lists, one method each for contacts, tribes, local chat
 * records and groups, plus follow toggles and navigation out of a result. Each request asks
 * ChatSearchMoreModel for data, optionally filters it, and hands the list to the
 * ChatSearchMoreActivity through a matching result method. Network calls use the base presenter's
 * observer with a success callback, and follow changes also broadcast a "FansChange" event.
 * Opening a tribe or group builds a ChatUserBean and posts "ChatFragmentShow" on EventBus instead
 * of starting a screen directly.
 */
package com.jalvilia.chat.ui.presenter

import cn.meldaTec.common.model.Result
import cn.meldaTec.common.tool.CALLBACKImpl
import cn.meldaTec.common.util.ListUtil
import cn.meldaTec.common.util.ToastUtil
import cn.meldaTec.lib.bean.EventMessage
import cn.meldaTec.lib.mvp.impl.Presenter

import com.alibaba.android.arouter.launcher.ARouter
import com.jalvilia.chat.ui.activity.ChatSearchMoreActivity
import com.jalvilia.chat.ui.model.ChatSearchMoreModel
import com.jalvilia.uedata.bean.FollowFansBean
import com.jalvilia.uedata.bean.GroupBean
import com.jalvilia.uedata.bean.Tribe
import com.jalvilia.uedata.bean.chat.ChatUserBean
import com.jalvilia.uedata.net.IUEService
import com.jalvilia.uedata.router.sponsor.ISponsor

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.greenrobot.eventbus.EventBus

class ChatSearchMorePresenter : Presenter<IUEService, ChatSearchMoreModel, ChatSearchMoreActivity>() {



    fun requestContactSearch(key:String){
        // Always asks for page 1. An empty or missing row list is delivered as a new empty list,
        // so the UI never receives null here.
        onBodeModel().getContactSearch(key,1)
                .subscribe(onBaseObserver<Result<ArrayList<FollowFansBean>>>(false,false,"",
                        CALLBACKImpl {  _: Boolean, t: Result<ArrayList<FollowFansBean>> ->
                            if(ListUtil.isNotEmpty(t.rows)){
                                onBodeUI().resultContractData(t.rows!!)
                            }else{
                                onBodeUI().resultContractData(ArrayList<FollowFansBean>())
                            }
                        },null)
                )
    }

    /**
     * The key is not sent to the model: every tribe is fetched and then filtered locally.
     */
    fun requestMyTribeIndex(key: String) {
        onBodeModel().getMyTribeIndex().subscribe(onBaseObserver<Result<ArrayList<Tribe>>>(false,false,"",
                CALLBACKImpl {  _: Boolean, t: Result<ArrayList<Tribe>> ->
                    val data=if(ListUtil.isNotEmpty(t.rows)){
                        t.rows
                    }else{
                        ArrayList<Tribe>()
                    }

                    val arr=ArrayList<Tribe>()
                    data!!.forEach {
                        // A null name becomes "", which passes only when the key itself is empty.
                        // The case-sensitive contains means a key of "ab" keeps "tab" but drops
                        // "Tab".
                        val name =it.name?:""
                        if(name.contains(key)){
                            arr.add(it)
                        }
                    }
                    onBodeUI().resultTribeData(arr)
                },null))

    }

    fun requestChatRecord(key: String) {
        // Launched on Main so the UI callback runs on the main thread, while the model query is
        // moved to the IO dispatcher. GlobalScope ties the coroutine to no lifecycle.
        GlobalScope.launch(Dispatchers.Main)  {
            val list = withContext(Dispatchers.IO){
                onBodeModel().getChatRecord(key)
            }
            if(ListUtil.isNotEmpty(list)){
                onBodeUI().resultRecordData(list)
            }else{
                // Unlike the other searches, an empty record list reaches the UI as null rather
                // than as an empty list.
                onBodeUI().resultRecordData(null)
            }

        }
    }

    /**
     * The key is forwarded to the model, and the results are filtered again locally by type.
     */
    fun requestGroupIndex(key:String){
        onBodeModel().myActCrowdList(key)
                .subscribe(onBaseObserver<Result<ArrayList<GroupBean>>>(false,false,"",
                        CALLBACKImpl { _: Boolean, t: Result<ArrayList<GroupBean>> ->
                            val data=if(ListUtil.isNotEmpty(t.rows)){
                                t.rows
                            }else{
                                ArrayList<GroupBean>()
                            }

                            val arr=ArrayList<GroupBean>()

                            data!!.forEach {
                                // Only groups whose type equals 4 are shown. For example, rows of
                                // types 2, 4 and 4 yield a list of two.
                                if (it.type == 4) {
                                    arr.add(it)
                                }
                            }
                            onBodeUI().resultActivityData(arr)
                        },null))
    }


    fun  follow(userId:Int, position: Int){
        onBodeModel().follow(userId.toString())
                .subscribe(onBaseObserver<Result<String>>(false,false,"",
                        CALLBACKImpl {  _: Boolean, _: Result<String> ->
                            onBodeUI().showToast("关注成功")
                            // The same onFollow(position) callback is used after both follow and
                            // cancel, so the UI must flip the state itself.
                            onBodeUI().onFollow(position)
                            // Carries the user id so other listeners can refresh their fan or
                            // follow counts.
                            EventBus.getDefault().post(EventMessage("FansChange",userId))

                        },CALLBACKImpl {  _: Boolean, t: String ->
                    ToastUtil.showToast(t)
                }))

    }

    fun  cancelFollow(userId:Int, position: Int){
        onBodeModel().cancelFollow(userId.toString())
                .subscribe(onBaseObserver<Result<String>>(false,false,"",
                        CALLBACKImpl {  _: Boolean, _: Result<String> ->
                            onBodeUI().showToast("已取消关注")
                            onBodeUI().onFollow(position)
                            EventBus.getDefault().post(EventMessage("FansChange",userId))


                        },CALLBACKImpl {  _: Boolean, t: String ->
                    ToastUtil.showToast(t)
                }))

    }

    fun nextUserPage(data: FollowFansBean) {
        // A null userId becomes -1, which the next check treats as missing. An id that really is
        // -1 is rejected the same way.
        val userId=data.userId ?:-1
        if(userId==-1){
            onBodeUI().showToast("用户信息获取失败")
            return
        }
        val path="/uemain/SponsorActivity"
        (ARouter.getInstance()
                .build(path).navigation() as ISponsor?)!!
                .launch( onBodeUI(), userId,-1, false,30)


    }


    fun nextTribeChat(crowdBean: Tribe){
        // Tribes are opened as group chats: userType 0, group 1 and groupType 3, with the tribe's
        // crowd id used as the chat's userId; a tribe without a crowd opens nothing.
        val chatUserBean= ChatUserBean()
        chatUserBean.userId=crowdBean.crowd?.id ?: return
        chatUserBean.userType=0
        chatUserBean.isGroup = 1
        chatUserBean.groupType=3
        crowdBean.name?.let { chatUserBean.name = it }

        crowdBean.thumb?.let { chatUserBean.avatar = it }
        // Assigns the field to itself, so followStatus keeps the bean's default.
        chatUserBean.followStatus=chatUserBean.followStatus
        crowdBean.name?.let { chatUserBean.communityName=it}
        // Stamps the current time in milliseconds as the chat's sendAt.
        chatUserBean.sendAt=System.currentTimeMillis()

        // Hands off to whichever listener shows the chat fragment for this event name.
        EventBus.getDefault().post(EventMessage("ChatFragmentShow",chatUserBean))
    }


    fun nextAct(crowdBean: GroupBean){
     // Unlike nextTribeChat, the group's own id becomes the chat id, and a missing id shows a
     // toast instead of returning silently.
     val id=crowdBean.id?:-1
        if(id==-1){
            onBodeUI().showToast("兴趣频道信息获取错误")
            return
        }
        val chatUserBean= ChatUserBean()
        chatUserBean.userId=id
        chatUserBean.userType=0
        chatUserBean.isGroup = 1
        chatUserBean.groupType=3
        crowdBean.name?.let { chatUserBean.name = it }

        crowdBean.thumb?.let { chatUserBean.avatar = it }
        chatUserBean.followStatus=chatUserBean.followStatus
        crowdBean.name?.let { chatUserBean.communityName=it}
        chatUserBean.sendAt=System.currentTimeMillis()

        EventBus.getDefault().post(EventMessage("ChatFragmentShow",chatUserBean))
    }




}
