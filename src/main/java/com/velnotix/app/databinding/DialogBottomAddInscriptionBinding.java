/*
 * Wraps the dialog_bottom_add_inscription layout, whose LinearLayout root holds a RecyclerView
 * list, a close image, a SmartRefreshLayout and a create text view. inflate creates the view tree
 * without attaching it, adds it to the parent on request, and passes it to bind. bind looks up the
 * four IDs in order and throws a NullPointerException naming the first one that is absent, so a
 * returned instance always has all four views set.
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

public final class DialogBottomAddInscriptionBinding implements ViewBinding {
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

  private DialogBottomAddInscriptionBinding(@NonNull LinearLayout rootView,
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
  public static DialogBottomAddInscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomAddInscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true, addView does so, and a null parent
    // then throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_bottom_add_inscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomAddInscriptionBinding bind(@NonNull View rootView) {
    // Holds the ID currently being resolved, which is what the error message reports after a
    // break.
    int id;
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

      // The resource ID is spelled refreshLayout in camel case, unlike the other IDs in this
      // layout.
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

      // The cast requires the layout root to be a LinearLayout.
      return new DialogBottomAddInscriptionBinding((LinearLayout) rootView, dialogAddList,
          plateClose, refreshLayout, tvCreate);
    }
    // Example: if tv_create alone is missing, three lookups succeed, id is R.id.tv_create, and the
    // exception names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
