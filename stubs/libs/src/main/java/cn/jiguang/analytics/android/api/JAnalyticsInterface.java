// Stands in for JiGuang analytics, an outside reporting service: page events are accepted and not sent anywhere.
package cn.jiguang.analytics.android.api;

import android.content.Context;

public class JAnalyticsInterface {
    public static void init(Context context) { }

    public static void setDebugMode(boolean enable) { }

    public static void setChannel(Context context, String channel) { }

    public static void onPageStart(Context context, String page) { }

    public static void onPageEnd(Context context, String page) { }
}
