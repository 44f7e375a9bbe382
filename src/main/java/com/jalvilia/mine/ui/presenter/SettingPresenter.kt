/*
 * Checks for a newer app version. It asks the model for update data and compares the server's
 * version with the installed one. It then either reports that the app is current or opens an
 * update dialog set up with the download URL and a forced-update flag.
 */
package com.jalvilia.mine.ui.presenter

import android.text.TextUtils

import cn.meldaTec.common.model.Result
import cn.meldaTec.common.tool.CALLBACKImpl
import cn.meldaTec.common.util.CoreUtil
import cn.meldaTec.common.util.ToastUtil
import cn.meldaTec.lib.mvp.impl.Presenter

import com.jalvilia.mine.ui.activity.SettingActivity
import com.jalvilia.mine.ui.model.SettingModel
import com.jalvilia.uedata.bean.UpdateData
import com.jalvilia.uedata.net.IUEService
import com.jalvilia.uedata.widget.UpdateAPKDialog

class SettingPresenter :Presenter<IUEService,SettingModel,SettingActivity>(){

    /**
     * 请求App版本更新
     */
    fun requestAppUpdate(){
        onBodeModel().appUpdate().subscribe(
                onBaseObserver(true,false,"请稍后~",
                        CALLBACKImpl { _, result:Result<UpdateData> -> onVersionCheck(result.rows)},
                        CALLBACKImpl { _, result:String -> onBodeUI().showToast(result)}
                )
        )
    }

    private fun onVersionCheck(bean: UpdateData?) {
        // A null response ends the check silently, with no toast.
        if (bean != null) {
            // 当前版本
            val currentV = CoreUtil.getVersion(onBodeUI())?.get(2)!!
            val netV = bean.androidVersion!!
            if (CoreUtil.isNewVersion(currentV, netV)) {
                val dialog = UpdateAPKDialog()
                val dlUrl = bean.androidDownloadUrl
                // Without a download URL the check stops here with a toast, and no dialog is
                // shown.
                if(TextUtils.isEmpty(dlUrl)){
                    cn.meldaTec.common.util.ToastUtil.showToast("未获取到下载地址")
                    return
                }
                dialog.setApkUrl(dlUrl!!)
                val force = bean.iosForceUpdate
                // Only a flag equal to 1 makes the update compulsory. Null or any other value
                // leaves it optional.
                dialog.setCompulsoryUpdate(force != null && 1 == force)
                dialog.show(onBodeUI().supportFragmentManager, "updateApk")
            } else {
                cn.meldaTec.common.util.ToastUtil.showToast("当前为最新版本")
            }
        }
    }

}
