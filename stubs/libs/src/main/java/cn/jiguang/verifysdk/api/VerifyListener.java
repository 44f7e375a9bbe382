// Stands in for JiGuang one-click login's result callback (service not reachable here; see JVerificationInterface).
package cn.jiguang.verifysdk.api;

public interface VerifyListener {
    void onResult(int code, String content, String operator);
}
