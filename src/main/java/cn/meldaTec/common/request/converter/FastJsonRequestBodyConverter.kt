/*
 * Turns any request value into a text/plain body holding value.toString(), so a String is sent as
 * it is and any other object as its toString form.
 */
package cn.meldaTec.common.request.converter

import com.alibaba.fastjson.serializer.SerializeConfig
import java.io.IOException
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import retrofit2.Converter

/**
 * @Description: Object to text/plain
 */

internal class FastJsonRequestBodyConverter<T>(private val serializeConfig: SerializeConfig) : Converter<T, RequestBody> {

    @Throws(IOException::class)
    override fun convert(value: T): RequestBody {
        return RequestBody.create(MEDIA_TYPE, value.toString())
    }

    companion object {
        private val MEDIA_TYPE = "text/plain".toMediaTypeOrNull()
    }
}
