/*
 * Provides a single request for one page of a group's members, with the token read again on every
 * call and the Observable composed with RxSchedulers.ioMain().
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

class GroupMemberModel : Model<IUEService>() {
    /**
     * The page number goes to the service exactly as given, with no bounds check here.
     */
    fun getCrowdUserIndex(crowdId: Int, page: Int): Observable<Result<ArrayList<CrowdMemberBean>>> =
        onBodeServer().buildHeaderService(TokenUtils.getToken())
            .getCrowdUserIndex(crowdId, page).compose(RxSchedulers.ioMain())
}
