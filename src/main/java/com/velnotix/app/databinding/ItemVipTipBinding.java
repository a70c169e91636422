/*
 * Wraps the item_vip_tip layout, whose root is a LinearLayout, and exposes its image and title
 * views as typed fields. Both inflate overloads end in bind, which looks up each child by id and
 * builds the holder only when every required view is present.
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

public final class ItemVipTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemImage;

  @NonNull
  public final TextView itemTitle;

  private ItemVipTipBinding(@NonNull LinearLayout rootView, @NonNull ImageView itemImage,
      @NonNull TextView itemTitle) {
    this.rootView = rootView;
    this.itemImage = itemImage;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to build layout params and is always told not to attach,
    // so the root is added at most once, by addView below; passing attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_vip_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipTipBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes its id into id before searching, so breaking out leaves id holding the
    // first absent view's id, which the code after the block turns into the exception message.
    missingId: {
      id = R.id.item_image;
      ImageView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ItemVipTipBinding((LinearLayout) rootView, itemImage, itemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
