/*
 * Submits feedback with an images string, text and a phone number through the token-built service,
 * and uploads single files named by their MD5.
 */
package com.jalvilia.mine.ui.model

import cn.meldaTec.common.model.Result
import cn.meldaTec.common.request.RxSchedulers
import cn.meldaTec.common.util.MD5Utils
import cn.meldaTec.lib.mvp.impl.Model

import com.obs.services.model.HeaderResponse
import com.jalvilia.uedata.net.IUEService
import com.jalvilia.uedata.tools.TokenUtils
import com.jalvilia.uedata.tools.UpdateFileClient

import io.reactivex.Observable

import java.io.File

class ComplaintsSuggestionsModel : Model<IUEService>(){
    /*
 * 帮助与反馈
 */
    fun selfFeedBack(
        images: String,
        content: String,
        phone:String
    ): Observable<Result<String>> {
        return onBodeServer().buildHeaderService(TokenUtils.getToken())
            .selfFeedBack(images,content,phone)
            .compose(RxSchedulers.ioMain())
    }
    /*
 * 上传文件，以文件md5作为文件名
 */
    fun updateFile(file: File):HeaderResponse{
        // Identical file contents give the same MD5 and so the same object name under "chat"; the
        // upload runs synchronously on the calling thread, unlike the Observable request.
        val md5 = MD5Utils.md5ForFile(file)
        return  UpdateFileClient.putObject(file,"chat",md5)
    }
}
