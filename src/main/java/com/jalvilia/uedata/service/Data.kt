/*
 * Pairs a code of any type with a nullable body; CODE_OK is a compile-time constant.
 */
package com.jalvilia.uedata.service

/**
 * 同步请求的结果：code 是服务端应答的 code（成功为 [CODE_OK]），body 是解析出的数据
 */
class Data<T>(val code: Any?, val body: T?) {
    companion object {
        const val CODE_OK = 200
    }
}
