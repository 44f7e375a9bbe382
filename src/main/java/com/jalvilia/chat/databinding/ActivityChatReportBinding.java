/*
 * Defines the typed binding for the chat report screen. It holds thirteen view fields: prompt
 * texts for type, content, images and contact; a content EditText and its count TextView; two
 * RecyclerViews, each inside a FrameLayout; a contact EditText; and a submit Button. The
 * constructor stores each view once, and the fields stay final after that. The static inflate and
 * bind overloads add DataBindingUtil's default component where none is given, then go through
 * inflateInternal or the base bind with this layout's resource id.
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

import com.jalvilia.chat.R;

/**
 * Code that uses the screen reads views through these final fields; the fields are filled in by a
 * subclass that maps the inflated tree.
 */
public abstract class ActivityChatReportBinding extends ViewDataBinding {
  @NonNull
  public final TextView chatReportContactTV;

  @NonNull
  public final EditText chatReportContentET;

  @NonNull
  public final TextView chatReportContentNumTV;

  @NonNull
  public final TextView chatReportContentTV;

  /**
   * Typed as plain View, so only View methods are available through this field.
   */
  @NonNull
  public final View chatReportContentView;

  @NonNull
  public final FrameLayout chatReportImgRFL;

  @NonNull
  public final RecyclerView chatReportImgRecView;

  @NonNull
  public final TextView chatReportImgTV;

  @NonNull
  public final Button chatReportSubmitBT;

  /**
   * Same RecyclerView type as chatReportImgRecView; it is only written with its full package name.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView chatReportTypeRecView;

  @NonNull
  public final FrameLayout chatReportTypeRecViewLL;

  @NonNull
  public final TextView chatReportTypeTV;

  @NonNull
  public final EditText complainSuggestionContactET;

  /**
   * The parameter order here is the contract a subclass must follow when it passes its mapped
   * views; two parameters of the same type in swapped positions would compile but assign the wrong
   * views.
   */
  protected ActivityChatReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView chatReportContactTV, EditText chatReportContentET, TextView chatReportContentNumTV,
      TextView chatReportContentTV, View chatReportContentView, FrameLayout chatReportImgRFL,
      RecyclerView chatReportImgRecView, TextView chatReportImgTV, Button chatReportSubmitBT,
      androidx.recyclerview.widget.RecyclerView chatReportTypeRecView,
      FrameLayout chatReportTypeRecViewLL, TextView chatReportTypeTV,
      EditText complainSuggestionContactET) {
    // The base class receives the root and the observed field count before any view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.chatReportContactTV = chatReportContactTV;
    this.chatReportContentET = chatReportContentET;
    this.chatReportContentNumTV = chatReportContentNumTV;
    this.chatReportContentTV = chatReportContentTV;
    this.chatReportContentView = chatReportContentView;
    this.chatReportImgRFL = chatReportImgRFL;
    this.chatReportImgRecView = chatReportImgRecView;
    this.chatReportImgTV = chatReportImgTV;
    this.chatReportSubmitBT = chatReportSubmitBT;
    this.chatReportTypeRecView = chatReportTypeRecView;
    this.chatReportTypeRecViewLL = chatReportTypeRecViewLL;
    this.chatReportTypeTV = chatReportTypeTV;
    this.complainSuggestionContactET = complainSuggestionContactET;
  }

  @NonNull
  public static ActivityChatReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards to the deprecated four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChatReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot works as in LayoutInflater: true adds the tree to root, false uses root only to
    // size the top view.
    return ViewDataBinding.<ActivityChatReportBinding>inflateInternal(inflater, R.layout.activity_chat_report, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChatReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChatReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the top view's layout_ attributes are not
    // applied until a caller adds it to a parent.
    return ViewDataBinding.<ActivityChatReportBinding>inflateInternal(inflater, R.layout.activity_chat_report, null, false, component);
  }

  public static ActivityChatReportBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChatReportBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base class result for this layout id to this type.
    return (ActivityChatReportBinding)bind(component, view, R.layout.activity_chat_report);
  }
}
