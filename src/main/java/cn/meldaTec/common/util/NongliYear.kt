/*
 * Turns a numeric year string into a stem-branch year label.
 */
package cn.meldaTec.common.util

object NongliYear {
    val ganArry = arrayOf("庚", "辛", "壬", "癸", "甲", "乙", "丙", "丁", "戊", "己")
    val zhiArry = arrayOf("申", "酉", "戌", "亥", "子", "丑", "寅", "卯", "辰", "巳", "午", "未")

    /**
     * 将年份转为天干地支
     * @return 天干地支
     */
    fun data2GanZhi(year: String):String {
        val integer = year.toInt() //年份数值
        // Stem uses the last digit and branch uses year mod 12, so 2024 gives indices 4 and 8.
        val gan = year.substring(year.length - 1).toInt() //判断天干
        val zhi = integer%12 //判断地支
        return ganArry[gan]+ zhiArry[zhi]+"年"
    }

}
