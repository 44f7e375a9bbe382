/*
 * Submits a chat report, uploading any attached images first. uploadImgList stores the report
 * fields in the presenter, then uses Luban to compress each image into a folder beside a file from
 * FileTools, and uploadImg uploads each compressed file on the IO dispatcher. Finished uploads are
 * counted in isResultImg. When the count reaches the number of selected images, the successful
 * URLs are joined and crowdReport sends the report. The report's response callback shows a tips
 * dialog, and that dialog's callback closes the activity. uploadImgList resets the shared state
 * fields at the start of every call.
 */
package com.jalvilia.chat.ui.presenter

import android.text.TextUtils

import cn.meldaTec.common.model.Result
import cn.meldaTec.common.tool.CALLBACKImpl
import cn.meldaTec.common.util.ListUtil
import cn.meldaTec.common.util.LogUtils
import cn.meldaTec.common.util.ToastUtil
import cn.meldaTec.lib.mvp.impl.Presenter

import com.donkingliang.imageselector.entry.Image
import com.obs.services.model.fs.ObsFSFile
import com.jalvilia.chat.bean.ReportTypeBean
import com.jalvilia.chat.ui.activity.ChatReportActivity
import com.jalvilia.chat.ui.model.ChatReportModel
import com.jalvilia.uedata.net.IUEService
import com.jalvilia.uedata.tools.FileTools
import com.jalvilia.uedata.widget.ReportTipsDialog

import java.io.File
import java.io.IOException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

class ChatReportPresenter: Presenter<IUEService, ChatReportModel, ChatReportActivity>() {
    /**
     * 已完成上传的图片数
     */
    private var isResultImg = 0
    /**
     * mId through mImgArr hold uploadImgList's arguments until the last upload finishes and
     * crowdReport needs them.
     */
    private var mId = -1
    private var mContent = ""
    private var mPhone = ""
    private var mType = -1
    private var mIsGroup = true
    private var mImgArr = arrayListOf<Image>()
    /**
     * Holds the objectUrl of each upload that returned status 200, in completion order.
     */
    private var mImgUrlList = arrayListOf<String>()

    fun getTypeList(): ArrayList<ReportTypeBean> = onBodeModel().getTypeList()
    fun uploadImgList(id: Int, imgArr: ArrayList<Image>, content: String, phone: String, type: Int, isGroup: Boolean) {
        // Each call starts a new report, so the counter and URL list are cleared before any image
        // is processed.
        isResultImg = 0
        mId = id
        mImgArr = imgArr
        mContent = content
        mPhone = phone
        mType = type
        mIsGroup = isGroup
        mImgUrlList = arrayListOf()
        // With no images, the report is sent at once with an empty images string.
        if (!ListUtil.isNotEmpty(imgArr)){
            crowdReport(id,type,isGroup,content,"",phone)
            return
        }
        // return@forEach skips only the current image, and the remaining images are still
        // compressed.
        imgArr.forEach {
            val file = FileTools.getFile(onBodeUI())
            if (file == null){
                onBodeUI().showToast("文件路径获取失败，请检查是否同意存储权限")
                return@forEach
            }
            // Compressed copies go into a "jalvilia" folder beside the file from FileTools; if that
            // folder cannot be created, the parent folder is used instead.
            var isCreate = file.parentFile!!.path!!.plus("/jalvilia/")
            var files = File(isCreate)
            if(!files.exists()){
                val mkdir = files.mkdir()
                isCreate = if(mkdir) files.path else {
                    file.parentFile!!.path
                }
            }else{
                isCreate = files.path
            }
            try {
                // An empty .nomedia file keeps the Android media scanner from indexing this
                // folder; an IOException is only printed.
                val file = File(files.path, ".nomedia")
                if (!file.exists()) {
                    file.createNewFile()
                }
            } catch (ex: IOException) {
                ex.printStackTrace()
            }


            imgZip(it,isCreate)
        }
    }

    private fun imgZip(image: Image, imgPath: String) {
        // Loading is shown once per image, before compression starts.
        onBodeUI().showLoading("上传图片中，请稍后")
        if (TextUtils.isEmpty(imgPath)) {
            onBodeUI().showToast("文件路径获取失败，请检查是否同意存储权限")
            return
        }
        // Compression runs asynchronously, and on success the output file goes straight to
        // uploadImg.
        Luban.with(onBodeUI())
            .load(image.path)
            .ignoreBy(500)
            .setTargetDir(imgPath)
            .setCompressListener(object : OnCompressListener {
                override fun onSuccess(file: File?) {
                    if (file != null) {
                        LogUtils.e("====file: ${file!!.path}")
                        uploadImg(file)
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
    private fun uploadImg(img: File) {
        GlobalScope.launch(Dispatchers.Main) {
            try {
                val response = withContext(Dispatchers.IO) {
                    onBodeModel().updateFile(img)
                }
                // Every upload that returns is counted, including non-200 ones, so a bad status
                // does not stall the report; an exception skips both the count and the report.
                isResultImg++
                if (response.statusCode == 200) {
                    mImgUrlList.add((response as ObsFSFile).objectUrl)
                }
                // Example: with three images, two of which return status 200, the report gets
                // images "url1,url2" after the third upload completes.
                if(isResultImg == mImgArr.size){
                    onBodeUI().dismissLoading()
                    val sb = StringBuilder()
                    mImgUrlList.forEachIndexed { index, s ->
                        sb.append(s)
                        if(index != mImgUrlList.size-1) sb.append(",")
                    }
                    crowdReport(mId,mType,mIsGroup,mContent,sb.toString(),mPhone)
                }
            } catch (e: Exception) {
                onBodeUI().showToast("图片上传失败")
                onBodeUI().dismissLoading()
                e.printStackTrace()
            }
        }
    }

    /**
     * 提交举报
     * sourceType	资源类型(1:群聊，2:私聊)
     * images	申述图片：,分割
     */
    private fun crowdReport(id: Int,type: Int,isGroup: Boolean, content: String,images: String,contact:String) {
        // For group reports the id goes to the first argument, and for private ones to the second;
        // the other argument is null. The callback shows the dialog without checking isSuccess.
        onBodeModel().crowdReport(if(isGroup) id else null,if(isGroup) null else id,
            type.toString(),if (isGroup) 1 else 2, content,images,contact).subscribe(onBaseObserver(
            true, CALLBACKImpl<Result<String>> { isSuccess, result ->
                showDialog()
            }))
    }

    private fun showDialog() {
        val dialog = ReportTipsDialog()
        dialog.isClick = false
        dialog.text = "您的举报已反馈给客服，请等待处理"
        // Closing through the dialog's callback finishes the report activity.
        dialog.setCallback(CALLBACKImpl { o, pos ->
            onBodeUI().finishAct()
        })
        dialog.show(onBodeUI().supportFragmentManager, "ReportTipsDialog")
    }

}
