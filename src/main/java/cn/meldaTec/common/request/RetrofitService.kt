package cn.meldaTec.common.request

import android.content.Context
import cn.meldaTec.common.request.converter.FastJsonConverterFactory
import java.io.File
import java.util.concurrent.TimeUnit
import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

/**
 * Builds Retrofit services of [IREQUESTSERVICE] over one shared OkHttp client (HTTP cache in the
 * app's cache dir): answers are read by the FastJson converter and calls return RxJava2 types.
 * Interceptors passed to a build apply to that service only.
 */
class RetrofitService<IREQUESTSERVICE>(context: Context) {

    private val client: OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(15, TimeUnit.SECONDS)
        .readTimeout(30, TimeUnit.SECONDS)
        .writeTimeout(30, TimeUnit.SECONDS)
        .cache(Cache(File(context.cacheDir, "http"), 10L * 1024 * 1024))
        .build()

    @JvmOverloads
    fun buildService(url: String, service: Class<IREQUESTSERVICE>, interceptors: Array<out Interceptor>? = null): IREQUESTSERVICE {
        val http = if (interceptors.isNullOrEmpty()) client
        else client.newBuilder().apply { interceptors.forEach { addInterceptor(it) } }.build()
        return Retrofit.Builder()
            .baseUrl(url)
            .client(http)
            .addConverterFactory(FastJsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(service)
    }
}
