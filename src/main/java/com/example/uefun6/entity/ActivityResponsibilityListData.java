/*
 * Reads a response whose data key holds one object, not an array, giving a user's id, avatar and
 * nickname, with code and message alongside.
 */
package com.example.uefun6.entity;

/** Server answer, read with Gson; field names are the JSON keys. */
public class ActivityResponsibilityListData {
    private String code;
    private String message;
    private Data data;
    public String getCode() { return code; }
    public String getMessage() { return message; }
    public Data getData() { return data; }
    public static class Data {
        private String id;
        private String avatar;
        private String nickname;
        public String getId() { return id; }
        public String getAvatar() { return avatar; }
        public String getNickname() { return nickname; }
    }
}
