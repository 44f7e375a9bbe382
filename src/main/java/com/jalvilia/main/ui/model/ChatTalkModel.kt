/*
 * Supplies the chat conversation list from the local SQLUserBox store, and requests a group's
 * details from the server. The first call returns its result directly; the second returns an
 * observable.
 */
package com.jalvilia.main.ui.model

import android.annotation.SuppressLint

import cn.meldaTec.common.model.Result
import cn.meldaTec.common.request.RxSchedulers
import cn.meldaTec.lib.mvp.impl.Model

import com.jalvilia.uedata.bean.GroupBean
import com.jalvilia.uedata.bean.chat.ChatUserBean
import com.jalvilia.uedata.net.IUEService
import com.jalvilia.uedata.tools.SQLUserBox
import com.jalvilia.uedata.tools.TokenUtils

import io.reactivex.Observable

import java.util.ArrayList

class ChatTalkModel:Model<IUEService>() {

    /**
     * 获取对话列表
     */
    fun requestUser():ArrayList<ChatUserBean>{
        // The unchecked cast throws ClassCastException if getTalkAllList returns any list that is
        // not an ArrayList.
        return SQLUserBox.getTalkAllList() as ArrayList<ChatUserBean>
    }

    /**
     * 获取部落详情
     */
    @SuppressLint("CheckResult")
    fun getGroupDetailInfo(crowdId:Int):Observable<Result<GroupBean>>{
        return onBodeServer().buildHeaderService(TokenUtils.getToken())
            .getGroupDetailInfo(crowdId)
            .compose(RxSchedulers.ioMain())
    }

}
