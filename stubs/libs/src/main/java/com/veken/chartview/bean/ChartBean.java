// Stands in for veken chartview (no registry serves it): one point, its value and its x label.
package com.veken.chartview.bean;

public class ChartBean {
    private String value, date;

    public String getValue() { return value; }
    public void setValue(String value) { this.value = value; }
    public String getDate() { return date; }
    public void setDate(String date) { this.date = date; }
}
