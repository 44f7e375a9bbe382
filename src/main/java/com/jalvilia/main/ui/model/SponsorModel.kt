/*
 * Fetches another user's profile and, page by page, the activities they created and joined, and
 * follows or unfollows them. Every call goes through buildHeaderService with the token read from
 * TokenUtils.getToken() at that moment and is composed with RxSchedulers.ioMain().
 */
package com.jalvilia.main.ui.model

import cn.meldaTec.common.model.Result
import cn.meldaTec.common.request.RxSchedulers
import cn.meldaTec.lib.mvp.impl.Model
import com.jalvilia.uedata.bean.ActivityInfoBean
import com.jalvilia.uedata.bean.UserInfo
import com.jalvilia.uedata.net.IUEService
import com.jalvilia.uedata.tools.TokenUtils
import io.reactivex.Observable
import java.util.ArrayList

class SponsorModel : Model<IUEService>() {

    fun getUserInfo(userId: Int): Observable<Result<UserInfo>> {
        // Only this request sends its argument as a map: the id becomes a string under "user_id",
        // so 42 is sent as "42".
        val hashMap = hashMapOf<String, String>()
        hashMap["user_id"] = userId.toString()

        return onBodeServer().buildHeaderService(TokenUtils.getToken())
            .getUserInfo(hashMap)
            .compose(RxSchedulers.ioMain())
    }
    /**
     * userId and page are passed as given; this model keeps no page count.
     */
    fun getUserActivityList(userId: Int, page: Int): Observable<Result<ArrayList<ActivityInfoBean>>> {
        return onBodeServer().buildHeaderService(TokenUtils.getToken())
            .getUserActivityList(userId, page)
            .compose(RxSchedulers.ioMain())
    }
    fun getUserJoinedActList(
        userId: Int, page: Int
    ): Observable<Result<ArrayList<ActivityInfoBean>>> {
        return onBodeServer().buildHeaderService(TokenUtils.getToken())
            .getUserJoinedActList(userId, page)
            .compose(RxSchedulers.ioMain())
    }

    /**
     * follow and cancelFollow take the id as a String, so callers holding an Int, like
     * ChatFansPresenter, convert it first.
     */
    fun follow(toUserId: String): Observable<Result<String>> {
        return onBodeServer().buildHeaderService(TokenUtils.getToken())
            .follow(toUserId)
            .compose(RxSchedulers.ioMain())
    }

    fun cancelFollow(toUserId: String): Observable<Result<String>> {
        return onBodeServer().buildHeaderService(TokenUtils.getToken())
            .cancelFollow(toUserId)
            .compose(RxSchedulers.ioMain())
    }
}
