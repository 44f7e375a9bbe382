/*
 * Lists app update notices and, when one is tapped, decides whether to offer a download. The list
 * request follows the same path as the other notice presenters. onItemClick takes a local version
 * string from CoreUtil and compares it part by part with the notice's Android version through
 * isNewVersion. It shows an UpdateAPKDialog with the download URL only when the notice's version
 * is higher and a URL is present; otherwise it shows a toast. A notice without update data does
 * nothing.
 */
package com.example.jalvilia6.ui.newversion.presenter

import android.text.TextUtils

import cn.meldaTec.common.tool.CALLBACKImpl
import cn.meldaTec.common.model.Result
import cn.meldaTec.common.util.CoreUtil
import cn.meldaTec.common.util.ListUtil
import cn.meldaTec.common.util.ToastUtil
import cn.meldaTec.lib.mvp.impl.Presenter

import com.example.uefun6.ui.newversion.activity.NoticeUpdateActivity
import com.example.jalvilia6.ui.newversion.model.NoticeUpdateModel
import com.jalvilia.uedata.bean.NoticeUpdateBean
import com.jalvilia.uedata.net.IUEService
import com.jalvilia.uedata.widget.UpdateAPKDialog

class NoticeUpdatePresenter : Presenter<IUEService, NoticeUpdateModel, NoticeUpdateActivity>() {

    private var pageSize = 500
    private var pageNum = 1
    private var isRefresh = true

    fun refresh() {
        pageNum = 1
        isRefresh = true
    }

    fun loadMore() {
        pageNum += 1
        isRefresh = false
    }

    fun pageSize(): Int {
        return pageSize
    }

    fun requestNoticeUpdateIndex() {
        onBodeModel()!!.getNoticeUpdateIndex(2)!!
            .subscribe(
                onBaseObserver(
                    successBack = CALLBACKImpl<Result<ArrayList<NoticeUpdateBean>>> { success, result ->
                        if (result.rows != null) {
                            onBodeUI().resultData(if(ListUtil.isNotEmpty(result.rows)) result.rows!! else ArrayList(), isRefresh)
                        } else {
                            onBodeUI().resultNull()
                        }
                    },
                    errorBack = CALLBACKImpl { _, result ->
                        ToastUtil.showToast(result)
                        onBodeUI().onError()
                    }
                )
            )
    }

    fun onItemClick(bean : NoticeUpdateBean) {
        val info = bean.info
        val updateData = info?.updateData
        if (updateData != null) {
            // Entry 2 of the array returned by CoreUtil.getVersion is used as the local version,
            // and the !! throws if that call returns null.
            val localVersion = CoreUtil.getVersion(onBodeUI())!![2]
            // androidVersion!! throws when the notice carries no Android version.
            if (isNewVersion(localVersion, updateData.androidVersion!!)) {
                val updateAPKDialog = UpdateAPKDialog()
                // The dialog object already exists at this point, but an empty or null URL returns
                // early with a toast, so the dialog is never shown.
                if (TextUtils.isEmpty(updateData.androidDownloadUrl)) {
                    ToastUtil.showToast("未获取到下载地址")
                    return
                }
                updateAPKDialog.setApkUrl(updateData.androidDownloadUrl!!)
                // The update is compulsory only when the flag is exactly 1; null or any other
                // value gives an optional update.
                updateAPKDialog.setCompulsoryUpdate(updateData.iosForceUpdate != null && updateData.iosForceUpdate == 1)
                updateAPKDialog.show(onBodeUI().supportFragmentManager, "updateApk")
            } else {
                ToastUtil.showToast("当前为最新版本")
            }
        }
    }

    /**
     * Numeric compare of dot-separated parts; for example "1.9.0" < "1.10.0" gives true.
     */
    private fun isNewVersion(localVersion : String, netVersion : String) : Boolean {
        val local = localVersion.split(".")
        val net = netVersion.split(".")
        for (i in 0 until maxOf(local.size, net.size)) {
            // Missing or non-numeric parts count as 0, so "1.2" equals "1.2.0" and "1.x" compares
            // like "1.0".
            val l = local.getOrNull(i)?.trim()?.toIntOrNull() ?: 0
            val n = net.getOrNull(i)?.trim()?.toIntOrNull() ?: 0
            // The first differing part decides the result: "2.1.5" against "2.3.0" stops at index
            // 1 with 1 < 3 and returns true.
            if (l != n) return l < n
        }
        // Equal versions return false, so tapping a notice for the installed version shows the
        // up-to-date toast.
        return false
    }

}
