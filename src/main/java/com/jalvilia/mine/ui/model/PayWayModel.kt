/*
 * Requests a recharge order with its payment details for a pay type and amount, using the
 * token-built service composed with RxSchedulers.ioMain().
 */
package com.jalvilia.mine.ui.model

import cn.meldaTec.common.model.Result
import cn.meldaTec.common.request.RxSchedulers
import cn.meldaTec.lib.mvp.impl.Model

import com.jalvilia.uedata.bean.PayBean
import com.jalvilia.uedata.net.IUEService
import com.jalvilia.uedata.tools.TokenUtils

import io.reactivex.Observable

class PayWayModel : Model<IUEService>(){
    /*
 * 获取充值订单以及支付信息
 * @param $payType 支付类型
 * @param $amount 充值金额
 */
    fun payRechargeOrder(
        payType: Int,
        amount: String
    ): Observable<Result<PayBean>> {
        // The amount is passed on as given text, and a fixed 1 fills the middle argument whichever
        // pay type is chosen.
        return onBodeServer().buildHeaderService(TokenUtils.getToken())
            .payRechargeOrder(
                payType,
                1,
                amount
            )
            .compose(RxSchedulers.ioMain())
    }
}
