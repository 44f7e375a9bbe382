package com.jalvilia.uedata.tools

import com.obs.services.ObsClient
import com.obs.services.model.HeaderResponse
import java.io.File

object UpdateFileClient {
    //签名
    private val ak = "YOUR_ACCESS_KEY"

    //加密
    private val sk = "YOUR_SECRET_KEY"

    //基本连接 (the system property obs.endpoint points uploads at another server, a local one in tests)
    private val endPoint = System.getProperty("obs.endpoint") ?: "https://obs.cn-north-4.myhuaweicloud.com"

    //获取对象
    fun getClient(): ObsClient {
        // Every call builds a new client.
        return ObsClient(ak, sk, endPoint)
    }

    //上传文件
    fun putObject(file: File, prefix: String, fileName: String): HeaderResponse {
        // The object key is "prefix/fileName", so an empty prefix gives a key starting with "/".
        return getClient().putObject("goin","$prefix/$fileName",file)
    }
}
