/*
 * Carries one activity's details: status code and message, plus a data object with name, thumb,
 * address and start_time, all read as text.
 */
package com.example.uefun6.entity;

/** Server answer, read with Gson; field names are the JSON keys. */
public class ActivityDetailsData {
    private String code;
    private String message;
    /**
     * Null when the JSON has no data key.
     */
    private Data data;
    public String getCode() { return code; }
    public String getMessage() { return message; }
    public Data getData() { return data; }
    public static class Data {
        private String name;
        private String thumb;
        private String address;
        private String start_time;
        public String getName() { return name; }
        public String getThumb() { return thumb; }
        public String getAddress() { return address; }
        public String getStart_time() { return start_time; }
    }
}
