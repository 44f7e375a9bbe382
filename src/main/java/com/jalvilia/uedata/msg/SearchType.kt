/*
 * Integer codes for the four search kinds, numbered 1201 through 1204.
 */
package com.jalvilia.uedata.msg

object SearchType {
    const val S_CONTRACT = 1201
    const val S_GROUP = 1202
    const val S_TRIBE = 1203
    const val S_RECORD = 1204
}
