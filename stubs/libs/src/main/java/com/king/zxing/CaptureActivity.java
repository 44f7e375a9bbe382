// Stands in for ZXingLite's CaptureActivity (no registry serves it; the camera can't run here): shows the subclass's layout and makes the CameraScan that frames are handed to.
package com.king.zxing;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.google.zxing.Result;

public abstract class CaptureActivity extends AppCompatActivity implements CameraScan.OnScanResultCallback {
    private CameraScan cameraScan;

    /**
     * This is abstract here, so every subclass must name a layout. ZXingLite's CaptureActivity
     * returns its own capture layout by default.
     */
    public abstract int getLayoutId();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        initCameraScan();
    }

    public void initCameraScan() { cameraScan = new CameraScan(this).setOnScanResultCallback(this); }

    public CameraScan getCameraScan() { return cameraScan; }

    /** Returning false leaves the result to the scanner, which finishes with it. */
    @Override
    public boolean onScanResultCallback(Result result) { return false; }
}
