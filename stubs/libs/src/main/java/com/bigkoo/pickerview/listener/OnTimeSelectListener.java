// Stands in for bigkoo Android-PickerView (no registry serves it): told the confirmed time and the view show() was given.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
