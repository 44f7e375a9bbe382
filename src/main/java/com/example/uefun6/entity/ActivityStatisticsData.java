/*
 * Reads a response whose data is an array of entries, each pairing a user with a vest. Both use
 * the same Userinfo shape of id, avatar, nickname and mobile.
 */
package com.example.uefun6.entity;

/** Server answer, read with Gson; field names are the JSON keys. */
public class ActivityStatisticsData {
    private String code;
    private String message;
    private java.util.List<ActivityDetails> data;
    public String getCode() { return code; }
    public String getMessage() { return message; }
    public java.util.List<ActivityDetails> getData() { return data; }
    public static class ActivityDetails {
        /**
         * AttendanceSetUpActivity reads getUser().getId() from each entry to revoke that
         * administrator.
         */
        private Userinfo user;
        private Userinfo vest;
        public Userinfo getUser() { return user; }
        public Userinfo getVest() { return vest; }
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
