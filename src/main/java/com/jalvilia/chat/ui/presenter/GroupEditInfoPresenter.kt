/*
 * Drives the group profile edit screen by asking its model for group details, the system avatar
 * list and profile updates, then handing each result to the activity. An image upload runs in a
 * coroutine that moves the file transfer to the IO dispatcher and passes the returned object URL
 * to the activity's updateCrowd as the thumb. A successful update pushes the edited values back to
 * the UI and posts two string events on the default EventBus.
 */
package com.jalvilia.chat.ui.presenter

import cn.meldaTec.common.model.Result
import cn.meldaTec.common.tool.CALLBACKImpl
import cn.meldaTec.common.util.ListUtil
import cn.meldaTec.common.util.ToastUtil
import cn.meldaTec.lib.mvp.impl.Presenter
import com.obs.services.model.fs.ObsFSFile
import com.jalvilia.chat.ui.activity.GroupEditInfoActivity
import com.jalvilia.chat.ui.model.GroupEditInfoModel
import com.jalvilia.uedata.bean.CoverBean
import com.jalvilia.uedata.bean.GroupBean
import com.jalvilia.uedata.net.IUEService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import java.io.File

/**
 * @description 群资料
 */
class GroupEditInfoPresenter : Presenter<IUEService, GroupEditInfoModel, GroupEditInfoActivity>() {

    /**
     * 请求群详情
     */
    fun requestGroupDetailInfo(crowdId: Int) {
        // Only the rows of the result reach the UI. The isSuccess flag is ignored, and no error
        // callback is given here.
        onBodeModel().getGroupDetailInfo(crowdId)
            .subscribe(onBaseObserver(false, CALLBACKImpl { isSuccess, result: Result<GroupBean> ->
                onBodeUI().resultData(result.rows)
            }))
    }

    fun updateCrowd(
        crowdId: Int?,
        name: String?,
        thumb: String?,
        description: String?,
        backgroundImage: String?,
        tagIds: String?
    ) {
        onBodeModel().updateCrowd(crowdId, name, thumb, description, backgroundImage, tagIds)
            .subscribe(onBaseObserver(successBack = CALLBACKImpl { isSuccess, result: Result<String>? ->
                ToastUtil.showToast("资料更新成功")
                // The UI gets the values passed into this method, not values read back from the
                // server. Null arguments are passed through unchanged.
                onBodeUI().onChangeName(name, true)
                onBodeUI().onChangeThumb(thumb, true)
                onBodeUI().onChangeBackgroundImage(backgroundImage, true)
                onBodeUI().onChangeDescription(description, true)
                // These events are sent after the UI updates. Subscribers match on these exact
                // strings.
                EventBus.getDefault().post("groupDetailInfoChange")
                EventBus.getDefault().post("groupNoticeChange")
            }, errorBack = CALLBACKImpl { isSuccess, msg: String ->
                onBodeUI().showToast(msg)
            }))
    }

    fun requestSystemAvatarList() {
        // A null or empty row list is replaced by a new empty list, so the UI never receives null.
        onBodeModel().getSystemAvatarList()
            .subscribe(onBaseObserver(successBack = CALLBACKImpl { isSuccess, result: Result<ArrayList<CoverBean>> ->
                onBodeUI().resultSystemHeader(
                    if (ListUtil.isNotEmpty(result.rows)) result.rows!! else arrayListOf()
                )
            }))
    }

    fun uploadImg(img: File) {
        // Runs on the main dispatcher so the loading dialog and all UI calls stay on the main
        // thread. Only the upload itself switches to IO.
        GlobalScope.launch(Dispatchers.Main) {
            onBodeUI().showLoading("头像上传中")
            try {
                val result = withContext(Dispatchers.IO) { onBodeModel().updateFile(img) }
                onBodeUI().dismissLoading()
                // If the result is not an ObsFSFile, the failed cast falls into the catch below,
                // the same as an upload error.
                result as ObsFSFile
                onBodeUI().updateCrowd(thumb = result.objectUrl)
            } catch (e: Exception) {
                // The loading dialog is dismissed on both the success and failure paths.
                onBodeUI().showToast("头像上传失败")
                onBodeUI().dismissLoading()
                e.printStackTrace()
            }
        }
    }
}
