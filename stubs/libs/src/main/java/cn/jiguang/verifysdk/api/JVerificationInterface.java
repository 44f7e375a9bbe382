// Stands in for JiGuang one-click login: the carrier sign-in service can't be reached here, so it reports itself unavailable and the app falls back to SMS login.
package cn.jiguang.verifysdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class JVerificationInterface {
    /** The code loginAuth answers with when one-click login is not available. */
    public static final int CODE_NOT_AVAILABLE = 6001;
    private static boolean inited;
    private static JVerifyUIConfig uiConfig;

    public static void setDebugMode(boolean enable) { }

    public static void init(Context context) { inited = true; }

    /** No carrier service answers here, so one-click login is never available. */
    public static boolean checkVerifyEnable(Context context) { return false; }

    public static void setCustomUIWithConfig(JVerifyUIConfig config) { uiConfig = config; }

    /**
     * autoFinish and the events listener are ignored: no auth page opens and the listener always
     * gets CODE_NOT_AVAILABLE.
     */
    public static void loginAuth(Context context, boolean autoFinish, VerifyListener listener, AuthPageEventListener events) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onResult(CODE_NOT_AVAILABLE,
                inited ? "one-click login not available" : "not initialized", null));
    }

    public static void dismissLoginAuthActivity() { }
}
