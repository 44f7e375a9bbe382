/*
 * Creates and caches Retrofit services of type IUEService, built through RetrofitService: a plain
 * one, and one whose OkHttp interceptor adds headers taken from a JSONObject. Each build method
 * reuses its cached service unless a non-empty url is passed or ConstUrl.url differs from the url
 * recorded at the last build. clear() drops both services, so the next call rebuilds them. The
 * single instance comes from getInstance, which keeps the Context of its first call.
 */
package com.jalvilia.uedata.net

import android.content.Context
import android.text.TextUtils
import cn.meldaTec.common.request.IRetrofitService
import cn.meldaTec.common.request.RetrofitService
import okhttp3.Interceptor
import okhttp3.Response
import org.json.JSONObject

/**
 * The constructor is private, so the only way to get an instance is getInstance.
 */
class RequestAPI private constructor(context: Context): IRetrofitService<IUEService> {

    private var retrofitService: RetrofitService<IUEService>? = RetrofitService(context)
    private var requestService: IUEService? = null
    private var requestAuthServiceAuth: IUEService? = null
    /**
     * Base url that requestService was built with; it is compared with ConstUrl.url to detect a
     * changed configuration.
     */
    private var buildUrl: String? = null
    /**
     * Base url that requestAuthServiceAuth was built with, used the same way as buildUrl.
     */
    private var buildHeaderUrl: String? = null
    @Volatile
    private var buildHeader: JSONObject? = null

    override fun buildService(): IUEService {
        return buildService(null)
    }

    /**
     * Example: with url null, buildUrl "a" and ConstUrl.url "b", isEmpty becomes false and the
     * service is rebuilt on "b".
     */
    override fun buildService(url: String?): IUEService {
        var isEmpty = TextUtils.isEmpty(url)
        var webpage = url
        // Rebuild when the configured base url has changed since the last build
        if (isEmpty && !TextUtils.isEmpty(buildUrl)) {
            if (buildUrl != ConstUrl.url) {
                isEmpty = false
                webpage = ConstUrl.url
            }
        }
        // A non-empty url forces a rebuild every time, even when it equals the previous one.
        if (requestService == null || !isEmpty) {
            if (isEmpty) {
                webpage = ConstUrl.url
            }
            buildUrl = webpage
            requestService = retrofitService?.buildService(webpage!!, IUEService::class.java)
        }
        return requestService!!
    }

    override fun buildHeaderService(header: JSONObject?): IUEService {
        return buildHeaderService(header, null)
    }

    override fun buildHeaderService(header: JSONObject?, url: String?): IUEService {
        // A null header falls back to the plain service and leaves buildHeader and the cached
        // header service unchanged.
        if (header == null) {
            return buildService(url)
        }
        buildHeader = header
        var isEmpty = TextUtils.isEmpty(url)
        var webpage = url
        // Rebuild when the configured base url has changed since the last build
        if (isEmpty && !TextUtils.isEmpty(buildHeaderUrl)) {
            if (buildHeaderUrl != ConstUrl.url) {
                webpage = ConstUrl.url
                isEmpty = false
            }
        }

        // The interceptor reads the headers from the latest call, so a cached service sends the
        // current header values.
        if (requestAuthServiceAuth == null || !isEmpty) {
            if (isEmpty) {
                webpage = ConstUrl.url
            }
            buildHeaderUrl = webpage
            requestAuthServiceAuth = retrofitService?.buildService(webpage!!, IUEService::class.java, arrayOf(object : Interceptor{
                override fun intercept(chain: Interceptor.Chain): Response {
                    val request = chain.request()
                    val builder = request.newBuilder()
                    // The header captured when this interceptor was built is used only if the
                    // field is null.
                    val current = buildHeader ?: header
                    val keys = current.keys()
                    while (keys.hasNext()) {
                        val key = keys.next()
                        // optString returns the string form of whatever JSON value is stored under
                        // the key.
                        val value = current.optString(key)
                        // addHeader appends, so a header the request already has gets a second
                        // value rather than being replaced.
                        builder.addHeader(key, value)
                    }
                    return chain.proceed(builder.build())
                }

            }))
        }
        return requestAuthServiceAuth!!
    }

    /**
     * The recorded urls and buildHeader are kept, so the next call with an empty url rebuilds on
     * ConstUrl.url.
     */
    override fun clear() {
        requestService = null
        requestAuthServiceAuth = null
    }

    companion object {
        private var requestAPI: RequestAPI? = null

        @JvmStatic
        fun getInstance(context: Context): RequestAPI {
            // Double-checked lock; only the first caller's context builds the instance, and later
            // contexts are ignored.
            if (requestAPI == null) {
                synchronized(RequestAPI::class.java) {
                    if (requestAPI == null) {
                        requestAPI = RequestAPI(context)
                    }
                }
            }
            return requestAPI!!
        }
    }
}
