// Stands in for AAChartModel (no registry serves it): the least plot width (dp) past which the chart scrolls, and where it starts (0 left .. 1 right).
package com.github.aachartmodel.aainfographics.aaoptionsmodel;

public class AAScrollablePlotArea {
    public int minWidth;
    public float scrollPositionX;

    public AAScrollablePlotArea minWidth(int width) { minWidth = width; return this; }
    public AAScrollablePlotArea scrollPositionX(float position) { scrollPositionX = position; return this; }
}
