/*
 * Wraps an inflated item_color_dot layout, exposing its ConstraintLayout root and one ColorDotView
 * child. inflate builds the tree and passes the root to bind, which requires the color_view child
 * and throws otherwise.
 */
package com.velnotix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velnotix.app.R;
import com.velnotix.app.widget.ColorDotView;

public final class ItemColorDotBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ColorDotView colorView;

    private ItemColorDotBinding(@NonNull ConstraintLayout rootView, @NonNull ColorDotView colorView) {
        this.rootView = rootView;
        this.colorView = colorView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemColorDotBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemColorDotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only supplies layout params at inflation; the view is attached afterwards, so
        // parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_color_dot, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemColorDotBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        missingId: {
            id = R.id.color_view;
            // The lookup returns null when no view under rootView carries the id. If the view with
            // that id is some other type, this assignment throws ClassCastException.
            ColorDotView colorView = ViewBindings.findChildViewById(rootView, id);
            if (colorView == null) {
                break missingId;
            }

            return new ItemColorDotBinding((ConstraintLayout) rootView, colorView);
        }
        // getResourceName gives the full resource name, in the form package:id/color_view, which
        // goes into the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
