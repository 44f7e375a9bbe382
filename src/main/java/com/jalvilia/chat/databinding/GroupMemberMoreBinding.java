/*
 * Holds typed references to the views of the group_member_more layout, plus static factories that
 * inflate that layout or attach to a copy that is already inflated. Four rows, named top, mute,
 * set-manager and black, each supply a LinearLayout, a SwitchButton and a View whose name ends in
 * Line. The record and report rows supply only a LinearLayout. Every factory ends in
 * ViewDataBinding.inflateInternal or bind, which build the concrete subclass. That subclass finds
 * the views and hands them to the protected constructor.
 */
package com.jalvilia.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.meldaTec.lib.view.SwitchButton;

import com.jalvilia.chat.R;

public abstract class GroupMemberMoreBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout memberMoreBlackLL;

  @NonNull
  public final View memberMoreBlackLine;

  @NonNull
  public final SwitchButton memberMoreBlackSB;

  @NonNull
  public final LinearLayout memberMoreMuteLL;

  @NonNull
  public final View memberMoreMuteLine;

  @NonNull
  public final SwitchButton memberMoreMuteSB;

  @NonNull
  public final LinearLayout memberMoreRecordLL;

  @NonNull
  public final LinearLayout memberMoreReportLL;

  @NonNull
  public final LinearLayout memberMoreSetManagerLL;

  @NonNull
  public final View memberMoreSetManagerLine;

  @NonNull
  public final SwitchButton memberMoreSetManagerSB;

  @NonNull
  public final LinearLayout memberMoreTopLL;

  @NonNull
  public final View memberMoreTopLine;

  @NonNull
  public final SwitchButton memberMoreTopSB;

  /**
   * Receives views already found in the inflated tree, in the declared order of these fields.
   * _localFieldCount is the number of observable fields the binding watches. The fields are final,
   * so each reference is fixed for the life of the binding.
   */
  protected GroupMemberMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout memberMoreBlackLL, View memberMoreBlackLine, SwitchButton memberMoreBlackSB,
      LinearLayout memberMoreMuteLL, View memberMoreMuteLine, SwitchButton memberMoreMuteSB,
      LinearLayout memberMoreRecordLL, LinearLayout memberMoreReportLL,
      LinearLayout memberMoreSetManagerLL, View memberMoreSetManagerLine,
      SwitchButton memberMoreSetManagerSB, LinearLayout memberMoreTopLL, View memberMoreTopLine,
      SwitchButton memberMoreTopSB) {
    super(_bindingComponent, _root, _localFieldCount);
    this.memberMoreBlackLL = memberMoreBlackLL;
    this.memberMoreBlackLine = memberMoreBlackLine;
    this.memberMoreBlackSB = memberMoreBlackSB;
    this.memberMoreMuteLL = memberMoreMuteLL;
    this.memberMoreMuteLine = memberMoreMuteLine;
    this.memberMoreMuteSB = memberMoreMuteSB;
    this.memberMoreRecordLL = memberMoreRecordLL;
    this.memberMoreReportLL = memberMoreReportLL;
    this.memberMoreSetManagerLL = memberMoreSetManagerLL;
    this.memberMoreSetManagerLine = memberMoreSetManagerLine;
    this.memberMoreSetManagerSB = memberMoreSetManagerSB;
    this.memberMoreTopLL = memberMoreTopLL;
    this.memberMoreTopLine = memberMoreTopLine;
    this.memberMoreTopSB = memberMoreTopSB;
  }

  @NonNull
  public static GroupMemberMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default DataBindingComponent. When attachToRoot is true the inflated view is added
    // to root; otherwise a non-null root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GroupMemberMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GroupMemberMoreBinding>inflateInternal(inflater, R.layout.group_member_more, root, attachToRoot, component);
  }

  @NonNull
  public static GroupMemberMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must place getRoot() in a container
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GroupMemberMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GroupMemberMoreBinding>inflateInternal(inflater, R.layout.group_member_more, null, false, component);
  }

  public static GroupMemberMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GroupMemberMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binding mapper which binding class to build for this view, and the
    // cast assumes the view came from group_member_more.
    return (GroupMemberMoreBinding)bind(component, view, R.layout.group_member_more);
  }
}
