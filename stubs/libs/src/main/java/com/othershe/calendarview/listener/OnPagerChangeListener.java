// Stands in for othershe CalendarView (no registry serves it): told {year, month, day} when the shown month changes.
package com.othershe.calendarview.listener;

public interface OnPagerChangeListener {
    void onPagerChanged(int[] date);
}
