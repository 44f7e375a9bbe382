/*
 * Lazily builds and caches a pretty-printing Gson with lower_case_with_underscores field names and
 * a Date adapter; Convert.formatJson uses it to render parsed JSON trees.
 */
package cn.meldaTec.common.request.converter

import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.internal.bind.DateTypeAdapter
import java.util.Date

/**
 * Json 转换
 *
 */
object JsonConverter {

    private var gson: Gson? = null

    fun getInstance(): Gson {
        // Built on the first call only; later calls return the same instance.
        if (gson == null) {
            gson = GsonBuilder()
                    .setPrettyPrinting()
                    .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
                    .registerTypeAdapter(Date::class.java, DateTypeAdapter())
                    .create()
        }
        return gson!!
    }

}
