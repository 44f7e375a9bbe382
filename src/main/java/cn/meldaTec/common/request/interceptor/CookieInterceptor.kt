/*
 * Captures a session cookie from HTTP responses into ACache. After each request proceeds, the
 * first Set-Cookie header is split on semicolons. Its PHPSESSID segment is stored under Cookie and
 * its parsed expiry under EndTime, both with the same lifetime in seconds. Storing is skipped when
 * a cookie is already cached or when the stored EndTime is earlier than the request time.
 */
package cn.meldaTec.common.request.interceptor

import android.content.Context
import cn.meldaTec.common.tool.ACache
import cn.meldaTec.common.util.StringUtil
import okhttp3.Interceptor
import okhttp3.Response
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * desc：存取Cookie
 */
class CookieInterceptor(context: Context) : Interceptor {

    private val mACache: ACache = ACache.get(context)


    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        // The time is read after proceed returns, so lifetimes are measured from when the response
        // arrived.
        val requestTime = System.currentTimeMillis()
        val cacheSession = mACache.getAsString("Cookie") ?: ""
        // A missing entry is treated as empty, so the first request may store an EndTime.
        val cacheEndTime = mACache.getAsString("EndTime") ?: ""
        // With no stored EndTime the deadline is Long.MAX_VALUE, so only a cached cookie can cause
        // the early return.
        var endTime: Long = if (StringUtil.isEmpty(cacheEndTime)) {
            Long.MAX_VALUE
        } else {
            mACache.getAsString("EndTime")!!.toLong()
        }

        if (!StringUtil.isEmpty(cacheSession!!) || endTime < requestTime) {
            return response
        }
        if (response.headers("Set-Cookie").isNotEmpty()) {
            val factSession = response.headers("Set-Cookie")[0]
            var sessionId = ""
            var cookie = ""
            var endDate: Date? = null

            for (s in factSession.split(";".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()) {
                if (s.contains("PHPSESSID")) {
                    cookie = s
                } else if (s.contains("expires")) {
                    // substring(9) drops the leading space and expires= of a segment like "
                    // expires=<date>", leaving only the date text in sessionId.
                    sessionId = s.substring(9)
                }
            }

            // Locale.ENGLISH lets English day and month names parse whatever the device locale is.
            val sdf = SimpleDateFormat("EEE, dd-MMM-yyyy HH:mm:ss z", Locale.ENGLISH)
            try {
                endDate = sdf.parse(sessionId)
            } catch (e: ParseException) {
                e.printStackTrace()
            }
            // Seconds left until expiry, e.g. an expiry 3,600,000 ms after the request gives 3600;
            // a failed parse gives a negative value, and the cookie is then kept without a lifetime.
            endTime = (endDate?.time ?: 0L) - requestTime
            endTime /= 1000

            if (endDate == null) mACache.put("Cookie", cookie) else mACache.put("Cookie", cookie, endTime.toInt())

            endDate = endDate ?: Date(0)

            // EndTime holds the expiry as epoch milliseconds, or 0 after a failed parse, and the
            // check before parsing compares it with requestTime.
            mACache.put("EndTime", endDate.time.toString() + "", endTime.toInt())
        }
        return response
    }
}
