/*
 * Reads the party list with typed values: code and ids are ints and the start time is a long. Gson
 * therefore rejects a non-numeric value there instead of keeping it as text.
 */
package com.example.uefun6.entity;

/** Server answer, read with Gson; field names are the JSON keys. */
public class PartyListModel {
    private int code;
    private String message;
    private java.util.List<DataDTO> data;
    public int getCode() { return code; }
    public String getMessage() { return message; }
    public java.util.List<DataDTO> getData() { return data; }
    public static class DataDTO {
        private int id;
        private String name;
        private String thumb;
        private String address;
        /**
         * Maps the JSON key start_time onto the camelCase field.
         */
        @com.google.gson.annotations.SerializedName("start_time")
        private long startTime;
        public int getId() { return id; }
        public String getName() { return name; }
        public String getThumb() { return thumb; }
        public String getAddress() { return address; }
        public long getStartTime() { return startTime; }
    }
}
