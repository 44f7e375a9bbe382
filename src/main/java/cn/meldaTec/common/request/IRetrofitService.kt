package cn.meldaTec.common.request

import org.json.JSONObject

/**
 * Retrofit实例创建接口
 *
 * @param <IREQUESTSERVICE> 接口服务类
 */
interface IRetrofitService<IREQUESTSERVICE> {

    /**
     * 创建一个无header传递，以默认网络地址为baseUrl的Retrofit请求实例
     */
    fun buildService(): IREQUESTSERVICE

    /**
     * 创建一个无header传递，以自定义网络地址为baseUrl的Retrofit请求实例
     * @param url 自定义BaseUrl
     */
    fun buildService(url: String?): IREQUESTSERVICE

    /**
     * 创建一个具有header传递，以默认网络地址为baseUrl的Retrofit请求实例
     * @param header 一个{@link JSONObject}对象，其中的每个键值对，都将被添加到请求的header中
     */
    fun buildHeaderService(header: JSONObject?): IREQUESTSERVICE

    /**
     * 创建一个具有header传递，以自定义网络地址为baseUrl的Retrofit请求实例
     * @param header 一个{@link JSONObject}对象，其中的每个键值对，都将被添加到请求的header中
     * @param url 自定义BaseUrl
     */
    fun buildHeaderService(header: JSONObject?, url: String?): IREQUESTSERVICE

    fun clear()
}
