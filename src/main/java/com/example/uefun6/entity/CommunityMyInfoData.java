/*
 * Reads a response that lists communities under the top-level key tribe_list rather than data.
 * Each entry gives id, name, thumb, background image and user total, with code and message
 * alongside.
 */
package com.example.uefun6.entity;

/** Server answer, read with Gson; field names are the JSON keys. */
public class CommunityMyInfoData {
    private String code;
    private String message;
    private java.util.List<tribe_list> tribe_list;
    public String getCode() { return code; }
    public String getMessage() { return message; }
    public java.util.List<tribe_list> getTribe_list() { return tribe_list; }
    /**
     * Gson matches the field name tribe_list to the JSON key; the nested class's own name plays no
     * part in parsing.
     */
    public static class tribe_list {
        private String id;
        private String name;
        private String thumb;
        private String background_image;
        private String user_total;
        public String getId() { return id; }
        public String getName() { return name; }
        public String getThumb() { return thumb; }
        public String getBackground_image() { return background_image; }
        public String getUser_total() { return user_total; }
    }
}
