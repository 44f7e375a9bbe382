/*
 * Exposes one request: sending an SMS code to a phone number, returned as a Result<SMSBean> stream
 * after the shared RxSchedulers.ioMain() transformer.
 */
package com.jalvilia.mine.ui.model

import cn.meldaTec.common.model.Result
import cn.meldaTec.common.request.RxSchedulers
import cn.meldaTec.lib.mvp.impl.Model
import com.jalvilia.uedata.bean.SMSBean
import com.jalvilia.uedata.net.IUEService
import io.reactivex.Observable

class PhoneVerificationModel : Model<IUEService>() {

    /**
     * 发送验证码
     */
    fun sendSMSCode(phone: String): Observable<Result<SMSBean>> {
        // Uses buildService, which takes no token, unlike the buildHeaderService calls in the
        // other models; let only hands back the composed Observable.
        onBodeServer().buildService().sendSMSCode(phone).compose(RxSchedulers.ioMain()).let {
            return it
        }
    }

}
