// Stands in for AAChartModel (no registry serves it): a series, its points numbers, AADataElements or [label, number] arrays.
package com.github.aachartmodel.aainfographics.aachartcreator;

public class AASeriesElement {
    String name;
    float lineWidth = 2;
    Object[] data = new Object[0];

    public AASeriesElement name(String name) { this.name = name; return this; }
    public AASeriesElement lineWidth(float width) { lineWidth = width; return this; }
    public AASeriesElement data(Object[] data) { this.data = data; return this; }
}
