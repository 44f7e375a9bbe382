/*
 * Gives typed access to the views of the activity_complain_suggestions layout, with one public
 * final field per view that has an id, each set once by the constructor. The static inflate
 * methods create the layout and its binding together, while the bind methods attach a binding to a
 * view tree that already exists. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the overloads that take one. As a result, the layout id
 * appears only in the three lowest-level calls.
 */
package com.jalvilia.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvilia.mine.R;

public abstract class ActivityComplainSuggestionsBinding extends ViewDataBinding {
  @NonNull
  public final EditText complainSuggestionContactET;

  @NonNull
  public final Button complainSuggestionSubmitBT;

  @NonNull
  public final EditText complainSuggestionsContentET;

  @NonNull
  public final TextView complainSuggestionsContentNumTV;

  @NonNull
  public final LinearLayout complainSuggestionsContentView;

  @NonNull
  public final RecyclerView complainSuggestionsImgRecView;

  @NonNull
  public final TextView complainSuggestionsImgTV;

  /**
   * Only a subclass calls this, after it has looked up each view. The view arguments follow the
   * order in which the fields are declared, not the order of the views in the layout. A subclass
   * must match them position by position, because swapping the two EditText arguments would still
   * compile but would connect the wrong views.
   */
  protected ActivityComplainSuggestionsBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText complainSuggestionContactET, Button complainSuggestionSubmitBT, EditText complainSuggestionsContentET, TextView complainSuggestionsContentNumTV, LinearLayout complainSuggestionsContentView, RecyclerView complainSuggestionsImgRecView, TextView complainSuggestionsImgTV) {
    // The superclass must be set up before the fields are assigned. _localFieldCount tells it how
    // many observable fields to track, and the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.complainSuggestionContactET = complainSuggestionContactET;
    this.complainSuggestionSubmitBT = complainSuggestionSubmitBT;
    this.complainSuggestionsContentET = complainSuggestionsContentET;
    this.complainSuggestionsContentNumTV = complainSuggestionsContentNumTV;
    this.complainSuggestionsContentView = complainSuggestionsContentView;
    this.complainSuggestionsImgRecView = complainSuggestionsImgRecView;
    this.complainSuggestionsImgTV = complainSuggestionsImgTV;
  }

  @NonNull
  public static ActivityComplainSuggestionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Example: inflate(inflater, parent, false) becomes inflate(inflater, parent, false,
    // defaultComponent), and that component is null when no default component has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.???, root, attachToRoot, component)
   *             instead.
   */
  @NonNull
  @Deprecated
  public static ActivityComplainSuggestionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_complain_suggestions, adds it to root only when
    // attachToRoot is true, and returns the binding tied to the new views.
    return ViewDataBinding.<ActivityComplainSuggestionsBinding>inflateInternal(inflater, R.layout.activity_complain_suggestions, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityComplainSuggestionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends up inflating with a null parent and attachToRoot false, so the new views stay detached
    // and get no layout params from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.???, null, false, component)
   *             instead.
   */
  @NonNull
  @Deprecated
  public static ActivityComplainSuggestionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityComplainSuggestionsBinding>inflateInternal(inflater, R.layout.activity_complain_suggestions, null, false, component);
  }

  /**
   * Use this when the views are already inflated; the view passed in must be the root of this
   * layout.
   */
  public static ActivityComplainSuggestionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   *             instead.
   */
  @Deprecated
  public static ActivityComplainSuggestionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must come from activity_complain_suggestions;
    // the layout id is what picks the binding class.
    return (ActivityComplainSuggestionsBinding)bind(component, view, R.layout.activity_complain_suggestions);
  }
}
