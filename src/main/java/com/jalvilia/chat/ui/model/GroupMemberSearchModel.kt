/*
 * Wraps the same paged member-list request used elsewhere. It builds the header service from the
 * token at call time and returns an Observable composed with RxSchedulers.ioMain().
 */
package com.jalvilia.chat.ui.model

import cn.meldaTec.common.model.Result
import cn.meldaTec.common.request.RxSchedulers
import cn.meldaTec.lib.mvp.impl.Model
import com.jalvilia.uedata.bean.CrowdMemberBean
import com.jalvilia.uedata.net.IUEService
import com.jalvilia.uedata.tools.TokenUtils
import io.reactivex.Observable
import java.util.ArrayList

class GroupMemberSearchModel : Model<IUEService>() {
    fun getCrowdUserIndex(crowdId: Int, page: Int): Observable<Result<ArrayList<CrowdMemberBean>>> = onBodeServer().buildHeaderService(TokenUtils.getToken()).getCrowdUserIndex(crowdId,page).compose(RxSchedulers.ioMain())
}
