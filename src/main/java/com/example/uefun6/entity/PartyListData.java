/*
 * Reads a party list: code, message and an array of items with id, name, thumb, address, price and
 * start time.
 */
package com.example.uefun6.entity;

/** Server answer, read with Gson; field names are the JSON keys. */
public class PartyListData {
    private String code;
    private String message;
    private java.util.List<ActivityItem> data;
    public String getCode() { return code; }
    public String getMessage() { return message; }
    public java.util.List<ActivityItem> getData() { return data; }
    public static class ActivityItem {
        private String id;
        private String name;
        private String thumb;
        private String address;
        /**
         * Unlike the snake_case fields here, this one has no SerializedName, so Gson fills it only
         * from a key spelled exactly applyPrice.
         */
        private String applyPrice;
        private String start_time;
        public String getId() { return id; }
        public String getName() { return name; }
        public String getThumb() { return thumb; }
        public String getAddress() { return address; }
        public String getApplyPrice() { return applyPrice; }
        public String getStart_time() { return start_time; }
    }
}
