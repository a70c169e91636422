/*
 * Binding for dialog_bottom_board_tip, a LinearLayout root holding a single required button_go.
 * inflate inflates the layout unattached and adds it to the parent on request, then bind looks up
 * the button and either returns the holder or throws a NullPointerException naming the missing ID.
 */
package com.velnotix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velnotix.app.R;

public final class DialogBottomBoardTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonGo;

  private DialogBottomBoardTipBinding(@NonNull LinearLayout rootView, @NonNull Button buttonGo) {
    this.rootView = rootView;
    this.buttonGo = buttonGo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomBoardTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomBoardTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // addView attaches after inflation, so parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_bottom_board_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomBoardTipBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup, the only way to reach the throw is a missing button_go.
    missingId: {
      id = R.id.button_go;
      Button buttonGo = ViewBindings.findChildViewById(rootView, id);
      if (buttonGo == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new DialogBottomBoardTipBinding((LinearLayout) rootView, buttonGo);
    }
    // Turns the numeric ID into its resource name so that the message reads as button_go rather
    // than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
