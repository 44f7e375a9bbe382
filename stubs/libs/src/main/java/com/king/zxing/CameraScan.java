// Stands in for ZXingLite's camera scanner (no registry serves it; the camera can't run here): frames are handed to analyze() as the camera would hand them, decoded with zxing, and a code found goes to the callback.
package com.king.zxing;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.media.ToneGenerator;
import android.os.Vibrator;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

public class CameraScan {
    /** The extra holding the text, in the result the activity finishes with when the callback leaves it to the scanner. */
    public static final String SCAN_RESULT = "SCAN_RESULT";

    public interface OnScanResultCallback { boolean onScanResultCallback(Result result); }

    private final Activity activity;
    private OnScanResultCallback callback;
    private boolean playBeep, vibrate;

    public CameraScan(Activity activity) { this.activity = activity; }

    public CameraScan setOnScanResultCallback(OnScanResultCallback callback) { this.callback = callback; return this; }
    public CameraScan setPlayBeep(boolean play) { playBeep = play; return this; }
    public CameraScan setVibrate(boolean vibrate) { this.vibrate = vibrate; return this; }

    /** Looks for a code in one camera frame; returns whether one was found. */
    public boolean analyze(Bitmap frame) {
        int w = frame.getWidth(), h = frame.getHeight();
        int[] pixels = new int[w * h];
        frame.getPixels(pixels, 0, w, 0, 0, w, h);
        Result result;
        try {
            // Each call decodes one whole bitmap with a fresh MultiFormatReader and no hints.
            // ZXingLite's own CameraScan takes no bitmaps: it analyses the camera preview frames
            // itself.
            result = new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, h, pixels))));
        } catch (NotFoundException e) {
            return false;
        }
        try {
            if (playBeep) new ToneGenerator(AudioManager.STREAM_MUSIC, 80).startTone(ToneGenerator.TONE_PROP_BEEP, 150);
            if (vibrate) ((Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE)).vibrate(200);
        } catch (RuntimeException noSpeakerOrVibrator) {
            // the scan result counts all the same
        }
        if (callback == null || !callback.onScanResultCallback(result)) {
            activity.setResult(Activity.RESULT_OK, new Intent().putExtra(SCAN_RESULT, result.getText()));
            activity.finish();
        }
        return true;
    }
}
