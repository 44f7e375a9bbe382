/*
 * Sends a picked or captured image as a chat message in three stages: a pending record is stored
 * and shown at once, the image is compressed, and then it is uploaded and sent with its URL and
 * size. sendSaveImg stores the record on the IO dispatcher, keeps that coroutine in saveJob and
 * puts the stored message in mMsgBean. The compression callback hands the file to uploadImg.
 * Upload and compression failures first wait on saveJob, then set sendType to 1, save the record
 * and post "takeImageError". Both fields hold only the most recent call's record.
 */
package com.jalvilia.uedata.service

import android.content.Context
import android.graphics.BitmapFactory
import android.text.TextUtils
import cn.meldaTec.common.util.LogUtils
import cn.meldaTec.common.util.MD5Utils
import cn.meldaTec.common.util.ToastUtil
import cn.meldaTec.lib.bean.EventMessage
import com.donkingliang.imageselector.entry.Image
import com.obs.services.model.fs.ObsFSFile
import com.jalvilia.uedata.bean.chat.ChatMsgBean
import com.jalvilia.uedata.bean.chat.ChatUserBean
import com.jalvilia.uedata.bean.msg.MsgContent
import com.jalvilia.uedata.tools.DataTools
import com.jalvilia.uedata.tools.FileTools
import com.jalvilia.uedata.tools.SQLMsgBox
import com.jalvilia.uedata.tools.SQLUserBox
import com.jalvilia.uedata.tools.SendChat
import com.jalvilia.uedata.tools.UpdateFileClient
import java.io.File
import java.io.IOException
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

/**
 * 拍照、相册选择图片，需要上传图片到服务器
 */
class ImageUpdate constructor(val context: Context, var userInfo:ChatUserBean){

    //消息内容
    private var mMsgBean:ChatMsgBean? = null
    /**
     * Job of the latest sendSaveImg. It is joined before mMsgBean is read, because mMsgBean stays
     * null until that job assigns it.
     */
    private var saveJob: Job? = null

