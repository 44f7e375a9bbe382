// Stands in for JPush's notification message (outside push service, see JPushInterface).
package cn.jpush.android.api;

/**
 * No fields here; JPush's carries the notification's title and content.
 */
public class NotificationMessage {
}
