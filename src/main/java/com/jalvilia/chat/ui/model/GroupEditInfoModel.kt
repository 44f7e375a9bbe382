/*
 * Supports editing a group's profile: loading current details, submitting changed fields, listing
 * system avatars and uploading an image. The network methods return Observables built with the
 * current token and RxSchedulers.ioMain(), while updateFile runs synchronously and returns the
 * upload client's HeaderResponse.
 */
package com.jalvilia.chat.ui.model

import cn.meldaTec.common.model.Result
import cn.meldaTec.common.request.RxSchedulers
import cn.meldaTec.common.util.MD5Utils
import cn.meldaTec.lib.mvp.impl.Model

import com.obs.services.model.HeaderResponse
import com.jalvilia.uedata.bean.CoverBean
import com.jalvilia.uedata.bean.GroupBean
import com.jalvilia.uedata.net.IUEService
import com.jalvilia.uedata.tools.TokenUtils
import com.jalvilia.uedata.tools.UpdateFileClient

import io.reactivex.Observable

import java.io.File

class GroupEditInfoModel : Model<IUEService>() {

    /** 获取群详情 */
    fun getGroupDetailInfo(crowdId: Int): Observable<Result<GroupBean>> {
        return onBodeServer().buildHeaderService(TokenUtils.getToken())
            .getGroupDetailInfo(crowdId)
            .compose(RxSchedulers.ioMain())
    }

    /**
     * （群管理）修改群资料
     */
    fun updateCrowd(
        crowdId: Int?,
        name: String?,
        thumb: String?,
        description: String?,
        backgroundImage: String?,
        tagIds: String?
    ): Observable<Result<String>> {
        // Every field except tag_ids is always sent: null name, thumb and description become empty
        // strings and a null backgroundImage becomes "1", whereas a null tagIds leaves tag_ids out
        // of the map.
        val map = HashMap<String, String>()
        map["crowd_id"] = crowdId.toString()
        map["name"] = name ?: ""
        map["thumb"] = thumb ?: ""
        map["description"] = description ?: ""
        map["background_image"] = backgroundImage ?: "1"
        tagIds?.let {
            map["tag_ids"] = tagIds
        }
        return onBodeServer().buildHeaderService(TokenUtils.getToken())
            .updateCrowd(map)
            .compose(RxSchedulers.ioMain())
    }

    /**
     * 获取群系统头像列表
     */
    fun getSystemAvatarList(): Observable<Result<ArrayList<CoverBean>>> {
        return onBodeServer().buildHeaderService(TokenUtils.getToken())
            .configImageList(2)
            .compose(RxSchedulers.ioMain())
    }


    fun updateFile(file: File): HeaderResponse {
        // Hashes the whole file before uploading, so both steps block the calling thread; the hash
        // and the "chat" argument go to UpdateFileClient.putObject.
        val fileToMd5 = MD5Utils.md5ForFile(file)
        return UpdateFileClient.putObject(file, "chat", fileToMd5)
    }

}
