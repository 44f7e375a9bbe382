// Stands in for JPush's tag/alias operation result (outside push service, see JPushInterface).
package cn.jpush.android.api;

public class JPushMessage {
    int errorCode;

    public int getErrorCode() { return errorCode; }
}
