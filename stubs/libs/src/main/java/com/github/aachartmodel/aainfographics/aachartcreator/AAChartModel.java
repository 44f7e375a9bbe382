// Stands in for AAChartModel (no registry serves it): the chart settings AAChartView draws from.
package com.github.aachartmodel.aainfographics.aachartcreator;

import android.content.Context;

import com.github.aachartmodel.aainfographics.aaoptionsmodel.AAScrollablePlotArea;

public class AAChartModel {
    AAChartType chartType = AAChartType.Line;
    AAChartAnimationType animationType;
    String title = "", yAxisTitle = "";
    boolean dataLabelsEnabled, legendEnabled = true;
    float yAxisGridLineWidth = 1;
    AAScrollablePlotArea scrollablePlotArea;
    AASeriesElement[] series = new AASeriesElement[0];
    String[] colorsTheme = {"#7CB5EC", "#434348", "#90ED7D", "#F7A35C", "#8085E9"};

    public AAChartModel colorsTheme(String[] colors) { colorsTheme = colors; return this; }
    public AAChartModel animationType(AAChartAnimationType type) { animationType = type; return this; }
    public AAChartModel series(AASeriesElement[] series) { this.series = series; return this; }

    public static class Builder {
        private final AAChartModel m = new AAChartModel();

        public Builder(Context context) { }

        public Builder setChartType(AAChartType type) { m.chartType = type; return this; }
        public Builder setTitle(String title) { m.title = title; return this; }
        public Builder setYAxisTitle(String title) { m.yAxisTitle = title; return this; }
        public Builder setDataLabelsEnabled(boolean enabled) { m.dataLabelsEnabled = enabled; return this; }
        public Builder setLegendEnabled(boolean enabled) { m.legendEnabled = enabled; return this; }
        public Builder setYAxisGridLineWidth(float width) { m.yAxisGridLineWidth = width; return this; }
        public Builder setScrollablePlotArea(AAScrollablePlotArea area) { m.scrollablePlotArea = area; return this; }
        public Builder setSeries(AASeriesElement... series) { m.series = series; return this; }

        public AAChartModel build() { return m; }
    }
}
