/*
 * Holds one price as a Float, defaulting to zero when omitted.
 */
package com.jalvilia.mine.ui.bean

class RechargePriceBean (
    var price: Float = 0f
)
