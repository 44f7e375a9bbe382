/*
 * Manages profile editing for the user: gender, nickname, avatar, introduction and which profile
 * stats are shown. requestSystemAvatarList must succeed before showHeader, because showHeader
 * hands the dialog whatever list is stored at that moment. Picking a preset avatar submits its URL
 * at once, while the custom option opens the photo picker. uploadImg sends a local file and then
 * submits the returned object URL through the same updateUserInfo call. Successful profile and
 * setting changes post the "resetUserInfo" string on EventBus, and the dialog fields are reused on
 * every call.
 */
package com.jalvilia.mine.ui.presenter

import cn.meldaTec.common.model.Result
import cn.meldaTec.common.tool.CALLBACKImpl
import cn.meldaTec.common.util.ListUtil
import cn.meldaTec.lib.mvp.impl.Presenter

import com.obs.services.model.fs.ObsFSFile
import com.jalvilia.mine.R
import com.jalvilia.mine.ui.activity.EditInfoActivity
import com.jalvilia.mine.ui.model.EditInfoModel
import com.jalvilia.uedata.bean.CoverBean
import com.jalvilia.uedata.net.IUEService
import com.jalvilia.uedata.widget.DefaultImgSelectDialog
import com.jalvilia.uedata.widget.GenderSelectDialog
import com.jalvilia.uedata.widget.PosterPhotoSelectDialog

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.greenrobot.eventbus.EventBus

import java.io.File

class EditInfoPresenter: Presenter<IUEService, EditInfoModel, EditInfoActivity>() {

    private val mPhotoSelectDialog = PosterPhotoSelectDialog()
    /**
     * Replaced as a whole by each successful requestSystemAvatarList, and stays empty until then.
     */
    private var systemHeaderList = arrayListOf<CoverBean>()

    /**
     * Every argument defaults to null, so each caller passes only the field it changes, as in
     * updateUserInfo(avatar = url); the toast and event happen only on success.
     */
    fun updateUserInfo(sex:Int?=null,nickname:String?=null,avatar:String?=null,introduce:String?=null){
        onBodeModel().updateUserInfo(sex,nickname,avatar,introduce)
            .subscribe(onBaseObserver(successBack = CALLBACKImpl{ _: Boolean, result: Result<String> ->
                onBodeUI().showToast("修改成功")
                // Subscribers match on this exact string, so it must stay identical to the one
                // posted in updateSetting and to their own checks.
                EventBus.getDefault().post("resetUserInfo")
            }))
    }

    fun requestSystemAvatarList(){
        onBodeModel().getSystemAvatarList()
            .subscribe(onBaseObserver(successBack = CALLBACKImpl { _: Boolean, result: Result<ArrayList<CoverBean>> ->
                systemHeaderList = if(ListUtil.isNotEmpty(result.rows)) result.rows!! else arrayListOf()
                // Leading placeholder entry for the "add" item
                if(systemHeaderList.size>0){
                    val bean = CoverBean()
                    bean.id = R.mipmap.icon_group_label_add
                    // The placeholder is added only when rows came back, so an empty or null
                    // response leaves the list empty; for example, 3 rows become 4 entries with
                    // the placeholder at index 0.
                    systemHeaderList.add(0,bean)
                }
            }))
    }

    /**
     * index is not sent to the server and is only handed to resultErrorSetting on failure, so the
     * UI knows which switch the failed request came from.
     */
    fun updateSetting(showMyAppliedActivity: Int, showMySeedTotal: Int, showMyMarkTotal: Int, showMyJoinedTribe: Int, showMyFansTotal: Int, showMyIdolTotal: Int,index :Int){
        onBodeModel().updateSetting(showMyAppliedActivity, showMySeedTotal, showMyMarkTotal, showMyJoinedTribe, showMyFansTotal, showMyIdolTotal)
            .subscribe(onBaseObserver(true,
                successBack = CALLBACKImpl{ _: Boolean, result: Result<String> ->
                    onBodeUI().resultCurStatus(showMyAppliedActivity, showMySeedTotal, showMyMarkTotal, showMyJoinedTribe, showMyFansTotal, showMyIdolTotal)
                    EventBus.getDefault().post("resetUserInfo")
                },
                errorBack = CALLBACKImpl{_: Boolean, msg: String ->
                    onBodeUI().showToast(msg)
                    onBodeUI().resultErrorSetting(index)
                }))
    }

    private val mImgSelectDialog = DefaultImgSelectDialog()

    fun showHeader(){
        // The list is reassigned on every show, so a later fetch is picked up the next time the
        // dialog opens.
        mImgSelectDialog.imgList = systemHeaderList
        mImgSelectDialog.setListener(object : DefaultImgSelectDialog.OnListener {
            override fun onUrl(url: String) {
                // The avatar changes in the UI straight away, without waiting for the server to
                // confirm.
                updateUserInfo(avatar = url)
                onBodeUI().setAvatar(url)
            }

            override fun onCustom() {
                showImgSelect()
            }
        })
        // dialog is null before the first show, and this check keeps a second tap from showing it
        // again while it is open.
        if (mImgSelectDialog.dialog == null || !mImgSelectDialog.dialog!!.isShowing)
            mImgSelectDialog.show(onBodeUI().supportFragmentManager, "DefaultImgSelectDialog")
    }

    private fun showImgSelect(){
        mPhotoSelectDialog.isVisibilityModel = false
        // A ratio of 1f requests a square crop, with width equal to height.
        mPhotoSelectDialog.cropRatio = 1f
        if (mPhotoSelectDialog.dialog == null || !mPhotoSelectDialog.dialog!!.isShowing)
            mPhotoSelectDialog.show(onBodeUI().supportFragmentManager, "PosterPhotoSelectDialog")
    }

    private val mGenderDialog = GenderSelectDialog()

    fun showGender(){
        // The callback receives the chosen sex as an Int, which is both sent to the server and
        // shown in the UI.
        mGenderDialog.setCallback(CALLBACKImpl{_,i->
            updateUserInfo(sex = i)
            onBodeUI().setGender(i)
        })
        mGenderDialog.show(onBodeUI().supportFragmentManager,"GenderSelectDialog")
    }

    fun uploadImg(img: File){
        // Runs on Main so the loading and UI calls happen on the main thread, while withContext
        // moves only the upload to IO and suspends until it returns.
        GlobalScope.launch(Dispatchers.Main) {
            onBodeUI().showLoading("头像上传中")
            try {
                val response = withContext(Dispatchers.IO){
                    onBodeModel().updateFile(img)
                }
                onBodeUI().dismissLoading()
                val file = response as ObsFSFile
                // Only status 200 counts as success, and its objectUrl then goes through
                // updateUserInfo like a preset avatar.
                if(file.statusCode == 200){
                    val objectUrl = file.objectUrl
                    updateUserInfo(avatar = objectUrl)
                    onBodeUI().setAvatar(objectUrl)
                }else{
                    onBodeUI().showToast("头像上传失败")
                }
            }catch (e:Exception){
                onBodeUI().showToast("头像上传失败")
                onBodeUI().dismissLoading()
                e.printStackTrace()
            }
        }
    }

}
