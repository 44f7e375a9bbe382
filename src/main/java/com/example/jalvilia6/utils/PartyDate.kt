/*
 * Builds month strings from the device clock. nowmonth gives the current month number. The two
 * functions give the first and last day of a chosen month of the current year, as "yyyy-MM-dd
 * HH:mm:ss" text. Month arguments are 1-based, so 1 is January.
 */
package com.example.jalvilia6.utils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.TimeZone

/**
 * 时间管理工场
 */
object PartyDate {
    /**
     * A new Calendar is written here on each read of nowmonth, and this field is shared by every
     * caller of this object.
     */
    var yearmonth: Calendar? = null
    //获取当前年月

    /**
     * 获取的系统时间为本地时间
     * 需要将本地时间转换为北京时间
     */
    val nowmonth: String
        get() {
            yearmonth = Calendar.getInstance()
            //需要将本地时间转换为北京时间
            yearmonth?.timeZone = TimeZone.getTimeZone("GMT+8:00")
            val year = yearmonth?.get(Calendar.YEAR)
            val month = yearmonth?.get(Calendar.MONTH)?.plus(1)
            // Calendar.MONTH is 0-based, hence the plus(1), so March yields "3" with no leading
            // zero.
            return month.toString()
        }

    /**
     * 获取当月第一天0点0分0秒
     */
    fun getFirstDayTimeOfMonth(month: Int): String {
        val calendar = Calendar.getInstance()
        calendar[Calendar.MONTH] = month - 1
        // The minimum day is 1, so month 4 yields "<year>-04-01 00:00:00".
        calendar[Calendar.DAY_OF_MONTH] = calendar.getActualMinimum(Calendar.DAY_OF_MONTH)
        val sdf = SimpleDateFormat("yyyy-MM-dd")
        return sdf.format(calendar.time) + " 00:00:00"
    }

    /**
     * 获取当月最后一天23点59分59秒
     */
    fun getLastDayTimeOfMonth(month: Int): String {
        val calendar = Calendar.getInstance()
        //先定到1号，避免切换月份时因当前日期超出目标月天数而跳到下个月
        calendar[Calendar.DAY_OF_MONTH] = 1
        calendar[Calendar.MONTH] = month - 1
        //如果是2月的话，就取平闰年2月份最小的一天下午23点59分59秒，
        if (month == 2) {
            // getLeastMaximum is 28, so February always ends on the 28th, even in a leap year.
            calendar[Calendar.DAY_OF_MONTH] = calendar.getLeastMaximum(Calendar.DAY_OF_MONTH)
        } else {
            // Month 4 gives 30, so the result is "<year>-04-30 23:59:59".
            calendar[Calendar.DAY_OF_MONTH] = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
        }
        val sdf = SimpleDateFormat("yyyy-MM-dd")
        return sdf.format(calendar.time) + " 23:59:59"
    }
}
