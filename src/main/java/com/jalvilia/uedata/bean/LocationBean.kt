/*
 * Holds a latitude and a longitude, both 0.0 until they are set.
 */
package com.jalvilia.uedata.bean

/**
 * 定位坐标
 */
class LocationBean {
    var lat = 0.0
    var lng = 0.0
}
