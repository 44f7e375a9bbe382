/*
 * Reads only code and message, for replies whose outcome is a status and a text to show.
 */
package com.example.uefun6.entity;

/** Server answer, read with Gson; field names are the JSON keys. */
public class ActivityStateData {
    private String code;
    private String message;
    public String getCode() { return code; }
    public String getMessage() { return message; }
}
