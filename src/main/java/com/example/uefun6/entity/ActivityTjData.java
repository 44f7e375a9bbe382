/*
 * Reads the check-in tally: code, message and a data object with the counts checked in and not yet
 * checked in.
 */
package com.example.uefun6.entity;

/** Server answer, read with Gson; field names are the JSON keys. */
public class ActivityTjData {
    private String code;
    private String message;
    private Data data;
    public String getCode() { return code; }
    public String getMessage() { return message; }
    public Data getData() { return data; }
    public static class Data {
        /**
         * Both counts arrive as text.
         */
        private String check_in_total;
        private String not_check_in_total;
        public String getCheck_in_total() { return check_in_total; }
        public String getNot_check_in_total() { return not_check_in_total; }
    }
}
