// Stands in for JPush's callback receiver (outside push service, see JPushInterface): subclasses override what they handle.
package cn.jpush.android.service;

import android.content.Context;

import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;

/**
 * Unlike JPush's, this does not extend BroadcastReceiver.
 */
public abstract class JPushMessageReceiver {
    public void onTagOperatorResult(Context context, JPushMessage message) { }

    public void onAliasOperatorResult(Context context, JPushMessage message) { }

    public void onNotifyMessageArrived(Context context, NotificationMessage message) { }

    public void onNotifyMessageOpened(Context context, NotificationMessage message) { }
}
