/*
 * Callback receiving an error flag, a result and an extra data value.
 */
package cn.meldaTec.common.tool

/**
 * 特殊功能回调
 * *************************************************************************************************************
 */
interface CALLBACK2<in T, in P> {
    fun run(isError: Boolean, result: T, data: P)
}
