/*
 * Retrofit converter factory that gives FastJsonResponseBodyConverter every response type and
 * FastJsonRequestBodyConverter every request body type. The SerializeConfig passed to the request
 * converter is chosen through create.
 */
package cn.meldaTec.common.request.converter

import com.alibaba.fastjson.serializer.SerializeConfig
import java.lang.reflect.Type
import java.util.Objects
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit

class FastJsonConverterFactory private constructor(private val serializeConfig: SerializeConfig) : Converter.Factory() {

    init {
        // Rejects a null config from Java callers with a NullPointerException carrying this
        // message.
        Objects.requireNonNull<SerializeConfig>(serializeConfig, "SerializeConfig序列化配置对象为空")
    }

    /**
     * Every response type is routed to FastJsonResponseBodyConverter, so this factory must be the last
     * one asked for types it should not own.
     */
    override fun responseBodyConverter(type: Type, annotations: Array<Annotation>?, retrofit: Retrofit?): Converter<ResponseBody, *>? {
        return FastJsonResponseBodyConverter<Any>(type)
    }

    /**
     * Ignores the parameter type and annotations, so, as with responses, this factory claims every
     * request body.
     */
    override fun requestBodyConverter(type: Type?, parameterAnnotations: Array<Annotation>?, methodAnnotations: Array<Annotation>?, retrofit: Retrofit?): Converter<*, RequestBody>? {
        return FastJsonRequestBodyConverter<Any>(serializeConfig)
    }

    companion object {

        /**
         * Uses FastJson's shared global SerializeConfig.
         */
        fun create(): FastJsonConverterFactory {
            return FastJsonConverterFactory(SerializeConfig.getGlobalInstance())
        }

        fun create(serializeConfig: SerializeConfig): FastJsonConverterFactory {
            return FastJsonConverterFactory(serializeConfig)
        }
    }
}
