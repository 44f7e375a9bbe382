package cn.meldaTec.common.util

object ListUtil {
    /** True when [list] holds at least one element. */
    fun <T> isNotEmpty(list: Collection<T>?): Boolean = !list.isNullOrEmpty()
}
