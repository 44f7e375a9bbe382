package cn.meldaTec.common.util

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

object StringUtil {
    fun isEmpty(str: String?): Boolean = str.isNullOrEmpty()

    /** A mainland mobile number: 11 digits starting 13 to 19. */
    fun checkPhoneNum(phone: String?): Boolean = phone != null && Regex("1[3-9]\\d{9}").matches(phone)

    /** [number] with exactly [digits] decimals, rounded half up: (2.35, 1) -> "2.4", (100, 0) -> "100". */
    fun onDecimalFormat(number: Number, digits: Int): String =
        BigDecimal(number.toString()).setScale(digits, RoundingMode.HALF_UP).toPlainString()

    /**
     * A resident ID number: 18 characters with a valid birth date and check character (GB 11643),
     * or the older 15 digits with a valid birth date.
     */
    fun IDCardValidate(code: String?): Boolean {
        val id = code?.trim()?.uppercase(Locale.ROOT) ?: return false
        return when {
            Regex("\\d{15}").matches(id) -> isDate("19" + id.substring(6, 12))
            Regex("\\d{17}[\\dX]").matches(id) -> {
                val weights = intArrayOf(7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2)
                val sum = (0 until 17).sumOf { (id[it] - '0') * weights[it] }
                isDate(id.substring(6, 14)) && "10X98765432"[sum % 11] == id[17]
            }
            else -> false
        }
    }

    private fun isDate(yyyyMMdd: String): Boolean = try {
        SimpleDateFormat("yyyyMMdd", Locale.ROOT).apply { isLenient = false }.parse(yyyyMMdd) != null
    } catch (e: ParseException) {
        false
    }
}
