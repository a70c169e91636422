/*
 * Binds dialog_topic_inscription, whose LinearLayout root holds a RecyclerView and an ImageView.
 * inflate builds the views, and bind looks up dialog_add_list and then topic_close. It returns a
 * holder, or throws if either view is absent.
 */
package com.velnotix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velnotix.app.R;

public final class DialogTopicInscriptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView dialogAddList;

  @NonNull
  public final ImageView topicClose;

  private DialogTopicInscriptionBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView dialogAddList, @NonNull ImageView topicClose) {
    this.rootView = rootView;
    this.dialogAddList = dialogAddList;
    this.topicClose = topicClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTopicInscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the view is neither given container layout params nor
    // attached. The caller must add getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTopicInscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the LinearLayout root, which the cast
    // in bind requires.
    View root = inflater.inflate(R.layout.dialog_topic_inscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTopicInscriptionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dialog_add_list;
      // dialog_add_list is searched first, so when both ids are missing the exception names
      // dialog_add_list.
      RecyclerView dialogAddList = ViewBindings.findChildViewById(rootView, id);
      if (dialogAddList == null) {
        break missingId;
      }

      id = R.id.topic_close;
      ImageView topicClose = ViewBindings.findChildViewById(rootView, id);
      if (topicClose == null) {
        break missingId;
      }

      // If the layout root is not a LinearLayout, this cast throws ClassCastException even though
      // both children were found.
      return new DialogTopicInscriptionBinding((LinearLayout) rootView, dialogAddList, topicClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
