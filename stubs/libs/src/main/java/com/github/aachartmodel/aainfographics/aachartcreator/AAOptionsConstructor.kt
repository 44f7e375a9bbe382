// Stands in for AAChartModel (no registry serves it): the extension the app imports to turn a model into options (Kotlin, as only Kotlin declares extensions).
package com.github.aachartmodel.aainfographics.aachartcreator

import com.github.aachartmodel.aainfographics.aaoptionsmodel.AAOptions

fun AAChartModel.aa_toAAOptions(): AAOptions = AAOptions(this)
