/*
 * Backs a rich-text editor screen: it maps toolbar items to editor formatting commands, opens the
 * link and photo dialogs, and turns a picked photo into an uploaded image URL for the view. An
 * image goes through these steps in order. onPhotoResult prepares a hidden output folder and
 * compresses the first picked image there. The compression callback then hands the file to
 * postFile, which uploads it off the main thread and returns the object URL to the activity. A
 * confirmation dialog guards leaving the editor, and results go back through methods on the
 * attached activity.
 */
package com.jalvilia.ueactivity.ui.presenter

import cn.meldaTec.common.tool.CALLBACKImpl
import cn.meldaTec.common.util.ListUtil
import cn.meldaTec.common.util.MD5Utils
import cn.meldaTec.common.util.ToastUtil
import cn.meldaTec.lib.mvp.impl.Presenter

import com.donkingliang.imageselector.ImageBusBean
import com.obs.services.model.fs.ObsFSFile
import com.jalvilia.ueactivity.ui.activity.RichTextEditActivity
import com.jalvilia.ueactivity.ui.model.RichTextEditModel
import com.jalvilia.uedata.bean.RichTypeBean
import com.jalvilia.uedata.net.IUEService
import com.jalvilia.uedata.tools.FileTools
import com.jalvilia.uedata.tools.UpdateFileClient
import com.jalvilia.uedata.view.rich.RichEditor
import com.jalvilia.uedata.widget.EditLinkDialog
import com.jalvilia.uedata.widget.PosterPhotoSelectDialog
import com.jalvilia.uedata.widget.TipsSelectDialog

import java.io.File
import java.io.IOException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

class RichTextEditPresenter : Presenter<IUEService, RichTextEditModel, RichTextEditActivity>() {

    fun requestRichList() {
        // The toolbar items come synchronously from the model, with no network call.
        onBodeUI().resultData(onBodeModel().getRichList())
    }

    //item点击事件
    fun onItemClick(bean: RichTypeBean, editor: RichEditor) {
        // Dispatches on the item's status string; an unmatched or null status does nothing.
        when (bean.status) {
            "ITALIC" -> editor.setItalic()
            "UNORDEREDLIST" -> editor.setBullets()
            "IMG" -> pickPhoto()
            "BOLD" -> editor.setBold()
            "LINK" -> {
                //插入超链接
                val dialog = EditLinkDialog()
                // The entered link text goes to the activity through resultLink rather than
                // straight into the editor here.
                dialog.show(onBodeUI().supportFragmentManager, "EditLinkDialog")
                dialog.setListener(object :EditLinkDialog.OnListener{
                    override fun onEdit(text: String) {
                        onBodeUI().resultLink(text)
                    }
                })
            }
            "REDO" -> editor.redo()
            "UNDO" -> editor.undo()
            "INORDEREDLIST" -> editor.setNumbers()
            "UNDERLINE" -> editor.setUnderline()
            "STRIKETHROUGH" -> editor.setStrikeThrough()
            else -> {
            }
        }
    }

    //调起相册
    private fun pickPhoto() {
        val dialog = PosterPhotoSelectDialog()
        // The picker is set to skip cropping, with isVisibilityModel turned off.
        dialog.isCrop = false//不裁切
        dialog.isVisibilityModel = false
        dialog.eventCode = 1001
        dialog.show(onBodeUI().supportFragmentManager, "PhotoSelect")
    }

    //图片选择完成
    fun onPhotoResult(bean: ImageBusBean) {
        val arrayList = bean.imageArrayList
        if (ListUtil.isNotEmpty(arrayList)) {
            // Only the first picked image is used; any others are ignored.
            val mImage = arrayList[0]
            //压缩上传
            val file = FileTools.getFile(onBodeUI())
            // The returned file is used only for its parent directory; a null result ends the flow
            // with a toast about storage permission.
            if (file != null) {
                var isExists = true
                val jalvilia = File(file.parentFile.path + "/jalvilia/")
                // If the folder cannot be created, isExists becomes false and the output falls
                // back to the parent directory.
                if (!jalvilia.exists()) isExists = jalvilia.mkdir()
                try {
                    // A .nomedia file keeps media scanners from indexing the compressed copies; if
                    // creating it fails, the error is only logged.
                    val nomedia = File(jalvilia.path, ".nomedia")
                    if (!nomedia.exists()) nomedia.createNewFile()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
                val finalIsExists = isExists
                val path = if (finalIsExists) jalvilia.path else file.parentFile.path
                onBodeUI().showLoading("请稍后")
                // Luban writes the compressed copy to the chosen directory; ignoreBy(500) leaves
                // images under 500 KB uncompressed.
                Luban.with(onBodeUI())
                    .load(mImage!!.path)
                    .ignoreBy(500)
                    .setTargetDir(path)
                    .setCompressListener(object : OnCompressListener {
                        override fun onStart() {}
                        override fun onSuccess(file: File) {
                            // postFile launches on the main dispatcher, so the loading dialog it
                            // shows appears after the dismiss on the next line.
                            postFile(file.path)
                            onBodeUI().dismissLoading()//等待效果关闭
                        }

                        // A compression failure is only logged and the loading indicator closed;
                        // the user gets no message.
                        override fun onError(e: Throwable) {
                            e.printStackTrace()
                            onBodeUI().dismissLoading()//等待效果关闭
                        }
                    }).launch()
            } else {
                ToastUtil.showToast("文件路径获取失败，请检查是否同意存储权限")
            }
        }
    }

    //上传图片
    private fun postFile(path: String) {
        val file = File(path)
        // The coroutine is not bound to the activity's lifecycle. It runs on the main thread
        // except for the upload block.
        GlobalScope.launch(Dispatchers.Main) {
            onBodeUI().showLoading("请稍后")
            try {
                val imgUrl = withContext(Dispatchers.IO) {
                    // Uploads under "activity" with the file's MD5 as the third argument, so
                    // identical image content yields the same value.
                    UpdateFileClient.putObject(file, "activity", MD5Utils.md5ForFile(file))
                }
                onBodeUI().dismissLoading()
                // If the upload returns another type, this cast throws and the catch block shows
                // the failure toast.
                val file1 = imgUrl as ObsFSFile
                // Only status 200 counts as success; any other status keeps the editor unchanged
                // and asks the user to pick again.
                if (file1.statusCode == 200) {
                    onBodeUI().resultImg(file1.objectUrl)
                } else {
                    ToastUtil.showToast("图片上传失败请重新选择")
                }
            } catch (e: Exception) {
                onBodeUI().showToast("图片上传失败请重新选择")
                // This dismiss covers the case where the upload threw before the dismiss inside
                // the try block ran.
                onBodeUI().dismissLoading()
                e.printStackTrace()
            }
        }
    }

    //提示完成编辑
    fun finishTips() {
        // Asks for confirmation before leaving the editor.
        val dialog = TipsSelectDialog()
        dialog.contentText = "你已编辑活动内容，是否退出？"
        dialog.leftBtnText = "确定"
        dialog.rightBtnText = "取消"
        dialog.isChangeDrawable = true
        dialog.show(onBodeUI().supportFragmentManager, "TipsSelectDialog")
        // Only the left button finishes the activity; any other position leaves the editor open.
        dialog.setCallback(CALLBACKImpl { _, position ->
            if (position == TipsSelectDialog.LEFT) onBodeUI().finishAct()
        })
    }

}
