/*
 * Loads the poster categories and pages of posters within a category. Both requests go through the
 * header service with the current token and are composed with RxSchedulers.ioMain.
 */
package com.jalvilia.ueactivity.ui.model

import cn.meldaTec.common.model.Result
import cn.meldaTec.common.request.RxSchedulers
import cn.meldaTec.lib.mvp.impl.Model
import com.jalvilia.uedata.bean.PosterItemBean
import com.jalvilia.uedata.bean.PosterTypeBean
import com.jalvilia.uedata.net.IUEService
import com.jalvilia.uedata.tools.TokenUtils
import io.reactivex.Observable
import java.util.ArrayList

class PosterTemplateModel : Model<IUEService>() {

    /**
     * 获取分类海报
     */
    fun getThumbClassifyIndex(): Observable<Result<ArrayList<PosterTypeBean>>> {
        return onBodeServer().buildHeaderService(TokenUtils.getToken()).getThumbClassifyIndex().compose(RxSchedulers.ioMain<Result<ArrayList<PosterTypeBean>>>())
    }

    /**
     * 获取海报列表
     */
    fun getThumbIndex(classifyId:Int, page: Int): Observable<Result<ArrayList<PosterItemBean>>> {
        // Results are paged by page number within one classifyId; the same request is also made in
        // ActReleaseModel.getThumbIndex.
        return onBodeServer().buildHeaderService(TokenUtils.getToken()).getThumbIndex(classifyId, page).compose(RxSchedulers.ioMain<Result<ArrayList<PosterItemBean>>>())
    }


}
