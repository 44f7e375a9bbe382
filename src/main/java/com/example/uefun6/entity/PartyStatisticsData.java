/*
 * Reads a party's statistics: code, message and a data object with overall and today's figures for
 * applications, views and income.
 */
package com.example.uefun6.entity;

/** Server answer, read with Gson; field names are the JSON keys. */
public class PartyStatisticsData {
    private String code;
    private String message;
    private Data data;
    public String getCode() { return code; }
    public String getMessage() { return message; }
    public Data getData() { return data; }
    public static class Data {
        /**
         * Each total is paired with a today_ version of the same figure. All are Strings, so any
         * arithmetic on them needs parsing first.
         */
        private String apply_total;
        private String today_apply_total;
        private String view_total;
        private String today_view_total;
        private String income_money_total;
        private String today_income_money_total;
        public String getApply_total() { return apply_total; }
        public String getToday_apply_total() { return today_apply_total; }
        public String getView_total() { return view_total; }
        public String getToday_view_total() { return today_view_total; }
        public String getIncome_money_total() { return income_money_total; }
        public String getToday_income_money_total() { return today_income_money_total; }
    }
}
