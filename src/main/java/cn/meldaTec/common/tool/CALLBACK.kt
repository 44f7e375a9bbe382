/*
 * Single-method callback receiving an error flag and a result of type T.
 */
package cn.meldaTec.common.tool

/**
 * 普通回调回调
 * *************************************************************************************************************
 */
interface CALLBACK<in T> {
    fun run(isError: Boolean, result: T)
}
