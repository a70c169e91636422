/*
 * Binds the dialog_vip_success layout, a LinearLayout root holding a confirm button and one text
 * view, to typed fields. inflate creates the views and hands the root to bind, which looks up both
 * children by id. bind throws if either is absent, so a returned binding always has both fields
 * set.
 */
package com.velnotix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velnotix.app.R;

public final class DialogVipSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final TextView simpleContext;

  private DialogVipSuccessBinding(@NonNull LinearLayout rootView, @NonNull Button btnConfirm,
      @NonNull TextView simpleContext) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.simpleContext = simpleContext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVipSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVipSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout root for bind. The view is attached afterwards only
    // when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_vip_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVipSuccessBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.simple_context;
      TextView simpleContext = ViewBindings.findChildViewById(rootView, id);
      if (simpleContext == null) {
        break missingId;
      }

      return new DialogVipSuccessBinding((LinearLayout) rootView, btnConfirm, simpleContext);
    }
    // Reached only after a break, with id still holding the missing view's id. That is btn_confirm
    // if neither view was found, since it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
