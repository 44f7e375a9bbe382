/*
 * Loads a paged bill list and bill statistics for a time range. Both methods divide the start and
 * end times by 1000 before sending and pass the current token to buildHeaderService.
 */
package com.jalvilia.mine.ui.model

import cn.meldaTec.common.model.Result
import cn.meldaTec.common.request.RxSchedulers
import cn.meldaTec.lib.mvp.impl.Model
import com.jalvilia.uedata.bean.BillBean
import com.jalvilia.uedata.bean.BillDetailBean
import com.jalvilia.uedata.net.IUEService
import com.jalvilia.uedata.tools.TokenUtils
import io.reactivex.Observable
import java.util.ArrayList

class WanziBillModel : Model<IUEService>() {

    /**
     * 账单列表
     */
    fun getRecordIndex(startTime: Long,endTime:Long,page: Int): Observable<Result<ArrayList<BillBean>>> {
        // Integer division drops the remainder, so 1500999 becomes 1500, and callers must pass
        // values 1000 times the unit the service receives. The third argument is always a fixed
        // empty string.
        onBodeServer().buildHeaderService(TokenUtils.getToken()).getRecordIndex(startTime / 1000,endTime / 1000,"",page)
                .compose(RxSchedulers.ioMain()).let {
                    return it
                }
    }

    /**
     * 账单统计
     */
    fun seedStatistic(startTime: Long,endTime:Long): Observable<Result<BillDetailBean>> {
        // Uses the same division as getRecordIndex, so the same inputs give both requests the same
        // range.
        onBodeServer().buildHeaderService(TokenUtils.getToken()).seedStatistic(startTime / 1000,endTime / 1000)
                .compose(RxSchedulers.ioMain()).let {
                    return it
                }
    }

}
