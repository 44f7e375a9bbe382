/*
 * Issues one token-authenticated request that deletes an announcement identified by the crowd and
 * announcement IDs, and returns an Observable composed with RxSchedulers.ioMain().
 */
package com.jalvilia.chat.ui.model

import cn.meldaTec.common.model.Result
import cn.meldaTec.common.request.RxSchedulers
import cn.meldaTec.lib.mvp.impl.Model
import com.jalvilia.uedata.net.IUEService
import com.jalvilia.uedata.tools.TokenUtils
import io.reactivex.Observable

class GroupNoticeDetailModel : Model<IUEService>() {
    fun deleteNotice(crowdId: Int, announcementId: Int): Observable<Result<String>> =onBodeServer().buildHeaderService(TokenUtils.getToken()).deleteNotice(crowdId, announcementId).compose(RxSchedulers.ioMain())
}
