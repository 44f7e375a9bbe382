/*
 * Reads a list of system avatars: code, message and an array whose entries each hold an id and an
 * image url.
 */
package com.example.uefun6.entity;

/** Server answer, read with Gson; field names are the JSON keys. */
public class SystemAvatarListData {
    private String code;
    private String message;
    /**
     * Null when the key is missing.
     */
    private java.util.List<AvatarItem> data;
    public String getCode() { return code; }
    public String getMessage() { return message; }
    public java.util.List<AvatarItem> getData() { return data; }
    public static class AvatarItem {
        private String id;
        private String url;
        public String getId() { return id; }
        public String getUrl() { return url; }
    }
}
