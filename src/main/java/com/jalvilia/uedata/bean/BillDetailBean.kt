/*
 * Holds total expense and total income as nullable integers.
 */
package com.jalvilia.uedata.bean

class BillDetailBean {
    /**
     * 总支出
     */
    var expend: Int? = null
    /**
     * 总收入
     */
    var income: Int? = null
}
