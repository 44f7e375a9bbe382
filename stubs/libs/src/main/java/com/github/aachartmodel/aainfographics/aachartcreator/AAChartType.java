// Stands in for AAChartModel (no registry serves it): the chart types called.
package com.github.aachartmodel.aainfographics.aachartcreator;

public enum AAChartType { Line }
