/*
 * Wraps dialog_bottom_add_inscription_white, a layout with the same four view IDs and types as
 * dialog_bottom_add_inscription, so the two bindings expose identical fields. The inflate
 * overloads inflate that layout unattached, add it to the parent only when asked, then call bind.
 * bind resolves dialog_add_list, plate_close, refreshLayout and tv_create in that order and throws
 * a NullPointerException naming the first ID it cannot find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velnotix.app.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class DialogBottomAddInscriptionWhiteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView dialogAddList;

  @NonNull
  public final ImageView plateClose;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvCreate;

  private DialogBottomAddInscriptionWhiteBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView dialogAddList, @NonNull ImageView plateClose,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView tvCreate) {
    this.rootView = rootView;
    this.dialogAddList = dialogAddList;
    this.plateClose = plateClose;
    this.refreshLayout = refreshLayout;
    this.tvCreate = tvCreate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomAddInscriptionWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomAddInscriptionWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the layout resource differs from DialogBottomAddInscriptionBinding.inflate. A null
    // parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.dialog_bottom_add_inscription_white, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomAddInscriptionWhiteBinding bind(@NonNull View rootView) {
    // Tracks the ID under lookup so that the failure message can name it.
    int id;
    // A break from any of the four checks skips the constructor call and reaches the throw.
    missingId: {
      id = R.id.dialog_add_list;
      RecyclerView dialogAddList = ViewBindings.findChildViewById(rootView, id);
      if (dialogAddList == null) {
        break missingId;
      }

      id = R.id.plate_close;
      ImageView plateClose = ViewBindings.findChildViewById(rootView, id);
      if (plateClose == null) {
        break missingId;
      }

      // Unlike the other IDs here, this one is written in camel case.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_create;
      TextView tvCreate = ViewBindings.findChildViewById(rootView, id);
      if (tvCreate == null) {
        break missingId;
      }

      // The root of this layout must be a LinearLayout for the cast to succeed.
      return new DialogBottomAddInscriptionWhiteBinding((LinearLayout) rootView, dialogAddList,
          plateClose, refreshLayout, tvCreate);
    }
    // Example: a missing plate_close stops the checks at the second lookup, and its resource name
    // appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
