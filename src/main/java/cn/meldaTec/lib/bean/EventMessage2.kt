/*
 * Mutable holder pairing a code and a T message with an extra D value set after construction.
 */
package cn.meldaTec.lib.bean

class EventMessage2<T, D>(var code: String? = null, var message: T? = null) {

    var other: D? = null

}
