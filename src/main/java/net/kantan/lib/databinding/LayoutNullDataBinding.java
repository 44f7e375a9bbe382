package net.kantan.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.kantan.lib.R;

public abstract class LayoutNullDataBinding extends ViewDataBinding {
  @NonNull
  public final ImageView nullDataIV;

  @NonNull
  public final LinearLayout nullDataParent;

  @NonNull
  public final TextView nullDataTV;

  protected LayoutNullDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView nullDataIV, LinearLayout nullDataParent, TextView nullDataTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nullDataIV = nullDataIV;
    this.nullDataParent = nullDataParent;
    this.nullDataTV = nullDataTV;
  }

  @NonNull
  public static LayoutNullDataBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutNullDataBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutNullDataBinding>inflateInternal(inflater, R.layout.layout_null_data, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutNullDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutNullDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutNullDataBinding>inflateInternal(inflater, R.layout.layout_null_data, null, false, component);
  }

  public static LayoutNullDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutNullDataBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutNullDataBinding)bind(component, view, R.layout.layout_null_data);
  }
}
