// Stands in for othershe CalendarView (no registry serves it): a month grid (weeks from Sunday) with marked days and one chosen day; a sideways fling pages months within the start/end range.
package com.othershe.calendarview.weiget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.othershe.calendarview.bean.DateBean;
import com.othershe.calendarview.listener.OnPagerChangeListener;
import com.othershe.calendarview.listener.OnSingleChooseListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * This is a LinearLayout of 42 fixed day cells. Othershe's CalendarView is a ViewPager of month
 * pages, so a swipe there follows the finger, while here only a completed sideways fling turns the
 * month.
 */
public class CalendarView extends LinearLayout {
    private int[] start = {1900, 1}, end = {2049, 12}, initDate, single;
    private final Set<String> marks = new HashSet<>();
    private final List<TextView> cells = new ArrayList<>();
    private OnPagerChangeListener pagerListener;
    private OnSingleChooseListener chooseListener;
    private int year, month;
    private final GestureDetector flings = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
        @Override
        public boolean onDown(MotionEvent e) { return true; }

        @Override
        public boolean onFling(MotionEvent a, MotionEvent b, float vx, float vy) {
            if (Math.abs(vx) <= Math.abs(vy)) return false;
            page(vx < 0 ? 1 : -1);
            return true;
        }
    });

    public CalendarView(Context context) { this(context, null); }

    /**
     * No custom XML attributes are read from attrs here. Othershe's CalendarView reads its styling
     * and choose-mode attributes from them.
     */
    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        int pad = (int) (8 * getResources().getDisplayMetrics().density);
        for (int r = 0; r < 6; r++) {
            LinearLayout row = new LinearLayout(context);
            for (int d = 0; d < 7; d++) {
                TextView cell = new TextView(context);
                cell.setGravity(Gravity.CENTER);
                cell.setPadding(0, pad, 0, pad);
                cell.setOnClickListener(v -> choose((TextView) v));
                row.addView(cell, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
                cells.add(cell);
            }
            addView(row);
        }
    }

    /** Dates are "yyyy.M" or "yyyy.M.d" (any non-digit separates). */
    private static int[] parse(String date) {
        String[] parts = date.replaceAll("^\\D+", "").split("\\D+");
        int[] out = new int[parts.length];
        for (int i = 0; i < parts.length; i++) out[i] = Integer.parseInt(parts[i]);
        return out;
    }

    private static String key(int y, int m, int d) { return y + "." + m + "." + d; }

    public CalendarView setStartEndDate(String startDate, String endDate) { start = parse(startDate); end = parse(endDate); return this; }
    public CalendarView setInitDate(String date) { initDate = parse(date); return this; }
    public CalendarView setSingleDate(String date) { single = parse(date); return this; }

    /**
     * Here these days are only drawn bold and coloured, and tapping them doesn't toggle them. In
     * othershe's CalendarView they are the days chosen at start in multi-choose mode.
     */
    public CalendarView setMultiDate(List<String> dates) {
        marks.clear();
        for (String d : dates) {
            int[] p = parse(d);
            if (p.length >= 3) marks.add(key(p[0], p[1], p[2]));
        }
        return this;
    }

    public void setOnPagerChangeListener(OnPagerChangeListener l) { pagerListener = l; }
    public void setOnSingleChooseListener(OnSingleChooseListener l) { chooseListener = l; }

    /** Shows the init month (else the chosen day's, else today's). */
    public void init() {
        Calendar now = Calendar.getInstance();
        int[] at = initDate != null ? initDate : single != null ? single : new int[]{now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1};
        year = at[0];
        month = at[1];
        refreshMonth();
    }

    public void refreshMonth() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        int offset = c.get(Calendar.DAY_OF_WEEK) - 1, days = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        for (int i = 0; i < cells.size(); i++) {
            TextView cell = cells.get(i);
            int day = i - offset + 1;
            boolean in = day >= 1 && day <= days, chosen = in && single != null && single.length >= 3 && single[0] == year && single[1] == month && single[2] == day;
            boolean marked = in && marks.contains(key(year, month, day));
            cell.setText(in ? String.valueOf(day) : "");
            cell.setTag(in ? day : null);
            cell.setClickable(in);
            cell.setTypeface(null, marked ? Typeface.BOLD : Typeface.NORMAL);
            cell.setTextColor(chosen ? Color.WHITE : marked ? 0xFFFF6A3D : Color.DKGRAY);
            GradientDrawable dot = null;
            if (chosen) {
                dot = new GradientDrawable();
                dot.setShape(GradientDrawable.OVAL);
                dot.setColor(0xFFFF6A3D);
            }
            cell.setBackground(dot);
        }
    }

    private void choose(TextView cell) {
        if (cell.getTag() == null) return;
        single = new int[]{year, month, (Integer) cell.getTag()};
        refreshMonth();
        if (chooseListener != null) chooseListener.onSingleChoose(cell, new DateBean(year, month, single[2]));
    }

    private void page(int by) {
        int next = year * 12 + month - 1 + by;
        if (next < start[0] * 12 + start[1] - 1 || next > end[0] * 12 + end[1] - 1) return;
        year = next / 12;
        month = next % 12 + 1;
        refreshMonth();
        int day = single != null && single.length >= 3 && single[0] == year && single[1] == month ? single[2] : 1;
        if (pagerListener != null) pagerListener.onPagerChanged(new int[]{year, month, day});
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) { return flings.onTouchEvent(e) && e.getAction() != MotionEvent.ACTION_DOWN; }

    @Override
    public boolean onTouchEvent(MotionEvent e) { return flings.onTouchEvent(e); }
}
