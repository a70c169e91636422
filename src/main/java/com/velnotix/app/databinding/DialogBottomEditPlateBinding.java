/*
 * Holds typed references to the views of the dialog_bottom_edit_plate layout, whose root is a
 * LinearLayout. Both inflate overloads build the view tree and hand its root to bind, which can
 * also be called directly on a tree inflated elsewhere. bind finds fifteen child views by id and
 * passes them, with the root, to the private constructor. After construction every field is final
 * and non-null, so callers read the views straight from the fields with no further lookups. A
 * layout that lacks any of the ids makes bind throw instead of returning a partly filled binding.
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
import com.velnotix.app.widget.SimpleSeekBar;

public final class DialogBottomEditPlateBinding implements ViewBinding {
  /**
   * The object that getRoot returns; it is the view that was passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Four of the fields use the app's own SimpleSeekBar widget rather than a platform SeekBar, so
   * their methods come from that class.
   */
  @NonNull
  public final SimpleSeekBar bgSpeedSeekBar;

  @NonNull
  public final SimpleSeekBar bgTransparentSeekBar;

  /**
   * The RecyclerView is only located here; its adapter and layout manager must be set by the code
   * that uses the binding.
   */
  @NonNull
  public final RecyclerView colorList;

  @NonNull
  public final LinearLayout layoutModel;

  @NonNull
  public final TextView modelAi;

  @NonNull
  public final TextView modelUniform;

  @NonNull
  public final ImageView plateClose;

  @NonNull
  public final LinearLayout speedLayout;

  @NonNull
  public final TextView textSizeProgress;

  @NonNull
  public final SimpleSeekBar textSizeSeekBar;

  @NonNull
  public final TextView textSpaceProgress;

  @NonNull
  public final SimpleSeekBar textSpaceSeekBar;

  @NonNull
  public final TextView textSpeedProgress;

  @NonNull
  public final TextView textTransparentProgress;

  @NonNull
  public final LinearLayout transitionLayout;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * is non-null.
   */
  private DialogBottomEditPlateBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleSeekBar bgSpeedSeekBar, @NonNull SimpleSeekBar bgTransparentSeekBar,
      @NonNull RecyclerView colorList, @NonNull LinearLayout layoutModel,
      @NonNull TextView modelAi, @NonNull TextView modelUniform,
      @NonNull ImageView plateClose, @NonNull LinearLayout speedLayout,
      @NonNull TextView textSizeProgress, @NonNull SimpleSeekBar textSizeSeekBar,
      @NonNull TextView textSpaceProgress, @NonNull SimpleSeekBar textSpaceSeekBar,
      @NonNull TextView textSpeedProgress, @NonNull TextView textTransparentProgress,
      @NonNull LinearLayout transitionLayout) {
    this.rootView = rootView;
    this.bgSpeedSeekBar = bgSpeedSeekBar;
    this.bgTransparentSeekBar = bgTransparentSeekBar;
    this.colorList = colorList;
    this.layoutModel = layoutModel;
    this.modelAi = modelAi;
    this.modelUniform = modelUniform;
    this.plateClose = plateClose;
    this.speedLayout = speedLayout;
    this.textSizeProgress = textSizeProgress;
    this.textSizeSeekBar = textSizeSeekBar;
    this.textSpaceProgress = textSpaceProgress;
    this.textSpaceSeekBar = textSpaceSeekBar;
    this.textSpeedProgress = textSpeedProgress;
    this.textTransparentProgress = textTransparentProgress;
    this.transitionLayout = transitionLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the stored root without finding it again, so repeated calls give the same view.
    return rootView;
  }

  @NonNull
  public static DialogBottomEditPlateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not resolved against any container
    // and the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomEditPlateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot false lets the inflater build layout params for
    // that parent but keeps the root unattached, so the returned view is the layout root itself.
    View root = inflater.inflate(R.layout.dialog_bottom_edit_plate, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent this call throws NullPointerException, so a
      // parent is required whenever attaching is requested.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomEditPlateBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    // A break jumps straight to the error code after the block, while a complete lookup returns
    // from inside it, so the code after the block runs only when some view is missing.
    missingId: {
      // Lookups run in field order, so when several ids are absent the one reported is the first
      // in this sequence; for example, bg_speed_seek_bar is reported before color_list.
      id = R.id.bg_speed_seek_bar;
      // findChildViewById searches only below rootView and returns null if rootView is not a
      // ViewGroup, so a root that is not a group fails here on the first id.
      SimpleSeekBar bgSpeedSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (bgSpeedSeekBar == null) {
        break missingId;
      }

      id = R.id.bg_transparent_seek_bar;
      SimpleSeekBar bgTransparentSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (bgTransparentSeekBar == null) {
        break missingId;
      }

      id = R.id.color_list;
      RecyclerView colorList = ViewBindings.findChildViewById(rootView, id);
      if (colorList == null) {
        break missingId;
      }

      id = R.id.layout_model;
      LinearLayout layoutModel = ViewBindings.findChildViewById(rootView, id);
      if (layoutModel == null) {
        break missingId;
      }

      id = R.id.model_ai;
      TextView modelAi = ViewBindings.findChildViewById(rootView, id);
      if (modelAi == null) {
        break missingId;
      }

      id = R.id.model_uniform;
      TextView modelUniform = ViewBindings.findChildViewById(rootView, id);
      if (modelUniform == null) {
        break missingId;
      }

      id = R.id.plate_close;
      ImageView plateClose = ViewBindings.findChildViewById(rootView, id);
      if (plateClose == null) {
        break missingId;
      }

      id = R.id.speed_layout;
      LinearLayout speedLayout = ViewBindings.findChildViewById(rootView, id);
      if (speedLayout == null) {
        break missingId;
      }

      id = R.id.text_size_progress;
      TextView textSizeProgress = ViewBindings.findChildViewById(rootView, id);
      if (textSizeProgress == null) {
        break missingId;
      }

      id = R.id.text_size_seek_bar;
      SimpleSeekBar textSizeSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (textSizeSeekBar == null) {
        break missingId;
      }

      id = R.id.text_space_progress;
      TextView textSpaceProgress = ViewBindings.findChildViewById(rootView, id);
      if (textSpaceProgress == null) {
        break missingId;
      }

      id = R.id.text_space_seek_bar;
      SimpleSeekBar textSpaceSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (textSpaceSeekBar == null) {
        break missingId;
      }

      id = R.id.text_speed_progress;
      TextView textSpeedProgress = ViewBindings.findChildViewById(rootView, id);
      if (textSpeedProgress == null) {
        break missingId;
      }

      id = R.id.text_transparent_progress;
      TextView textTransparentProgress = ViewBindings.findChildViewById(rootView, id);
      if (textTransparentProgress == null) {
        break missingId;
      }

      id = R.id.transition_layout;
      LinearLayout transitionLayout = ViewBindings.findChildViewById(rootView, id);
      if (transitionLayout == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; binding another tree that has all
      // these ids but a different root type throws ClassCastException here.
      return new DialogBottomEditPlateBinding((LinearLayout) rootView, bgSpeedSeekBar,
          bgTransparentSeekBar, colorList, layoutModel, modelAi, modelUniform, plateClose,
          speedLayout, textSizeProgress, textSizeSeekBar, textSpaceProgress, textSpaceSeekBar,
          textSpeedProgress, textTransparentProgress, transitionLayout);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry, such
    // as com.velnotix.app:id/color_list, which is used only for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A required view that could not be found ends in this exception, and no binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
