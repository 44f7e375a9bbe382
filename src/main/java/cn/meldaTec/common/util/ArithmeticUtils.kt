package cn.meldaTec.common.util

import java.math.BigDecimal
import java.math.RoundingMode

object ArithmeticUtils {
    /** [v1] × [v2] as exact decimals, rounded half up to [scale] places: ("250", "0.002", 2) -> "0.50". */
    fun strMul2(v1: String, v2: String, scale: Int): String =
        BigDecimal(v1).multiply(BigDecimal(v2)).setScale(scale, RoundingMode.HALF_UP).toPlainString()
}
