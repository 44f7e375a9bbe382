/*
 * The entry point for picking images. A Builder collects options, and start packs them as extras
 * for ImageSelectorActivity. A shared in-memory list of gallery images can be filled in the
 * background by preload. findImage then turns a returned Uri into an Image: first from that list,
 * then by querying the Uri itself, and last from a built-up record with a path from UriUtils.
 */
package com.donkingliang.imageselector.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.donkingliang.imageselector.ImageSelectorActivity;
import com.donkingliang.imageselector.entry.Image;

import java.util.ArrayList;

/**
 * 选图入口：ImageSelector.builder()...start(activity, requestCode)。
 * 选好的图片经 EventBus 发出：设了 eventCode 时发 ImageMsg(code = eventCode)，否则发 ImageBusBean；
 * 同时以 [SELECT_RESULT]（路径列表）回给 onActivityResult。
 */
public class ImageSelector {
    public static final String SELECT_RESULT = "select_result";
    /**
     * query reads these columns by position: 0 ID, 1 DATA path, 2 DATE_ADDED, 3 DISPLAY_NAME, 4
     * MIME_TYPE. Reordering them breaks the reads.
     */
    static final String[] COLUMNS = {MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA,
            MediaStore.Images.Media.DATE_ADDED, MediaStore.Images.Media.DISPLAY_NAME, MediaStore.Images.Media.MIME_TYPE};
    /**
     * A process-wide cache shared by the preload thread and findImage. Every access locks on the
     * list itself.
     */
    private static final ArrayList<Image> sImages = new ArrayList<>();

    public static Builder builder() {
        return new Builder();
    }

    /**
     * 在后台把相册里的图片列出来缓存，选图后按 Uri 直接取到图片信息
     */
    public static void preload(Context context) {
        // The application context is taken so the background query holds no activity.
        final Context app = context.getApplicationContext();
        new Thread(() -> {
            ArrayList<Image> list = query(app, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, true);
            synchronized (sImages) {
                // The cache is swapped in one locked step, so readers see either the old list or
                // the new one, never a half-filled list.
                sImages.clear();
                sImages.addAll(list);
            }
        }).start();
    }

    /**
     * 由 Uri 得到图片：先找预加载的列表，再查这个 Uri 本身
     */
    public static Image findImage(Context context, Uri uri) {
        synchronized (sImages) {
            // The cache matches on the exact content Uri. Before preload finishes, the cache is
            // empty and lookups go straight to the query.
            for (Image image : sImages) if (uri.equals(image.getUri())) return image;
        }
        ArrayList<Image> found = query(context, uri, false);
        // A row without a file path does not count as found, so the lookup falls through to the
        // built-up record.
        if (!found.isEmpty() && found.get(0).getPath() != null) return found.get(0);
        // The last resort: the path comes from UriUtils, the time is now, the name is the Uri's
        // last segment and the MIME type is unknown.
        return new Image(UriUtils.getPathForUri(context, uri), System.currentTimeMillis(), uri.getLastPathSegment(), null, uri);
    }

    private static ArrayList<Image> query(Context context, Uri uri, boolean isList) {
        ArrayList<Image> list = new ArrayList<>();
        try (Cursor c = context.getContentResolver().query(uri, COLUMNS, null, null,
                isList ? MediaStore.Images.Media.DATE_ADDED + " DESC" : null)) {
            while (c != null && c.moveToNext()) {
                // For a listing, each row's Uri is the collection Uri plus its ID. A single-item
                // query keeps the Uri it was given.
                Uri item = isList ? Uri.withAppendedPath(uri, String.valueOf(c.getLong(0))) : uri;
                // DATE_ADDED is in seconds and is stored as milliseconds, so 12 becomes 12000.
                list.add(new Image(c.getString(1), c.getLong(2) * 1000, c.getString(3), c.getString(4), item));
            }
        } catch (Exception e) {
            // Any failure, such as a missing permission, is logged and returns whatever rows were
            // read, possibly none.
            e.printStackTrace();
        }
        return list;
    }

    public static class Builder {
        private boolean onlyTakePhoto;
        private boolean useCamera = true;
        private boolean isSingle;
        private boolean canPreview = true;
        private boolean isCrop;
        private float cropRatio = 1f;
        private int maxSelectCount;
        /**
         * -1 means no event code, so results are posted as a plain ImageBusBean.
         */
        private int eventCode = -1;
        private ArrayList<Image> selected = new ArrayList<>();

        /** 只拍照，不打开相册 */
        public Builder onlyTakePhoto(boolean onlyTakePhoto) { this.onlyTakePhoto = onlyTakePhoto; return this; }

        /** 相册里是否带拍照入口 */
        public Builder useCamera(boolean useCamera) { this.useCamera = useCamera; return this; }

        public Builder setSingle(boolean isSingle) { this.isSingle = isSingle; return this; }

        public Builder canPreview(boolean canPreview) { this.canPreview = canPreview; return this; }

        /** 单张时是否裁剪 */
        public Builder setCrop(boolean isCrop) { this.isCrop = isCrop; return this; }

        /** 裁剪宽高比（宽/高），如 0.75 即 3:4 */
        public Builder setCropRatio(float cropRatio) { this.cropRatio = cropRatio; return this; }

        /** 最多选几张，0 不限 */
        public Builder setMaxSelectCount(int maxSelectCount) { this.maxSelectCount = maxSelectCount; return this; }

        /** 结果以 ImageMsg 发出时带的 code */
        public Builder setEventCode(int eventCode) { this.eventCode = eventCode; return this; }

        /** 已选的图片，多选时新选的追加在后面一并返回 */
        public Builder setSelected(ArrayList<Image> selected) {
            // A copy is stored, so later changes to the caller's list do not alter what start
            // sends. Null becomes empty.
            this.selected = selected == null ? new ArrayList<>() : new ArrayList<>(selected);
            return this;
        }

        public void start(Activity activity, int requestCode) {
            Intent intent = new Intent(activity, ImageSelectorActivity.class)
                    .putExtra(ImageSelectorActivity.ONLY_TAKE_PHOTO, onlyTakePhoto)
                    .putExtra(ImageSelectorActivity.USE_CAMERA, useCamera)
                    .putExtra(ImageSelectorActivity.IS_SINGLE, isSingle)
                    .putExtra(ImageSelectorActivity.CAN_PREVIEW, canPreview)
                    .putExtra(ImageSelectorActivity.IS_CROP, isCrop)
                    .putExtra(ImageSelectorActivity.CROP_RATIO, cropRatio)
                    .putExtra(ImageSelectorActivity.MAX_SELECT_COUNT, maxSelectCount)
                    .putExtra(ImageSelectorActivity.EVENT_CODE, eventCode)
                    .putParcelableArrayListExtra(ImageSelectorActivity.SELECTED, selected);
            // Results come back to this activity's onActivityResult under requestCode, with the
            // paths in SELECT_RESULT.
            activity.startActivityForResult(intent, requestCode);
        }
    }
}
