/*
 * Backs forwarding into a chat. It lists local conversations, searches contacts and tribes on the
 * server, and sends an activity card or a text to a chosen ChatUserBean. Each send creates one
 * UUID and hands the content to SendChat.send. It then stores the same UUID and content through
 * saveSendMsg, so the local copy matches the sent message.
 */
package com.jalvilia.main.ui.model

import android.annotation.SuppressLint

import cn.meldaTec.common.model.Result
import cn.meldaTec.common.request.RxSchedulers
import cn.meldaTec.lib.mvp.impl.Model

import com.jalvilia.uedata.bean.ActivityDetailBean
import com.jalvilia.uedata.bean.FollowFansBean
import com.jalvilia.uedata.bean.Tribe
import com.jalvilia.uedata.bean.chat.ChatUserBean
import com.jalvilia.uedata.bean.msg.MsgContent
import com.jalvilia.uedata.net.IUEService
import com.jalvilia.uedata.tools.DataTools
import com.jalvilia.uedata.tools.SQLMsgBox
import com.jalvilia.uedata.tools.SQLUserBox
import com.jalvilia.uedata.tools.SendChat
import com.jalvilia.uedata.tools.TokenUtils

import io.reactivex.Observable

import java.util.ArrayList
import java.util.UUID

class ForwardChatModel:Model<IUEService>() {

    /**
     * 获取对话列表
     */
    fun requestUser():ArrayList<ChatUserBean>{
        // Throws ClassCastException if the stored list is not an ArrayList.
        return SQLUserBox.getTalkAllList() as ArrayList<ChatUserBean>
    }

    /**
     * 通讯录搜索
     */
    @SuppressLint("CheckResult")
    fun getContactSearch(key: String,page:Int):Observable<Result<ArrayList<FollowFansBean>>>{
        // key and page go to getContactSearch unchanged; empty keys are not filtered here.
        return onBodeServer().buildHeaderService(TokenUtils.getToken())
            .getContactSearch(key,page)
            .compose(RxSchedulers.ioMain())
    }

    /**
     * 获取部落列表
     */
    @SuppressLint("CheckResult")
    fun getMyTribeIndex(): Observable<Result<ArrayList<Tribe>>>{
        return onBodeServer().buildHeaderService(TokenUtils.getToken())
            .getMyTribeIndex(1,1)
            .compose(RxSchedulers.ioMain())
    }


    /**
     * Requires this.activity to be set. Otherwise the !! on the send line throws
     * NullPointerException before anything is sent or saved.
     */
    fun putActChat(bean: ChatUserBean, msg: ActivityDetailBean){
        val uuid=UUID.randomUUID().toString()
        val content=MsgContent().apply {
            activityId=msg.id.toString()
            activityAddress=msg.address
            activityName=msg.name
            activityThumb=msg.thumb
            // Thumbnail width and height are set to 0 rather than taken from msg.
            activityThumbWidth= 0
            activityThumbHeight= 0
            activityStartTime=msg.startTime
            activityEndTime=msg.endTime
        }
        // 5 = activity message type
        SendChat.send(this.activity!!,bean,content,uuid, 5)
        saveSendMsg(bean,content,uuid, 5)
    }

    fun putTextChat(bean: ChatUserBean, text: String, type:Int){
        val uuid=UUID.randomUUID().toString()
        val content=MsgContent().apply {
            content=text
        }
        // Sending comes before saving, so if send throws, no local record is written.
        SendChat.send(this.activity!!,bean,content,uuid,type)
        saveSendMsg(bean,content,uuid,type)
    }

    private fun saveSendMsg(owner: ChatUserBean, msgContent: MsgContent, uuid:String, type:Int){
        // Prefers the stored user for owner.userId and falls back to the passed bean when no
        // stored user exists.
        val user=SQLUserBox.getUser(owner.userId)?:owner
        // The sender is DataTools.getId() and the timestamp is the local clock at save time.
        SQLMsgBox.putChatMsgData(user, DataTools.getId(),System.currentTimeMillis(),uuid,type,msgContent=msgContent, )
    }
}
