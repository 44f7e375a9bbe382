/*
 * Holds one global CALLBACKImpl that setListener replaces, and reading mCall before any
 * setListener call throws.
 */
package cn.meldaTec.common.tool

/**
 * 调用与设置
 * *************************************************************************************************************
 */

lateinit var mCall: CALLBACKImpl<*>

fun setListener(callBack: CALLBACKImpl<*>) {
    mCall = callBack
}
