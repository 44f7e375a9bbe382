// Stands in for JiGuang one-click login's auth page events (service not reachable here; see JVerificationInterface).
package cn.jiguang.verifysdk.api;

public interface AuthPageEventListener {
    void onEvent(int cmd, String msg);
}
