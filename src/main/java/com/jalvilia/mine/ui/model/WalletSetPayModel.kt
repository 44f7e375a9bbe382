/*
 * Fetches real-name authorization details as Result<ActivityRealnameData.ActivityDetails>, passing
 * the current token to buildHeaderService and returning the stream after RxSchedulers.ioMain().
 */
package com.jalvilia.mine.ui.model

import cn.meldaTec.common.model.Result
import cn.meldaTec.common.request.RxSchedulers
import cn.meldaTec.lib.mvp.impl.Model
import com.jalvilia.uedata.bean.ActivityRealnameData
import com.jalvilia.uedata.net.IUEService
import com.jalvilia.uedata.tools.TokenUtils
import io.reactivex.Observable

class WalletSetPayModel : Model<IUEService>() {

    /**
     * 获取百度实名认证信息 身份证、姓名、百度token
     */
    fun getBaiduAuthorize(): Observable<Result<ActivityRealnameData.ActivityDetails>> {
        // This is the same call as UnbindingVerificationModel.getBaiduAuthorize, so a change to
        // the service method affects callers of both models.
        onBodeServer().buildHeaderService(TokenUtils.getToken()).getBaiduAuthorize()
                .compose(RxSchedulers.ioMain()).let {
                return it
            }
    }

}
