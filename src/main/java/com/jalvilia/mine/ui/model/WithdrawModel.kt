/*
 * Provides two token-carrying requests for withdrawal: checking a payment password, and submitting
 * a withdrawal with an account type, amount and password. Both return the Observable after
 * RxSchedulers.ioMain().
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

class WithdrawModel : Model<IUEService>() {

    /**
     * 验证支付密码是否正确
     */
    fun checkPayPwdCorrect(payPassword: String): Observable<Result<CorrectBean>> {
        // Same request as in PurseListModel and SetPayPwdModel, returning a CorrectBean result.
        onBodeServer().buildHeaderService(TokenUtils.getToken()).checkPayPwdCorrect( payPassword)
                .compose(RxSchedulers.ioMain()).let {
                return it
            }
    }

    /**
     * 提现
     * account_type	是	STRING	提现账户   wx:微信 ;zfb:支付宝 ;bank:银行卡号
    amount	是	STRING	提现金额
    pay_password	是	STRING	支付密码
     */
    fun getWithover(account_type:String,amount:String,pay_password:String): Observable<Result<PurseListBean>> {
        // The account type, amount and password are passed through as given strings. The doc
        // comment above lists wx, zfb and bank as account types. The result is typed as
        // PurseListBean.
        onBodeServer().buildHeaderService(TokenUtils.getToken()).getWithover( account_type ,amount,pay_password)
                .compose(RxSchedulers.ioMain()).let {
                    return it
                }
    }

}
