package cn.meldaTec.common.util

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object FormatTimeUtils {
    /**
     * Short label for a list row's last activity at [time] (epoch ms): "刚刚", "N分钟前", "HH:mm"
     * today, "昨天", "MM-dd" this year, "yyyy-MM-dd" before.
     */
    fun timeTextFor(time: Long): String {
        val now = System.currentTimeMillis()
        val diff = now - time
        val c = Calendar.getInstance().apply { timeInMillis = time }
        val today = Calendar.getInstance()
        val pattern = when {
            diff in 0 until 60_000 -> return "刚刚"
            diff in 0 until 3_600_000 -> return "${diff / 60_000}分钟前"
            DateTimeUtil.daysBefore(c, today) == 0 -> "HH:mm"
            DateTimeUtil.daysBefore(c, today) == 1 -> return "昨天"
            c.get(Calendar.YEAR) == today.get(Calendar.YEAR) -> "MM-dd"
            else -> "yyyy-MM-dd"
        }
        return SimpleDateFormat(pattern, Locale.CHINA).format(Date(time))
    }
}
