/*
 * Declares the two typed views of the rich text edit screen and the static factories that create
 * the binding from activity_rich_text_edit or attach it to an existing view. Every overload ends
 * in inflateInternal or the base bind with that layout id, and the short forms add
 * DataBindingUtil's default component.
 */
package com.jalvilia.ueactivity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvilia.uedata.view.rich.RichEditor;

import com.jalvilia.ueactivity.R;

public abstract class ActivityRichTextEditBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView richEditRecView;

  @NonNull
  public final RichEditor richEditor;

  /**
   * Stores the list and editor views exactly as the subclass passes them, list first and then
   * editor.
   */
  protected ActivityRichTextEditBinding(Object _bindingComponent, View _root, int _localFieldCount
      , RecyclerView richEditRecView
      , RichEditor richEditor
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.richEditRecView = richEditRecView;
    this.richEditor = richEditor;
  }

  @NonNull
  public static ActivityRichTextEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root at once. With false, root only
    // shapes the layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRichTextEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRichTextEditBinding>inflateInternal(inflater, R.layout.activity_rich_text_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRichTextEditBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller places the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRichTextEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityRichTextEditBinding>inflateInternal(inflater, R.layout.activity_rich_text_edit, null, false, component);
  }

  public static ActivityRichTextEditBinding bind(@NonNull View view) {
    // Expects a view inflated from activity_rich_text_edit and returns it cast to this binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRichTextEditBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRichTextEditBinding)bind(component, view, R.layout.activity_rich_text_edit);
  }
}
