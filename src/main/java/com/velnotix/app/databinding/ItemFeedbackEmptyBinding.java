/*
 * Wraps an inflated item_feedback_empty layout whose root is a ConstraintLayout, and exposes only
 * that root, since no children are bound. inflate builds the tree and passes it to bind, which
 * checks and casts the root.
 */
package com.velnotix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velnotix.app.R;

public final class ItemFeedbackEmptyBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private ItemFeedbackEmptyBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFeedbackEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFeedbackEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent supplies layout params only; attaching happens below, so parent must be
        // non-null if attachToParent is true.
        View root = inflater.inflate(R.layout.item_feedback_empty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFeedbackEmptyBinding bind(@NonNull View rootView) {
        // Without this check a null root would pass the cast and be stored, as no child lookup
        // follows to reject it.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
        return new ItemFeedbackEmptyBinding((ConstraintLayout) rootView);
    }
}
