/*
 * Keys for the follower and fan list's load-more, refresh, data and reserved events, all sharing
 * the "followFansMore" prefix.
 */
package com.jalvilia.uedata.msg

object FollowFansKey {

    //粉丝更多
    const val FOLLOW_FANS_LOAD_MORE = "followFansMoreLoadMore"//加载更多

    const val FOLLOW_FANS_REFRESH = "followFansMoreRefresh"//刷新

    const val FOLLOW_FANS_MORE_DATA = "followFansMoreData"//数据

    const val FOLLOW_FANS_OTHER = "followFansMoreOther"//保留

}
