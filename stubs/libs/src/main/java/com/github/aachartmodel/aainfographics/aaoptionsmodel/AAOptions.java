// Stands in for AAChartModel (no registry serves it): a model plus the axis settings given after.
package com.github.aachartmodel.aainfographics.aaoptionsmodel;

import com.github.aachartmodel.aainfographics.aachartcreator.AAChartModel;

public class AAOptions {
    public final AAChartModel model;
    public AAXAxis xAxis = new AAXAxis();

    public AAOptions(AAChartModel model) { this.model = model; }

    public AAOptions xAxis(AAXAxis xAxis) { this.xAxis = xAxis; return this; }
}
