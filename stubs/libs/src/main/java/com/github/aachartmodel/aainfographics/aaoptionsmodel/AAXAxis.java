// Stands in for AAChartModel (no registry serves it): x axis settings; type "category" labels points by their first element.
package com.github.aachartmodel.aainfographics.aaoptionsmodel;

public class AAXAxis {
    public String type = "linear";

    public AAXAxis type(String type) { this.type = type; return this; }
}
