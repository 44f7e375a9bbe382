/*
 * Fetches the tribe list for the chat address book through IUEService. It holds no state.
 */
package com.jalvilia.main.ui.model

import android.annotation.SuppressLint

import cn.meldaTec.common.model.Result
import cn.meldaTec.common.request.RxSchedulers
import cn.meldaTec.lib.mvp.impl.Model

import com.jalvilia.uedata.bean.Tribe
import com.jalvilia.uedata.net.IUEService
import com.jalvilia.uedata.tools.TokenUtils

import io.reactivex.Observable

import java.util.ArrayList

class ChatAddressBookModel:Model<IUEService>() {


    /**
     * 获取部落列表
     */
    @SuppressLint("CheckResult")
    fun getMyTribeIndex(): Observable<Result<ArrayList<Tribe>>>{
        // The token is read on each call. Both getMyTribeIndex arguments are fixed at 1, whereas
        // HomeMainModel takes them from the caller as communityId and page.
        return onBodeServer().buildHeaderService(TokenUtils.getToken())
            .getMyTribeIndex(1,1)
            .compose(RxSchedulers.ioMain())
    }
}
