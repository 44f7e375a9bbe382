// Stands in for AMap location, a device positioning service: it reports the position set by the system properties amap.test.lat, amap.test.lng and amap.test.city (defaults: central Beijing).
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable report = this::report;
    private AMapLocationListener listener;
    private AMapLocationClientOption option = new AMapLocationClientOption();

    public AMapLocationClient(Context context) { }

    public void setLocationListener(AMapLocationListener listener) { this.listener = listener; }

    public void setLocationOption(AMapLocationClientOption option) { this.option = option; }

    /** Reports a fix on the main thread; without onceLocation it goes on every 2 s until stopLocation. */
    public void startLocation() { handler.removeCallbacks(report); handler.post(report); }

    public void stopLocation() { handler.removeCallbacks(report); }

    private void report() {
        AMapLocation fix = new AMapLocation(Double.parseDouble(System.getProperty("amap.test.lat", "39.908722")),
                Double.parseDouble(System.getProperty("amap.test.lng", "116.397499")),
                System.getProperty("amap.test.city", "北京市"));
        if (listener != null) listener.onLocationChanged(fix);
        // The repeat interval is fixed at 2 s, and the option's locationMode, needAddress and
        // httpTimeOut change nothing here, unlike AMap.
        if (!option.isOnceLocation()) handler.postDelayed(report, 2000);
    }
}
