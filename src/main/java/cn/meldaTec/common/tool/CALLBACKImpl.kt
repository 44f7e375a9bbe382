/*
 * Adapts a two-argument lambda to CALLBACK, and each run call passes its flag and result straight
 * through.
 */
package cn.meldaTec.common.tool

/**
 * 非一次性的普通回调
 * *************************************************************************************************************
 */
class CALLBACKImpl<in T>(private val impl: (Boolean, T) -> Unit) : CALLBACK<T> {
    override fun run(isError: Boolean, result: T) {
        impl(isError, result)
    }
}
