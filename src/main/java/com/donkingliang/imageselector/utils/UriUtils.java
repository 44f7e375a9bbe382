/*
 * Turns a Uri into a file path: file Uris give their path directly, content Uris are looked up
 * through the content resolver, and any other Uri gives null.
 */
package com.donkingliang.imageselector.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * Uri 与文件路径的转换
 */
public class UriUtils {

    /**
     * file Uri 直接取路径；content Uri 查它的 _data 列。取不到返回 null。
     */
    public static String getPathForUri(Context context, Uri uri) {
        if (uri == null) return null;
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) return uri.getPath();
        if (!ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) return null;
        // Try-with-resources closes the cursor on every exit, and a null cursor or empty result
        // falls through to null.
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                if (index >= 0) return cursor.getString(index);
            }
        } catch (Exception e) {
            // A failed query is only logged, so the caller still gets null.
            e.printStackTrace();
        }
        return null;
    }
}
