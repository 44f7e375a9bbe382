/*
 * Fetches a group's announcement list as GroupNoticeBean items. The token is read at call time,
 * and the Observable is composed with RxSchedulers.ioMain().
 */
package com.jalvilia.chat.ui.model

import cn.meldaTec.common.model.Result
import cn.meldaTec.common.request.RxSchedulers
import cn.meldaTec.lib.mvp.impl.Model
import com.jalvilia.uedata.bean.GroupNoticeBean
import com.jalvilia.uedata.net.IUEService
import com.jalvilia.uedata.tools.TokenUtils
import io.reactivex.Observable
import java.util.ArrayList

class GroupNoticeModel : Model<IUEService>() {
    fun getAnnouncementIndex(crowdId: Int): Observable<Result<ArrayList<GroupNoticeBean>>> = onBodeServer().buildHeaderService(TokenUtils.getToken()).getAnnouncementIndex(crowdId).compose(RxSchedulers.ioMain())
}
