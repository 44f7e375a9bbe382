/*
 * Gives typed access to the nine views of activity_purse_list and static ways to create that
 * access. The views are LinearLayout and TextView rows, a RecyclerView, and a SmartRefreshLayout
 * with its MaterialHeader from the com.scwang refresh library. Inflate overloads create the view
 * tree from R.layout.activity_purse_list, and bind overloads wrap a tree that already exists. Both
 * routes go through ViewDataBinding with this layout id, and the concrete
 * ActivityPurseListBindingImpl supplies the views to the protected constructor.
 */
package com.jalvilia.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.jalvilia.mine.R;

public abstract class ActivityPurseListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout purseAllTransactionLL;

  @NonNull
  public final TextView purseAllTransactionTV;

  @NonNull
  public final TextView purseExpenditureTV;

  @NonNull
  public final TextView purseIncomeTV;

  @NonNull
  public final RecyclerView purseRecView;

  /**
   * purseSelectYearMonth is a LinearLayout, while purseSelectYearMoth below is a TextView. The two
   * names differ by one letter, so mixing them up yields the wrong view type.
   */
  @NonNull
  public final LinearLayout purseSelectYearMonth;

  @NonNull
  public final TextView purseSelectYearMoth;

  @NonNull
  public final MaterialHeader smartRefreshHeader;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Each view argument is stored unchanged in its final field. The subclass passes them in field
   * order together with a _localFieldCount of 0.
   */
  protected ActivityPurseListBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout purseAllTransactionLL, TextView purseAllTransactionTV, TextView purseExpenditureTV, TextView purseIncomeTV, RecyclerView purseRecView, LinearLayout purseSelectYearMonth, TextView purseSelectYearMoth, MaterialHeader smartRefreshHeader, SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.purseAllTransactionLL = purseAllTransactionLL;
    this.purseAllTransactionTV = purseAllTransactionTV;
    this.purseExpenditureTV = purseExpenditureTV;
    this.purseIncomeTV = purseIncomeTV;
    this.purseRecView = purseRecView;
    this.purseSelectYearMonth = purseSelectYearMonth;
    this.purseSelectYearMoth = purseSelectYearMoth;
    this.smartRefreshHeader = smartRefreshHeader;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @NonNull
  public static ActivityPurseListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Defaults the component through DataBindingUtil and continues in the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.???, root, attachToRoot, component)
   *             instead.
   */
  @NonNull
  @Deprecated
  public static ActivityPurseListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root. With false, root is used only for layout
    // parameters, if it is not null.
    return ViewDataBinding.<ActivityPurseListBinding>inflateInternal(inflater, R.layout.activity_purse_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPurseListBinding inflate(@NonNull LayoutInflater inflater) {
    // A parentless inflate: the next overload fixes root to null and attachToRoot to false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.???, null, false, component)
   *             instead.
   */
  @NonNull
  @Deprecated
  public static ActivityPurseListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Delegates to the same ViewDataBinding helper as the attaching overload, but with no parent.
    return ViewDataBinding.<ActivityPurseListBinding>inflateInternal(inflater, R.layout.activity_purse_list, null, false, component);
  }

  public static ActivityPurseListBinding bind(@NonNull View view) {
    // Uses the default component to wrap a view that has already been inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   *             instead.
   */
  @Deprecated
  public static ActivityPurseListBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is typed ViewDataBinding, so this cast depends on the layout id leading to an
    // ActivityPurseListBinding subclass.
    return (ActivityPurseListBinding)bind(component, view, R.layout.activity_purse_list);
  }
}
