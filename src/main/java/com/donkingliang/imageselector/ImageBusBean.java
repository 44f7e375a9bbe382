/*
 * Carries the chosen image list through EventBus. The constructor and setter store the list
 * reference they are given.
 */
package com.donkingliang.imageselector;

import com.donkingliang.imageselector.entry.Image;

import java.util.ArrayList;

/**
 * 选图结果，经 EventBus 发出（设了 eventCode 时包在 ImageMsg 里）
 */
public class ImageBusBean {
    private ArrayList<Image> imageArrayList;

    public ImageBusBean(ArrayList<Image> imageArrayList) {
        this.imageArrayList = imageArrayList;
    }

    public ArrayList<Image> getImageArrayList() { return imageArrayList; }

    public void setImageArrayList(ArrayList<Image> imageArrayList) { this.imageArrayList = imageArrayList; }
}
