/*
 * Returns a File for an image. It turns the value from FileUtils.getImageFile into a path through
 * UriUtils, and falls back to FileUtils.createImgFile when that value is null or yields no path.
 */
package com.jalvilia.uedata.tools

import android.content.Context
import cn.meldaTec.common.util.FileUtils
import com.donkingliang.imageselector.utils.UriUtils
import java.io.File

object FileTools {

    /**
     * 获取图片文件，取不到路径时新建
     */
    fun getFile(context: Context): File {
        val imageFile = FileUtils.getImageFile(context)
        return if (imageFile != null){
            val pathForUri = UriUtils.getPathForUri(context, imageFile)
            if (pathForUri == null){
                FileUtils.createImgFile(context)
            }else{
                File(pathForUri)
            }
        }else{
            FileUtils.createImgFile(context)
        }
    }

}
