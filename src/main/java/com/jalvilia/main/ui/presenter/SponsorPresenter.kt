/*
 * Backs the sponsor screen: it loads a user's header info, paged lists of the activities that user
 * created or joined, and follow or unfollow actions. pageNum and isRefresh are shared by both list
 * requests, and the caller moves them with refresh() or loadMore() before requesting. Each list
 * request sends the current pageNum and passes isRefresh to resultData, telling the UI whether
 * this page is a fresh first page or a further one. Request failures show a toast and, for data
 * loads, call onError.
 */
package com.jalvilia.main.ui.presenter

import cn.meldaTec.common.model.Result
import cn.meldaTec.common.tool.CALLBACKImpl
import cn.meldaTec.common.util.ListUtil
import cn.meldaTec.common.util.ToastUtil
import cn.meldaTec.lib.mvp.impl.Presenter

import com.jalvilia.main.ui.activity.SponsorActivity
import com.jalvilia.main.ui.model.SponsorModel
import com.jalvilia.uedata.bean.ActivityInfoBean
import com.jalvilia.uedata.bean.UserInfo
import com.jalvilia.uedata.net.IUEService
import com.jalvilia.uedata.widget.PromptDialog

class SponsorPresenter : Presenter<IUEService, SponsorModel, SponsorActivity>(){
    /**
     * Not sent with any request in this class; it is only exposed through pageSize().
     */
    private val pageSize = 10
    /**
     * 1-based; for example, refresh() followed by two loadMore() calls makes the next request ask
     * for page 3.
     */
    private var pageNum = 1
    private var isRefresh = true

    fun refresh(){
        // Only resets the state; the caller must still issue a request.
        pageNum = 1
        isRefresh = true
    }

    fun loadMore(){
        // Advances to the next page without sending a request.
        pageNum++
        isRefresh = false
    }

    fun pageSize():Int{
        return pageSize
    }

    fun requestUserInfo(userId:String){
        // userId must be numeric text, since toInt() throws NumberFormatException otherwise.
        onBodeModel().getUserInfo(userId.toInt())
            .subscribe(onBaseObserver<Result<UserInfo>>(false,false,"",CALLBACKImpl { isSucceed, result ->
                if(result.rows!=null){
                    // Null rows leave the header unchanged and do not trigger onError.
                    onBodeUI().resultHeaderInfo(result.rows!!)
                }
            },CALLBACKImpl { isSucceed, result ->
                ToastUtil.showToast(result)
                onBodeUI().onError()
            }))
    }

    fun requestActivityList(userId:String){
        // Null or empty rows become an empty list, so the UI always gets a resultData call
        // carrying the current isRefresh flag.
        onBodeModel().getUserActivityList(userId.toInt(),pageNum)
            .subscribe(onBaseObserver<Result<ArrayList<ActivityInfoBean>>>(false,false,"",CALLBACKImpl { isSucceed, result ->
                onBodeUI().resultData(if(ListUtil.isNotEmpty(result.rows)) result.rows!! else ArrayList(),isRefresh)
            },CALLBACKImpl { isSucceed, result ->
                ToastUtil.showToast(result)
                onBodeUI().onError()
            }))
    }

    fun requestUserJoinedActList(userId:String){
        // Shares pageNum with the created-activity list, so switching between the two lists needs
        // refresh() to start again at page 1.
        onBodeModel().getUserJoinedActList(userId.toInt(),pageNum)
            .subscribe(onBaseObserver<Result<ArrayList<ActivityInfoBean>>>(false,false,"",CALLBACKImpl { isSucceed, result ->
                onBodeUI().resultData(if(ListUtil.isNotEmpty(result.rows)) result.rows!! else ArrayList(),isRefresh)
            },CALLBACKImpl { isSucceed, result ->
                ToastUtil.showToast(result)
                onBodeUI().onError()
            }))
    }

    fun follow(toUserId:String){
        // On success a short prompt dialog is shown before the UI is told through onFollow.
        onBodeModel().follow(toUserId).subscribe(onBaseObserver<Result<String>>(false,false,"",CALLBACKImpl { isSucceed, result ->
            onFollowDialog("关注成功")
            onBodeUI().onFollow()
        },CALLBACKImpl { isSucceed, result ->
            ToastUtil.showToast(result)
        }))
    }

    fun cancelFollow(toUserId:String){
        // Uses the same onFollow callback as follow, so the UI gets the same notice after
        // following and after unfollowing.
        onBodeModel().cancelFollow(toUserId).subscribe(onBaseObserver<Result<String>>(false,false,"",CALLBACKImpl { isSucceed, result ->
            onFollowDialog("已取消关注")
            onBodeUI().onFollow()
        },CALLBACKImpl { isSucceed, result ->
            ToastUtil.showToast(result)
        }))
    }

    private fun onFollowDialog(msg: String) {
        // A new dialog is made on every call and shown under the "promptDialog" tag, with
        // dismissTime set to 1500.
        val promptDialog = PromptDialog()
        promptDialog.text = msg
        promptDialog.dismissTime = 1500
        promptDialog.show(onBodeUI().supportFragmentManager, "promptDialog")
    }
}
