/*
 * Sends vest add and update requests from VestEditActivity to VestEditModel and reports each
 * outcome back to the activity through resultData, resultDataError or resultChangeEdit. System
 * avatars are fetched into systemHeaderList by requestSystemAvatarList and later handed to a
 * reused image-select dialog by showHeader. If showHeader runs before a successful fetch, the
 * dialog receives an empty list.
 */
package com.jalvilia.ueactivity.ui.presenter

import cn.meldaTec.common.model.Result
import cn.meldaTec.common.tool.CALLBACKImpl
import cn.meldaTec.common.util.ListUtil
import cn.meldaTec.common.util.ToastUtil
import cn.meldaTec.lib.mvp.impl.Presenter

import com.jalvilia.ueactivity.ui.activity.VestEditActivity
import com.jalvilia.ueactivity.ui.model.VestEditModel
import com.jalvilia.uedata.bean.CoverBean
import com.jalvilia.uedata.bean.VestBean
import com.jalvilia.uedata.net.IUEService
import com.jalvilia.uedata.widget.DefaultImgSelectDialog

public class VestEditPresenter : Presenter<IUEService, VestEditModel, VestEditActivity>() {

    /**
     * Starts empty. Each successful fetch replaces the list rather than appending to it.
     */
    private var systemHeaderList = arrayListOf<CoverBean>()
    /**
     * A single dialog instance is reused on every showHeader call, so its list and listener are
     * overwritten each time.
     */
    private val mImgSelectDialog = DefaultImgSelectDialog()


    public fun addVest(avatar: String, nickname: String) {

        // On success, non-null rows go to the UI and null rows only raise a toast. baseBean!!
        // throws if the success callback receives null.
        onBodeModel().addVest(avatar, nickname)
            .subscribe(onBaseObserver(false, false, "请稍后~", CALLBACKImpl { _, baseBean: Result<VestBean>? ->
                baseBean!!.let {
                    if (it.rows != null) {
                        onBodeUI().resultData(it.rows!!)
                    } else {
                        ToastUtil.showToast("马甲修改出错");
                    }
                }
            }, CALLBACKImpl { _, error: String ->
                ToastUtil.showToast(error)
                // On failure, the submitted avatar and nickname are echoed back to the activity
                // after the error toast.
                onBodeUI().resultDataError(avatar, nickname)
            }))
    }


    public fun updateVest(avatar: String, nickname: String, vestId: String) {

        onBodeModel().updateVest(avatar, nickname, vestId)
            .subscribe(onBaseObserver(false, false, "请稍后~", CALLBACKImpl { _, baseBean: Result<String>? ->

                baseBean!!.message?.let { ToastUtil.showToast(it) }

                // Runs on every success callback, whether or not a message was present, so the UI
                // always receives the submitted values.
                onBodeUI().resultChangeEdit(avatar, nickname)

            }, CALLBACKImpl { _, error: String ->

                ToastUtil.showToast(error)

            }))
    }


    public fun requestSystemAvatarList() {
        // No error callback is passed, so a failed fetch leaves the previous systemHeaderList
        // untouched.
        onBodeModel().getSystemAvatarList()
            .subscribe(onBaseObserver(false, false, "请稍后~", CALLBACKImpl { _, result: Result<ArrayList<CoverBean>>? ->

                result!!.let {
                    // Null or empty rows become a fresh empty list, so systemHeaderList never
                    // holds null.
                    systemHeaderList = if (ListUtil.isNotEmpty<CoverBean>(it.rows)) {
                        it.rows!!
                    } else {
                        arrayListOf()
                    }
                }

            }, null))
    }


    public fun showHeader() {
        mImgSelectDialog.apply {
            imgList = systemHeaderList
            // Because onCustom is empty, only picking a URL reaches the activity, through
            // onIconChange.
            setListener(object : DefaultImgSelectDialog.OnListener {
                override fun onUrl(url: String) {
                    onBodeUI().onIconChange(url)
                }

                override fun onCustom() {

                }
            })
            // Skip if the dialog is already on screen
            if (getDialog() != null && getDialog()!!.isShowing) {
                // This leaves only the apply block and skips show, but the list and listener have
                // already been replaced on the visible dialog.
                return@apply
            }
            show(onBodeUI().supportFragmentManager, "DefaultImgSelectDialog")
        }
    }
}