    /**
     * 图片处理
     */
    fun resultPhoto(image: Image) {
        // 将所有图片放到压缩框架，等图片压缩后再进行保存和处理
        val uuid = UUID.randomUUID().toString()
        //图片加入聊天记录，显示在屏幕，显示为发送中
        val localPath = image.path
        // Starts its own coroutine and returns at once, so compression below runs alongside the
        // database write.
        sendSaveImg(localPath,uuid)
        val baseFile = FileTools.getFile(context)
        if (baseFile == null) {
            ToastUtil.showToast(context, "文件路径获取失败，请检查是否同意存储权限")
            return
        }
        var isOut = true
        // The folder sits beside the base file, under its parent directory.
        val dir = File(baseFile.parentFile.path + "/jalvilia/")
        // If the folder already exists, isOut stays true. A failed mkdir makes the parent path be
        // used instead, at the path choice below.
        if (!dir.exists()) isOut = dir.mkdir()
        try {
            // A .nomedia marker keeps the compressed copies out of media scans. An IOException
            // here is only logged and does not stop sending.
            val nomedia = File(dir.path, ".nomedia")
            if (!nomedia.exists()) nomedia.createNewFile()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        val path: String? = if (isOut) dir.path else baseFile.parentFile.path
        if (TextUtils.isEmpty(path)) {
            ToastUtil.showToast(context, "文件路径获取失败，请检查是否同意存储权限")
            return
        }
        // With ignoreBy(500), Luban leaves files under 500 KB uncompressed, and the result is
        // written to the chosen folder.
        Luban.with(context)
                .load(image.path)
                .ignoreBy(500)
                .setTargetDir(path)
                .setCompressListener(object : OnCompressListener {
                    override fun onStart() {
                        // 压缩开始前调用
                    }

                    // A null file is ignored, so the record keeps its pending state.
                    override fun onSuccess(file: File?) {
                        // 压缩成功后调用，返回压缩后的图片文件
                        if (file != null) {
                            LogUtils.e("====file: " + file.path)
                            uploadImg(file,uuid)
                        }
                    }

                    override fun onError(e: Throwable?) {
                        // 当压缩过程出现问题时调用
                        ToastUtil.showToast("请检查是否因为存储空间不够，导致图片压缩失败，或者请重试")
                        e?.printStackTrace()
                        // Switches to Main and waits for the record, so a compression error that
                        // comes early still marks the stored message.
                        GlobalScope.launch(Dispatchers.Main) {
                            saveJob?.join()
                            if(mMsgBean != null) {
                                mMsgBean!!.sendType = 1
                                SQLMsgBox.putChatMsg(mMsgBean!!)
                                EventBus.getDefault().post(EventMessage("takeImageError", mMsgBean))
                            }
                        }
                    }
                }).launch() //启动压缩
    }

    /**
     * 上传图片
     */
    private fun uploadImg(file: File,uuid: String) {
        GlobalScope.launch(Dispatchers.Main) {
            // The record from sendSaveImg is waited for, so an upload that ends first is still sent or marked failed.
            saveJob?.join()
            try {
                val data = withContext(Dispatchers.IO) {
                    // The object name is the file's MD5, so identical images map to the same name
                    // under "chat".
                    val name: String = MD5Utils.md5ForFile(file)
                    //获取到的华为云obs图片链接地址
                    UpdateFileClient.putObject(file, "chat", name)
                }
                // Only status 200 counts as success. The cast to ObsFSFile below is inside the try
                // block, so a failed cast is caught and treated as a failed upload.
                if (data.statusCode == 200) {
                    //发送图片消息
                    val response = data as ObsFSFile
                    // If no record was stored, nothing is sent and no error is posted.
                    if(mMsgBean != null){
                        mMsgBean!!.content = response.objectUrl
                        SQLMsgBox.putChatMsg(mMsgBean!!)
                        //只解码图片边界，获取图片宽高
                        val options = BitmapFactory.Options()
                        options.inJustDecodeBounds = true
                        // With inJustDecodeBounds set, decodeFile returns null and only fills in
                        // outWidth and outHeight. For example, a 1080×1920 file gives w=1080 and
                        // h=1920. The two option changes after it do not affect these values.
                        val bitmap = BitmapFactory.decodeFile(file.path, options)
                        options.inSampleSize = 1 // 缩放比例
                        options.inJustDecodeBounds = false
                        val w = options.outWidth
                        val h = options.outHeight
                        sendChat(userInfo, response.objectUrl, uuid,w,h)
                        bitmap?.recycle()
                    }
                } else {
                    if(mMsgBean != null) {
                        mMsgBean!!.sendType = 1
                        SQLMsgBox.putChatMsg(mMsgBean!!)
                        EventBus.getDefault().post(EventMessage("takeImageError", mMsgBean))
                    }
                }
            } catch (e: Exception) {
                if(mMsgBean != null) {
                    mMsgBean!!.sendType = 1
                    SQLMsgBox.putChatMsg(mMsgBean!!)
                    EventBus.getDefault().post(EventMessage("takeImageError", mMsgBean))
                }
                e.printStackTrace()
            }
        }
    }

    /**
     * 保存即将要上传的图片
     */
    private fun sendSaveImg(path: String,uuid:String) {
        saveJob = GlobalScope.launch(Dispatchers.Main) {
            mMsgBean = withContext(Dispatchers.IO) {
                // The stored copy of the user is preferred; the passed userInfo is used only when
                // there is no stored copy.
                val user = SQLUserBox.getUser(userInfo.userId)
                val msg = SQLMsgBox.putChatMsgData(if (user != null) user else userInfo, DataTools.getId(), System.currentTimeMillis(), uuid, 2, path)
                // Group chats with groupType 1 or 2 refresh the community list; every other chat
                // refreshes the chat user list. Each post is switched to Main.
                if (userInfo.isGroup == 1 && (userInfo.groupType == 1 || userInfo.groupType == 2)) {
                    withContext(Dispatchers.Main) {
                        EventBus.getDefault().post("ChangeCommunity")
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        EventBus.getDefault().post("chatUserUpdate")
                    }
                }
                msg
            }
            // Posted after mMsgBean is assigned, so listeners receive the stored pending record.
            EventBus.getDefault().post(EventMessage("chatResultImage", mMsgBean))
        }
    }

    //发送图片消息
    private fun sendChat(bean: ChatUserBean, msg: String, uuid: String,w:Int,h:Int) {
        GlobalScope.launch(Dispatchers.IO) {
            //发送消息
            val content = MsgContent()
            // The URL, width and height travel together so the message carries the image size.
            content.content = msg
            content.width = w
            content.height = h
            SendChat.send(context,bean, content, uuid, 2)
        }
    }
}
