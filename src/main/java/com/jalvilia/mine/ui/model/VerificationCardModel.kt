/*
 * Unbinds a payment account by identity check, sending the account type, ID card number and real
 * name together with the current token.
 */
package com.jalvilia.mine.ui.model

import cn.meldaTec.common.model.Result
import cn.meldaTec.common.request.RxSchedulers
import cn.meldaTec.lib.mvp.impl.Model
import com.jalvilia.uedata.net.IUEService
import com.jalvilia.uedata.tools.TokenUtils
import io.reactivex.Observable

class VerificationCardModel : Model<IUEService>() {

    /**
     * 用户解绑支付账户
     */
    fun unbindPayAccountIDCard(accountType: Int, idCardNumber: String, realName: String): Observable<Result<String>> {
        // The literal "identity" fills the second argument, the slot where
        // UnbindingVerificationModel passes "sms".
        onBodeServer().buildHeaderService(TokenUtils.getToken()).unbindPayAccountIDCard(accountType, "identity", idCardNumber ,realName)
                .compose(RxSchedulers.ioMain()).let { return it }
    }

}
