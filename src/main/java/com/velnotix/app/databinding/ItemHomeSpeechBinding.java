/*
 * Binds the item_home_speech layout: a LinearLayout root, also exposed as layoutBg, two ImageViews
 * and four TextViews. Every inflate path hands the new view to bind, which fetches the children in
 * a fixed order and stops at the first absent one with a NullPointerException naming it. Nothing
 * is built until all six lookups succeed, so a returned binding never holds a null field.
 */
package com.velnotix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velnotix.app.R;

public final class ItemHomeSpeechBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemMore;

  /**
   * Holds the root view, not a separate child; bind assigns it by casting rootView.
   */
  @NonNull
  public final LinearLayout layoutBg;

  @NonNull
  public final ImageView selectView;

  @NonNull
  public final TextView speechContent;

  @NonNull
  public final TextView speechGo;

  @NonNull
  public final TextView speechTime;

  @NonNull
  public final TextView speechTitle;

  private ItemHomeSpeechBinding(@NonNull LinearLayout rootView, @NonNull ImageView itemMore,
      @NonNull LinearLayout layoutBg, @NonNull ImageView selectView,
      @NonNull TextView speechContent, @NonNull TextView speechGo, @NonNull TextView speechTime,
      @NonNull TextView speechTitle) {
    this.rootView = rootView;
    this.itemMore = itemMore;
    this.layoutBg = layoutBg;
    this.selectView = selectView;
    this.speechContent = speechContent;
    this.speechGo = speechGo;
    this.speechTime = speechTime;
    this.speechTitle = speechTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeSpeechBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeSpeechBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so bind always runs on the same kind of tree. The manual addView
    // then attaches it, and fails if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.item_home_speech, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeSpeechBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    // Lookup order is item_more, select_view, speech_content, speech_go, speech_time,
    // speech_title. For example, with select_view and speech_time both absent, only select_view
    // appears in the message.
    missingId: {
      id = R.id.item_more;
      ImageView itemMore = ViewBindings.findChildViewById(rootView, id);
      if (itemMore == null) {
        break missingId;
      }

      // The root is cast instead of looked up, so layoutBg can never be reported missing. A root
      // that is not a LinearLayout throws ClassCastException here, after item_more has already
      // been found.
      LinearLayout layoutBg = (LinearLayout) rootView;

      id = R.id.select_view;
      ImageView selectView = ViewBindings.findChildViewById(rootView, id);
      if (selectView == null) {
        break missingId;
      }

      id = R.id.speech_content;
      TextView speechContent = ViewBindings.findChildViewById(rootView, id);
      if (speechContent == null) {
        break missingId;
      }

      id = R.id.speech_go;
      TextView speechGo = ViewBindings.findChildViewById(rootView, id);
      if (speechGo == null) {
        break missingId;
      }

      id = R.id.speech_time;
      TextView speechTime = ViewBindings.findChildViewById(rootView, id);
      if (speechTime == null) {
        break missingId;
      }

      id = R.id.speech_title;
      TextView speechTitle = ViewBindings.findChildViewById(rootView, id);
      if (speechTitle == null) {
        break missingId;
      }

      return new ItemHomeSpeechBinding((LinearLayout) rootView, itemMore, layoutBg, selectView,
          speechContent, speechGo, speechTime, speechTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
