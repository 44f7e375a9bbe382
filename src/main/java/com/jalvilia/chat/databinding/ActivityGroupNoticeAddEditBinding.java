/*
 * Wraps the ten id-bearing views of activity_group_notice_add_edit in final typed fields: an
 * EditText, a SwitchButton, a FrameLayout, a RecyclerView, a Button, a plain View and four
 * TextViews. Static inflate overloads create the view tree from that layout through
 * ViewDataBinding.inflateInternal, and bind overloads adopt a tree already inflated from it. Each
 * overload without a component argument passes DataBindingUtil.getDefaultComponent() to a
 * deprecated overload that does the work, so every path uses one layout id. A subclass sets the
 * fields through the protected constructor, passing views it has already found and cast.
 */
package com.jalvilia.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.meldaTec.lib.view.SwitchButton;

import com.jalvilia.chat.R;

@SuppressWarnings("deprecation")
public abstract class ActivityGroupNoticeAddEditBinding extends ViewDataBinding {
  @NonNull
  public final TextView groupNoticeAddContactTV;

  @NonNull
  public final EditText groupNoticeAddContentET;

  @NonNull
  public final TextView groupNoticeAddContentNumTV;

  @NonNull
  public final TextView groupNoticeAddContentTV;

  @NonNull
  public final View groupNoticeAddContentView;

  @NonNull
  public final SwitchButton groupNoticeAddEditSB;

  @NonNull
  public final FrameLayout groupNoticeAddImgRFL;

  @NonNull
  public final RecyclerView groupNoticeAddImgRecView;

  @NonNull
  public final TextView groupNoticeAddImgTV;

  @NonNull
  public final Button groupNoticeAddSubmitBT;

  /**
   * The ten views must be passed in this exact alphabetical order; each lands in a final field
   * assigned only here, so they remain fixed for the binding's lifetime.
   */
  protected ActivityGroupNoticeAddEditBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView groupNoticeAddContactTV, EditText groupNoticeAddContentET,
      TextView groupNoticeAddContentNumTV, TextView groupNoticeAddContentTV,
      View groupNoticeAddContentView, SwitchButton groupNoticeAddEditSB,
      FrameLayout groupNoticeAddImgRFL, RecyclerView groupNoticeAddImgRecView,
      TextView groupNoticeAddImgTV, Button groupNoticeAddSubmitBT) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupNoticeAddContactTV = groupNoticeAddContactTV;
    this.groupNoticeAddContentET = groupNoticeAddContentET;
    this.groupNoticeAddContentNumTV = groupNoticeAddContentNumTV;
    this.groupNoticeAddContentTV = groupNoticeAddContentTV;
    this.groupNoticeAddContentView = groupNoticeAddContentView;
    this.groupNoticeAddEditSB = groupNoticeAddEditSB;
    this.groupNoticeAddImgRFL = groupNoticeAddImgRFL;
    this.groupNoticeAddImgRecView = groupNoticeAddImgRecView;
    this.groupNoticeAddImgTV = groupNoticeAddImgTV;
    this.groupNoticeAddSubmitBT = groupNoticeAddSubmitBT;
  }

  @NonNull
  public static ActivityGroupNoticeAddEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true and root is non-null, LayoutInflater adds the tree to root; if
    // false, root only supplies layout params and the caller attaches the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGroupNoticeAddEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGroupNoticeAddEditBinding>inflateInternal(inflater, R.layout.activity_group_notice_add_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGroupNoticeAddEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGroupNoticeAddEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned view's layout parameters are not resolved until the
    // caller adds it somewhere.
    return ViewDataBinding.<ActivityGroupNoticeAddEditBinding>inflateInternal(inflater, R.layout.activity_group_notice_add_edit, null, false, component);
  }

  public static ActivityGroupNoticeAddEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGroupNoticeAddEditBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library selects the binding by layout id and returns a general ViewDataBinding, which
    // this cast narrows to this layout's type.
    return (ActivityGroupNoticeAddEditBinding)bind(component, view, R.layout.activity_group_notice_add_edit);
  }
}
