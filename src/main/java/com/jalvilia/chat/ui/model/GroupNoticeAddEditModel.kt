/*
 * Posts group announcements through the token-authenticated service and uploads a local file
 * through UpdateFileClient.
 */
package com.jalvilia.chat.ui.model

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

class GroupNoticeAddEditModel : Model<IUEService>() {
    fun addAnnouncement(crowdId: Int, content: String, images: String, isTop: Int): Observable<Result<String>> = onBodeServer().buildHeaderService(TokenUtils.getToken()).addAnnouncement(crowdId, content, images, isTop).compose(RxSchedulers.ioMain())
    /**
     * Runs synchronously on the caller's thread and returns the upload response, not an
     * Observable. It hashes the whole file with MD5 and passes the result along with the literal
     * "chat".
     */
    fun updateFile(file: File): HeaderResponse = UpdateFileClient.putObject(file, "chat", MD5Utils.md5ForFile(file))
}
