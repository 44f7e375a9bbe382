/*
 * Supports unbinding a payment account by SMS: one request sends a code to a phone number, and
 * unbindPayAccountSMS takes an account type, a msgId and the code. A third request fetches
 * real-name authorization details. Only sendSMSCode is built without a token; the other two pass
 * TokenUtils.getToken().
 */
package com.jalvilia.mine.ui.model

import cn.meldaTec.common.model.Result
import cn.meldaTec.common.request.RxSchedulers
import cn.meldaTec.lib.mvp.impl.Model
import com.jalvilia.uedata.bean.ActivityRealnameData
import com.jalvilia.uedata.bean.SMSBean
import com.jalvilia.uedata.net.IUEService
import com.jalvilia.uedata.tools.TokenUtils
import io.reactivex.Observable

class UnbindingVerificationModel : Model<IUEService>() {

    /**
     * 发送验证码
     */
    fun sendSMSCode(phone: String): Observable<Result<SMSBean>> {
        // Same request as PhoneVerificationModel.sendSMSCode, built without a token.
        onBodeServer().buildService().sendSMSCode(phone).compose(RxSchedulers.ioMain()).let {
            return it
        }
    }

    /**
     * 用户解绑支付账户
     */
    fun unbindPayAccountSMS(accountType: Int, msgId: String, code: String): Observable<Result<String>> {
        // The fixed "sms" argument sits between accountType and msgId, selecting the SMS form of
        // the unbind call; VerificationCardModel passes "identity" in that slot.
        onBodeServer().buildHeaderService(TokenUtils.getToken()).unbindPayAccountSMS(accountType, "sms", msgId ,code)
                .compose(RxSchedulers.ioMain()).let { return it }
    }

    /**
     * 获取百度实名认证信息 身份证、姓名、百度token
     */
    fun getBaiduAuthorize(): Observable<Result<ActivityRealnameData.ActivityDetails>> {
        // Returns the nested ActivityDetails type of ActivityRealnameData, not the outer bean.
        onBodeServer().buildHeaderService(TokenUtils.getToken()).getBaiduAuthorize()
                .compose(RxSchedulers.ioMain()).let {
                return it
            }
    }

}
