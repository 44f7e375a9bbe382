/*
 * Submits a complaint or suggestion. Each selected image is compressed by Luban into a cache
 * folder, uploaded to OBS through the model, and its object URL is collected. When the URL count
 * equals the image count, the URLs are joined with commas and sent with the content and phone
 * through selfFeedBack. With no images, the feedback is sent at once. A timed PromptDialog reports
 * the outcome and closes the activity only on success.
 */
package com.jalvilia.mine.ui.presenter

import android.text.TextUtils

import cn.meldaTec.common.model.Result
import cn.meldaTec.common.tool.CALLBACKImpl
import cn.meldaTec.common.util.ListUtil
import cn.meldaTec.common.util.LogUtils
import cn.meldaTec.common.util.ToastUtil
import cn.meldaTec.lib.mvp.impl.Presenter

import com.donkingliang.imageselector.entry.Image
import com.obs.services.model.fs.ObsFSFile
import com.jalvilia.mine.R
import com.jalvilia.mine.ui.activity.ComplaintsSuggestionsActivity
import com.jalvilia.mine.ui.model.ComplaintsSuggestionsModel
import com.jalvilia.uedata.net.IUEService
import com.jalvilia.uedata.tools.FileTools
import com.jalvilia.uedata.widget.PromptDialog

import java.io.File
import java.io.IOException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

/**
 * 投诉和建议
 */
class ComplaintsSuggestionsPresenter : Presenter<IUEService, ComplaintsSuggestionsModel, ComplaintsSuggestionsActivity>() {

    /**
     * These four fields carry one submission's state from uploadImgList into the asynchronous
     * compress and upload callbacks, and uploadImgList overwrites all of them.
     */
    private var mImgArr: ArrayList<Image> = ArrayList()
    private var mImgUrlList: ArrayList<String> = ArrayList()
    private var mContent: String = ""
    private var mPhone: String = ""
    //上传图片列表
    fun uploadImgList(imgArr:ArrayList<Image>, content: String, phone: String) {
        this.mImgArr = imgArr
        this.mContent = content
        this.mPhone = phone
        // A fresh list keeps URLs from an earlier submission from counting toward the completion
        // check in uploadImg.
        this.mImgUrlList = ArrayList()
        if (ListUtil.isNotEmpty(mImgArr)) {
            mImgArr.forEach {
                val file = FileTools.getFile(onBodeUI())
                if (file == null) {
                    onBodeUI().showToast("文件路径获取失败，请检查是否同意存储权限")
                    // return@forEach skips only this image, and the loop goes on with the rest.
                    return@forEach
                }
                var flag = true
                val imageCacheDir = File(file.parentFile.path + "/jalvilia/")
                if (!imageCacheDir.exists()) { //不存在就新建
                    // If mkdir fails, flag becomes false and compression writes into the parent
                    // folder instead.
                    flag = imageCacheDir.mkdir()
                }

                try {
                    // A .nomedia marker keeps the Android media scanner from indexing the
                    // compressed copies, and a failure to create it is only logged.
                    val noMediaFile = File(imageCacheDir.path, ".nomedia")
                    if (!noMediaFile.exists()){
                        noMediaFile.createNewFile()
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                }

                //压缩图片
                val filePath = if (flag) imageCacheDir.path else file.parentFile.path
                imgZip(it, filePath)
            }
        } else {
            requestSelfInfo("",content,phone)
        }
    }

    //图片压缩
    private fun imgZip(image: Image, filePath: String) {
        onBodeUI().showLoading("上传图片中，请稍后")
        if (TextUtils.isEmpty(filePath)) {
            onBodeUI().showToast("文件路径获取失败，请检查是否同意存储权限")
            return
        }

        // ignoreBy(500) makes Luban skip compressing images under 500 KB, and the output goes to
        // filePath.
        Luban.with(onBodeUI()).load(image.path).ignoreBy(500).setTargetDir(filePath)
                .setCompressListener(object : OnCompressListener {
                    override fun onSuccess(file: File?) {

                        // A null result file is dropped without an upload.
                        file?.also {
                            LogUtils.e("====file: ${it.path}")
                            uploadImg(it)
                        }
                    }

                    override fun onError(e: Throwable?) {
                        onBodeUI().dismissLoading()
                        ToastUtil.showToast("请检查是否因为存储空间不够，导致图片压缩失败，或者请重试")
                        e?.printStackTrace()
                    }

                    override fun onStart() {
                    }

                }).launch()
    }

    //上传图片到OBS并获取Url
    fun uploadImg(img: File) {
        // The coroutine starts on the main thread so the UI calls are allowed, and only the model
        // upload switches to the IO dispatcher.
        GlobalScope.launch(Dispatchers.Main) {
            onBodeUI().showLoading("头像上传中")
            try {
                val response = withContext(Dispatchers.IO) {
                    onBodeModel().updateFile(img)
                }
                onBodeUI().dismissLoading()
                // Only status 200 counts as success, and the response is then cast to ObsFSFile to
                // read its object URL.
                if (response.statusCode == 200) {
                    val obsFile = response as ObsFSFile
                    mImgUrlList.add(obsFile.objectUrl)
                    // Uploads can finish in any order, so URLs are stored in completion order.
                    // With 3 images, the third successful upload triggers the submission.
                    if (mImgUrlList.size == mImgArr.size){
                        onBodeUI().dismissLoading()

                        //多张图片以逗号分割
                        val stringBuilder = StringBuilder()
                        // For example, [a, b, c] becomes "a,b,c", because no comma is added after
                        // the last index.
                        for (i in 0..mImgUrlList.size-1){
                            stringBuilder.append(mImgUrlList[i])
                            if (i<mImgUrlList.size-1){
                                stringBuilder.append(",")
                            }
                        }

                        val imgSrc = stringBuilder.toString()
                        requestSelfInfo(imgSrc,mContent,mPhone)
                    }
                } else {
                    showPromptDialog("图上上传失败",R.mipmap.icon_error,false)
                }
            } catch (e: Exception) {
                showPromptDialog("图上上传失败",R.mipmap.icon_error,false)
                onBodeUI().dismissLoading()
                e.printStackTrace()
            }

        }
    }

    private fun requestSelfInfo(images: String, content: String, phone: String) {
        // On success the prompt closes the activity once it is dismissed; on error it shows the
        // returned message and keeps the screen open.
        onBodeModel().selfFeedBack(images,content,phone).subscribe(onBaseObserver(isShowDialog = true,successBack = CALLBACKImpl<Result<String>> { _, _ ->
            showPromptDialog("提交成功",R.mipmap.icon_sumit_ok,true)
        }, errorBack = CALLBACKImpl<String> { _, result ->
            showPromptDialog(result,R.mipmap.icon_error,false)
        } ))
    }

    private fun showPromptDialog(text : String,imgId : Int,isFinish :Boolean) {
        val promptDialog = PromptDialog()
        promptDialog.text = text
        promptDialog.imgResId = imgId
        // The dialog dismisses itself after dismissTime, and its listener finishes the activity
        // only when isFinish is true.
        promptDialog.dismissTime = 2000
        promptDialog.setOnListener(object : PromptDialog.OnDismissListener{
            override fun onDismiss() {
                if (isFinish){
                    onBodeUI().finishAct()
                }
            }
        })
        // The dialog is attached to the activity's support fragment manager under the tag
        // "promptDialog".
        promptDialog.show(onBodeUI().supportFragmentManager,"promptDialog")
    }

}
