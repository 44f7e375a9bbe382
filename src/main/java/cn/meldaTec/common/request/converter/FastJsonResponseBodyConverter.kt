/*
 * Turns a Retrofit ResponseBody into the caller's type, using Gson through Convert. convert picks
 * the target from the Type or Class given at construction, or else from a subclass's type
 * argument. Classes go to parseClass, parameterized types to parseParameterizedType and other
 * types to parseType. For parameterized targets, empty rows or data containers in the raw text are
 * reshaped first, and Result bodies are checked for success. Any failure inside convert reaches
 * Retrofit as an IOException.
 */
package cn.meldaTec.common.request.converter

import android.text.TextUtils
import cn.meldaTec.common.model.Result
import cn.meldaTec.common.util.LogUtils
import com.google.gson.stream.JsonReader
import java.io.IOException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.ArrayList
import java.util.List
import okhttp3.ResponseBody
import org.json.JSONArray
import org.json.JSONObject
import retrofit2.Converter

/**
 *
 * @Description: json转Java对象
 */
class FastJsonResponseBodyConverter<T> : Converter<ResponseBody, T> {

    /**
     * Set by the Type constructor, or filled in by convert from the generic superclass and kept
     * for later calls.
     */
    private var type: Type? = null
    private var clazz: Class<T>? = null


    internal constructor(type: Type) {

        this.type = type
    }

    internal constructor(clazz: Class<T>) {
        this.clazz = clazz
    }

    @Throws(IOException::class)
    override fun convert(value: ResponseBody): T? {
        var result: T? = null

        try {
            // Without a type, the clazz path is tried first; failing that, the type argument is
            // read from the generic superclass, which only works for a subclass such as object :
            // FastJsonResponseBodyConverter<Foo>().
            if (type == null) {
                var clazz = clazz
                if (clazz != null) {
                    result = parseClass(value, clazz)
                    return result
                }
                val genType = javaClass.genericSuperclass!!
                val params = (genType as ParameterizedType).actualTypeArguments
                type = params[0]
            }

            type?.let {
                val type = it
                // A Class such as User goes to parseClass, and List<User> or Result<User> count as
                // ParameterizedType; other Type kinds, such as generic arrays, go to parseType.
                result = if (type is ParameterizedType) {
                    parseParameterizedType(value, type)
                } else if (type is Class<*>) {
                    parseClass(value, type)
                } else {
                    parseType(value, type)
                }
                return result
            }
            result = null
        } catch (ex: Exception) {
            ex.printStackTrace()
            // Wraps every exception, including the failed-result one from parseParameterizedType,
            // so only its message reaches the caller.
            throw IOException(ex.message)
        }

        return result
    }

    /**
     * String, JSONObject and JSONArray targets read the whole body text; any other class is
     * streamed into Gson, and the body is closed afterwards.
     */
    private fun parseClass(body: ResponseBody?, rawType: Class<*>?): T? {

        if (rawType == null)
            return null

        if (body == null)
            return null

        rawType.let {
            val reader = JsonReader(body.charStream())
            var `object`: Any?

            if (rawType == String::class.java) {

                `object` = body.string()

            } else if (rawType == JSONObject::class.java) {

                `object` = JSONObject(body.string())

            } else if (rawType == JSONArray::class.java) {

                `object` = JSONArray(body.string())

            } else {

                `object` = Convert.fromJson(reader, rawType)
                body.close()
            }

            return `object` as T?
        }
    }

    private fun parseType(body: ResponseBody?, type: Type?): T? {

        if (type == null)
            return null

        if (body == null)
            return null

        type.let {
            val reader = JsonReader(body.charStream())
            val `object`: Any?

            `object` = Convert.fromJson(reader, type)
            body.close()

            return `object` as T?
        }
    }

    private fun parseParameterizedType(body: ResponseBody?, type: ParameterizedType?): T? {

        if (type == null)
            return null

        if (body == null)
            return null

        type.let {
            // A body can be read only once, so it is taken as a string here and every rewrite
            // below works on that copy.
            var resultData = body.string()
            val rawType = it.rawType
            LogUtils.e("resultData == $resultData")
            var isString = false
            var isList = false
            var data: Any? = null
            val actualTypeArgument = type.actualTypeArguments[0]
            if (actualTypeArgument is ParameterizedType) {
                val itemRawType = actualTypeArgument.rawType
                // isList is true for a type argument such as List<User> or ArrayList<User>; a raw
                // List leaves it false.
                if (itemRawType == ArrayList::class.java || itemRawType == List::class.java) {
                    isList = true
                }
            } else if (actualTypeArgument == String::class.java) {
                isString = true
            }
            // Matched as plain text, so only the exact forms rows":[] or data":{} with no space
            // after the colon are seen, at any nesting depth.
            val isArrayAction = resultData.contains("rows\":[]") || resultData.contains("data\":[]")
            val isObjectAction = resultData.contains("rows\":{}") || resultData.contains("data\":{}")
            // Example: {"success":true,"data":[]} read as Result<User> becomes
            // {"success":true,"data":{}}, so Gson binds an empty object instead of rejecting an
            // array; the reverse swap serves list targets.
            if (!TextUtils.isEmpty(resultData) && isArrayAction && !isList) {
                resultData = resultData.replace("rows\":[]", "rows\":{}").replace("data\":[]", "data\":{}")
            } else if (!TextUtils.isEmpty(resultData) && isObjectAction && isList) {
                resultData = resultData.replace("rows\":{}", "rows\":[]").replace("data\":{}", "data\":[]")
            }
            // When the target is String, an empty object or empty array becomes ""
            // so it parses as an empty string.
            if (!TextUtils.isEmpty(resultData) && isString && (isObjectAction || isArrayAction)) {
                // The flags still come from the original text, so an empty array already turned
                // into {} above also ends up as "".
                resultData = resultData
                        .replace("rows\":{}", "rows\":\"\"")
                        .replace("rows\":[]", "rows\":\"\"")
                        .replace("data\":{}", "data\":\"\"")
                        .replace("data\":[]", "data\":\"\"")
            }
            if (rawType === Result::class.java) {
                val result = Convert.fromJson<Result<*>>(resultData, type)
                body.close()
                data = result
                // success may hold a Boolean or an Int; only true or 200 counts as success, and
                // any other value, including null, throws.
                val code = result!!.success
                var isSuccess = false
                if (code is Boolean) {
                    isSuccess = code
                } else if (code is Int) {
                    val intCode = code
                    if (intCode == 200)
                        isSuccess = true
                }
                if (!isSuccess) {
                    // Rewrapped by convert as an IOException carrying this text.
                    throw Exception("code:" + result.success + ", 内容:" + result.message)
                }
            } else {
                data = Convert.fromJson(resultData, type)
                body.close()
            }

            return data as T?
        }
    }
}
