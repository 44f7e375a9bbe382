// Stands in for bigkoo Android-PickerView (no registry serves it): a cancel/title/submit bar over one platform wheel per shown field, kept within the range; in a dialog, or over the activity.
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;

public class TimePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private final PickerOptions o;
    private final FrameLayout root;
    private final LinearLayout container;
    private final TextView title, submit;
    private final NumberPicker[] wheels = new NumberPicker[6];
    private final Dialog dialog;
    private Calendar current = Calendar.getInstance();
    private View clicked;

    public TimePickerView(PickerOptions options) {
        o = options;
        root = new FrameLayout(o.context);
        container = new LinearLayout(o.context);
        container.setOrientation(LinearLayout.VERTICAL);
        container.setBackgroundColor(0xFFFFFFFF);
        root.addView(container, new FrameLayout.LayoutParams(-1, -2, Gravity.BOTTOM));
        LinearLayout bar = new LinearLayout(o.context), row = new LinearLayout(o.context);
        TextView cancel = text(bar, o.cancelText, 0);
        title = text(bar, o.title, 1);
        submit = text(bar, "确定", 0);
        cancel.setOnClickListener(v -> { if (o.cancelListener != null) o.cancelListener.onClick(v); dismiss(); });
        submit.setOnClickListener(v -> { o.timeSelectListener.onTimeSelect(current.getTime(), clicked); dismiss(); });
        container.addView(bar);
        container.addView(row);
        for (int i = 0; i < 6; i++) {
            if (!o.type[i]) continue;
            wheels[i] = new NumberPicker(o.context);
            wheels[i].setOnValueChangedListener((p, old, now) -> onWheel());
            row.addView(wheels[i], new LinearLayout.LayoutParams(0, -2, 1));
        }
        dialog = o.isDialog ? new Dialog(o.context) : null;
        if (dialog != null) dialog.setContentView(root);
        else root.setOnClickListener(v -> dismiss());
        setDate(current);
    }

    private TextView text(LinearLayout bar, String s, float weight) {
        TextView t = new TextView(o.context);
        t.setText(s);
        t.setGravity(Gravity.CENTER);
        int pad = (int) (12 * o.context.getResources().getDisplayMetrics().density);
        t.setPadding(pad, pad, pad, pad);
        bar.addView(t, new LinearLayout.LayoutParams(weight > 0 ? 0 : -2, -2, weight));
        return t;
    }

    public Dialog getDialog() { return dialog; }

    public ViewGroup getDialogContainerLayout() { return container; }

    public void setTitleText(String text) { title.setText(text); }

    public void setSubmitBTN(String text) { submit.setText(text); }

    /** Shows date (brought into the range) on the wheels. */
    public void setDate(Calendar date) {
        current = (Calendar) date.clone();
        if (o.startDate != null && current.before(o.startDate)) current = (Calendar) o.startDate.clone();
        if (o.endDate != null && current.after(o.endDate)) current = (Calendar) o.endDate.clone();
        // Only the year wheel takes its bounds from the range here, and the month and day wheels
        // always span the whole year and month, unlike the library, which narrows them at the
        // start and end of the range; an out-of-range pick is instead clamped back to the nearest
        // end by the two checks above.
        int[][] limits = {{o.startDate != null ? o.startDate.get(Calendar.YEAR) : 1900, o.endDate != null ? o.endDate.get(Calendar.YEAR) : 2100},
                {1, 12}, {1, current.getActualMaximum(Calendar.DAY_OF_MONTH)}, {0, 23}, {0, 59}, {0, 59}};
        for (int i = 0; i < 6; i++) {
            if (wheels[i] == null) continue;
            wheels[i].setMinValue(limits[i][0]);
            wheels[i].setMaxValue(limits[i][1]);
            wheels[i].setValue(current.get(FIELDS[i]) + (i == 1 ? 1 : 0));
        }
    }

    private void onWheel() {
        Calendar c = (Calendar) current.clone();
        c.set(Calendar.DAY_OF_MONTH, 1);
        for (int i = 0; i < 6; i++) if (wheels[i] != null && i != 2) c.set(FIELDS[i], wheels[i].getValue() - (i == 1 ? 1 : 0));
        int day = wheels[2] != null ? wheels[2].getValue() : current.get(Calendar.DAY_OF_MONTH);
        c.set(Calendar.DAY_OF_MONTH, Math.min(day, c.getActualMaximum(Calendar.DAY_OF_MONTH)));
        setDate(c);
        if (o.timeSelectChangeListener != null) o.timeSelectChangeListener.onTimeSelectChanged(current.getTime());
    }

    /** v is handed back to the select listener. */
    public void show(View v) {
        clicked = v;
        if (dialog != null) dialog.show();
        else if (root.getParent() == null) ((ViewGroup) ((Activity) o.context).getWindow().getDecorView()).addView(root, -1, -1);
    }

    public void dismiss() {
        if (dialog != null) dialog.dismiss();
        else if (root.getParent() != null) ((ViewGroup) root.getParent()).removeView(root);
    }
}
