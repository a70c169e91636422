/*
 * Binds the link_tab_round layout, a FrameLayout root holding an image, a ConstraintLayout, a
 * second image view and a title. The inflate overloads inflate and optionally attach the root
 * before bind looks up four children by id and fails on the first one missing with a
 * NullPointerException naming it. tab is the root itself rather than a child.
 */
package com.velnotix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velnotix.app.R;

public final class LinkTabRoundBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageApp1;

  /**
   * Same FrameLayout as rootView; bind fills it from the root, so tab and getRoot are
   * interchangeable.
   */
  @NonNull
  public final FrameLayout tab;

  @NonNull
  public final ConstraintLayout tab1Layout;

  @NonNull
  public final ImageView tab2Layout;

  @NonNull
  public final TextView title;

  private LinkTabRoundBinding(@NonNull FrameLayout rootView, @NonNull ImageView imageApp1,
      @NonNull FrameLayout tab, @NonNull ConstraintLayout tab1Layout, @NonNull ImageView tab2Layout,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.imageApp1 = imageApp1;
    this.tab = tab;
    this.tab1Layout = tab1Layout;
    this.tab2Layout = tab2Layout;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LinkTabRoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinkTabRoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; with attachToParent true the root is added once by
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.link_tab_round, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LinkTabRoundBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.image_app1;
      ImageView imageApp1 = ViewBindings.findChildViewById(rootView, id);
      if (imageApp1 == null) {
        break missingId;
      }

      // Placed between lookups but without changing id, so a later failure still names its own
      // view; the cast throws ClassCastException if the root is not a FrameLayout.
      FrameLayout tab = (FrameLayout) rootView;

      id = R.id.tab1_layout;
      ConstraintLayout tab1Layout = ViewBindings.findChildViewById(rootView, id);
      if (tab1Layout == null) {
        break missingId;
      }

      id = R.id.tab2_layout;
      ImageView tab2Layout = ViewBindings.findChildViewById(rootView, id);
      if (tab2Layout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when image_app1, tab1_layout, tab2_layout and title were all found, with
      // tab2_layout bound as an ImageView.
      return new LinkTabRoundBinding((FrameLayout) rootView, imageApp1, tab, tab1Layout, tab2Layout,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
