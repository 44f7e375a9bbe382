/*
 * Reads the activity type list: code, message and an array of types, each an id with its display
 * name.
 */
package com.example.uefun6.entity;

/** Server answer, read with Gson; field names are the JSON keys. */
public class ActivityTypeListData {
    private String code;
    private String message;
    /**
     * Null if the reply has no data key.
     */
    private java.util.List<ActivityTypeItem> data;
    public String getCode() { return code; }
    public String getMessage() { return message; }
    public java.util.List<ActivityTypeItem> getData() { return data; }
    public static class ActivityTypeItem {
        private String id;
        private String name;
        public String getId() { return id; }
        public String getName() { return name; }
    }
}
