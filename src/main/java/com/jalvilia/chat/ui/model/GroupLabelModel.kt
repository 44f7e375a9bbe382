/*
 * Loads the available group tags and creates new ones through the remote service, each call built
 * with the current token and RxSchedulers.ioMain().
 */
package com.jalvilia.chat.ui.model

import cn.meldaTec.common.model.Result
import cn.meldaTec.common.request.RxSchedulers
import cn.meldaTec.lib.mvp.impl.Model

import com.jalvilia.uedata.bean.GroupLabelBean
import com.jalvilia.uedata.net.IUEService
import com.jalvilia.uedata.tools.TokenUtils

import io.reactivex.Observable

class GroupLabelModel : Model<IUEService>() {
    /**
     * 获取标签列表
     */
    fun getTagList(): Observable<Result<ArrayList<GroupLabelBean>>> {
        return onBodeServer().buildHeaderService(TokenUtils.getToken())
            .getTagList()
            .compose(RxSchedulers.ioMain())
    }


    /**
     * 添加标签
     */
    fun crowdAddTag(name: String): Observable<Result<GroupLabelBean>> {
        // name goes to crowdAddTag as given, and the emitted Result carries the created
        // GroupLabelBean.
        return onBodeServer().buildHeaderService(TokenUtils.getToken())
            .crowdAddTag(name)
            .compose(RxSchedulers.ioMain())
    }

}
