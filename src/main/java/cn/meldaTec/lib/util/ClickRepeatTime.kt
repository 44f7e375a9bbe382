/*
 * Holds one shared integer constant, TIME, with the value 300.
 */
package cn.meldaTec.lib.util

object ClickRepeatTime {
    const val TIME = 300
}
