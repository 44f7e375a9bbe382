/*
 * Publishes a group announcement with an optional image. Without an image, update posts it
 * straight away. With one, it chooses a folder, Luban compresses the image in imgZip, uploadImg
 * sends the result on an IO thread, and the announcement is posted with the uploaded object URL.
 * The fields set in update carry the group id, text and top flag across these asynchronous
 * callbacks.
 */
package com.jalvilia.chat.ui.presenter

import android.text.TextUtils
import cn.meldaTec.common.model.Result
import cn.meldaTec.common.tool.CALLBACKImpl
import cn.meldaTec.common.util.LogUtils
import cn.meldaTec.common.util.ToastUtil
import cn.meldaTec.lib.bean.EventMessage
import cn.meldaTec.lib.mvp.impl.Presenter
import com.donkingliang.imageselector.entry.Image
import com.obs.services.model.fs.ObsFSFile
import com.jalvilia.chat.ui.activity.GroupNoticeAddEditActivity
import com.jalvilia.chat.ui.model.GroupNoticeAddEditModel
import com.jalvilia.uedata.net.IUEService
import com.jalvilia.uedata.tools.FileTools
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener
import java.io.File
import java.io.IOException

class GroupNoticeAddEditPresenter : Presenter<IUEService, GroupNoticeAddEditModel, GroupNoticeAddEditActivity>() {

    /**
     * Set by update and read back in uploadImg, because the compress callback only hands over the
     * file.
     */
    private var mCrowdId: Int = -1
    private var mContent: String = ""
    private var mImage: Image? = null
    private var mIsTop = 0

    fun update(crowdId: Int, content: String, images: Image?, isTop: Int) {
        mCrowdId = crowdId
        mContent = content
        mImage = images
        mIsTop = isTop

        // A null image skips compression and upload entirely.
        if (images == null) {
            addAnnouncement(crowdId, content, "", isTop)
        } else {
            val file = FileTools.getFile(onBodeUI())
            // A null file stops here with a toast, and nothing is published.
            if (file == null) {
                onBodeUI().showToast("文件路径获取失败，请检查是否同意存储权限")
            } else {
                // Stays true when the folder already exists; only a failed mkdir makes it false,
                // which sends the output to the parent folder instead.
                var isMkdir = true
                // Compressed images go into a "jalvilia" folder beside the file that FileTools
                // returns.
                val newFile = File(file.parentFile.path + "/jalvilia/")
                if (!newFile.exists()) {//判断文件(夹)是否存在,如果不存在才创建
                    isMkdir = newFile.mkdir()
                }

                try {
                    // An empty .nomedia file keeps Android's media scanner from indexing the
                    // compressed copies; if creating it fails, the error is only logged.
                    val nomediaFile = File(newFile.path, ".nomedia")
                    if (!nomediaFile.exists()) {
                        nomediaFile.createNewFile()
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                }

                val path: String
                if (isMkdir) {
                    path = newFile.path
                } else {//不创建文件夹，存在原来文件夹
                    path = file.parentFile.path
                }
                imgZip(images, path)
            }
        }
    }

    /**
     * images is either empty or the uploaded object URL. On success it posts a plain string event
     * and an EventMessage carrying the content behind a notice prefix, then closes the screen.
     */
    private fun addAnnouncement(crowdId: Int, content: String, images: String, isTop: Int) {
        onBodeModel()
                .addAnnouncement(crowdId, content, images, isTop)
                .subscribe(onBaseObserver(true, CALLBACKImpl { success, result: Result<String> ->
                    onBodeUI().showToast("发布成功")
                    EventBus.getDefault().post("groupDetailInfoChange")
                    EventBus.getDefault().post(EventMessage("GroupNoticeSend", "【公告】\n" + content))
                    onBodeUI().finishAct()
                }))
    }

    //图片压缩
    private fun imgZip(image: Image, path: String) {
        onBodeUI().showLoading("上传图片中，请稍后")
        if (TextUtils.isEmpty(path)) {
            onBodeUI().showToast("文件路径获取失败，请检查是否同意存储权限")
        } else {
            // ignoreBy(500) leaves images under Luban's 500 KB threshold uncompressed; a null file
            // in onSuccess ends the flow without uploading.
            Luban.with(onBodeUI())
                    .load(image.path)
                    .ignoreBy(500)
                    .setTargetDir(path).setCompressListener(object : OnCompressListener {
                        override fun onStart() {

                        }

                        override fun onSuccess(file: File?) {
                            file?.let {
                                LogUtils.e("====file: ${it.path}")
                                uploadImg(it)
                            }
                        }

                        override fun onError(e: Throwable?) {
                            onBodeUI().dismissLoading()
                            ToastUtil.showToast("请检查是否因为存储空间不够，导致图片压缩失败，或者请重试")
                            e?.printStackTrace()
                        }

                    }).launch()
        }
    }

    /**
     * Only status 200 counts as success, and its response is cast to ObsFSFile to read objectUrl.
     * Any other status still publishes the announcement without an image, while an exception,
     * including a failed cast, shows a toast and publishes nothing.
     */
    private fun uploadImg(img: File) {
        GlobalScope.launch(Dispatchers.Main) {
            try {
                val response = withContext(Dispatchers.IO) { onBodeModel().updateFile(img) }
                onBodeUI().dismissLoading()
                if (response.statusCode == 200) {
                    val file = response as ObsFSFile
                    addAnnouncement(mCrowdId, mContent, file.objectUrl, mIsTop)
                } else {
                    addAnnouncement(mCrowdId, mContent, "", mIsTop)
                }
            } catch (e: Exception) {
                onBodeUI().showToast("封面上传失败")
                onBodeUI().dismissLoading()
                e.printStackTrace()
            }
        }
    }
}
