/*
 * Binds the item_vip_scroll_content layout: a ConstraintLayout root with one ImageView and two
 * TextViews. Both inflate overloads route the new view to bind, which finds the three children. It
 * throws a NullPointerException with the resource name of the first one absent, and otherwise
 * returns a binding with every field set.
 */
package com.velnotix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velnotix.app.R;

public final class ItemVipScrollContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  private ItemVipScrollContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageIcon, @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imageIcon = imageIcon;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipScrollContentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no layout params are made for the root at inflation, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipScrollContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_vip_scroll_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipScrollContentBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    // Order is image_icon, tv_subtitle, tv_title. Only the first missing id reaches the message,
    // so a layout lacking all three reports image_icon.
    missingId: {
      id = R.id.image_icon;
      ImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageIcon == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast is the last step; a root of another type throws ClassCastException rather
      // than the missing-view error.
      return new ItemVipScrollContentBinding((ConstraintLayout) rootView, imageIcon, tvSubtitle,
          tvTitle);
    }
    // getResourceName gives the id's package:type/entry name, so the message shows a readable id
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
