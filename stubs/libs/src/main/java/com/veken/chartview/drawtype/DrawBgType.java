// Stands in for veken chartview (no registry serves it): how the selected point's value is backed (with the picture resource).
package com.veken.chartview.drawtype;

public enum DrawBgType { DrawBitmap }
