/*
 * Wraps one shared Gson for parsing and writing JSON, and adds formatJson, which re-renders JSON
 * through the pretty-printing Gson from JsonConverter. The response converter in this package
 * reads typed bodies through the fromJson overloads.
 */
package cn.meldaTec.common.request.converter

import com.google.gson.Gson
import com.google.gson.JsonIOException
import com.google.gson.JsonParser
import com.google.gson.JsonSyntaxException
import com.google.gson.stream.JsonReader
import java.io.Reader
import java.lang.reflect.Type

/**
 * Convert Json 转换全局工具类
 *
 */
object Convert {
    private val gson: Gson
        get() = GsonHolder.gson

    /**
     * A nested object, so the Gson is created the first time gson is read rather than when Convert
     * loads.
     */
    private object GsonHolder {
        val gson: Gson = Gson()
    }

    /**
     * Throws only lists Gson's parse errors for Java callers; Kotlin callers see them unchecked.
     */
    @Throws(JsonIOException::class, JsonSyntaxException::class)
    fun <T> fromJson(json: String, type: Class<T>): T? {
        return gson.fromJson(json, type)
    }

    fun <T> fromJson(json: String, type: Type): T? {
        return gson.fromJson(json, type)
    }

    @Throws(JsonIOException::class, JsonSyntaxException::class)
    fun <T> fromJson(reader: JsonReader, typeOfT: Type): T? {
        return gson.fromJson(reader, typeOfT)
    }

    @Throws(JsonSyntaxException::class, JsonIOException::class)
    fun <T> fromJson(json: Reader, classOfT: Class<T>): T? {
        return gson.fromJson(json, classOfT)
    }

    @Throws(JsonIOException::class, JsonSyntaxException::class)
    fun <T> fromJson(json: Reader, typeOfT: Type): T? {
        return gson.fromJson(json, typeOfT)
    }

    fun toJson(src: Any): String {
        return gson.toJson(src)
    }

    fun toJson(src: Any, typeOfSrc: Type): String {
        return gson.toJson(src, typeOfSrc)
    }

    /**
     * Parses the text and writes it back pretty-printed; if that fails for any reason, the input
     * string is returned unchanged.
     */
    fun formatJson(json: String): String {
        var json = json
        try {
            val jp = JsonParser()
            val je = jp.parse(json)
            json = JsonConverter.getInstance().toJson(je)
        } catch (te: Exception) {
        }
        return json
    }

    /**
     * Serializes src with the plain Gson, then pretty-prints the result; on failure the exception
     * message is returned in place of JSON.
     */
    fun formatJson(src: Any): String {
        return try {
            val jp = JsonParser()
            val je = jp.parse(toJson(src))
            JsonConverter.getInstance().toJson(je)
        } catch (te: Exception) {
            te.message!!
        }
    }
}
