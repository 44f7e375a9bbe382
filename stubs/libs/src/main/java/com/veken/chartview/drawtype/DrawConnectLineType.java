// Stands in for veken chartview (no registry serves it): how the selected point is joined to the axes.
package com.veken.chartview.drawtype;

public enum DrawConnectLineType { DrawDottedLine }
