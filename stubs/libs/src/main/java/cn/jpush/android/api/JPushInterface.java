// Stands in for JPush, an outside push service: no push server is reached, alias and tags are only kept here.
package cn.jpush.android.api;

import android.content.Context;

import java.util.Set;

public class JPushInterface {
    static String alias;
    static Set<String> tags;

    public static void setDebugMode(boolean enable) { }

    public static void init(Context context) { }

    /**
     * sequence is ignored and no onAliasOperatorResult callback follows, unlike JPush.
     */
    public static void setAlias(Context context, int sequence, String alias) { JPushInterface.alias = alias; }

    public static void setTags(Context context, int sequence, Set<String> tags) { JPushInterface.tags = tags; }
}
