/*
 * Connects a PartyConsoleActivity to the views of its layout. The constructor looks up each
 * required view by id, casts it to the type of the activity's field and stores it there. For eight
 * clickable containers it also installs a debouncing listener that forwards the tap to the
 * activity's onViewClicked. Those eight views are kept in this object's own fields so that unbind
 * can detach their listeners after it has cleared the activity's references. Bind only after the
 * window content is set. Calling unbind a second time throws IllegalStateException.
 */
package com.example.uefun6.ui.party;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.uefun6.R;
import com.veken.chartview.view.LineChartView;

import tech.ralvevan.suitlines.SuitLines;

public class PartyConsoleActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets it to null, and a repeat call detects that
   * null.
   */
  private PartyConsoleActivity target;

  /**
   * Holds the same view as the activity's ll_return, kept here and not read from the activity,
   * because unbind nulls the activity's fields before it removes listeners. The seven View fields
   * below serve the same purpose for their views.
   */
  private View llReturnView;

  private View llSwitchView;

  private View llPartyInfoView;

  private View llSaoyisaoView;

  private View llMingdanView;

  private View llSetupView;

  private View rvOneView;

  private View rvSevenView;

  /**
   * Uses the window's decor view as the lookup root, so ids are searched across the whole window.
   * setContentView must already have run, or every required lookup fails.
   */
  public PartyConsoleActivity_ViewBinding(PartyConsoleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * For each clickable view the order is the same: find it, cast it into the activity field,
   * remember it here, then attach the listener.
   */
  public PartyConsoleActivity_ViewBinding(final PartyConsoleActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if no view with this id exists under source. The description string
    // is what appears in that error, naming both the field and the method.
    view = Utils.findRequiredView(source, R.id.ll_return, "field 'll_return' and method 'onViewClicked'");
    target.ll_return = Utils.castView(view, R.id.ll_return, "field 'll_return'", LinearLayout.class);
    llReturnView = view;
    // ButterKnife's debouncing listener drops further clicks until its reset runs on the main
    // thread, so a quick double tap reaches onViewClicked once. All eight listeners go to that
    // single method, which must tell the views apart by the View it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_switch, "field 'll_switch' and method 'onViewClicked'");
    target.ll_switch = Utils.castView(view, R.id.ll_switch, "field 'll_switch'", LinearLayout.class);
    llSwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_party_info, "field 'll_party_info' and method 'onViewClicked'");
    target.ll_party_info = Utils.castView(view, R.id.ll_party_info, "field 'll_party_info'", LinearLayout.class);
    llPartyInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_saoyisao, "field 'll_saoyisao' and method 'onViewClicked'");
    target.ll_saoyisao = Utils.castView(view, R.id.ll_saoyisao, "field 'll_saoyisao'", LinearLayout.class);
    llSaoyisaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mingdan, "field 'll_mingdan' and method 'onViewClicked'");
    target.ll_mingdan = Utils.castView(view, R.id.ll_mingdan, "field 'll_mingdan'", LinearLayout.class);
    llMingdanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_setup, "field 'll_setup' and method 'onViewClicked'");
    target.ll_setup = Utils.castView(view, R.id.ll_setup, "field 'll_setup'", LinearLayout.class);
    llSetupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rv_one, "field 'rv_one' and method 'onViewClicked'");
    target.rv_one = Utils.castView(view, R.id.rv_one, "field 'rv_one'", RelativeLayout.class);
    rvOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // v_one is bound as a plain View with no cast and no listener, unlike rv_one just above it.
    // v_seven below is bound the same way.
    target.v_one = Utils.findRequiredView(source, R.id.v_one, "field 'v_one'");
    view = Utils.findRequiredView(source, R.id.rv_seven, "field 'rv_seven' and method 'onViewClicked'");
    target.rv_seven = Utils.castView(view, R.id.rv_seven, "field 'rv_seven'", RelativeLayout.class);
    rvSevenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.v_seven = Utils.findRequiredView(source, R.id.v_seven, "field 'v_seven'");
    // findRequiredViewAsType combines the lookup and the cast. These views get no click handler,
    // so no reference is kept in this object for them.
    target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_data = Utils.findRequiredViewAsType(source, R.id.tv_data, "field 'tv_data'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tv_preview = Utils.findRequiredViewAsType(source, R.id.tv_preview, "field 'tv_preview'", TextView.class);
    target.tv_Today_preview = Utils.findRequiredViewAsType(source, R.id.tv_Today_preview, "field 'tv_Today_preview'", TextView.class);
    target.tv_Number = Utils.findRequiredViewAsType(source, R.id.tv_Number, "field 'tv_Number'", TextView.class);
    target.tv_today_up = Utils.findRequiredViewAsType(source, R.id.tv_today_up, "field 'tv_today_up'", TextView.class);
    target.tv_income = Utils.findRequiredViewAsType(source, R.id.tv_income, "field 'tv_income'", TextView.class);
    target.suitlines = Utils.findRequiredViewAsType(source, R.id.suitlines, "field 'suitlines'", SuitLines.class);
    target.tv_today_mony = Utils.findRequiredViewAsType(source, R.id.tv_today_mony, "field 'tv_today_mony'", TextView.class);
    target.chart_view = Utils.findRequiredViewAsType(source, R.id.chart_view, "field 'chart_view'", LineChartView.class);
  }

  @Override
  public void unbind() {
    // Reads into a local and clears the field before touching anything else, so a second unbind
    // reaches the throw instead of nulling fields again.
    PartyConsoleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's view references so it no longer holds the view tree after unbinding.
    target.ll_return = null;
    target.ll_switch = null;
    target.ll_party_info = null;
    target.ll_saoyisao = null;
    target.ll_mingdan = null;
    target.ll_setup = null;
    target.rv_one = null;
    target.v_one = null;
    target.rv_seven = null;
    target.v_seven = null;
    target.iv_head = null;
    target.tv_title = null;
    target.tv_data = null;
    target.tv_address = null;
    target.tv_preview = null;
    target.tv_Today_preview = null;
    target.tv_Number = null;
    target.tv_today_up = null;
    target.tv_income = null;
    target.suitlines = null;
    target.tv_today_mony = null;
    target.chart_view = null;

    // Listeners are removed through this object's stored references, because the activity's fields
    // were already set to null above.
    llReturnView.setOnClickListener(null);
    llReturnView = null;
    llSwitchView.setOnClickListener(null);
    llSwitchView = null;
    llPartyInfoView.setOnClickListener(null);
    llPartyInfoView = null;
    llSaoyisaoView.setOnClickListener(null);
    llSaoyisaoView = null;
    llMingdanView.setOnClickListener(null);
    llMingdanView = null;
    llSetupView.setOnClickListener(null);
    llSetupView = null;
    rvOneView.setOnClickListener(null);
    rvOneView = null;
    rvSevenView.setOnClickListener(null);
    rvSevenView = null;
  }
}
