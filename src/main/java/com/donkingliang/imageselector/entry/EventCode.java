/*
 * Two consecutive int constants, 10000 and 10001, where the second is derived from the first.
 */
package com.donkingliang.imageselector.entry;

public class EventCode {
    public static final int CHAT_SELECT_PHOTO = 10000;//相册
    public static final int CHAT_SELECT_CAMERA = CHAT_SELECT_PHOTO + 1;//拍照
}
