// Stands in for AAChartModel (no registry serves it): the animation types called.
package com.github.aachartmodel.aainfographics.aachartcreator;

public enum AAChartAnimationType { SwingFromTo }
