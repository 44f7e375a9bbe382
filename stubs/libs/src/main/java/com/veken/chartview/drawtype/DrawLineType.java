// Stands in for veken chartview (no registry serves it): how the points are joined.
package com.veken.chartview.drawtype;

public enum DrawLineType { Draw_Curve }
