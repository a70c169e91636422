/*
 * Wraps an inflated include_algorithm layout whose root is a LinearLayout, and exposes only that
 * root, since no child views are bound. inflate builds the view tree and hands it to bind, which
 * only checks and casts the root.
 */
package com.velnotix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velnotix.app.R;

public final class IncludeAlgorithmBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private IncludeAlgorithmBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeAlgorithmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeAlgorithmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent, if given, only supplies layout params here; attaching is done separately
        // below and needs a non-null parent.
        View root = inflater.inflate(R.layout.include_algorithm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeAlgorithmBinding bind(@NonNull View rootView) {
        // Without this check a null root would pass the cast and be stored, because no child
        // lookup follows to reject it.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a LinearLayout makes this cast throw ClassCastException.
        return new IncludeAlgorithmBinding((LinearLayout) rootView);
    }
}
