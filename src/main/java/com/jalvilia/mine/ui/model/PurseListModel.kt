/*
 * Provides two requests that carry a token: a paged list of purse records filtered by time range
 * and trade type, and a check of a payment password. Both read TokenUtils.getToken(), pass it to
 * buildHeaderService, and return the Observable after RxSchedulers.ioMain().
 */
package com.jalvilia.mine.ui.model

import cn.meldaTec.common.model.Result
import cn.meldaTec.common.request.RxSchedulers
import cn.meldaTec.lib.mvp.impl.Model
import com.jalvilia.uedata.bean.CorrectBean
import com.jalvilia.uedata.bean.PurseListBean
import com.jalvilia.uedata.net.IUEService
import com.jalvilia.uedata.tools.TokenUtils
import io.reactivex.Observable
import java.util.ArrayList

class PurseListModel : Model<IUEService>() {

    /**
     * 赠送流水列表
     */
    fun getPurseList(startTime:Long,endTime:Long,tradeType:String,page: Int): Observable<Result<ArrayList<PurseListBean>>> {
        // The token is read again on every call. startTime and endTime are passed unscaled here,
        // unlike WanziBillModel, which divides them by 1000.
        onBodeServer().buildHeaderService(TokenUtils.getToken()).getPurseList(startTime,endTime,tradeType, page)
                .compose(RxSchedulers.ioMain()).let {
                return it
            }
    }

    /**
     * 验证支付密码是否正确
     */
    fun checkPayPwdCorrect(payPassword: String): Observable<Result<CorrectBean>> {
        // The same request appears in SetPayPwdModel and WithdrawModel, all returning a
        // CorrectBean result.
        onBodeServer().buildHeaderService(TokenUtils.getToken()).checkPayPwdCorrect( payPassword)
                .compose(RxSchedulers.ioMain()).let {
                return it
            }
    }

}
