/*
 * Holds typed references to the views of the item_feedback_image layout: its RoundedFrameLayout
 * root and two ImageView children. Both inflate overloads end in bind, so the same lookup and
 * checks apply whether the view is freshly inflated or supplied by the caller. bind finds each
 * child once and throws before building anything if one is absent, so a returned binding always
 * has every field set.
 */
package com.velnotix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velnotix.app.R;
import com.velnotix.app.widget.RoundedFrameLayout;

public final class ItemFeedbackImageBinding implements ViewBinding {
  @NonNull
  private final RoundedFrameLayout rootView;

  @NonNull
  public final ImageView imageRemove;

  @NonNull
  public final ImageView ivImage;

  private ItemFeedbackImageBinding(@NonNull RoundedFrameLayout rootView,
      @NonNull ImageView imageRemove, @NonNull ImageView ivImage) {
    this.rootView = rootView;
    this.imageRemove = imageRemove;
    this.ivImage = ivImage;
  }

  @Override
  @NonNull
  public RoundedFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedbackImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedbackImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params from it, while attaching is done by
    // hand below; with attachToParent true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_feedback_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedbackImageBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    // Children are checked image_remove first, then iv_image; if both are missing, only
    // image_remove is named.
    missingId: {
      id = R.id.image_remove;
      ImageView imageRemove = ViewBindings.findChildViewById(rootView, id);
      if (imageRemove == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a RoundedFrameLayout.
      return new ItemFeedbackImageBinding((RoundedFrameLayout) rootView, imageRemove, ivImage);
    }
    // getResourceName gives the id's package:type/entry name, so the message shows a readable id
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
