/*
 * Holds the fixed list of recharge amounts shown to RechargeActivity, and a check that typed text
 * parses as a number.
 */
package com.jalvilia.mine.ui.presenter

import cn.meldaTec.lib.mvp.impl.Presenter

import com.jalvilia.mine.ui.activity.RechargeActivity
import com.jalvilia.mine.ui.bean.RechargePriceBean
import com.jalvilia.mine.ui.model.RechargeModel
import com.jalvilia.uedata.net.IUEService

class RechargePresenter : Presenter<IUEService, RechargeModel, RechargeActivity>() {

    /**
     * 可选充值金额
     */
    val priceList = arrayListOf(10f, 20f, 50f, 100f, 200f, 500f).mapTo(ArrayList()) { RechargePriceBean(it) }

    /**
     * True only when the whole text parses as a Float: "12.5" passes, while "abc" and "12a" fail.
     */
    fun isNumeric(text: String) = text.toFloatOrNull() != null
}
