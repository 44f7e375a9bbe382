/*
 * A mutable holder that pairs an int code with an ImageBusBean; the fields stay 0 and null until
 * the setters run.
 */
package com.donkingliang.imageselector.entry;

import com.donkingliang.imageselector.ImageBusBean;

public class ImageMsg {
    private int code;
    private ImageBusBean image;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public ImageBusBean getImage() {
        return image;
    }

    public void setImage(ImageBusBean image) {
        this.image = image;
    }
}
