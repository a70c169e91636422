/*
 * Wraps the special_tab_round layout: inflate builds the view tree, and bind resolves the icon,
 * messages and title children by id, using the root FrameLayout itself as tab. A lookup that finds
 * nothing aborts bind with a NullPointerException naming the missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velnotix.app.R;

import me.majiajie.pagerbottomtabstrip.internal.RoundMessageView;

/**
 * A view binding for the type special_tab_round.xml.
 */
public final class SpecialTabRoundBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RoundMessageView messages;

  @NonNull
  public final FrameLayout tab;

  @NonNull
  public final TextView title;

  private SpecialTabRoundBinding(@NonNull FrameLayout rootView, @NonNull ImageView icon,
      @NonNull RoundMessageView messages, @NonNull FrameLayout tab, @NonNull TextView title) {
    this.rootView = rootView;
    this.icon = icon;
    this.messages = messages;
    this.tab = tab;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpecialTabRoundBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes produce no LayoutParams and the view stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpecialTabRoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false because inflate with true would return the parent; adding the root by
    // hand lets bind still receive the inflated layout.
    View root = inflater.inflate(R.layout.special_tab_round, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpecialTabRoundBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still holding that view's id, so only the first
    // missing view is reported. For example, if icon is found but messages is absent, the message
    // carries the resource name of R.id.messages.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.messages;
      RoundMessageView messages = ViewBindings.findChildViewById(rootView, id);
      if (messages == null) {
        break missingId;
      }

      // tab is the root itself rather than a lookup, so it can never be reported missing.
      FrameLayout tab = (FrameLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new SpecialTabRoundBinding((FrameLayout) rootView, icon, messages, tab, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
