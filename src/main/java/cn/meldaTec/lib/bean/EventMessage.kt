/*
 * Mutable holder pairing a string code with a message of type T.
 */
package cn.meldaTec.lib.bean

class EventMessage<T>(var code: String? = null, var message: T? = null) {
    /**
     * Renamed on the JVM because the property's own getter already takes the name getMessage.
     */
    @JvmName("messageGet") fun getMessage(): T? = message
}
