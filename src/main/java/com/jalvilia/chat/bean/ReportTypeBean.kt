/*
 * Holds one report type's title and whether it is checked, starting empty and unchecked.
 */
package com.jalvilia.chat.bean

class ReportTypeBean {
    var title = ""
    var isCheck = false
}
