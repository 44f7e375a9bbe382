/*
 * Holds the check-in response: code and message, then a data object with the check-in time, the
 * count still to check in, and a user_info object describing the attendee.
 */
package com.example.uefun6.entity;

/** Server answer, read with Gson; field names are the JSON keys. */
public class ActivityCheckresultsData {
    private String code;
    private String message;
    private Data data;
    public String getCode() { return code; }
    public String getMessage() { return message; }
    public Data getData() { return data; }
    public static class Data {
        /**
         * Every field is a String, so numbers such as not_check_in_total arrive as text, and any
         * absent key leaves its field null.
         */
        private String check_in_time;
        private String not_check_in_total;
        private Userinfo user_info;
        public String getCheck_in_time() { return check_in_time; }
        public String getNot_check_in_total() { return not_check_in_total; }
        public Userinfo getUser_info() { return user_info; }
    }
    public static class Userinfo {
        private String id;
        private String avatar;
        private String nickname;
        private String mobile;
        public String getId() { return id; }
        public String getAvatar() { return avatar; }
        public String getNickname() { return nickname; }
        public String getMobile() { return mobile; }
    }
}
