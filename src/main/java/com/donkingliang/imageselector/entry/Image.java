/*
 * A Parcelable record for one image: path, time, name, MIME type and content Uri. It travels
 * between activities in intent extras. Identity is the path alone, which is what the selector's
 * contains checks rely on when merging selections.
 */
package com.donkingliang.imageselector.entry;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * 一张图片：本地路径（或网络地址）、拍摄时间、文件名、类型与内容 Uri。两张图片路径相同即相等。
 */
public class Image implements Parcelable {
    private String path;
    private long time;
    private String name;
    private String mimeType;
    private Uri uri;

    public Image() {
    }

    public Image(String path, long time, String name, String mimeType, Uri uri) {
        this.path = path;
        this.time = time;
        this.name = name;
        this.mimeType = mimeType;
        this.uri = uri;
    }

    protected Image(Parcel in) {
        // Fields are read in the exact order writeToParcel writes them. Changing one side without
        // the other corrupts every later field.
        this(in.readString(), in.readLong(), in.readString(), in.readString(), in.readParcelable(Uri.class.getClassLoader()));
    }

    public String getPath() { return path; }

    public void setPath(String path) { this.path = path; }

    public long getTime() { return time; }

    public void setTime(long time) { this.time = time; }

    public String getName() { return name; }

    public void setName(String name) { this.name = name; }

    public String getMimeType() { return mimeType; }

    public void setMimeType(String mimeType) { this.mimeType = mimeType; }

    public Uri getUri() { return uri; }

    public void setUri(Uri uri) { this.uri = uri; }

    /**
     * An exact MIME type match, so a null type is never a GIF.
     */
    public boolean isGif() { return "image/gif".equals(mimeType); }

    @Override
    public boolean equals(Object o) {
        // Equality uses the path only. An image with a null path equals no image, itself included,
        // so contains never finds it and it is never treated as a duplicate.
        return o instanceof Image && path != null && path.equals(((Image) o).path);
    }

    @Override
    public int hashCode() { return path == null ? 0 : path.hashCode(); }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(path);
        dest.writeLong(time);
        dest.writeString(name);
        dest.writeString(mimeType);
        dest.writeParcelable(uri, flags);
    }

    @Override
    public int describeContents() { return 0; }

    public static final Creator<Image> CREATOR = new Creator<Image>() {
        @Override
        public Image createFromParcel(Parcel in) { return new Image(in); }

        @Override
        public Image[] newArray(int size) { return new Image[size]; }
    };
}
