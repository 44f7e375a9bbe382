package com.jalvilia.mine.ui.model

import cn.meldaTec.common.model.Result
import cn.meldaTec.common.request.RxSchedulers
import cn.meldaTec.lib.mvp.impl.Model
import com.jalvilia.uedata.bean.CorrectBean
import com.jalvilia.uedata.net.IUEService
import com.jalvilia.uedata.tools.TokenUtils
import io.reactivex.Observable

class SetPayPwdModel : Model<IUEService>() {

    /**
     * 设置或修改支付密码	payPassword	是
    USTRING	用户新的支付密码(6位数字)	old_pay_password	否	USTRING	老的支付密码
     */
    fun setPayPassword(payPassword: String, oldPayPassword: String): Observable<Result<String>> {
        // Both passwords go through as given; no length or digit check happens here.
        onBodeServer().buildHeaderService(TokenUtils.getToken()).setPayPassword(payPassword ,oldPayPassword)
                .compose(RxSchedulers.ioMain()).let { return it }
    }

    /**
     * 验证支付密码是否正确	pay_password	是	USTRING	支付密码	无
     */
    fun checkPayPwdCorrect(payPassword: String): Observable<Result<CorrectBean>> {
        // The result arrives on the main thread through RxSchedulers.ioMain, so callers may touch
        // views directly.
        onBodeServer().buildHeaderService(TokenUtils.getToken()).checkPayPwdCorrect( payPassword)
                .compose(RxSchedulers.ioMain()).let {
                return it
            }
    }

    /**
     * 忘记或重置支付密码	pay_password	是	USTRING	新的支付密码(6位数字)
    authenticationtype	是	USTRING	认证方式：此处使用实名认证 identity
    idNumber	实名认证方式时，身份证号码	否	USTRING	需先用实名认证接口效验
    realname	实名认证方式时，真实姓名	否	USTRING	需先用实名认证接口校验
     */
    fun resetPayPwd(payPassword: String, idCardNumber: String, realName: String): Observable<Result<String>> {
        // The auth type is fixed to "identity", so only the ID number and real name route is sent;
        // they must already pass the real-name check.
        onBodeServer().buildHeaderService(TokenUtils.getToken()).resetPayPwd(payPassword ,"identity" ,idCardNumber ,realName)
                .compose(RxSchedulers.ioMain()).let { return it }
    }

}
