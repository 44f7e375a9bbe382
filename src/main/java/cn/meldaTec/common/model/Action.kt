/*
 * Holds two string constants, documented as variable prefixes.
 */
package cn.meldaTec.common.model

object Action {

    /**变量前缀*/
    val RESULT = "Result"
    val SESSION = "Session"
}
