package cn.meldaTec.common.util

object ListUtil {
    /** True when [list] holds at least one element: every caller reads it as "has data". */
    fun <T> isEmpty(list: Collection<T>?): Boolean = !list.isNullOrEmpty()
}
