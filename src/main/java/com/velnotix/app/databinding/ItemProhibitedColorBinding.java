/*
 * Binds the item_prohibited_color layout to typed fields: a LinearLayout root also exposed as
 * itemLayout, a ColorDotView and a title TextView. Both inflate overloads finish in bind, which
 * locates the two children and throws on the first one missing. Callers get either a fully set
 * binding or an exception.
 */
package com.velnotix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velnotix.app.R;
import com.velnotix.app.widget.ColorDotView;

public final class ItemProhibitedColorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ColorDotView colorWhite;

  /**
   * Refers to the root view itself, so it is the same object getRoot() returns.
   */
  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final TextView itemTitle;

  private ItemProhibitedColorBinding(@NonNull LinearLayout rootView,
      @NonNull ColorDotView colorWhite, @NonNull LinearLayout itemLayout,
      @NonNull TextView itemTitle) {
    this.rootView = rootView;
    this.colorWhite = colorWhite;
    this.itemLayout = itemLayout;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProhibitedColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProhibitedColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_prohibited_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProhibitedColorBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    missingId: {
      id = R.id.color_white;
      // The lookup is generic, so the found view is cast to ColorDotView on assignment; a view
      // with this id of another type fails with ClassCastException.
      ColorDotView colorWhite = ViewBindings.findChildViewById(rootView, id);
      if (colorWhite == null) {
        break missingId;
      }

      // Cast rather than looked up. It comes after colorWhite, so a missing color_white is
      // reported before a wrong root type would be.
      LinearLayout itemLayout = (LinearLayout) rootView;

      id = R.id.item_title;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      return new ItemProhibitedColorBinding((LinearLayout) rootView, colorWhite, itemLayout,
          itemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
