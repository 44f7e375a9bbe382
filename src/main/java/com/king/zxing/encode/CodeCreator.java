/*
 * Turns a string into a square QR code Bitmap using ZXing, drawing the set modules black on a
 * transparent background.
 */
package com.king.zxing.encode;

import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

/**
 * Description: 二维码生成
 */
public class CodeCreator {

    /********************************************二维码生成********************************************/

    /**
     * 传入需要转二维码的内容，返回转换好的二维码bitmap
     * @param content
     * @param widthAndHeight
     * @return
     * @throws WriterException
     */
    public static Bitmap createQRCode(String content, int widthAndHeight) throws WriterException {
        // Null or empty content returns null rather than being encoded, so callers must check the
        // result.
        if (null == content || "".equals(content)) {
            return null;
        }
        MultiFormatWriter multiFormatWriter = new MultiFormatWriter();
        BitMatrix matrix = multiFormatWriter.encode(content, BarcodeFormat.QR_CODE, widthAndHeight, widthAndHeight);
        // The size is read back from the matrix instead of reusing widthAndHeight, so the pixel
        // array matches what was encoded.
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        //二维矩阵转为一维像素数组
        int[] pixels = new int[width * height];

        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                if (matrix.get(x, y)) {
                    // The index is row-major: for width 200, pixel (3, 2) is at 2*200+3 = 403.
                    // Unset modules stay 0, which is transparent in ARGB_8888.
                    pixels[y * width + x] = 0xff000000;
                }
            }
        }

        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }
}
