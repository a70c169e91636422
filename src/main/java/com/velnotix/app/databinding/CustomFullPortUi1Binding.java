/*
 * View-binding holder for custom_full_port_ui1 that looks up six required child views under a
 * ConstraintLayout root and keeps them in final fields. inflate never lets the inflater attach the
 * view; it adds the root itself when asked and then hands it to bind. bind checks each ID in a
 * fixed order and throws on the first one it cannot find, naming it by its resource name.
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

public final class CustomFullPortUi1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so no widget-specific calls are available on it without a cast.
   */
  @NonNull
  public final View editLine;

  @NonNull
  public final TextView editPhone;

  @NonNull
  public final ImageView loginClose;

  @NonNull
  public final TextView phoneSubTitle;

  @NonNull
  public final TextView phoneTitle;

  @NonNull
  public final TextView tvSwitch;

  private CustomFullPortUi1Binding(@NonNull ConstraintLayout rootView, @NonNull View editLine,
      @NonNull TextView editPhone, @NonNull ImageView loginClose, @NonNull TextView phoneSubTitle,
      @NonNull TextView phoneTitle, @NonNull TextView tvSwitch) {
    this.rootView = rootView;
    this.editLine = editLine;
    this.editPhone = editPhone;
    this.loginClose = loginClose;
    this.phoneSubTitle = phoneSubTitle;
    this.phoneTitle = phoneTitle;
    this.tvSwitch = tvSwitch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomFullPortUi1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomFullPortUi1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false and addView is called afterwards, so the returned root is always the
    // inflated view. If attachToParent is true, parent must not be null or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.custom_full_port_ui1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomFullPortUi1Binding bind(@NonNull View rootView) {
    // id always holds the ID being checked, so after a break the throw below reports the view that
    // was missing.
    int id;
    // Any break leaves this labeled block, skipping the return and falling through to the
    // exception.
    missingId: {
      id = R.id.edit_line;
      View editLine = ViewBindings.findChildViewById(rootView, id);
      if (editLine == null) {
        break missingId;
      }

      id = R.id.edit_phone;
      TextView editPhone = ViewBindings.findChildViewById(rootView, id);
      if (editPhone == null) {
        break missingId;
      }

      id = R.id.login_close;
      ImageView loginClose = ViewBindings.findChildViewById(rootView, id);
      if (loginClose == null) {
        break missingId;
      }

      id = R.id.phone_sub_title;
      TextView phoneSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (phoneSubTitle == null) {
        break missingId;
      }

      id = R.id.phone_title;
      TextView phoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (phoneTitle == null) {
        break missingId;
      }

      id = R.id.tv_switch;
      TextView tvSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitch == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new CustomFullPortUi1Binding((ConstraintLayout) rootView, editLine, editPhone,
          loginClose, phoneSubTitle, phoneTitle, tvSwitch);
    }
    // Example: if only tv_switch is missing, the first five lookups succeed, id is R.id.tv_switch,
    // and the message ends with its resource name in package:id/tv_switch form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
