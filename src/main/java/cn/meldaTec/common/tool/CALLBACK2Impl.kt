/*
 * Adapts a three-argument lambda to CALLBACK2 by forwarding each run call.
 */
package cn.meldaTec.common.tool

class CALLBACK2Impl<in T, in P>(private val impl: (Boolean, T, P) -> Unit) : CALLBACK2<T, P>{
    override fun run(isError: Boolean, result: T, data: P) {
        impl(isError, result, data)
    }
}
