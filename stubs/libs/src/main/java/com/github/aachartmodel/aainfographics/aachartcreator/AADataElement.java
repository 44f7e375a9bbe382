// Stands in for AAChartModel (no registry serves it): one point of a series.
package com.github.aachartmodel.aainfographics.aachartcreator;

public class AADataElement {
    float y;

    public AADataElement y(float y) { this.y = y; return this; }
}
