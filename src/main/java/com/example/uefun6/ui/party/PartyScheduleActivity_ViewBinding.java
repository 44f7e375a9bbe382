/*
 * Binds PartyScheduleActivity's four view fields from its layout, and routes taps on the return
 * container through a debouncing listener to onViewClicked. unbind clears the fields and the
 * listener, and throws if it is called a second time.
 */
package com.example.uefun6.ui.party;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.uefun6.R;
import com.othershe.calendarview.weiget.CalendarView;

public class PartyScheduleActivity_ViewBinding implements Unbinder {
  private PartyScheduleActivity target;

  /**
   * Kept so unbind can detach the listener after it has set the activity's ll_return to null.
   */
  private View llReturnView;

  public PartyScheduleActivity_ViewBinding(PartyScheduleActivity target) {
    // Looks up ids in the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public PartyScheduleActivity_ViewBinding(final PartyScheduleActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_return, "field 'll_return' and method 'onViewClicked'");
    target.ll_return = Utils.castView(view, R.id.ll_return, "field 'll_return'", LinearLayout.class);
    llReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Plain lookups with a cast and no listeners, so nothing is kept here to detach later.
    target.lv_huodong = Utils.findRequiredViewAsType(source, R.id.lv_huodong, "field 'lv_huodong'", RecyclerView.class);
    target.iv_xingqi = Utils.findRequiredViewAsType(source, R.id.iv_xingqi, "field 'iv_xingqi'", ImageView.class);
    target.calendar = Utils.findRequiredViewAsType(source, R.id.calendar, "field 'calendar'", CalendarView.class);
  }

  @Override
  public void unbind() {
    PartyScheduleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_return = null;
    target.lv_huodong = null;
    target.iv_xingqi = null;
    target.calendar = null;

    llReturnView.setOnClickListener(null);
    llReturnView = null;
  }
}
