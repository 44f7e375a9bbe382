package cn.meldaTec.common.util

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object DateUtils {
    private val WEEK = arrayOf("周一", "周二", "周三", "周四", "周五", "周六", "周日")

    /** [time] in epoch milliseconds, formatted with [pattern]. */
    fun getTime(time: Long, pattern: String): String = SimpleDateFormat(pattern, Locale.CHINA).format(Date(time))

    /** Full date and time, e.g. "2021年12月04日 14:30". */
    fun dateFormat(time: Long): String = getTime(time, "yyyy年MM月dd日 HH:mm")

    /** Day, weekday and time, e.g. "12月04日 周六 14:30". */
    fun getWeekTimeStr(time: Long): String {
        val c = Calendar.getInstance().apply { timeInMillis = time }
        return getTime(time, "MM月dd日 ") + WEEK[(c.get(Calendar.DAY_OF_WEEK) + 5) % 7] + getTime(time, " HH:mm")
    }

    /** Weekday names, Monday first. */
    fun getWeekStart1Days(): Array<String> = WEEK.copyOf()

    /** One-character weekday names, Monday first. */
    fun getWeekShorthandStart1Days(): ArrayList<String> = WEEK.mapTo(ArrayList()) { it.substring(1) }
}
